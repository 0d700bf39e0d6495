/*
 * Callbacks mirroring activity or fragment lifecycle steps, plus a visibility change, for
 * listeners to implement.
 */
package app.util;

import android.os.Bundle;

public interface LifecycleCallback {
    void onCreate(Bundle savedInstanceState);
    void onStart();
    void onVisibilityChanged(boolean isVisible);
    void onPause();
    void onStop();
    void onRestart();
    void onDestroy();
}
