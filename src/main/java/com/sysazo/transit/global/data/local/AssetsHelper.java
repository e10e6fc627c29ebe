/*
 * Holds the application's AssetManager, taken once from the given Context at construction.
 */
package com.sysazo.transit.global.data.local;

import android.content.Context;
import android.content.res.AssetManager;

public class AssetsHelper {

    private final AssetManager assets;

    public AssetsHelper(Context context) {
        assets = context.getAssets();
    }
}
