/*
 * Shows a tiled map that can be panned, flung, pinched and double-tapped, with tiles drawn by
 * TileCanvasView and markers by MarkerLayout, both sized to the scaled content. Every scroll,
 * layout and scale change ends in requestRender, which gives TileDetailManager the visible bounds
 * in content pixels, diffs the current level's tiles against tilesInView, recycles bitmaps of
 * dropped tiles and queues loads for new ones. Bitmaps load on two shared background threads and
 * are posted back to the main thread, so tilesInView is only read and changed there. While a pan,
 * fling or pinch is running, rendering is held back unless shouldRenderWhilePanning is set, and it
 * runs once when the motion ends. Taps and the marker and hot-spot coordinates are in unscaled map
 * units.
 */
package com.sysazo.transit.global.ui.widget.tile.tileview;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Scroller;

import app.region.RegionTracker;
import app.tileview.TileDetailManager;

import com.sysazo.transit.global.ui.widget.tile.tileview.detail.DetailLevel;
import com.sysazo.transit.global.ui.widget.tile.tileview.graphics.BitmapProvider;
import com.sysazo.transit.global.ui.widget.tile.tileview.graphics.BitmapRecycler;
import com.sysazo.transit.global.ui.widget.tile.tileview.markers.MarkerLayout;
import com.sysazo.transit.global.ui.widget.tile.tileview.tiles.Tile;
import com.sysazo.transit.global.ui.widget.tile.tileview.tiles.TileCanvasView;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Zoomable, scrollable map of tiles. The content is the map at the current scale; the view scrolls
 * over it, and centres it when it is smaller than the view.
 */
