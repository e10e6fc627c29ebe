/*
 * A SlidingPanelLayout that tells a listener to close when the user flings downward while the
 * panel was collapsed. onTouchEvent records the panel state before each event, skipping DRAGGING,
 * so the fling check sees the state from before the drag began. It then feeds the event to a
 * GestureDetector and still passes it on to the base layout, whose result is returned.
 */
package com.sysazo.transit.global.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import slidingpanel.SlidingPanelLayout;

public class MySlidingPaneLayout extends SlidingPanelLayout {

    private GestureDetector gestureDetector;
    private GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // A positive velocityY is a downward fling in screen coordinates; returning false
            // leaves the event unconsumed by the detector.
            if (velocityY > 0) {
                if (lastPanelState == PanelState.COLLAPSED && changePanelListener != null) {
                    changePanelListener.close();
                }
            }
            return false;
        }
    };
    /**
     * Last non-DRAGGING panel state seen in onTouchEvent; null until the first touch, so an early
     * fling closes nothing.
     */
    private PanelState lastPanelState;
    private OnPanelCloseListener changePanelListener;

    public MySlidingPaneLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        gestureDetector = new GestureDetector(context, gestureListener);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final PanelState currentPanelState = getPanelState();
        if (currentPanelState != PanelState.DRAGGING) {
            lastPanelState = currentPanelState;
        }

        if (gestureDetector != null) {
            gestureDetector.onTouchEvent(event);
        }

        return super.onTouchEvent(event);
    }

    public void setChangePanelListener(final OnPanelCloseListener changePanelListener) {
        this.changePanelListener = changePanelListener;
    }

    public interface OnPanelCloseListener {

        void close();
    }
}
