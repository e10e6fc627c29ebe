/*
 * Binds the billing screen, whose layout has a FrameLayout root and one ProgressBar. mapBindings
 * fills a two-slot array: slot 0 for the root and slot 1 for the view with ID billing_loading. The
 * constructor passes slot 1 up as progressBar. With no bound expressions, executeBindings only
 * clears dirtyFlags.
 */
package com.sysazo.transit.global.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.transit.global.R;

public class ActivityPlayBillingBindingImpl extends ActivityPlayBillingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.billing_loading, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    /**
     * Starts at -1, so the binding counts as pending until its first executeBindings.
     * invalidateAll sets it to 1.
     */
    private long dirtyFlags = -1;
    public ActivityPlayBillingBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        requestRebind();
    }

    private ActivityPlayBillingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[1]
            );
        // The root tag is cleared before setRootTag links root to this binding. invalidateAll then
        // requests the first rebind.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
