/*
 * Extends the tile map view with start, goal and selection markers and converts taps into map
 * coordinates. The three markers are flip views inflated at construction, and showing one removes
 * it and adds it again at map coordinates. flipToStart and flipToGoal turn the selection marker
 * over and leave the matching marker hidden at the last selected point. The start and goal helpers
 * pick between the two views by the side each shows, so their roles swap once a view is flipped.
 * setArea points tile loading at a region folder, and onResume and onPause keep the active flag.
 */
package com.sysazo.transit.global.ui.widget.tile;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.sysazo.transit.global.R;
import com.sysazo.transit.global.ui.widget.tile.tileview.TileView;
import com.sysazo.transit.global.util.FilenameUtil;

import eu.davidea.flipview.FlipView;

import timber.log.Timber;

public class CustomTileView extends TileView {

    /* マーカー関連 */

    private boolean active;
    /**
     * showSelectMarker replaces this with a fresh inflation on every call, so references held
     * elsewhere go stale after it.
     */
    public FlipView selectView;
    private FlipView startView;
    private FlipView goalView;
    /**
     * Position and size of the last selection marker; resetMarker reuses them to place start or
     * goal markers at the same spot.
     */
    private long markerSize;
    private long markerX;
    private long markerY;

    /* ViewListener */

    private SingleTapListener singleTapListener;

    public CustomTileView(Context context) {
        this(context, null);
    }

