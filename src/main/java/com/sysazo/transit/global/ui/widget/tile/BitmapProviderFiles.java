/*
 * Loads map tiles from image files in one directory. Each tile's data is a file-name pattern that
 * is filled with the tile's column and row, and the file is decoded as RGB_565.
 */
package com.sysazo.transit.global.ui.widget.tile;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.sysazo.transit.global.ui.widget.tile.tileview.graphics.BitmapProvider;
import com.sysazo.transit.global.ui.widget.tile.tileview.tiles.Tile;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

class BitmapProviderFiles implements BitmapProvider {

	private static final BitmapFactory.Options decodeOptions = new BitmapFactory.Options();

	static {
		// RGB_565 takes two bytes per pixel instead of four for ARGB_8888, halving tile memory but
		// dropping alpha.
		decodeOptions.inPreferredConfig = Bitmap.Config.RGB_565;
	}

	private final String directory;

	public BitmapProviderFiles(final String directory) {
		this.directory = directory;
	}

	@Override
	public Bitmap loadBitmap(Tile tile, Context context) {
		if (tile.getData() instanceof String) {
			// With data "t_%d_%d.png", column 3 and row 7, the file read is t_3_7.png; Locale.US
			// keeps the digits ASCII in any device locale.
			final String imageFileName = String.format(Locale.US, (String) tile.getData(), tile.getColumn(), tile.getRow());
			try (
				InputStream inputStream = new FileInputStream(new File(directory, imageFileName))
			){
				return BitmapFactory.decodeStream(inputStream, null, decodeOptions);
			} catch (IOException | OutOfMemoryError ignore) {
				// IOExceptionとOutOfMemoryErrorが発生してもとりあえず無視する。
			}
		}

		// A null result covers non-string data, a missing or unreadable file and a failed decode
		// alike.
		return null;
	}
}
