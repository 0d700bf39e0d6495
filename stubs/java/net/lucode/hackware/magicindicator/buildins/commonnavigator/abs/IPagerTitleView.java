// Stand-in for MagicIndicator's IPagerTitleView: a tab title (a View) told how far it is selected.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {

    /** 1 = this tab is the current page, 0 = not at all; values between while the pager scrolls. */
    void setSelectedFraction(float fraction);
}
