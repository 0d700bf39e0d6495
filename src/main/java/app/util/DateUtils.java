/*
 * Date helpers built on SimpleDateFormat: formatting and parsing with a caller-given pattern,
 * hours or milliseconds from now until a time string, clock-style text for a duration, and
 * whole-day counts between two times. The string-based countdown and day methods go through
 * parseDate, so unparsable input yields 0 instead of an exception. Each method builds its own
 * formatter, so no formatter state is shared between calls or threads.
 */
package app.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class DateUtils {

    /**
     * 格式化日期
     */
    public static String formatDate(Date date, String format) {
        // A new formatter on each call; SimpleDateFormat keeps mutable state, so one shared
        // instance could not be used from several threads at once.
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(date);
    }

    /**
     * 通过格式，返回时间
     */
    public static Date parseDate(String sVal, String sFormat) {
        // Returns null instead of throwing when the text does not match the pattern; the formatter
        // is lenient by default, so out-of-range fields such as month 13 roll over rather than
        // fail.
        Date outDate = null;
        DateFormat df = new SimpleDateFormat(sFormat);
        try {
            outDate = df.parse(sVal);
        } catch (ParseException e) {
            return null;
        }
        return outDate;
    }

    /**
     * Hours from now until a "yyyy-MM-dd HH:mm" time, negative once it has passed; e.g. a time 90
     * minutes ahead gives 1.5. Returns 0.0 when the length is neither 16 nor 19 or the text does
     * not parse.
     */
    public static double hoursUntil(String date) {
        double hours = 0.0;
        double l = 0.0;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm");
        Date curDate = new Date(System.currentTimeMillis());
        try {
            // A 19-character value with seconds is accepted because parse(String) reads only as
            // far as the pattern needs, so the trailing ":ss" is ignored and seconds never count.
            if (date.length() == 16 || date.length() == 19) {
                curDate = simpleDateFormat.parse(date);
                // Going through Long.toString and Double.valueOf only turns the millisecond
                // difference into a double, so the division below keeps fractions of an hour.
                l = Double.valueOf(Long.toString(curDate.getTime()
                        - System.currentTimeMillis()));
                hours = (l) / (1000 * 60 * 60);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return hours;
    }

    public static String formatDuration(long duration) {
        String hms;
        SimpleDateFormat formatter;
        // Formats a duration in ms as a clock; GMT is set so the epoch-based value is not
        // shifted by any zone, e.g. 3,725,000 gives 01:02:05. It wraps past 24 hours.
        if (duration < 1000 * 60 * 60) { // 小于一小时，只显示分:秒
            formatter = new SimpleDateFormat("mm:ss");
        } else {
            formatter = new SimpleDateFormat("HH:mm:ss"); // 大于一小时，显示完整格式
        }
        formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
        hms = formatter.format(duration);
        return hms;
    }

    /**
     * Same as hoursUntil but for slash-separated values in "yyyy/MM/dd HH:mm"; a dash-separated
     * value does not parse and gives 0.0.
     */
    public static double hoursUntilSlashed(String date) {
        double hours = 0.0;
        double l = 0.0;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                "yyyy/MM/dd HH:mm");
        Date curDate = new Date(System.currentTimeMillis());
        try {
            if (date.length() == 16 || date.length() == 19) {
                curDate = simpleDateFormat.parse(date);
                l = Double.valueOf(Long.toString(curDate.getTime()
                        - System.currentTimeMillis()));
                hours = (l) / (1000 * 60 * 60);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return hours;
    }

    /**
     * 功能：计算时间差，返回倒计时毫秒数
     */
    public static Long millisUntil(String endTime) {
        Calendar startCal = Calendar.getInstance();
        Calendar endCal = Calendar.getInstance();
        Long millis = 0l;
        // Null or empty input returns 0. The format is picked by whether a slash is present, and
        // both formats need seconds, so a value without them does not parse and also returns 0.
        if (endTime != null && !"".equals(endTime)) {
            Date endDate;
            if (endTime.contains("/")) {
                endDate = parseDate(endTime, "yyyy/MM/dd HH:mm:ss");
            } else {
                endDate = parseDate(endTime, "yyyy-MM-dd HH:mm:ss");
            }
            if (endDate == null) {
                return millis;
            }
            endCal.setTime(endDate);
            // Negative once the end time has passed; e.g. an end time five seconds from now gives
            // about 5000.
            millis = endCal.getTimeInMillis() - startCal.getTimeInMillis();
        }
        return millis;
    }

    // 计算时间相差天数
    public static int daysBetweenStrings(String begin, String end) {
        Date beginDate = null;
        Date endDate = null;
        int x = 1;
        int y = 0;
        int result = 0;
        if ("".equals(begin)||"".equals(end)){
            return result;
        }
        // Both times must carry minutes; an empty or unparsable value makes the method return 0,
        // the only way it returns 0.
        beginDate = parseDate(begin, "yyyy-MM-dd HH:mm");
        endDate = parseDate(end, "yyyy-MM-dd HH:mm");
        if (beginDate == null || endDate == null) {
            return result;
        }
        // One day in milliseconds, 86,400,000, which still fits in an int before widening to long.
        long nd = 1000 * 24 * 60 * 60;
        long subBetween = endDate.getTime() - beginDate.getTime();
        // Rounds up to whole days with a minimum of 1: 10 hours, or an end before the begin, gives
        // 1; exactly 48 hours gives 2; 49 hours is 2 full days plus a remainder, so 3.
        if (subBetween <= nd) {
            result = x;
        } else {
            y = (int) (subBetween / nd);
            if (subBetween % nd > 0) {
                y += x;
                result = y;
            } else {
                result = y;
            }
        }
        return result;
    }

    // 计算时间相差天数
    public static int daysBetweenDates(Date begin, Date end) {
        int x = 1;
        int y = 0;
        int result = 0;
        // Same day rounding as daysBetweenStrings, applied straight to the two Date values with no
        // empty or parse check.
        long nd = 1000 * 24 * 60 * 60;
        long subBetween = end.getTime() - begin.getTime();
        if (subBetween <= nd) {
            result = x;
        } else {
            y = (int) (subBetween / nd);
            if (subBetween % nd > 0) {
                y += x;
                result = y;
            } else {
                result = y;
            }
        }
        return result;
    }
}
