/*
 * Builds the concrete detail binding from a root view. A static table assigns ten view ids to
 * slots 1 through 10, mapBindings fills an 11-element array with the root RelativeLayout at slot
 * 0, and the private constructor passes the cast entries to the parent in its parameter order. The
 * class has no variables or observable fields, so setVariable and onFieldChange do no work. A
 * single dirty bit is set by invalidateAll and cleared by executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.injection.ResourceIdSetA;

import com.google.android.flexbox.FlexboxLayout;
import com.sysazo.transit.global.ui.widget.breadcrumb.TransitBreadcrumbView;

public class RouteDetailBindingImpl extends RouteDetailBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;
    private final RelativeLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Indices must stay unique and below the count of 11 given to mapBindings.
        sparseIntArray.put(ResourceIdSetA.routeDetailHeaderFrame, 1);
        sViewsWithIds.put(ResourceIdSetA.routeDetailContentFrame, 2);
        sViewsWithIds.put(ResourceIdSetA.routeDetailTitle, 3);
        sViewsWithIds.put(ResourceIdSetA.routeDetailInfo, 4);
        sViewsWithIds.put(ResourceIdSetA.routeDetailFooterFrame, 5);
        sViewsWithIds.put(ResourceIdSetA.routeDetailHint, 6);
        sViewsWithIds.put(ResourceIdSetA.routeDetailSubtitleMessage, 7);
        sViewsWithIds.put(ResourceIdSetA.routeDetailTags, 8);
        sViewsWithIds.put(ResourceIdSetA.routeDetailBreadcrumb, 9);
        sViewsWithIds.put(ResourceIdSetA.routeDetailSubtitleLabel, 10);
    }

    public RouteDetailBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View root) {
        // 11 covers the root at index 0 plus the ten mapped ids.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 11, includedLayouts, sViewsWithIds));
    }

    private RouteDetailBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View root, Object[] objArr) {
        // Order follows the parent constructor. For example, objArr[5], the footer frame id,
        // becomes footerFrame, objArr[1] becomes headerFrame, and objArr[9] is cast to
        // TransitBreadcrumbView for breadcrumbLayout.
        super(dataBindingComponent, root, 0, (FrameLayout) objArr[5], (LinearLayout) objArr[1], (TransitBreadcrumbView) objArr[9], (FlexboxLayout) objArr[8], (FrameLayout) objArr[2], (TextView) objArr[6], (TextView) objArr[7], (TextView) objArr[10], (TextView) objArr[3], (TextView) objArr[4]);
        RelativeLayout relativeLayout = (RelativeLayout) objArr[0];
        this.mboundView0 = relativeLayout;
        // Clears the root's tag before setRootTag records this binding on the root view.
        relativeLayout.setTag(null);
        setRootTag(root);
        // Called last so the first scheduled rebind sees every field assigned.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variableId without storing the value, so no call here can change
        // what is displayed.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so any reported field change returns false and
        // never marks the binding dirty.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single dirty bit under the lock and then requests a rebind outside it.
            // hasPendingBindings stays true until executeBindings clears the bit.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