public class TileView extends FrameLayout implements
        GestureDetector.OnGestureListener,
        GestureDetector.OnDoubleTapListener,
        ScaleGestureDetector.OnScaleGestureListener,
        TileDetailManager.DetailLevelListener {

    /**
     * Duration in milliseconds of the animated scroll started by slideToAndCenter.
     */
    private static final int SLIDE_DURATION = 400;

    /**
     * Static, so every TileView shares these two daemon threads; loads beyond two wait in the
     * pool's queue in the order they were submitted.
     */
    private static final ExecutorService TILE_LOADER = Executors.newFixedThreadPool(2, runnable -> {
        Thread thread = new Thread(runnable, "TileView");
        thread.setDaemon(true);
        return thread;
    });

    private final TileDetailManager detailLevelManager = new TileDetailManager();
    private final RegionTracker hotSpotManager = new RegionTracker();
    /**
     * Each tile maps to itself, so loadTile can check that the exact instance it loaded is still
     * the one shown and not just an equal one added later. TileCanvasView draws the live values
     * view, and insertion order sets drawing order.
     */
    private final Map<Tile, Tile> tilesInView = new LinkedHashMap<>();
    /**
     * Main-thread handler that hands loaded bitmaps back from the loader threads.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TileCanvasView tileCanvasView;
    private final MarkerLayout markerLayout;
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleGestureDetector;
    private final Scroller scroller;

    private BitmapProvider bitmapProvider;
    private BitmapRecycler bitmapRecycler;
    /**
     * Scale is always kept within minScale..maxScale by setScale.
     */
    private float scale = 1f;
    private float minScale = 0.1f;
    private float maxScale = 1f;
    /**
     * When false, scroll changes during a pan, fling or pinch do not trigger rendering.
     */
    private boolean shouldRenderWhilePanning;
    private boolean paused;
    private boolean isPanning;
    private boolean isFlinging;
    private boolean isScaling;
    /**
     * Set when scrollToAndCenter is called before the view has a width; onLayout applies the
     * stored point once layout gives the view a size.
     */
    private boolean hasPendingCenter;
    private double pendingCenterX;
    private double pendingCenterY;

    public TileView(Context context) {
        this(context, null);
    }

    public TileView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TileView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClipChildren(false);
        tileCanvasView = new TileCanvasView(context);
        // Hands over the live values view, so later puts and removes here only need an invalidate
        // to be drawn.
        tileCanvasView.setTiles(tilesInView.values());
        // Tiles are added before markers, so markers draw on top.
        addView(tileCanvasView);
        markerLayout = new MarkerLayout(context);
        addView(markerLayout);
        gestureDetector = new GestureDetector(context, this);
        scaleGestureDetector = new ScaleGestureDetector(context, this);
        scroller = new Scroller(context);
        detailLevelManager.setListener(this);
    }

    public void setSize(int width, int height) {
        detailLevelManager.setTileSize(width, height);
        detailLevelManager.destroy();
        // onMeasure sizes every child from the manager's scaled dimensions, so a new size needs a
        // fresh layout.
        requestLayout();
        requestRender();
    }

    public void addDetailLevel(float detailScale, Object data, int tileWidth, int tileHeight) {
        detailLevelManager.addLevel(detailScale, data, tileWidth, tileHeight);
        requestRender();
    }

    public void setScaleLimits(float min, float max) {
        minScale = min;
        maxScale = max;
        // Passes the current scale back through setScale so it is clamped into the new limits; if
        // the clamped value is unchanged, setScale does nothing.
        setScale(scale);
    }

    public void setBitmapProvider(BitmapProvider bitmapProvider) {
        this.bitmapProvider = bitmapProvider;
        // Recycles the old provider's bitmaps now; loads still in flight from it are rejected in
        // loadTile because the provider no longer matches.
        clearTiles();
        detailLevelManager.destroy();
        requestRender();
    }

    public void setBitmapRecycler(BitmapRecycler bitmapRecycler) {
        this.bitmapRecycler = bitmapRecycler;
    }

    public void setShouldRenderWhilePanning(boolean shouldRenderWhilePanning) {
        this.shouldRenderWhilePanning = shouldRenderWhilePanning;
    }

    public TileDetailManager getDetailLevelManager() {
        return detailLevelManager;
    }

    public MarkerLayout getMarkerLayout() {
        return markerLayout;
    }

    public RegionTracker getHotSpotManager() {
        return hotSpotManager;
    }

    /**
     * requestRender does nothing while paused, so resuming must render again to catch up with
     * anything missed.
     */
    public void onResume() {
        paused = false;
        requestRender();
    }

    public void onPause() {
        paused = true;
        // Stops any fling or slide so computeScroll does not keep scrolling while paused.
        scroller.forceFinished(true);
        isFlinging = false;
    }

    public View addMarker(View view, double x, double y, float anchorX, float anchorY) {
        return markerLayout.addMarker(view, x, y, anchorX, anchorY);
    }

    public void removeMarker(View view) {
        markerLayout.removeMarker(view);
    }

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        // Clamps before comparing, e.g. with limits 0.1..1, setScale(2) becomes 1 and returns at
        // once if the scale is already 1.
        float newScale = Math.max(minScale, Math.min(maxScale, scale));
        if (newScale == this.scale) {
            return;
        }
        this.scale = newScale;
        detailLevelManager.setScale(newScale);
        markerLayout.setScale(newScale);
        requestLayout();
        // Re-clamps the current scroll position against the scroll limits, which depend on the
        // manager's scaled size.
        scrollTo(getScrollX(), getScrollY());
        tileCanvasView.invalidate();
        requestRender();
    }

    public void setScaleFromPosition(float scale, float focusX, float focusY) {
        // Converts the focus point to unscaled map units, then scrolls so that point stays under
        // the focus after rescaling. Example: scrollX 100, focusX 50, offset 0, scale 1 gives x
        // 150; at scale 2 the new scrollX is 300 - 50 = 250. The new scale read back is the
        // clamped one, not the argument.
        double x = (getScrollX() + focusX - getOffsetX()) / this.scale;
        double y = (getScrollY() + focusY - getOffsetY()) / this.scale;
        setScale(scale);
        scrollTo((int) (x * this.scale + getOffsetX() - focusX), (int) (y * this.scale + getOffsetY() - focusY));
    }

    public int getOffsetX() {
        // Half the spare width when the scaled content is narrower than the view, otherwise 0;
        // e.g. view 1000 and content 600 give 200.
        return Math.max(0, (getWidth() - detailLevelManager.getScaledWidth()) / 2);
    }

    public int getOffsetY() {
        return Math.max(0, (getHeight() - detailLevelManager.getScaledHeight()) / 2);
    }

    public int getHalfWidth() {
        return getWidth() / 2;
    }

    public int getHalfHeight() {
        return getHeight() / 2;
    }

    public void scrollToAndCenter(double x, double y) {
        // Before layout the target is only stored; onLayout replays it once the view has a width.
        if (getWidth() == 0) {
            hasPendingCenter = true;
            pendingCenterX = x;
            pendingCenterY = y;
            return;
        }
        // Stops any fling so it does not overwrite the jump on the next frame.
        scroller.forceFinished(true);
        isFlinging = false;
        scrollTo(getCenteredScrollX(x), getCenteredScrollY(y));
    }

    public void slideToAndCenter(double x, double y) {
        // Without a width, neither the centre nor the limits are known, so this defers to the
        // stored jump instead of animating.
        if (getWidth() == 0) {
            scrollToAndCenter(x, y);
            return;
        }
        int startX = getScrollX();
        int startY = getScrollY();
        // Clamps the end point so the animation stops where scrolling can actually reach, instead
        // of sitting pinned at an edge for the rest of its duration.
        int endX = Math.max(0, Math.min(getScrollLimitX(), getCenteredScrollX(x)));
        int endY = Math.max(0, Math.min(getScrollLimitY(), getCenteredScrollY(y)));
        scroller.startScroll(startX, startY, endX - startX, endY - startY, SLIDE_DURATION);
        // Marked as flinging so renders are held back until computeScroll sees the animation
        // finish.
        isFlinging = true;
        postInvalidateOnAnimation();
    }

    private int getCenteredScrollX(double x) {
        // Scaled map position plus centring offset, minus half the view; e.g. x 500, scale 0.5,
        // offset 0, width 400 gives 250 - 200 = 50.
        return (int) (x * scale + getOffsetX() - getHalfWidth());
    }

    private int getCenteredScrollY(double y) {
        return (int) (y * scale + getOffsetY() - getHalfHeight());
    }

    private int getScrollLimitX() {
        // 0 when the content fits, so the view cannot scroll on that axis.
        return Math.max(0, detailLevelManager.getScaledWidth() - getWidth());
    }

    private int getScrollLimitY() {
        return Math.max(0, detailLevelManager.getScaledHeight() - getHeight());
    }

    @Override
    public void scrollTo(int x, int y) {
        // View.scrollBy also goes through scrollTo, so drags, flings and slides are all clamped to
        // 0..limit here.
        super.scrollTo(Math.max(0, Math.min(getScrollLimitX(), x)), Math.max(0, Math.min(getScrollLimitY(), y)));
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Renders only when no pan, fling or pinch is active, unless rendering while panning is
        // enabled.
        if (shouldRenderWhilePanning || !(isPanning || isFlinging || isScaling)) {
            requestRender();
        }
    }

    @Override
    public void computeScroll() {
        // Called for each drawn frame; it keeps posting frames until the scroller finishes, then
        // clears isFlinging and renders once for the renders it held back.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            if (scroller.isFinished()) {
                isFlinging = false;
                requestRender();
            } else {
                postInvalidateOnAnimation();
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The view takes its own size from the parent, but every child is measured at exactly the
        // scaled content size, which may be larger than the view.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
        int childWidth = MeasureSpec.makeMeasureSpec(detailLevelManager.getScaledWidth(), MeasureSpec.EXACTLY);
        int childHeight = MeasureSpec.makeMeasureSpec(detailLevelManager.getScaledHeight(), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childWidth, childHeight);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int offsetX = getOffsetX();
        int offsetY = getOffsetY();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Every child is placed at the centring offset, so content smaller than the view sits
            // in its middle.
            child.layout(offsetX, offsetY, offsetX + child.getMeasuredWidth(), offsetY + child.getMeasuredHeight());
        }
        if (hasPendingCenter && getWidth() > 0) {
            hasPendingCenter = false;
            scrollToAndCenter(pendingCenterX, pendingCenterY);
        } else {
            // Re-clamps the scroll position, because a size change can shrink the scroll limits.
            scrollTo(getScrollX(), getScrollY());
        }
        requestRender();
    }

    @Override
    public void onLevelChanged(DetailLevel level) {
        // Resets the newly chosen level and renders with it.
        level.reset();
        requestRender();
    }

    public void requestRender() {
        DetailLevel level = detailLevelManager.getCurrentLevel();
        // Without a provider, a level or a width there is nothing to load into, and while paused
        // no loads start.
        if (paused || bitmapProvider == null || level == null || getWidth() == 0) {
            return;
        }
        // Bounds are in content pixels: scroll minus the centring offset, so they go negative when
        // the content is centred, e.g. offset 200 and scroll 0 give left -200.
        int left = getScrollX() - getOffsetX();
        int top = getScrollY() - getOffsetY();
        detailLevelManager.setBounds(left, top, left + getWidth(), top + getHeight());
        // When the level reports false, the shown tile set is left as it is.
        if (!level.updateVisibleRange()) {
            return;
        }
        level.computeTiles();
        // The iterator's remove is needed to delete entries while looping over the map.
        Iterator<Tile> iterator = tilesInView.keySet().iterator();
        while (iterator.hasNext()) {
            Tile tile = iterator.next();
            if (!level.getTiles().contains(tile)) {
                recycle(tile.getBitmap());
                iterator.remove();
            }
        }
        for (Object object : level.getTiles()) {
            // The level's tile collection is used untyped, so each entry is cast to Tile.
            Tile tile = (Tile) object;
            if (!tilesInView.containsKey(tile)) {
                tilesInView.put(tile, tile);
                loadTile(tile);
            }
        }
        tileCanvasView.invalidate();
    }

    /**
     * The provider and context are read on the main thread; the loader thread only calls the
     * provider. A null bitmap is dropped without a post. Back on the main thread, the bitmap is
     * kept only if this exact tile instance is still shown and the provider has not changed;
     * otherwise it goes to the recycler.
     */
    private void loadTile(final Tile tile) {
        final BitmapProvider provider = bitmapProvider;
        final Context context = getContext();
        TILE_LOADER.execute(() -> {
            final Bitmap bitmap = provider.loadBitmap(tile, context);
            if (bitmap == null) {
                return;
            }
            handler.post(() -> {
                if (tilesInView.get(tile) == tile && provider == bitmapProvider) {
                    tile.setBitmap(bitmap);
                    tileCanvasView.invalidate();
                } else {
                    recycle(bitmap);
                }
            });
        });
    }

    private void clearTiles() {
        // Bitmaps are handed to the recycler before the entries are cleared, while their tiles are
        // still reachable.
        for (Tile tile : tilesInView.keySet()) {
            recycle(tile.getBitmap());
        }
        tilesInView.clear();
        tileCanvasView.invalidate();
    }

    private void recycle(Bitmap bitmap) {
        // Without a recycler, bitmaps are simply dropped.
        if (bitmap != null && bitmapRecycler != null) {
            bitmapRecycler.recycleBitmap(bitmap);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both detectors see every event. The gesture detector calls onFling during ACTION_UP,
        // before the check below, so a fling started by this release already has isFlinging set
        // and its render is left to computeScroll.
        scaleGestureDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && isPanning) {
            isPanning = false;
            if (!isFlinging) {
                requestRender();
            }
        }
        // Always consumes the event so later events of the gesture keep arriving.
        return true;
    }

    @Override
    public boolean onDown(MotionEvent event) {
        // A new touch stops any fling or slide in progress.
        scroller.forceFinished(true);
        isFlinging = false;
        return true;
    }

    @Override
    public void onShowPress(MotionEvent event) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent down, MotionEvent event, float distanceX, float distanceY) {
        // Marks a pan so onScrollChanged holds back renders until the finger lifts.
        isPanning = true;
        // Distances are previous minus current position, so they add to the scroll directly;
        // scrollTo clamps the result, and the fraction of each step is lost to the cast.
        scrollBy((int) distanceX, (int) distanceY);
        return true;
    }

    @Override
    public void onLongPress(MotionEvent event) {
    }

    @Override
    public boolean onFling(MotionEvent down, MotionEvent event, float velocityX, float velocityY) {
        isFlinging = true;
        // Velocities are negated because the content moves against the finger; the scroller is
        // bounded to 0..limit on each axis.
        scroller.fling(getScrollX(), getScrollY(), (int) -velocityX, (int) -velocityY,
                0, getScrollLimitX(), 0, getScrollLimitY());
        postInvalidateOnAnimation();
        return true;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent event) {
        // Converts the tap to unscaled map units; e.g. scrollX 100, tap x 50, offset 0, scale 0.5
        // gives 300. Both the marker hit test and the hot-spot lookup receive the point.
        int x = (int) ((getScrollX() + event.getX() - getOffsetX()) / scale);
        int y = (int) ((getScrollY() + event.getY() - getOffsetY()) / scale);
        markerLayout.processHit(x, y);
        hotSpotManager.applyRegion(x, y);
        return true;
    }

    @Override
    public boolean onDoubleTap(MotionEvent event) {
        // Doubles the scale up to maxScale, and at maxScale jumps back to minScale; with limits
        // 0.1..1 the steps are 0.3, 0.6, 1, 0.1.
        float destination = scale >= maxScale ? minScale : Math.min(maxScale, scale * 2);
        setScaleFromPosition(destination, event.getX(), event.getY());
        return true;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent event) {
        return false;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        isScaling = true;
        return true;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        // Each pinch step multiplies the current scale around the fingers' focus; setScale clamps
        // the result.
        setScaleFromPosition(scale * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        // Renders once the pinch ends, because renders were held back while scaling.
        isScaling = false;
        requestRender();
    }
}
