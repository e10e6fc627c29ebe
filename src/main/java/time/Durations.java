/*
 * Measures the exact duration between two DateTime values and reports it in whole days.
 */
package time;

import org.threeten.bp.Duration;

public class Durations {

    private final Duration value;

    private Durations(Duration value) {
        this.value = value;
    }

    public static Durations between(DateTime start, DateTime end) {
        return new Durations(Duration.between(start.toLocalDateTime(), end.toLocalDateTime()));
    }

    /**
     * Truncates toward zero: 47 hours gives 1, and an end before the start gives a negative count.
     */
    public long toDays() {
        return value.toDays();
    }
}
