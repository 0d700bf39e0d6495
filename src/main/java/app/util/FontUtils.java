/*
 * Holds one shared title typeface, loaded lazily from assets the first time a view asks for it,
 * plus a format and checksum test for ID numbers.
 */
package app.util;

import android.graphics.Typeface;
import android.widget.TextView;

/**
 * Title typeface and ID-card number check.
 */
public class FontUtils {

    public static Typeface titleFont;
    /**
     * Marks that loading was attempted; titleFont stays null after a failed load.
     */
    public static boolean titleFontLoaded;

    /**
     * Sets the title typeface from assets/fonts/title.ttf; without that asset the view keeps its
     * own typeface.
     */
    public static void applyFont(TextView view) {
        if (!titleFontLoaded) {
            // The flag is set before the load is tried, so a missing asset is tried only once and
            // later calls go straight to the null check.
            titleFontLoaded = true;
            try {
                titleFont = Typeface.createFromAsset(UiUtil.getAppContext().getAssets(), "fonts/title.ttf");
            } catch (RuntimeException e) {
                titleFont = null;
            }
        }
        if (titleFont != null) {
            view.setTypeface(titleFont);
        }
    }

    /**
     * 15-digit (old) or 18-digit resident ID number; the 18th character must match the checksum.
     */
    public static boolean isValidIdCard(String id) {
        if (id == null) {
            return false;
        }
        // A 15-digit number passes on format alone; no checksum is computed for it.
        if (id.matches("^\\d{15}$")) {
            return true;
        }
        if (!id.matches("^\\d{17}[\\dXx]$")) {
            return false;
        }
        int[] weight = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * weight[i];
        }
        // Worked case: seventeen 1s give a sum equal to the weights' total, 100, and 100 % 11 = 1
        // picks '0', so "111111111111111110" passes; a lower-case x is upper-cased before the
        // compare.
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
    }
}
