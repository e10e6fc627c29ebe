/*
 * Fluent helper that loads a drawable resource, tints it and puts it into an ImageView. Call
 * setDrawableRes and setTintColor first, in either order, then tint2, then into. tint2 throws if
 * either value is missing, and into throws until tint2 has produced a tinted drawable.
 */
package com.sysazo.transit.global.util;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

public class DrawableUtil {
    private @NonNull Context context;
    private Drawable drawable;
    private int tintColor;
    private Drawable tintedDrawable;

    public DrawableUtil(@NonNull Context context) {
        this.context = context;
    }

    public static DrawableUtil create(@NonNull Context context) {
        return new DrawableUtil(context);
    }

    public void into(@NonNull ImageView imageView) {
        if (tintedDrawable == null) {
            throw new NullPointerException("It is necessary to call tint()");
        }
        imageView.setImageDrawable(tintedDrawable);
    }

    /**
     * Then apply tintColor to drawableRes.
     * If either of the values is unset, throws an exception.
     */
    public DrawableUtil tint2() {
        if (drawable == null) throw new NullPointerException("Did not set drawableRes, maybe.");
        // A color of 0 counts as unset, so fully transparent black cannot be used as a tint.
        if (tintColor == 0) throw new IllegalStateException("Did not set the color.");

        // mutate gives this drawable its own state, so the tint does not spread to other drawables
        // loaded from the same resource.
        tintedDrawable = drawable.mutate();
        tintedDrawable = DrawableCompat.wrap(tintedDrawable);
        DrawableCompat.setTint(tintedDrawable, tintColor);
        // SRC_IN keeps the drawable's alpha shape and replaces its colors with the tint.
        DrawableCompat.setTintMode(tintedDrawable, PorterDuff.Mode.SRC_IN);

        return this;
    }

    public DrawableUtil setTintColor(int color) {
        this.tintColor = color;
        return this;
    }

    public DrawableUtil setDrawableRes(@DrawableRes int drawableRes) {
        this.drawable = ContextCompat.getDrawable(context, drawableRes);
        return this;
    }
}
