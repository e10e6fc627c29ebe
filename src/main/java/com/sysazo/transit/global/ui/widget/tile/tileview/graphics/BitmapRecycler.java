/*
 * Receives bitmaps of tiles TileView stops showing or no longer wants.
 */
package com.sysazo.transit.global.ui.widget.tile.tileview.graphics;

import android.graphics.Bitmap;

public interface BitmapRecycler {
    void recycleBitmap(Bitmap bitmap);
}
