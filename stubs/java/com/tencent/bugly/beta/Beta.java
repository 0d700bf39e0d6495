// Stand-in for Tencent Bugly's upgrade module (com.tencent.bugly.beta.Beta): the upgrade server is remote, so a
// check never finds an upgrade and no upgrade dialog is shown.
package com.tencent.bugly.beta;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class Beta {
    /** Screens on which an upgrade dialog may be shown. */
    public static List<Class<? extends Activity>> canShowUpgradeActs = new ArrayList<>();

    public static void checkUpgrade() {
    }
}
