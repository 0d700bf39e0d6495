/*
 * Checks TimeFormat.formatDuration, which turns whole seconds into HH:MM:SS.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The countdowns of the trip, work bench and pay screens: seconds shown as HH:MM:SS. */
public class TimeFormatTest {

    @Test
    public void secondsShowAsHoursMinutesSecondsCappedAndNeverNegative() {
        // Negative input is clamped to zero.
        assertEquals("00:00:00", TimeFormat.formatDuration(-5));
        assertEquals("00:00:59", TimeFormat.formatDuration(59));
        assertEquals("00:59:59", TimeFormat.formatDuration(3599));
        assertEquals("01:02:05", TimeFormat.formatDuration(3725));
        // 100 hours is 360,000 s, capped at 99:59:59 because the hour field has two digits.
        assertEquals("99:59:59", TimeFormat.formatDuration(100 * 3600));
    }
}
