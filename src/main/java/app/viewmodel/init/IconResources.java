/*
 * Exposes one public, non-final static int field, so any code may reassign it.
 */
package app.viewmodel.init;

public abstract class IconResources {
    // Resource id.
    public static int placeholderResId = 2131231814;
}
