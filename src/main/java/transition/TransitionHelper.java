package transition;

import android.app.Activity;
import android.content.Intent;
import android.transition.ChangeBounds;
import android.view.View;

/**
 * The shared-element style of a screen opened from a floating button: the caller puts the
 * button's colour and icon into the intent, and the opened screen applies the transition to its
 * target view when they are present.
 */
public final class TransitionHelper {

    private static final String EXTRA_COLOR = "TRANSITION_COLOR";
    private static final String EXTRA_ICON = "TRANSITION_ICON";

    private TransitionHelper() {
    }

    public static void putTransitionStyle(Intent intent, int color, int iconResId) {
        intent.putExtra(EXTRA_COLOR, color);
        intent.putExtra(EXTRA_ICON, iconResId);
    }

    /**
     * Returns false, doing nothing, when the intent carries no style.
     */
    public static boolean applyTransition(Activity activity, View target) {
        Intent intent = activity.getIntent();
        if (intent == null || !intent.hasExtra(EXTRA_COLOR) || !intent.hasExtra(EXTRA_ICON)) {
            return false;
        }
        ChangeBounds transition = new ChangeBounds();
        transition.addTarget(target);
        activity.getWindow().setSharedElementEnterTransition(transition);
        activity.getWindow().setSharedElementReturnTransition(new ChangeBounds().addTarget(target));
        return true;
    }
}
