/*
 * A PermissionRequest whose proceed passes through onPermissionGranted to onRationaleShown, which
 * does nothing unless an implementer overrides one of these steps.
 */
package permission;

import permissions.dispatcher.PermissionRequest;

public interface PermissionGrantCallback extends PermissionRequest {

    /**
     * An override of onPermissionGranted cuts off the call to onRationaleShown unless it calls the
     * default itself.
     */
    @Override
    default void proceed() {
        onPermissionGranted();
    }

    default void onPermissionGranted() {
        onRationaleShown();
    }

    default void onRationaleShown() {
    }
}
