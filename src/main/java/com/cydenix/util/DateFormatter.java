package com.cydenix.util;

import androidx.annotation.Nullable;

import com.cydenix.model.WorkTime;

import java.text.NumberFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Date and time formats of the app.
 * <ul>
 * <li>Plain dates ("yyyy-MM-dd", also read without zero padding as "yyyy-M-d") as the server
 * sends them for voucher validity and repair history, and as the date pickers build them.</li>
 * <li>Universal time: written as ISO 8601 in UTC ("yyyy-MM-dd'T'HH:mm:ss'Z'"), used for dates
 * stored in the database and for service book dates exchanged with the server. Read also with a
 * fraction of seconds or an offset, and in the server's "yyyy-MM-dd HH:mm:ss" and date-only forms,
 * which carry no zone and are taken as UTC.</li>
 * <li>Display: "dd.MM.yyyy" for dates, "MM.yyyy" for month dates, "HH:mm" for times.</li>
 * </ul>
 * Timestamps are milliseconds; a timestamp of 0 or less means "no date".
 */
public class DateFormatter {

    public static final String DATE_FORMAT = "yyyy-MM-dd";
    public static final String UNIVERSAL_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'";
    /**
     * Universal time as read; a text must match one of these as a whole.
     */
    public static final String[] UNIVERSAL_TIME_PARSE_FORMATS = {
            "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
            "yyyy-MM-dd'T'HH:mm:ssXXX",
            "yyyy-MM-dd'T'HH:mm:ss",
            "yyyy-MM-dd HH:mm:ss",
            DATE_FORMAT,
    };
    public static final String DISPLAY_DATE_FORMAT = "dd.MM.yyyy";
    public static final String DISPLAY_MONTH_FORMAT = "MM.yyyy";
    public static final String DISPLAY_TIME_FORMAT = "HH:mm";
    public static final String DISPLAY_DAY_MONTH_FORMAT = "d. MMM yyyy";

    public static final TimeZone UTC = TimeZone.getTimeZone("UTC");

    /**
     * Reads a plain date ("2024-03-05" or "2024-3-5") as the start of that day in the device's
     * time zone; anything after the date (a time part) is ignored. Null when it cannot be read.
     */
    @Nullable
    public static Date parseDate(@Nullable String date) {
        if (date == null) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT, Locale.US);
        format.setLenient(false);
        try {
            return format.parse(date.trim());
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Reads universal time (see the class comment). Null when it cannot be read.
     */
    public static Date parseUniversalTime(@Nullable String universalTime) {
        if (universalTime == null) {
            return null;
        }
        String text = universalTime.trim();
        for (String pattern : UNIVERSAL_TIME_PARSE_FORMATS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            format.setLenient(false);
            format.setTimeZone(UTC);
            ParsePosition position = new ParsePosition(0);
            Date date = format.parse(text, position);
            if (date != null && position.getIndex() == text.length()) {
                return date;
            }
        }
        return null;
    }

    @Nullable
    public static String getFormattedUniversalTime(@Nullable Date date) {
        if (date == null) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat(UNIVERSAL_TIME_FORMAT, Locale.US);
        format.setTimeZone(UTC);
        return format.format(date);
    }

    /**
     * The timestamp in universal time, or null when there is no date.
     */
    @Nullable
    public static String getUTCTimeFromTimeStamp(long timestamp) {
        return isDateValid(timestamp) ? getFormattedUniversalTime(new Date(timestamp)) : null;
    }

    /**
     * The date for display, or "" when there is no date.
     */
    public static String returnRightDateString(long timestamp) {
        return isDateValid(timestamp) ? format(DISPLAY_DATE_FORMAT, timestamp) : "";
    }

    /**
     * The time of day for a timestamp of today, otherwise day, month name and year. "" without a
     * date.
     */
    public static String timeStampToDateWithMonthOrHours(@Nullable Long timestamp) {
        if (timestamp == null || !isDateValid(timestamp)) {
            return "";
        }
        return isToday(timestamp) ? format(DISPLAY_TIME_FORMAT, timestamp) : format(DISPLAY_DAY_MONTH_FORMAT, timestamp);
    }

    /**
     * Month and year for display, or "" when there is no date.
     */
    public static String timestampToYearMonthString(long timestamp) {
        return isDateValid(timestamp) ? format(DISPLAY_MONTH_FORMAT, timestamp) : "";
    }

    /**
     * Whole days (24 h) passed since the date; negative for a date in the future.
     */
    public static long getDaysAgo(Date date) {
        return TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - date.getTime());
    }

