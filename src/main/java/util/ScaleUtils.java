/*
 * Scales an int and rounds halves up: 10 times 1.25 is 12.5, which becomes 13.
 */
package util;

public class ScaleUtils {

    public static int scale(int value, float scale) {
        return (int) (0.5f + value * scale);
    }
}
