/*
 * Starts an endless scale pulse on a view.
 */
package app.util;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

/**
 * Pulse that draws the eye to a button; clearAnimation() stops it.
 */
public class AnimationUtils2 {

    public static void startAnimation(View view) {
        // Scales from 1 to 1.1 around the view's centre; with REVERSE and INFINITE, each 800 ms
        // grow is followed by an 800 ms shrink until the view's animation is cleared.
        ScaleAnimation pulse = new ScaleAnimation(1f, 1.1f, 1f, 1.1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        pulse.setDuration(800);
        pulse.setRepeatMode(Animation.REVERSE);
        pulse.setRepeatCount(Animation.INFINITE);
        view.startAnimation(pulse);
    }
}
