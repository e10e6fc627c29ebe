/*
 * Builds the concrete binding for the collapsing header layout from a root view. A static table
 * maps each view id to a slot from 1 to 37, with the root RelativeLayout at slot 0. mapBindings
 * fills a 38-element array from that table, and the private constructor casts the entries and
 * hands them to the parent constructor in its positional order. Because no variables are bound,
 * the only state is a dirty flag: invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.injection.ResourceIdSetA;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class CollapsingHeaderBindingImpl extends CollapsingHeaderBinding {
    /**
     * A null value means the layout has no included layouts that carry their own bindings, so
     * mapBindings resolves only the ids listed below.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps a view resource id to its index in the array returned by mapBindings. Each index must
     * be unique and less than the count passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, with every bit set, so the binding counts as pending until the first
     * executeBindings runs.
     */
    private long mDirtyFlags = -1;
    /**
     * The root view at slot 0. It has no entry in sViewsWithIds because mapBindings places the
     * root at index 0 on its own.
     */
    private final RelativeLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ResourceIdSetA.collapsingHeaderLayout, 1);
        sViewsWithIds.put(ResourceIdSetA.collapsingToolbarLayout, 2);
        sViewsWithIds.put(ResourceIdSetA.lineInfoLayout, 3);
        sViewsWithIds.put(ResourceIdSetA.actionView, 4);
        sViewsWithIds.put(ResourceIdSetA.detailMessage, 5);
        sViewsWithIds.put(ResourceIdSetA.toolbar, 6);
        sViewsWithIds.put(ResourceIdSetA.lineStopLayout, 7);
        sViewsWithIds.put(ResourceIdSetA.endMessage2, 8);
        sViewsWithIds.put(ResourceIdSetA.endMessage1, 9);
        sViewsWithIds.put(ResourceIdSetA.subMessage2, 10);
        sViewsWithIds.put(ResourceIdSetA.endSubMessage, 11);
        sViewsWithIds.put(ResourceIdSetA.bottomDivider2, 12);
        sViewsWithIds.put(ResourceIdSetA.bottomDivider1, 13);
        sViewsWithIds.put(ResourceIdSetA.lineInfoLeadingIcon, 14);
        sViewsWithIds.put(ResourceIdSetA.bottomMessage, 15);
        sViewsWithIds.put(ResourceIdSetA.bottomLayout, 16);
        sViewsWithIds.put(ResourceIdSetA.bottomLayoutButton3, 17);
        sViewsWithIds.put(ResourceIdSetA.bottomLayoutButton1, 18);
        sViewsWithIds.put(ResourceIdSetA.bottomLayoutButton4, 19);
        sViewsWithIds.put(ResourceIdSetA.endMessage4, 20);
        sViewsWithIds.put(ResourceIdSetA.endMessageDivider, 21);
        sViewsWithIds.put(ResourceIdSetA.secondaryText, 22);
        sViewsWithIds.put(ResourceIdSetA.titleView, 23);
        sViewsWithIds.put(ResourceIdSetA.topIconSubMessageDivider, 24);
        sViewsWithIds.put(ResourceIdSetA.actionLayout, 25);
        sViewsWithIds.put(ResourceIdSetA.endMessage3, 26);
        sViewsWithIds.put(ResourceIdSetA.primaryText, 27);
        sViewsWithIds.put(ResourceIdSetA.endMessage6, 28);
        sViewsWithIds.put(ResourceIdSetA.endIconLayout, 29);
        sViewsWithIds.put(ResourceIdSetA.endMessage5, 30);
        sViewsWithIds.put(ResourceIdSetA.iconMessage, 31);
        sViewsWithIds.put(ResourceIdSetA.lineMessage, 32);
        sViewsWithIds.put(ResourceIdSetA.footerLayout, 33);
        sViewsWithIds.put(ResourceIdSetA.topIconMessage, 34);
        sViewsWithIds.put(ResourceIdSetA.footerLineDivider, 35);
        sViewsWithIds.put(ResourceIdSetA.bottomLayoutButton2, 36);
        sViewsWithIds.put(ResourceIdSetA.primaryTextLayout, 37);
    }

    public CollapsingHeaderBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View root) {
        // 38 slots cover indices 0 through 37: the root plus the 37 mapped ids. Adding an id at
        // index 38 without raising this count would make mapBindings index past the end of the
        // array.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 38, includedLayouts, sViewsWithIds));
    }

    private CollapsingHeaderBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View root, Object[] objArr) {
        // Each cast follows the parent's parameter order. For example, objArr[18] is the
        // bottomLayoutButton1 view and becomes arrivalButton, objArr[23] is titleView and becomes
        // address, and objArr[1] becomes appBar.
        super(dataBindingComponent, root, 0, (Button) objArr[18], (Button) objArr[36], (Button) objArr[17], (Button) objArr[19], (TextView) objArr[23], (View) objArr[24], (TextView) objArr[22], (AppBarLayout) objArr[1], (LinearLayout) objArr[25], (LinearLayout) objArr[29], (TextView) objArr[26], (TextView) objArr[30], (TextView) objArr[28], (TextView) objArr[32], (TextView) objArr[27], (TextView) objArr[31], (CollapsingToolbarLayout) objArr[2], (LinearLayout) objArr[7], (TextView) objArr[10], (View) objArr[35], (TextView) objArr[34], (TextView) objArr[9], (LinearLayout) objArr[37], (ImageView) objArr[4], (RelativeLayout) objArr[3], (TextView) objArr[5], (LinearLayout) objArr[33], (TextView) objArr[8], (TextView) objArr[20], (View) objArr[21], (TextView) objArr[11], (ImageView) objArr[14], (View) objArr[13], (View) objArr[12], (TextView) objArr[15], (LinearLayout) objArr[16], (Toolbar) objArr[6]);
        RelativeLayout relativeLayout = (RelativeLayout) objArr[0];
        this.mboundView0 = relativeLayout;
        // Clears the tag on the root view; setRootTag then records this binding on the root so it
        // can be looked up from the view.
        relativeLayout.setTag(null);
        setRootTag(root);
        // Runs last, after all fields are assigned, so the first rebind it schedules sees a fully
        // built binding.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so running the bindings only marks the state
            // as clean.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or any invalidateAll call until executeBindings next runs.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the lowest bit. requestRebind runs outside the lock so that scheduling
            // does not hold this instance's monitor.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
