package app.util;

public abstract class DateFormatUtils {

	/** Epoch seconds: the calendar callers multiply by 1000. */
	public static long toMillis(String yyyyMMddTHHmm, String tz) {
		return TimeFormatter.toMillis(yyyyMMddTHHmm, tz) / 1000L;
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
