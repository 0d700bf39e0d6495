// Stand-in for MagicIndicator's IPagerIndicator: the view (a View) that marks the current tab.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.ViewGroup;

public interface IPagerIndicator {

    /** titles holds the title views, laid out over the same area as the indicator. */
    void onPageScrolled(ViewGroup titles, int position, float positionOffset);
}
