/*
 * Binds the web page layout and fills the fields declared by WebPageBinding.
 * ViewDataBinding.mapBindings fills a seventeen-slot array, using the static id table for slots 2
 * to 16, with slot 0 a RelativeLayout and slot 1 a FrameLayout. The constructor casts each slot to
 * the type the superclass constructor expects, wraps the error layout with ErrorStateView.bind
 * when present, then clears the tags of the inherited rootView and webContainer. A dirty flag
 * guarded by the instance lock is the only state, set by invalidateAll and cleared by
 * executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.injection.ResourceIdSetA;
import im.delight.android.webview.AdvancedWebView;

public class Station extends WebPageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work even before the constructor runs invalidateAll().
     */
    private long mDirtyFlags = -1L;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIdSetA.errorLayout, 2);
        sViewsWithIds.put(ResourceIdSetA.webTopRow, 3);
        sViewsWithIds.put(ResourceIdSetA.webMiddleRow, 4);
        sViewsWithIds.put(ResourceIdSetA.webImage, 5);
        sViewsWithIds.put(ResourceIdSetA.webSubtitleText, 6);
        sViewsWithIds.put(ResourceIdSetA.webTitleText, 7);
        sViewsWithIds.put(ResourceIdSetA.webCaptionText, 8);
        sViewsWithIds.put(ResourceIdSetA.webBottomRow, 9);
        sViewsWithIds.put(ResourceIdSetA.webStatusText, 10);
        sViewsWithIds.put(ResourceIdSetA.webInfoText, 11);
        sViewsWithIds.put(ResourceIdSetA.webNoteText, 12);
        sViewsWithIds.put(ResourceIdSetA.divider, 13);
        sViewsWithIds.put(ResourceIdSetA.webList, 14);
        sViewsWithIds.put(ResourceIdSetA.webProgress, 15);
        sViewsWithIds.put(ResourceIdSetA.webView, 16);
    }

    public Station(DataBindingComponent component, View view) {
        // 17 is one more than the highest slot, 16 for webView.
        this(component, view, ViewDataBinding.mapBindings(component, view, 17, sIncludes, sViewsWithIds));
    }

    private Station(DataBindingComponent component, View view, Object[] views) {
        // The casts must stay in the order of WebPageBinding's constructor parameters; the error
        // argument becomes null rather than a binding when views[2] was not found.
        super(component, view, 0,
                (RelativeLayout) views[0],
                (ImageView) views[5],
                views[2] != null ? ErrorStateView.bind((View) views[2]) : null,
                (FrameLayout) views[1],
                (LinearLayout) views[3],
                (LinearLayout) views[4],
                (LinearLayout) views[9],
                (ProgressBar) views[15],
                (RecyclerView) views[14],
                (TextView) views[7],
                (TextView) views[6],
                (TextView) views[8],
                (TextView) views[11],
                (TextView) views[10],
                (TextView) views[12],
                (View) views[13],
                (AdvancedWebView) views[16]);
        // rootView and webContainer come from WebPageBinding and are read here only after the
        // super call has run.
        this.rootView.setTag(null);
        this.webContainer.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending for hasPendingBindings; requestRebind runs after
            // the synchronized block so the lock is not held while a rebind is scheduled.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

}
