/*
 * Fluent helper that loads a drawable resource, tints it with one colour and shows it in an
 * ImageView. Calls must come in order: setDrawableRes and setColor, then tint2, then into;
 * skipping a step makes the next one throw.
 */
package app.util;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class DrawableTinter {
    private Context context;
    private Drawable drawable;
    private int color;
    private Drawable tintedDrawable;

    public DrawableTinter(Context context) {
        this.context = context;
    }

    public static DrawableTinter create(Context context) {
        return new DrawableTinter(context);
    }

    public void into(ImageView into) {
        if (tintedDrawable == null)
            throw new NullPointerException("It is necessary to call tint()");
        into.setImageDrawable(tintedDrawable);
    }

    /**
     * A colour of 0 is rejected, so fully transparent black can't be used as a tint.
     */
    public DrawableTinter tint2() {
        if (drawable == null)
            throw new NullPointerException("Did not set drawableRes, maybe.");
        if (color == 0)
            throw new IllegalStateException("Did not set the color.");
        // mutate() gives this drawable its own state, so the tint does not spread to other
        // drawables loaded from the same resource. SRC_IN keeps the image's alpha and replaces its
        // colour.
        this.tintedDrawable = drawable.mutate();
        tintedDrawable = androidx.core.graphics.drawable.DrawableCompat.wrap(tintedDrawable);
        androidx.core.graphics.drawable.DrawableCompat.setTint(tintedDrawable, color);
        androidx.core.graphics.drawable.DrawableCompat.setTintMode(tintedDrawable, PorterDuff.Mode.SRC_IN);
        return this;
    }

    public DrawableTinter setColor(int color) {
        this.color = color;
        return this;
    }

    public DrawableTinter setDrawableRes(int drawableRes) {
        this.drawable = androidx.core.content.ContextCompat.getDrawable(context, drawableRes);
        return this;
    }
}
