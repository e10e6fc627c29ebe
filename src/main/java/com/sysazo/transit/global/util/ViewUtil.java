/*
 * Converts dp to pixels and renders views to bitmaps. captureView copies a single view's drawing
 * cache. captureRecyclerView re-creates, binds, measures and lays out every adapter item
 * off-screen, keeps each item's drawing cache in an LruCache keyed by position, then stacks the
 * images top-down on one white bitmap. It returns null when there is no adapter or the items have
 * no height.
 */
package com.sysazo.transit.global.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import androidx.collection.LruCache;
import androidx.recyclerview.widget.RecyclerView;

public final class ViewUtil {

    public static int dpToPx(int dp) {
        // Uses the system display density; at density 2.75, 16dp gives 44px.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static Bitmap captureRecyclerView(RecyclerView view) {
        Bitmap bitmap = null;
        RecyclerView.Adapter adapter = view.getAdapter();
        if (adapter != null) {
            int itemCount = adapter.getItemCount();
            int height = 0;
            Paint paint = new Paint();
            // Capacity is an eighth of max heap in KB, e.g. 262144 / 8 = 32768; sizeOf is not
            // overridden, so this caps the entry count.
            int cacheSize = (int) (Runtime.getRuntime().maxMemory() / 1024);
            cacheSize = cacheSize / 8;
            LruCache<String, Bitmap> bitmaCache = new LruCache<>(cacheSize);
            for (int i = 0; i < itemCount; i++) {
                // Each item gets a fresh ViewHolder bound to position i, independent of what the
                // RecyclerView currently shows.
                RecyclerView.ViewHolder viewHolder = adapter.createViewHolder(view, adapter.getItemViewType(i));
                adapter.onBindViewHolder(viewHolder, i);
                // Width is forced to the RecyclerView's width and height is left unspecified, so
                // each item takes its full content height.
                viewHolder.itemView.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                viewHolder.itemView.layout(0, 0, viewHolder.itemView.getMeasuredWidth(), viewHolder.itemView.getMeasuredHeight());
                viewHolder.itemView.setDrawingCacheEnabled(true);
                // Destroying first makes getDrawingCache build a new cache from the layout just
                // done.
                viewHolder.itemView.destroyDrawingCache();
                Bitmap drawingCache = viewHolder.itemView.getDrawingCache();
                if (drawingCache != null) {
                    bitmaCache.put(String.valueOf(i), drawingCache);
                }
                height += viewHolder.itemView.getMeasuredHeight();
            }
            // With no items, or only zero-height items, there is nothing to draw.
            if (height == 0) {
                return null;
            }
            // The bitmap is as tall as the summed item heights, and ARGB_4444 uses two bytes per
            // pixel.
            bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), height, Bitmap.Config.ARGB_4444);
            Canvas bigCanvas = new Canvas(bitmap);
            bigCanvas.drawColor(Color.WHITE);
            int iHeight = 0;
            for (int i = 0; i < itemCount; i++) {
                Bitmap bitmap1 = bitmaCache.get(String.valueOf(i));
                // Positions without a cached bitmap are skipped, so later items move up and white
                // space is left at the bottom.
                if (bitmap1 == null) {
                    continue;
                }
                bigCanvas.drawBitmap(bitmap1, 0f, iHeight, paint);
                iHeight += bitmap1.getHeight();
                // Each item bitmap is freed once it has been drawn onto the combined canvas.
                bitmap1.recycle();
            }
        }

        return bitmap;
    }

    public static Bitmap captureView(View view) {
        view.setDrawingCacheEnabled(true);
        view.destroyDrawingCache();
        Bitmap drawingCache = view.getDrawingCache();
        if (drawingCache == null) {
            return null;
        }
        // The cache is copied so the returned bitmap stays valid after caching is turned off.
        Bitmap bitmap = Bitmap.createBitmap(drawingCache);
        view.setDrawingCacheEnabled(false);
        return bitmap;
    }

}
