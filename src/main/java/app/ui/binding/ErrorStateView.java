/*
 * Wraps an already inflated error layout without data binding: bind checks the root, and the
 * constructor looks up the retry and secondary buttons once by id, so later reads are plain field
 * access.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;

import com.sysazo.transit.global.R;

/**
 * View binding for the included error layout. It holds the layout's root view and its two buttons.
 */
public final class ErrorStateView {
    @NonNull
    private final View rootView;

    @NonNull
    public final Button retryButton;

    @NonNull
    public final Button secondaryButton;

    private ErrorStateView(@NonNull View rootView) {
        this.rootView = rootView;
        // findViewById returns null when an id is absent, so the view passed to bind must come
        // from a layout holding both ids.
        this.retryButton = rootView.findViewById(R.id.button_loading_error_retry);
        this.secondaryButton = rootView.findViewById(R.id.button_send_feedback_route);
    }

    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ErrorStateView bind(@NonNull View rootView) {
        // Rejects null with a NullPointerException naming the parameter, before any lookup.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ErrorStateView(rootView);
    }
}