    public CustomTileView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomTileView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        initMarkers(context);
        active = false;
    }

    /**
     * Returns goalView while it shows its first child; once goalView is flipped, startView takes
     * the goal role.
     */
    private FlipView getGoalView() {
        if (goalView.getDisplayedChild() == 0) {
            return goalView;
        }
        return startView;
    }

    /**
     * Mirror of getGoalView: returns startView while it shows its first child, else goalView.
     */
    private FlipView getStartView() {
        if (startView.getDisplayedChild() == 0) {
            return startView;
        }
        return goalView;
    }

    /**
     * Scales the size by screen density and divides it by 1.5, so size 48 at density 2.0 gives a
     * 64 px square. Anchors of -0.5 center the marker on the point.
     */
    private void layoutMarker(View marker, long x, long y, long size) {
        float density = getResources().getDisplayMetrics().density;
        int width = (int) (size * density / 1.5f);
        marker.setLayoutParams(new FrameLayout.LayoutParams(width, width));
        addMarker(marker, x, y, -0.5f, -0.5f);
    }

    private void initMarkers(Context context) {
        setShouldRenderWhilePanning(true);
        // Frees each bitmap handed to the recycler unless it is already recycled; a null bitmap
        // raises the NullPointerException, which is only logged.
        setBitmapRecycler(bitmap -> {
            try {
                if (!bitmap.isRecycled()) {
                    bitmap.recycle();
                }
            } catch (NullPointerException e) {
                Timber.d(e, e.getMessage());
            }
        });
        // Inflated without a parent; layoutMarker supplies the layout params when each marker is
        // added.
        selectView = (FlipView) LayoutInflater.from(context).inflate(R.layout.marker_selvonex_select, null);
        startView = (FlipView) LayoutInflater.from(context).inflate(R.layout.marker_selvonex_start, null);
        goalView = (FlipView) LayoutInflater.from(context).inflate(R.layout.marker_selvonex_goal, null);
    }

    /**
     * Adds the marker again at the stored selection point but hides it, so it stays in the marker
     * layout while invisible.
     */
    private void resetMarker(View marker) {
        removeMarker(marker);
        layoutMarker(marker, markerX, markerY, markerSize);
        marker.setVisibility(View.GONE);
    }

    public void hideSelectMarker() {
        removeMarker(selectView);
    }

    public void hideStartMarker() {
        removeMarker(getStartView());
    }

    /**
     * Takes y before x, unlike scrollToAndCenter. On an XXHIGH screen with the goal icon, y 10
     * centers at 12.1; below XHIGH no offset is added.
     */
    public void setCenterWithOffset(float y, float x, boolean includeGoalIcon) {
        float offsetY = 0.0f;
        float density = getResources().getDisplayMetrics().densityDpi;
        if (density >= DisplayMetrics.DENSITY_XXHIGH) {
            offsetY = includeGoalIcon ? 2.1f : 1.6f;
        } else if (density >= DisplayMetrics.DENSITY_XHIGH) {
            offsetY = includeGoalIcon ? 1.3f : 0.8f;
        }
        scrollToAndCenter(x, y + offsetY);
    }

    public void resetSelect() {
        // Child 1 means the selection marker was flipped by flipToStart or flipToGoal. Both
        // markers are then shown again, and the selection is removed and flipped back.
        boolean isSelectFlipped = selectView.getDisplayedChild() == 1;
        if (isSelectFlipped) {
            Timber.d("isSelectFlipped");
            getStartView().setVisibility(View.VISIBLE);
            getGoalView().setVisibility(View.VISIBLE);
            removeMarker(selectView);
            selectView.flip(false);
        }
        refreshFlipStates();
    }

    @Override
    public void onResume() {
        super.onResume();
        active = true;
    }

    public int getCx() {
        return getScrollX() + getHalfWidth();
    }

    public int getCy() {
        return getScrollY() + getHalfHeight();
    }

    @Override
    public void onPause() {
        super.onPause();
        active = false;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent event) {
        // Converts the tap into unscaled map coordinates: scroll 200, tap 50, offset 0 and scale
        // 0.5 give map x (200+50-0)/0.5 = 500.
        final int tx = (int) ((getScrollX() + (int) event.getX() - getOffsetX()) / getScale());
        final int ty = (int) ((getScrollY() + (int) event.getY() - getOffsetY()) / getScale());

        // Markers see the hit first, then hot spots, then the listener; returning true consumes
        // the tap.
        getMarkerLayout().processHit(tx, ty);
        getHotSpotManager().applyRegion(tx, ty);
        if (singleTapListener != null) {
            singleTapListener.onSingleTap(tx, ty);
        }
        return true;
    }

    public void showGoalMarker(long x, long y, long size, boolean centered) {
        hideGoalMarker();
        // Removes any existing goal marker first, so it is not added twice.
        layoutMarker(getGoalView(), x, y, size);
        if (centered) {
            // The center point lies below the marker by 120 divided by the scale; at scale 0.5, y
            // grows by 240.
            slideToAndCenter(x, y + 120f / getScale());
        }
    }

    public void showSelectMarker(long x, long y, long size, boolean centered) {
        this.markerX = x;
        this.markerY = y;
        this.markerSize = size;
        removeMarker(selectView);
        // A new view is inflated each time, so the previous selection's flip state is discarded.
        selectView = (FlipView) LayoutInflater.from(getContext()).inflate(R.layout.marker_selvonex_select, null);
        // Uses the fields rather than the role getters, so both markers become visible whichever
        // one is flipped.
        startView.setVisibility(View.VISIBLE);
        goalView.setVisibility(View.VISIBLE);
        layoutMarker(selectView, markerX, markerY, markerSize);
        if (centered) {
            slideToAndCenter(x, y + 120f / getScale());
        }
    }

    public void showStartMarker(long x, long y, long size, boolean centered) {
        hideStartMarker();
        layoutMarker(getStartView(), x, y, size);
        if (centered) {
            slideToAndCenter(x, y + 120f / getScale());
        }
    }

    public void flipToGoal() {
        // Side 1 of the selection gets the goal background before the flip shows it. The goal
        // marker is then parked hidden at the selection point.
        selectView.setChildBackgroundDrawable(1, R.drawable.shape_selvonex_goal);
        selectView.flip(true);
        resetMarker(getGoalView());
    }

    /**
     * Tiles are read from a folder named after the region inside the app's internal files
     * directory.
     */
    public void setArea(String mapRegion) {
        final String directory = FilenameUtil.concat(
                getContext().getFilesDir().getPath(),
                mapRegion);
        setBitmapProvider(new BitmapProviderFiles(directory));
    }

    public void setSingleTapListener(final SingleTapListener singleTapListener) {
        this.singleTapListener = singleTapListener;
    }

    public void flipToStart() {
        selectView.setChildBackgroundDrawable(1, R.drawable.shape_selvonex_start);
        selectView.flip(true);
        resetMarker(getStartView());
    }

    /**
     * Passes true to a marker showing child 0 and false otherwise. Each getter is called twice,
     * and the second call is made after the first flip, so the role choice can change in between.
     */
    public void refreshFlipStates() {
        getStartView().flip(getStartView().getDisplayedChild() == 0);
        getGoalView().flip(getGoalView().getDisplayedChild() == 0);
    }

    /**
     * False from construction until the first onResume, and again after each onPause.
     */
    public boolean isActive() {
        return active;
    }

    public void hideGoalMarker() {
        removeMarker(getGoalView());
    }

    public interface SingleTapListener {
        void onSingleTap(float x, float y);
    }
}
