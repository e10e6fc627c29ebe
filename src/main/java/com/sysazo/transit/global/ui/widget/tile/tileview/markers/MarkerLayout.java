/*
 * Places marker views at map positions multiplied by the current scale, so they follow the tiles
 * while keeping their own pixel size. Each marker's map position and anchor live in its
 * LayoutParams, and setScale triggers a fresh layout. processHit takes an unscaled point, scales
 * it, and checks the children from topmost to bottommost, reporting only the first visible marker
 * under the point to the listener.
 */
package com.sysazo.transit.global.ui.widget.tile.tileview.markers;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

public class MarkerLayout extends ViewGroup {

    private float scale = 1f;
    private MarkerTapListener markerTapListener;
    private final Rect hitRect = new Rect();

    public MarkerLayout(Context context) {
        super(context);
        setClipChildren(false);
    }

    public View addMarker(View view, double x, double y, float anchorX, float anchorY) {
        // Keeps the width and height the view already asks for, and uses wrap-content otherwise.
        ViewGroup.LayoutParams given = view.getLayoutParams();
        LayoutParams params = new LayoutParams(
                given != null ? given.width : LayoutParams.WRAP_CONTENT,
                given != null ? given.height : LayoutParams.WRAP_CONTENT,
                x, y, anchorX, anchorY);
        addView(view, params);
        return view;
    }

    public void removeMarker(View view) {
        removeView(view);
    }

    public void setScale(float scale) {
        this.scale = scale;
        requestLayout();
    }

    public float getScale() {
        return scale;
    }

    public void setMarkerTapListener(MarkerTapListener markerTapListener) {
        this.markerTapListener = markerTapListener;
    }

    public void processHit(int x, int y) {
        // Without a listener there is no one to report a hit to, so the search is skipped.
        if (markerTapListener == null) {
            return;
        }
        int scaledX = (int) (x * scale);
        int scaledY = (int) (y * scale);
        // The last child is drawn on top, so searching backwards reports the marker the user sees
        // when markers overlap.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child.getVisibility() != View.VISIBLE) {
                continue;
            }
            // The hit rectangle is in this layout's coordinates, which are the scaled map pixels.
            child.getHitRect(hitRect);
            if (hitRect.contains(scaledX, scaledY)) {
                // The listener gets the unscaled point it was given, not the scaled one.
                markerTapListener.onMarkerTap(child, x, y);
                return;
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            LayoutParams params = (LayoutParams) child.getLayoutParams();
            int width = child.getMeasuredWidth();
            int height = child.getMeasuredHeight();
            // The anchor is a fraction of the marker's own size added to its position; e.g. x 100,
            // scale 0.5, width 40, anchorX -0.5 gives 50 - 20 = 30, centring the marker on the
            // point.
            int left = (int) (params.x * scale + width * params.anchorX);
            int top = (int) (params.y * scale + height * params.anchorY);
            child.layout(left, top, left + width, top + height);
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        // Markers added without parameters sit at map origin with their top-left corner there.
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 0, 0, 0f, 0f);
    }

    /**
     * x and y are unscaled map coordinates; the anchors are fractions of the marker's measured
     * size.
     */
    public static class LayoutParams extends ViewGroup.LayoutParams {
        public double x;
        public double y;
        public float anchorX;
        public float anchorY;

        public LayoutParams(int width, int height, double x, double y, float anchorX, float anchorY) {
            super(width, height);
            this.x = x;
            this.y = y;
            this.anchorX = anchorX;
            this.anchorY = anchorY;
        }
    }

    public interface MarkerTapListener {
        void onMarkerTap(View view, int x, int y);
    }
}
