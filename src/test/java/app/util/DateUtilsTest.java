/*
 * Checks DateUtils' whole-day count between two "yyyy-MM-dd HH:mm" strings, its countdown in
 * milliseconds and its duration text.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rental-day rule the price screens rest on: part days round up, anything up to a day is one day. */
@RunWith(RobolectricTestRunner.class)
public class DateUtilsTest {

    @Test
    public void rentalDaysRoundUpAndStartAtOne() {
        // Two hours count as 1 day, and exactly 24 hours is still 1. One minute past 24 hours
        // rounds up to 2, and exactly 72 hours gives 3.
        assertEquals(1, DateUtils.daysBetweenStrings("2026-12-01 10:00", "2026-12-01 12:00"));
        assertEquals(1, DateUtils.daysBetweenStrings("2026-12-01 10:00", "2026-12-02 10:00"));
        assertEquals(2, DateUtils.daysBetweenStrings("2026-12-01 10:00", "2026-12-02 10:01"));
        assertEquals(3, DateUtils.daysBetweenStrings("2026-12-01 10:00", "2026-12-04 10:00"));
    }

    @Test
    public void emptyOrUnreadableTimesGiveNoDays() {
        // An empty or unparsable start time gives 0 instead of an exception.
        assertEquals(0, DateUtils.daysBetweenStrings("", "2026-12-02 10:00"));
        assertEquals(0, DateUtils.daysBetweenStrings("tomorrow", "2026-12-02 10:00"));
    }

    @Test
    public void countdownToATimeWithoutSecondsIsZero() {
        // Even a far-future time gives 0 when it has no seconds field, so callers must pass
        // seconds for a real countdown.
        assertEquals(0L, (long) DateUtils.millisUntil("2099-01-01 00:00"));
    }

    @Test
    public void durationShowsHoursOnlyFromOneHour() {
        // 3,599,000 ms is 59 min 59 s, shown without an hour field. 3,725,000 ms is 1 h 2 min 5 s,
        // so hours appear.
        assertEquals("59:59", DateUtils.formatDuration(3_599_000L));
        assertEquals("01:02:05", DateUtils.formatDuration(3_725_000L));
    }
}
