/*
 * Draws the tiles of a collection TileView passes in and keeps changing in place, so an invalidate
 * alone shows updates. Each tile with a live bitmap is stretched into its scaled rectangle with
 * bitmap filtering.
 */
package com.sysazo.transit.global.ui.widget.tile.tileview.tiles;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import java.util.Collection;
import java.util.Collections;

public class TileCanvasView extends View {

    private Collection<Tile> tiles = Collections.emptyList();
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Rect rect = new Rect();

    public TileCanvasView(Context context) {
        super(context);
    }

    public void setTiles(Collection<Tile> tiles) {
        this.tiles = tiles;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Tile tile : tiles) {
            Bitmap bitmap = tile.getBitmap();
            // Tiles still loading have no bitmap, and drawing a recycled bitmap throws, so both
            // are skipped.
            if (bitmap != null && !bitmap.isRecycled()) {
                tile.computeScaledRect(rect);
                canvas.drawBitmap(bitmap, null, rect, paint);
            }
        }
    }
}
