/*
 * Gives SearchFragmentBinding its card, search input, icon, filter layout, results list, toolbar
 * and divider plus a CoordinatorLayout root. mapBindings builds an 8-slot array from the ID table
 * and the constructor casts each slot in base-parameter order. The binding has no variables and no
 * observed fields: setVariable stores nothing, onFieldChange handles no id, and executeBindings
 * only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.injection.ResourceIdSetA;

public class SearchFragmentBindingImpl extends SearchFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Seven IDs use slots 1 to 7; slot 0 is the root, giving the size 8.
        sViewsWithIds.put(ResourceIdSetA.search_card, 1);
        sViewsWithIds.put(ResourceIdSetA.search_results, 2);
        sViewsWithIds.put(ResourceIdSetA.search_toolbar, 3);
        sViewsWithIds.put(ResourceIdSetA.search_filter_layout, 4);
        sViewsWithIds.put(ResourceIdSetA.search_input, 5);
        sViewsWithIds.put(ResourceIdSetA.search_icon, 6);
        sViewsWithIds.put(ResourceIdSetA.search_divider, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mRootLayout;

    public SearchFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SearchFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1, search_card, becomes cardView; slot 5 becomes searchInput and slot 7 the
        // divider. The 0 local field count matches the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.view.View) bindings[7]
            );
        this.mRootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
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

    /**
     * Returns true for every variableId and keeps no reference to the value passed in.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With zero local fields there are no cases to match, so every call returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Clears the flag; nothing is written to the views, so hasPendingBindings turns false after
     * the first rebind.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
