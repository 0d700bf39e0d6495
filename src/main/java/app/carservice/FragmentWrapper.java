/*
 * Holds a public CarServicePopup field; the constructor accepts a support-library Fragment.
 */
package app.carservice;

import android.support.v4.app.Fragment;

public class FragmentWrapper {

    public CarServicePopup pageHelper;

    public FragmentWrapper(Fragment fragment) {
        this.pageHelper = pageHelper;
    }
}
