/*
 * Builds the transit detail binding from an inflated tree of 26 slots: slot 0 is the FrameLayout
 * root and slots 1 to 25 come from the id map. The private constructor casts each slot into the
 * parent constructor, clears the root's tag, tags the root with this binding and requests a
 * rebind. The dirty flag, guarded by the instance lock, tells hasPendingBindings whether
 * executeBindings is still due.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import resources.ViewIds;

public class TransitDetailBindingImpl extends TransitDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // As a trace, ViewIds.transitIconFirst maps to slot 23, which the constructor reads first,
        // so it becomes iconFirst. ViewIds.transitDivider maps to slot 1, which is read last, and
        // becomes divider.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.transitDivider, 1);
        sViewsWithIds.put(ViewIds.transitLineIcon, 2);
        sViewsWithIds.put(ViewIds.transitArrivalText, 3);
        sViewsWithIds.put(ViewIds.transitTrainText, 4);
        sViewsWithIds.put(ViewIds.transitDepartureText, 5);
        sViewsWithIds.put(ViewIds.transitDurationText, 6);
        sViewsWithIds.put(ViewIds.transitDetailContainer, 7);
        sViewsWithIds.put(ViewIds.transitTransferText, 8);
        sViewsWithIds.put(ViewIds.transitPlatformText, 9);
        sViewsWithIds.put(ViewIds.transitNoteText, 10);
        sViewsWithIds.put(ViewIds.transitTagLayout, 11);
        sViewsWithIds.put(ViewIds.transitFareContainer, 12);
        sViewsWithIds.put(ViewIds.transitPriceText, 13);
        sViewsWithIds.put(ViewIds.transitOperatorText, 14);
        sViewsWithIds.put(ViewIds.transitStationText, 15);
        sViewsWithIds.put(ViewIds.transitRemarkText, 16);
        sViewsWithIds.put(ViewIds.transitFareText, 17);
        sViewsWithIds.put(ViewIds.transitFareLayout, 18);
        sViewsWithIds.put(ViewIds.transitContainerFirst, 19);
        sViewsWithIds.put(ViewIds.transitHeaderText, 20);
        sViewsWithIds.put(ViewIds.transitContainerSecond, 21);
        sViewsWithIds.put(ViewIds.transitIconSecond, 22);
        sViewsWithIds.put(ViewIds.transitIconFirst, 23);
        sViewsWithIds.put(ViewIds.transitTimeText, 24);
        sViewsWithIds.put(ViewIds.transitIconThird, 25);
    }
    private final android.widget.FrameLayout mboundView0;

    public TransitDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 26 covers slots 0 to 25, so a view mapped beyond 25 would need a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private TransitDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run in the parent's parameter order. Slot 18 must hold the fare layout widget and
        // slot 11 a FlexboxLayout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[12]
            , (com.google.android.flexbox.FlexboxLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (com.sysazo.transit.global.ui.widget.TransitDetailExFareLayout) bindings[18]
            , (android.view.View) bindings[1]
            );
        // Slot 0 has no parent field, so it is kept here. Its tag is cleared before setRootTag
        // stores this binding on the root.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first rebind is requested only after all fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the flag to 1 under the lock and then schedules executeBindings through
        // requestRebind.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until executeBindings runs, because both the initial
        // all-ones value and the 1 written by invalidateAll are nonzero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields exist, so every call returns false and no change triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Stores nothing, and any id is reported as handled.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Assigns no view values; it only clears the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
