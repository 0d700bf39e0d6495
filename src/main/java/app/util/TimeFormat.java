/*
 * Formats a count of seconds as HH:MM:SS text, capping at 99:59:59.
 */
package app.util;

public class TimeFormat {

    public static String formatDuration(int duration) {
        String dur;
        if (duration <= 0) {
            dur = "00:00:00";
        } else if (duration / 60 < 60) {
            int seconds = duration % 60;
            int minutes = duration / 60;
            dur = "00:" + twoDigit(minutes) + ":" + twoDigit(seconds);
        } else {
            // E.g. 3725 gives hour 1, remainder 125, minute 2 and second 5, which is "01:02:05".
            int hour = duration / (60 * 60);
            int otherMinute = duration - hour * 60 * 60;
            int minute = otherMinute / 60;
            int otherSecond = otherMinute - minute * 60;
            int second = otherSecond;

            if (hour > 99) {
                dur = "99:59:59";
            } else {
                dur = twoDigit(hour) + ":" + twoDigit(minute) + ":" + twoDigit(second);
            }
        }
        return dur;
    }

    /**
     * Pads 0 to 9 with a leading zero, and negatives and values from 10 up come back unchanged.
     */
    public static String twoDigit(int time) {
        if (time >= 0 && time < 10) {
            return "0" + Integer.toString(time);
        }
        return "" + time;
    }
}
