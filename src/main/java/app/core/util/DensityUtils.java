/*
 * Converts dp to whole pixels for the app's screen.
 */
package app.core.util;

import app.util.UiUtil;

/**
 * dp to pixels with the application's display density.
 */
public class DensityUtils {

    public static int dpToPx(float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 3 dp at density 1.5 gives 4.5 +
        // 0.5 = 5.0, so 5 px, where plain truncation would give 4.
        return (int) (dp * UiUtil.getAppContext().getResources().getDisplayMetrics().density + 0.5f);
    }
}
