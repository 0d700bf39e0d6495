// Stand-in for mlxy AndroidUtils' Dev (helper of the JD address selector): screen unit conversion.
package mlxy.utils;

import android.content.Context;

public class Dev {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
