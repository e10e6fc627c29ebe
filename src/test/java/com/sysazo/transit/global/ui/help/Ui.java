/*
 * Helpers that let Robolectric tests wait for asynchronous UI work and reach views they cannot get
 * otherwise. waitFor polls a condition while running the main looper. text finds a shown view by
 * its text, layout gives the window a size so lists bind rows, and field reads private fields by
 * reflection.
 */
package com.sysazo.transit.global.ui.help;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

/** Test helpers: wait for Rx work on the main looper, find shown views by their text. */
public final class Ui {

    private Ui() {
    }

    public static boolean waitFor(BooleanSupplier cond) {
        // Polls until the condition holds or 15 seconds pass, idling the main looper and sleeping
        // 20 ms each round.
        long end = System.currentTimeMillis() + 15000;
        while (!cond.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        // A last idle and check catch a condition met by work that ran at the end; the result is
        // returned, not thrown, so callers must assert it.
        shadowOf(Looper.getMainLooper()).idle();
        return cond.getAsBoolean();
    }

    /** The first shown TextView (or subclass) whose text contains text, or null. */
    public static TextView text(View v, String text) {
        // A hidden or gone view hides its whole subtree. Matching is by substring in child order,
        // so a search for 101 also finds a view showing SA101.
        if (v == null || v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = text(g.getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    public static TextView text(Activity a, String text) {
        return text(a.getWindow().getDecorView(), text);
    }

    /** Lays out the window so RecyclerViews bind their rows. */
    public static void layout(Activity a) {
        layout(a.getWindow().getDecorView());
    }

    public static void layout(View d) {
        // An exact 1080 by 5000 size gives lists room to bind many rows at once.
        d.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        d.layout(0, 0, 1080, 5000);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    public static <T> T field(Object o, String name) {
        // Searches from the object's own class up through its superclasses, so a subclass field
        // hides one of the same name above it; a wrong T fails only at the caller's cast.
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            try {
                java.lang.reflect.Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return (T) f.get(o);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalStateException("no field " + name);
    }
}
