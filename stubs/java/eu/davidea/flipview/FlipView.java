// Stand-in for eu.davidea:flipview 1.2.0 (served, but built as Java 21 class files): a ViewFlipper whose
// children are the front (index 0) and rear (index 1) views given by the layout.
package eu.davidea.flipview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.widget.ViewFlipper;

/**
 * Switches between children, front at index 0 and rear at 1; flip posts the switch to the main
 * looper after a delay unless the view is disabled or that child already shows, and flipSilently
 * switches at once with animations cleared and then restored.
 */
public class FlipView extends ViewFlipper {
    private static final int FRONT_VIEW_INDEX = 0;
    private static final int REAR_VIEW_INDEX = 1;

    public FlipView(Context context) {
        super(context);
    }

    public FlipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isFlipped() {
        return getDisplayedChild() > FRONT_VIEW_INDEX;
    }

    public final void flip(boolean showRear) {
        flip(showRear, 0L);
    }

    public final void flip(boolean showRear, long delay) {
        flip(showRear ? REAR_VIEW_INDEX : FRONT_VIEW_INDEX, delay);
    }

    public final void flip(final int whichChild, long delay) {
        if (!isEnabled()) {
            return;
        }
        final int childIndex = checkIndex(whichChild);
        if (childIndex == getDisplayedChild()) {
            return;
        }
        new Handler(Looper.getMainLooper()).postDelayed(() -> setDisplayedChild(childIndex), delay);
    }

    public final void flipSilently(boolean showRear) {
        flipSilently(showRear ? REAR_VIEW_INDEX : FRONT_VIEW_INDEX);
    }

    public final void flipSilently(int whichChild) {
        whichChild = checkIndex(whichChild);
        Animation inAnimation = getInAnimation();
        Animation outAnimation = getOutAnimation();
        setInAnimation(null);
        setOutAnimation(null);
        setDisplayedChild(whichChild);
        setInAnimation(inAnimation);
        setOutAnimation(outAnimation);
    }

    private int checkIndex(int whichChild) {
        if (whichChild < FRONT_VIEW_INDEX) {
            return FRONT_VIEW_INDEX;
        }
        if (whichChild > getChildCount()) {
            return getChildCount();
        }
        return whichChild;
    }

    public void setChildBackgroundDrawable(int whichChild, int drawableResId) {
        setChildBackgroundDrawable(whichChild, getContext().getDrawable(drawableResId));
    }

    public void setChildBackgroundDrawable(int whichChild, Drawable drawable) {
        if (getChildAt(whichChild) != null) {
            getChildAt(whichChild).setBackground(drawable);
        }
    }
}
