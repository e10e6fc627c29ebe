/*
 * Another name for ScaleUtils; it inherits the static scale method unchanged.
 */
package util;

public class Scaling extends ScaleUtils {
}
