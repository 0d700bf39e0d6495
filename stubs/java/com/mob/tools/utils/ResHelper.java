// Stand-in for MobTools' ResHelper (com.mob.tools.utils): finds the app's resources by name.
package com.mob.tools.utils;

import android.content.Context;

public class ResHelper {
    /** Id of the drawable (or mipmap) with this name in the app, 0 when there is none. */
    public static int getBitmapRes(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        return id != 0 ? id : context.getResources().getIdentifier(name, "mipmap", context.getPackageName());
    }
}
