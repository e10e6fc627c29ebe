/*
 * Gives ConstraintItemBinding its six child views plus the root ConstraintLayout by mapping view
 * IDs to slots of a 7-slot array that mapBindings fills. The root stays private in mRootLayout
 * rather than going to the base class. The dirty flag set by invalidateAll in the constructor
 * keeps hasPendingBindings true until executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.injection.ResourceIdSetA;

public class ConstraintItemBindingImpl extends ConstraintItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Six IDs fill slots 1 to 6; slot 0 is the root, which is why mapBindings is given 7.
        sViewsWithIds.put(ResourceIdSetA.constraint_item_icon, 1);
        sViewsWithIds.put(ResourceIdSetA.constraint_item_title, 2);
        sViewsWithIds.put(ResourceIdSetA.constraint_item_text, 3);
        sViewsWithIds.put(ResourceIdSetA.constraint_item_label, 4);
        sViewsWithIds.put(ResourceIdSetA.constraint_item_image, 5);
        sViewsWithIds.put(ResourceIdSetA.constraint_item_space, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    public ConstraintItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ConstraintItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matches the base constructor, not the slots: slot 5, the constraint_item_image
        // view, comes first, and slot 6 is cast to Space. A view of another type in the layout
        // makes the cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.Space) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 is always the root view here, cast to the layout type the inflated file must have
        // at its top.
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Leaves the flag at 1, so a freshly built binding reports pending bindings until its
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
