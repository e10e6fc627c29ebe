/*
 * Wraps a threeten DateTimeFormatter built from a pattern string, so that callers format dates
 * through one type; create and fromPattern build the same thing.
 */
package format;

import org.threeten.bp.format.DateTimeFormatter;

public class DateFormats {

    public final DateTimeFormatter formatter;

    /**
     * Protected so that subclasses in other packages, such as timeformat, can wrap a formatter of
     * their own.
     */
    protected DateFormats(DateTimeFormatter formatter) {
        this.formatter = formatter;
    }

    /**
     * An invalid pattern makes DateTimeFormatter.ofPattern throw IllegalArgumentException.
     */
    public static DateFormats fromPattern(String pattern) {
        return new DateFormats(DateTimeFormatter.ofPattern(pattern));
    }

    public static DateFormats create(String pattern) {
        return fromPattern(pattern);
    }
}
