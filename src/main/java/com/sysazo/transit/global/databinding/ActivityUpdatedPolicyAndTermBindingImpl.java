/*
 * Binds the policy-update screen's views to the fields of its base class, with no data variables.
 * viewIdMap numbers four view IDs from 1 to 4, and mapBindings fills five slots with the
 * ConstraintLayout root at 0. The constructor passes the slots up with their types. invalidateAll
 * marks the binding dirty, and executeBindings, having nothing to evaluate, clears it.
 */
package com.sysazo.transit.global.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.transit.global.R;

public class ActivityUpdatedPolicyAndTermBindingImpl extends ActivityUpdatedPolicyAndTermBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.layout_updated_policy_and_term, 1);
        viewIdMap.put(R.id.check_updated_policy_and_term_privacy, 2);
        viewIdMap.put(R.id.text_updated_policy_and_term_privacy, 3);
        viewIdMap.put(R.id.button_updated_policy_and_term_button_bar, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts at -1, so hasPendingBindings is true before the first executeBindings.
     */
    private long dirtyFlags = -1;
    public ActivityUpdatedPolicyAndTermBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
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

    private ActivityUpdatedPolicyAndTermBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the base parameters. Slot 4, the button bar ID, becomes
        // button, slot 2 the CheckBox, slot 1 the layout and slot 3 the TextView.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links root to this binding before invalidateAll requests the first rebind.
        setRootTag(root);
        invalidateAll();
    }

}
