/*
 * Subclass of format.DateFormats whose ofPattern builds the formatter directly; its instances work
 * wherever format.DateFormats is expected.
 */
package timeformat;

import org.threeten.bp.format.DateTimeFormatter;

public class DateFormats extends format.DateFormats {

    private DateFormats(DateTimeFormatter formatter) {
        super(formatter);
    }

    public static DateFormats ofPattern(String pattern) {
        return new DateFormats(DateTimeFormatter.ofPattern(pattern));
    }
}
