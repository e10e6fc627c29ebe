/*
 * Supplies a tile's bitmap; TileView calls it on a background thread and skips null results.
 */
package com.sysazo.transit.global.ui.widget.tile.tileview.graphics;

import android.content.Context;
import android.graphics.Bitmap;

import com.sysazo.transit.global.ui.widget.tile.tileview.tiles.Tile;

public interface BitmapProvider {
    Bitmap loadBitmap(Tile tile, Context context);
}
