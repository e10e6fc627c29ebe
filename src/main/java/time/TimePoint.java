/*
 * A DateTime built from the current clock only; it adds nothing else, so plusDays and the like
 * return plain DateTime instances.
 */
package time;

import org.threeten.bp.LocalDateTime;

public class TimePoint extends DateTime {

    private TimePoint(LocalDateTime value) {
        super(value);
    }

    public static TimePoint now() {
        return new TimePoint(LocalDateTime.now());
    }
}
