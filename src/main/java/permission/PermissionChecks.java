/*
 * Gives allGranted the second name isAllGranted; an empty result array still yields false.
 */
package permission;

public class PermissionChecks extends PermissionUtils {

    public static boolean isAllGranted(int... grantResults) {
        return allGranted(grantResults);
    }
}
