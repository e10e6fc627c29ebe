/*
 * Keeps the AssetManager of the Context it is built with, fetched once in the constructor.
 */
package airline.data;

import android.content.Context;
import android.content.res.AssetManager;

public class AssetsHolder {
    private final AssetManager assets;

    public AssetsHolder(Context context) {
        this.assets = context.getAssets();
    }
}
