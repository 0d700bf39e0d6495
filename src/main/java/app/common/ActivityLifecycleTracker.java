/*
 * Counts activity lifecycle transitions in static counters, fed by the framework callbacks once an
 * instance is registered with an Application. The foreground check compares the resumed and paused
 * totals.
 */
package app.common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    public static int startedCount = 0;
    public static int stoppedCount = 0;
    public static int resumedCount = 0;
    public static int pausedCount = 0;

    /**
     * True while resumes outnumber pauses: 3 resumes and 2 pauses gives true, 3 and 3 gives false.
     * Nothing in this class resets the counters, so they only grow.
     */
    public static boolean isInForeground() {
        return resumedCount > pausedCount;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        ++startedCount;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        ++resumedCount;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityPaused(Activity activity) {
        ++pausedCount;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        ++stoppedCount;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }
}
