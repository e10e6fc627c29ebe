package app.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import androidx.collection.LruCache;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ScreenshotUtils {
    public static int dpToPx(int dp) {
        // Uses the system density, so no Context is needed; 16 dp at density 2.625 gives 42 px.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static Bitmap captureRecyclerView(RecyclerView recyclerView) {
        LruCache imageCache;
        Bitmap returnedBitmap = null;

        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null && adapter.getItemCount() > 0) {
            int imageHeight = 0;
            int imagesCount = adapter.getItemCount();

            // create paint object
            Paint paint = new Paint();

            // get max memory
            int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
            // maxMemory is in KiB here, so a 256 MiB heap gives 262144 and a cache size of 32768.
            int cacheSize = maxMemory / 8;
            // create an image cache with that size
            imageCache = new LruCache(cacheSize);

            // create a bitmap for each row (item) of the recycler view
            for (int i = 0; i < imagesCount; i++) {
                RecyclerView.ViewHolder holder = adapter.createViewHolder(recyclerView, adapter.getItemViewType(i));
                adapter.onBindViewHolder(holder, i);
                // Width is fixed to the list's width and height is left unspecified, so each row
                // gets its full content height; layout must come before the drawing cache is
                // built.
                holder.itemView.measure(View.MeasureSpec.makeMeasureSpec(recyclerView.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                holder.itemView.layout(0, 0, holder.itemView.getMeasuredWidth(), holder.itemView.getMeasuredHeight());
                holder.itemView.setDrawingCacheEnabled(true);
                // Clearing first makes the next call draw the row as just bound instead of reusing
                // an older cache.
                holder.itemView.destroyDrawingCache();
                Bitmap drawingCache = holder.itemView.getDrawingCache();
                if (drawingCache != null) {
                    imageCache.put(String.valueOf(i), drawingCache);
                }

                imageHeight += holder.itemView.getMeasuredHeight();
            }

            // create the bitmap
            returnedBitmap = Bitmap.createBitmap(recyclerView.getMeasuredWidth(), imageHeight, Bitmap.Config.ARGB_4444);

            // create a canvas to draw the bitmap images on it
            Canvas canvas = new Canvas(returnedBitmap);
            // White fills any area that no row bitmap covers.
            canvas.drawColor(Color.WHITE);
            int iHeight = 0;

            // draw all created bitmaps on our single bitmap (returned bitmap)
            for (int i = 0; i < imagesCount; i++) {
                Bitmap bitmap = (Bitmap) imageCache.get(String.valueOf(i));
                // rows without a drawing cache were not stored
                if (bitmap == null) {
                    continue;
                }
                canvas.drawBitmap(bitmap, 0f, iHeight, paint);
                iHeight += bitmap.getHeight();
                bitmap.recycle();
            }
        }

        // Null when the list has no adapter or no items.
        return returnedBitmap;
    }

    public static Bitmap captureView(View view) {
        view.setDrawingCacheEnabled(true);
        view.destroyDrawingCache();
        Bitmap drawingCache = view.getDrawingCache();
        if (drawingCache == null) {
            return null;
        } else {
            // Copied before disabling, because disabling the cache discards the cached bitmap.
            Bitmap cloned = Bitmap.createBitmap(drawingCache);
            view.setDrawingCacheEnabled(false);
            return cloned;
        }
    }

}
