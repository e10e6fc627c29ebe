/*
 * Subclass of format.DateFormats that adds no behaviour and has only a private constructor.
 */
package timeformat;

import org.threeten.bp.format.DateTimeFormatter;

public class TimeFormatter extends format.DateFormats {

    private TimeFormatter(DateTimeFormatter formatter) {
        super(formatter);
    }
}