    /**
     * Calendar days from today to the timestamp's day: negative for a past day, 0 for today.
     */
    public static long getDaysBetweenToday(Long timestamp) {
        return calendarDaysBetween(startOfDay(System.currentTimeMillis()), startOfDay(timestamp));
    }

    /**
     * Days left up to and including the timestamp's day: 1 when it is today, 2 when it is
     * tomorrow, 0 or less once it has passed.
     */
    public static int getDaysBetweenTodayIncludingLastDay(long timestamp) {
        return (int) getDaysBetweenToday(timestamp) + 1;
    }

    /**
     * Whole months and the remaining days between today and the timestamp's day, e.g. today
     * 10 January and 25 March give {2, 15}. The order of the two days does not matter.
     */
    public static int[] getMonthDayBetweenNow(long timestamp) {
        Calendar from = startOfDay(System.currentTimeMillis());
        Calendar to = startOfDay(timestamp);
        if (to.before(from)) {
            Calendar swap = from;
            from = to;
            to = swap;
        }
        int months = (to.get(Calendar.YEAR) - from.get(Calendar.YEAR)) * 12
                + to.get(Calendar.MONTH) - from.get(Calendar.MONTH);
        Calendar afterMonths = (Calendar) from.clone();
        afterMonths.add(Calendar.MONTH, months);
        if (afterMonths.after(to)) {
            months--;
            afterMonths = (Calendar) from.clone();
            afterMonths.add(Calendar.MONTH, months);
        }
        return new int[]{months, (int) calendarDaysBetween(afterMonths, to)};
    }

    /**
     * True when the timestamp's day is before today; today itself is not in the past.
     */
    public static boolean isDateInThePast(long timestamp) {
        return startOfDay(timestamp).before(startOfDay(System.currentTimeMillis()));
    }

    /**
     * A timestamp of 0 or less stands for "no date".
     */
    public static boolean isDateValid(long timestamp) {
        return timestamp > 0;
    }

    public static boolean isToday(long timestamp) {
        return calendarDaysBetween(startOfDay(System.currentTimeMillis()), startOfDay(timestamp)) == 0;
    }

    /**
     * True when hour:minute is earlier than the work time.
     */
    public static boolean isBefore(int hour, int minute, WorkTime workTime) {
        return hour * 60 + minute < workTime.getHour() * 60 + workTime.getMin();
    }

    /**
     * True when hour:minute is later than the work time.
     */
    public static boolean isAfter(int hour, int minute, WorkTime workTime) {
        return hour * 60 + minute > workTime.getHour() * 60 + workTime.getMin();
    }

    /**
     * Opening hours for display, e.g. "08:00 - 18:30".
     */
    public static String getWorkingTimeString(WorkTime startTime, WorkTime endTime) {
        return String.format(Locale.US, "%02d:%02d - %02d:%02d",
                startTime.getHour(), startTime.getMin(), endTime.getHour(), endTime.getMin());
    }

    /**
     * The number with the device locale's grouping, e.g. 120000 as "120.000" in German.
     */
    public static String formatNumber(int number) {
        return NumberFormat.getIntegerInstance().format(number);
    }

    public static String format(String pattern, long timestamp) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(timestamp));
    }

    public static Calendar startOfDay(long timestamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    /**
     * Days between two starts of day; rounding absorbs the hour a daylight saving change adds or
     * removes.
     */
    public static long calendarDaysBetween(Calendar fromStartOfDay, Calendar toStartOfDay) {
        return Math.round((toStartOfDay.getTimeInMillis() - fromStartOfDay.getTimeInMillis()) / (double) TimeUnit.DAYS.toMillis(1));
    }
}
