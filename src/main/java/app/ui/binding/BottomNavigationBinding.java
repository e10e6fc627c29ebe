/*
 * Wraps a bottom navigation view whose layout root is itself the navigation view, so both fields
 * refer to the same object.
 */
package app.ui.binding;

import android.view.View;

public final class BottomNavigationBinding {
    private final com.google.android.material.bottomnavigation.BottomNavigationView rootView;
    public final com.google.android.material.bottomnavigation.BottomNavigationView bottomNav;

    private BottomNavigationBinding(com.google.android.material.bottomnavigation.BottomNavigationView rootView, com.google.android.material.bottomnavigation.BottomNavigationView bottomNav) {
        this.rootView = rootView;
        this.bottomNav = bottomNav;
    }

    /**
     * A null view throws NullPointerException with the message "rootView", and a view of any other
     * type throws ClassCastException at the cast.
     */
    public static BottomNavigationBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new BottomNavigationBinding((com.google.android.material.bottomnavigation.BottomNavigationView) rootView, (com.google.android.material.bottomnavigation.BottomNavigationView) rootView);
    }
}
