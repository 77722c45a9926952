/*
 * Checks DateFormatter's date parsing, its universal-time writing and reading, its display
 * strings, and its day and month counts.
 */
package com.cydenix.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.junit.Test;

public class DateFormatterTest {

    @Test
    public void plainServerDatesAreReadWithAndWithoutZeroPadding() {
        // After clear(), every time field is zero, so the expected value is local midnight of 5
        // March 2024.
        Calendar expected = Calendar.getInstance();
        expected.clear();
        expected.set(2024, Calendar.MARCH, 5);

        // The server's voucher/repair dates, the date picker's unpadded form, and a date with time.
        assertEquals(expected.getTime(), DateFormatter.parseDate("2024-03-05"));
        assertEquals(expected.getTime(), DateFormatter.parseDate("2024-3-5"));
        // The time part is dropped, so a date with a time still yields that local midnight.
        assertEquals(expected.getTime(), DateFormatter.parseDate("2024-03-05 14:30:00"));

        // A day-first form and a month of 13 must both give null rather than a rolled-over date.
        assertNull(DateFormatter.parseDate("05.03.2024"));
        assertNull(DateFormatter.parseDate("2024-13-05"));
        assertNull(DateFormatter.parseDate(null));
    }

    @Test
    public void universalTimeRoundTripsAndReadsTheServerForms() {
        // Built in UTC so the instant does not depend on the machine's zone: 09:15:30Z on 5 March
        // 2024.
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utc.clear();
        utc.set(2024, Calendar.MARCH, 5, 9, 15, 30);
        Date instant = utc.getTime();

        String written = DateFormatter.getFormattedUniversalTime(instant);
        assertEquals("2024-03-05T09:15:30Z", written);
        assertEquals(instant, DateFormatter.parseUniversalTime(written));

        // An offset of +01:00 at 10:15:30 is the same instant as 09:15:30Z.
        assertEquals(instant, DateFormatter.parseUniversalTime("2024-03-05T10:15:30+01:00"));
        // The fraction .250 adds exactly 250 ms to the instant.
        assertEquals(new Date(instant.getTime() + 250), DateFormatter.parseUniversalTime("2024-03-05T09:15:30.250Z"));
        // The server's zone-less forms are universal time as well.
        assertEquals(instant, DateFormatter.parseUniversalTime("2024-03-05 09:15:30"));
        // The earlier clear() left milliseconds at zero, so this is exactly UTC midnight of the
        // same day.
        utc.set(2024, Calendar.MARCH, 5, 0, 0, 0);
        assertEquals(utc.getTime(), DateFormatter.parseUniversalTime("2024-03-05"));
        assertNull(DateFormatter.parseUniversalTime("05.03.2024"));
        // Trailing text after an otherwise valid timestamp makes the whole string unreadable.
        assertNull(DateFormatter.parseUniversalTime("2024-03-05T09:15:30Zjunk"));

        // What the device settings send as acceptance date; no date gives null, not 1970.
        assertEquals(written, DateFormatter.getUTCTimeFromTimeStamp(instant.getTime()));
        // A timestamp of 0 means no date, so null is expected instead of the epoch.
        assertNull(DateFormatter.getUTCTimeFromTimeStamp(0));
    }

    @Test
    public void displayFormats() {
        Calendar day = Calendar.getInstance();
        day.clear();
        day.set(2023, Calendar.JULY, 9);

        // Day and month are zero-padded: 9 July gives 09.07.2023, and the month-year form gives
        // 07.2023.
        assertEquals("09.07.2023", DateFormatter.returnRightDateString(day.getTimeInMillis()));
        assertEquals("07.2023", DateFormatter.timestampToYearMonthString(day.getTimeInMillis()));
        // 0 stands for "no date": the screens show their expired / not-available text instead.
        assertEquals("", DateFormatter.returnRightDateString(0));
        // Hours and minutes are zero-padded, so 8:00 gives 08:00.
        assertEquals("08:00 - 18:30", DateFormatter.getWorkingTimeString(
                new com.cydenix.model.WorkTime(8, 0), new com.cydenix.model.WorkTime(18, 30)));
    }

    @Test
    public void daysLeftCountTheLastDay() {
        // These counts use the real current time, so the dates are relative to whenever the test
        // runs.
        Calendar now = Calendar.getInstance();
        Calendar tomorrow = (Calendar) now.clone();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        Calendar yesterday = (Calendar) now.clone();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);

        // A voucher valid until today has 1 day left (the "expires today" reminder).
        assertEquals(1, DateFormatter.getDaysBetweenTodayIncludingLastDay(DateFormatter.parseDate(
                String.format("%tY-%<tm-%<td", now)).getTime()));
        // The last day counts too: tomorrow gives 2, today 1, and yesterday 0.
        assertEquals(2, DateFormatter.getDaysBetweenTodayIncludingLastDay(tomorrow.getTimeInMillis()));
        assertEquals(0, DateFormatter.getDaysBetweenTodayIncludingLastDay(yesterday.getTimeInMillis()));

        Calendar inTwoMonths = (Calendar) now.clone();
        inTwoMonths.add(Calendar.MONTH, 2);
        inTwoMonths.add(Calendar.DAY_OF_MONTH, 3);
        // The result holds months at index 0 and leftover days at index 1: two months plus three
        // days gives [2, 3].
        int[] monthsAndDays = DateFormatter.getMonthDayBetweenNow(inTwoMonths.getTimeInMillis());
        assertEquals(2, monthsAndDays[0]);
        assertEquals(3, monthsAndDays[1]);
    }
}
