/*
 * An immutable, serializable wrapper around a zone-less threeten LocalDateTime. Factories build
 * it, and each plus or minus method returns a new instance. Equality, hash and string form follow
 * the wrapped value. valueIn truncates to a DateUnit and reads the result as epoch seconds at UTC,
 * and format goes through a DateFormats formatter.
 */
package time;

import format.DateFormats;

import java.io.Serializable;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.Month;
import org.threeten.bp.ZoneOffset;

public class DateTime implements Serializable {

    private final LocalDateTime value;

    protected DateTime(LocalDateTime value) {
        this.value = value;
    }

    /**
     * Reads the system clock in the device's default time zone, so the wall time depends on that
     * zone.
     */
    public static DateTime now() {
        return new DateTime(LocalDateTime.now());
    }

    /**
     * Out-of-range fields, such as day 31 of a 30-day month or hour 24, throw DateTimeException.
     */
    public static DateTime of(int year, Month month, int day, int hour, int minute, int second) {
        return new DateTime(LocalDateTime.of(year, month, day, hour, minute, second));
    }

    public static DateTime ofDateTime(int year, Month month, int day, int hour, int minute) {
        return new DateTime(LocalDateTime.of(year, month, day, hour, minute));
    }

    /**
     * Expects ISO local date-time text and returns a raw LocalDateTime, not a DateTime; text that
     * does not parse throws DateTimeParseException.
     */
    public static LocalDateTime parseDateTime(String text) {
        return LocalDateTime.parse(text);
    }

    public LocalDateTime toLocalDateTime() {
        return value;
    }

    public int getYear() {
        return value.getYear();
    }

    public Month getMonth() {
        return value.getMonth();
    }

    public int getDay() {
        return value.getDayOfMonth();
    }

    public int getHour() {
        return value.getHour();
    }

    public int getMinute() {
        return value.getMinute();
    }

    public DateTime plusDays(long days) {
        return new DateTime(value.plusDays(days));
    }

    public DateTime plusYears(long years) {
        return new DateTime(value.plusYears(years));
    }

    public DateTime minusYears(long years) {
        return new DateTime(value.minusYears(years));
    }

    /**
     * Month and year steps clamp the day to the length of the target month: day 31 plus one month
     * into a 30-day month gives day 30.
     */
    public DateTime plusMonths(long months) {
        return new DateTime(value.plusMonths(months));
    }

    public DateTime plusHours(long hours) {
        return new DateTime(value.plusHours(hours));
    }

    public DateTime plusMinutes(long minutes) {
        return new DateTime(value.plusMinutes(minutes));
    }

    public DateTime minusMinutes(long minutes) {
        return new DateTime(value.minusMinutes(minutes));
    }

    /**
     * With DAYS, 13:45 truncates to midnight of the same day, so any two times on one day give
     * equal values; the local time is counted as if it were UTC.
     */
    public long valueIn(DateUnit unit) {
        return value.truncatedTo(unit.unit).toEpochSecond(ZoneOffset.UTC);
    }

    public String format(DateFormats formats) {
        return value.format(formats.formatter);
    }

    /**
     * Because of instanceof, a TimePoint and a DateTime holding the same value are equal in either
     * direction.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof DateTime && value.equals(((DateTime) o).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value.toString();
    }
}
