/*
 * Wraps an included layout whose root is a RelativeLayout; rootView and relativeLayout both hold
 * that same view.
 */
package app.ui.binding;

import android.view.View;

public final class RelativeLayoutBinding {
    private final android.widget.RelativeLayout rootView;
    public final android.widget.RelativeLayout relativeLayout;

    private RelativeLayoutBinding(android.widget.RelativeLayout rootView, android.widget.RelativeLayout relativeLayout) {
        this.rootView = rootView;
        this.relativeLayout = relativeLayout;
    }

    /**
     * Throws NullPointerException for a null view and ClassCastException if the view is not a
     * RelativeLayout.
     */
    public static RelativeLayoutBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new RelativeLayoutBinding((android.widget.RelativeLayout) rootView, (android.widget.RelativeLayout) rootView);
    }
}
