/*
 * Maps a date unit to the threeten ChronoUnit that DateTime.valueIn truncates by; DAYS is the only
 * one.
 */
package time;

import org.threeten.bp.temporal.ChronoUnit;

public enum DateUnit {
    DAYS(ChronoUnit.DAYS);

    final ChronoUnit unit;

    DateUnit(ChronoUnit unit) {
        this.unit = unit;
    }
}
