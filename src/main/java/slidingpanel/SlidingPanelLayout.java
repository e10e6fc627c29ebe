/*
 * Extends SlidingPaneLayout to report a three-way panel state. A listener set in the constructor
 * raises a dragging flag on each slide callback and clears it once the panel settles open or
 * closed. getPanelState checks that flag first and only then the pane's own open state.
 */
package slidingpanel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.slidingpanelayout.widget.SlidingPaneLayout;

public class SlidingPanelLayout extends SlidingPaneLayout {

    public enum PanelState {
        EXPANDED,
        COLLAPSED,
        DRAGGING
    }

    private boolean dragging;

    /**
     * There is only this two-argument constructor, so code that builds the layout itself must pass
     * an AttributeSet.
     */
    public SlidingPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // If something else later calls setPanelSlideListener, it replaces this listener and the
        // dragging flag stops updating.
        setPanelSlideListener(new PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {
                dragging = true;
            }

            @Override
            public void onPanelOpened(View panel) {
                dragging = false;
            }

            @Override
            public void onPanelClosed(View panel) {
                dragging = false;
            }
        });
    }

    /**
     * From the first slide callback until the opened or closed callback, DRAGGING wins even if
     * isOpen has already changed; before any slide, the state comes from isOpen alone.
     */
    public PanelState getPanelState() {
        if (dragging) {
            return PanelState.DRAGGING;
        }
        return isOpen() ? PanelState.EXPANDED : PanelState.COLLAPSED;
    }
}
