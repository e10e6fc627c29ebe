/*
 * Converts ISO-8601 date-time strings into epoch milliseconds or display strings. Each method
 * returns a fallback for empty input (the current time, or an empty string) and otherwise parses
 * the text. toMillis and formatTimeInZone need an offset in the text, while the other formatters
 * read only the local date and time fields.
 */
package app.util;

import android.text.TextUtils;
import android.text.format.DateFormat;

import java.util.Date;
import java.util.Locale;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.format.DateTimeFormatter;

public abstract class TimeFormatter {

	/**
	 * 時刻（Epoch time）に変換する
	 *
	 * @return 時刻（Epoch time）
	 */
	public static long toMillis( String yyyyMMddTHHmm, String tz) {

		// An empty or null string yields the current time, not an error.
		if (TextUtils.isEmpty(yyyyMMddTHHmm)) {
			return new Date().getTime();
		}

		if (TextUtils.isEmpty(tz)) {
			// The offset in the text fixes the instant: 2016-06-20T17:30+09:00 gives the epoch
			// millis of 08:30 UTC on that day.
			return OffsetDateTime.parse(yyyyMMddTHHmm).toInstant().toEpochMilli();
		} else {
			return OffsetDateTime.parse(yyyyMMddTHHmm).toZonedDateTime().withZoneSameInstant(ZoneId.of(tz)).toInstant().toEpochMilli();
		}
	}


	/**
	 * 日時を月日に変換する
	 *
	 * @param time 対象時刻
	 * @return ja-JP では 7月15日
	 */
	public static String formatMonthDay(final String time) {
		if (TextUtils.isEmpty(time)) {
			return "";
		}
		// The parse drops any offset or zone in the text without converting. The MMMd skeleton
		// lets the default locale choose the month form and the order of month and day.
		return LocalDateTime.parse(time, DateTimeFormatter.ISO_DATE_TIME).format(DateTimeFormatter.ofPattern(DateFormat.getBestDateTimePattern(Locale.getDefault(), "MMMd")));
	}


	/**
	 * 時刻をその地域の時刻表記に変換する
	 *
	 * @param time 対象時刻
	 * @return ja-JP では 10:24
	 */
	public static String formatLocalTime(final String time) {
		if (TextUtils.isEmpty(time)) {
			return "";
		}
		// The Hmm skeleton asks for a 24-hour hour plus minutes, with the locale's own layout and
		// separators.
		return LocalDateTime.parse(time, DateTimeFormatter.ISO_DATE_TIME).format(DateTimeFormatter.ofPattern(DateFormat.getBestDateTimePattern(Locale.getDefault(), "Hmm")));
	}

	/**
	 * 時刻を 24時間形式に変換する
	 *
	 * @param time 対象時刻
	 * @return 17:30
	 */
	public static String formatHourMinute(final String time) {
		if (TextUtils.isEmpty(time)) {
			return "";
		}
		// Fixed pattern, independent of locale: 2016-06-20T07:05 gives 07:05, keeping the leading
		// zero.
		return LocalDateTime.parse(time, DateTimeFormatter.ISO_DATE_TIME).format(DateTimeFormatter.ofPattern("HH:mm"));
	}

	/**
	 * 日時を 20160620 形式(yyyyMMdd)に変換する
	 *
	 * @param time 対象時刻
	 * @return 20160620
	 */
	public static String formatDateCompact(final String time) {
		if (TextUtils.isEmpty(time)) {
			return "";
		}
		// Zero-padded: 2023-01-05T09:00 gives 20230105.
		return LocalDateTime.parse(time, DateTimeFormatter.ISO_DATE_TIME).format(DateTimeFormatter.ofPattern("yyyyMMdd"));
	}

	/**
	 * 時刻を 24時間形式に変換する
	 *
	 * @param time 対象時刻
	 * @return 17:30
	 */
	public static String formatTimeOfDay(String time) {
		// An empty zone means the time is shown at the offset written in the text itself.
		return formatTimeInZone(time, "");
	}

	/**
	 * 時刻を指定のタイムゾーンの時刻表記に変換する
	 *
	 * @param time 対象時刻
	 * @return 17:30
	 */
	public static String formatTimeInZone(String time, String tz) {

		if (TextUtils.isEmpty(time)) {
			return "";
		}

		// Uses the same locale-chosen 24-hour layout as formatLocalTime.
		DateTimeFormatter format = DateTimeFormatter.ofPattern(DateFormat.getBestDateTimePattern(Locale.getDefault(), "Hmm"));

		if (TextUtils.isEmpty(tz)) {
			// Shown at the text's own offset: 2016-06-20T17:30+09:00 renders as 17:30.
			return OffsetDateTime.parse(time).format(format);
		} else {
			// The same instant is moved into the named zone: 2016-06-20T17:30+09:00 with tz UTC
			// renders as 8:30 or 08:30, depending on the locale's pattern.
			return OffsetDateTime.parse(time).toZonedDateTime().withZoneSameInstant(ZoneId.of(tz)).format(format);
		}

	}
}
