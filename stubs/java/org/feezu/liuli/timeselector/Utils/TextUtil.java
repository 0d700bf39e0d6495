// Stand-in for liuli TimeSelector's Utils.TextUtil.
package org.feezu.liuli.timeselector.Utils;

public class TextUtil {

    /** true for null and "". */
    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
