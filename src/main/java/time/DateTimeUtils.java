/*
 * Static shortcut to DateTime.now, which gives the current local date-time from the system clock.
 */
package time;

public class DateTimeUtils {

    public static DateTime now() {
        return DateTime.now();
    }
}
