/*
 * Forwards each parsing and formatting call unchanged to TimeFormatter, so any handling of bad or
 * null input is TimeFormatter's.
 */
package app.util;

public abstract class DateFormatUtils {

	public static long toMillis(String yyyyMMddTHHmm, String tz) {
		return TimeFormatter.toMillis(yyyyMMddTHHmm, tz);
	}

	public static String formatHourMinute(final String time) {
		return TimeFormatter.formatHourMinute(time);
	}

	public static String formatTimeOfDay(String time) {
		return TimeFormatter.formatTimeOfDay(time);
	}

	public static String formatTimeInZone(String time, String tz) {
		return TimeFormatter.formatTimeInZone(time, tz);
	}
}
