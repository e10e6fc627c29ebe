/*
 * Converts ISO-8601 timestamp strings into epoch milliseconds or display strings. The zone-aware
 * methods parse with OffsetDateTime, so their input must carry an offset. When a zone id is given,
 * the instant is moved into that zone before formatting. The compact-date, hour-minute and
 * month-slash-day methods parse with LocalDateTime instead, which keeps the wall-clock time as
 * written and drops any offset. Empty or null input gives an empty string, or the current time for
 * toEpochMillis; malformed input or an unknown zone id throws from the parser or ZoneId.of.
 */
package com.sysazo.transit.global.util;

import android.text.TextUtils;
import android.text.format.DateFormat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Date;
import java.util.Locale;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.format.DateTimeFormatter;

public class DateTimeUtil {

    public static long toEpochMillis(@Nullable String time, @Nullable String zoneId) {
        if (TextUtils.isEmpty(time)) {
            // A missing timestamp yields the current system time rather than failing.
            return (new Date()).getTime();
        }

        if (TextUtils.isEmpty(zoneId)) {
            return OffsetDateTime.parse(time).toInstant().toEpochMilli();
        } else {
            final OffsetDateTime utcTime = OffsetDateTime.parse(time);
            return utcTime.toZonedDateTime().withZoneSameInstant(ZoneId.of(zoneId)).toInstant().toEpochMilli();
        }
    }

    public static String formatTime(@Nullable String time) {
        return formatTimeInZone(time, "");
    }

    public static String formatTimeInZone(@Nullable String time, @Nullable String zoneId) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }

        // hour:minute -> h:mm for English, H:mm for Japanese.
        final String pattern = DateFormat.getBestDateTimePattern(Locale.getDefault(), "Hmm");
        final DateTimeFormatter dtf = DateTimeFormatter.ofPattern(pattern);
        if (TextUtils.isEmpty(zoneId)) {
            return OffsetDateTime.parse(time).format(dtf);
        } else {
            final OffsetDateTime utcTime = OffsetDateTime.parse(time);
            // Example: "2021-03-01T10:15:00Z" with "Asia/Tokyo" shows 19:15 in a 24-hour locale,
            // while the no-zone branch keeps the string's own offset and shows 10:15.
            return utcTime.toZonedDateTime().withZoneSameInstant(ZoneId.of(zoneId)).format(dtf);
        }
    }

    public static String formatCompactDateInZone(@Nullable String isoDate, @Nullable String zoneId) {
        if (TextUtils.isEmpty(isoDate)) {
            return "";
        }

        final String pattern = "yyyyMMdd";
        final DateTimeFormatter dtf = DateTimeFormatter.ofPattern(pattern);
        if (TextUtils.isEmpty(zoneId)) {
            return OffsetDateTime.parse(isoDate).format(dtf);
        } else {
            final OffsetDateTime utcTime = OffsetDateTime.parse(isoDate);
            // The date is taken in the given zone, so "2021-03-01T20:00:00Z" with "Asia/Tokyo"
            // gives "20210302", a day later than the UTC date.
            return utcTime.toZonedDateTime().withZoneSameInstant(ZoneId.of(zoneId)).format(dtf);
        }
    }

    /**
     * @param isoDate
     * @return The isoDate converted to the yyyyMMdd format.
     */
    public static String formatCompactDate(@Nullable String isoDate) {
        if (TextUtils.isEmpty(isoDate)) {
            return "";
        }

        final DateTimeFormatter format = DateTimeFormatter.ofPattern("yyyyMMdd");

        // ISO_DATE_TIME accepts an optional offset, but LocalDateTime keeps only the written date,
        // so "2021-03-01T23:30:00+09:00" gives "20210301" with no zone conversion.
        return LocalDateTime.parse(isoDate, DateTimeFormatter.ISO_DATE_TIME).format(format);
    }

    /**
     * @param time
     * @return The time represented as HH:mm.
     */
    public static String formatHourMinute(@Nullable String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }

        final DateTimeFormatter format = DateTimeFormatter.ofPattern("HH:mm");

        return LocalDateTime.parse(time, DateTimeFormatter.ISO_DATE_TIME).format(format);
    }

    public static String formatMonthSlashDay(@Nullable String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }

        final DateTimeFormatter format = DateTimeFormatter.ofPattern("MM/dd");

        return LocalDateTime.parse(time, DateTimeFormatter.ISO_DATE_TIME).format(format);
    }

    public static String formatMonthDay(@Nullable String time) {
        // The empty zone id selects the branch that formats in the offset carried by the string
        // itself.
        return formatMonthDayInZone(time, "");
    }

    public static String formatMonthDayInZone(@NonNull String time, @Nullable String zoneId) {
        // TextUtils.isEmpty also accepts null, so a null time returns "" despite the annotation.
        if (TextUtils.isEmpty(time)) {
            return "";
        }

        final String pattern = DateFormat.getBestDateTimePattern(Locale.getDefault(), "MMMd");
        final DateTimeFormatter dtf = DateTimeFormatter.ofPattern(pattern);
        if (TextUtils.isEmpty(zoneId)) {
            return OffsetDateTime.parse(time).format(dtf);
        } else {
            final OffsetDateTime utcTime = OffsetDateTime.parse(time);
            return utcTime.toZonedDateTime().withZoneSameInstant(ZoneId.of(zoneId)).format(dtf);
        }
    }
}
