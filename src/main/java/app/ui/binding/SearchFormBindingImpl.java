/*
 * Builds the main search screen binding from an inflated tree of 34 slots and passes the views to
 * the AbstractMainSearchBinding constructor. Slot 0 is a FrameLayout root, slot 1 a
 * CoordinatorLayout, and slot 2 an included layout bound through RelativeLayoutBinding. Slots 3 to
 * 33 come from the id map and include an app bar, a toolbar, a sliding pane, a switch, four
 * floating action buttons, three lists and several sections. After the parent constructor runs,
 * slots 0 and 1 lose their tags, the root is tagged and a rebind is requested.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import resources.ViewIds;

public class SearchFormBindingImpl extends AbstractMainSearchBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes are declared, so the included layout is found through its id entry,
        // ViewIds.searchIncludedLayout at slot 2.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.searchIncludedLayout, 2);
        sViewsWithIds.put(ViewIds.searchFirstView, 3);
        sViewsWithIds.put(ViewIds.searchSlidingPane, 4);
        sViewsWithIds.put(ViewIds.searchSwitchLayout, 5);
        sViewsWithIds.put(ViewIds.searchSwitch, 6);
        sViewsWithIds.put(ViewIds.searchAppBar, 7);
        sViewsWithIds.put(ViewIds.searchSecondView, 8);
        sViewsWithIds.put(ViewIds.toolbar, 9);
        sViewsWithIds.put(ViewIds.searchStationsInput, 10);
        sViewsWithIds.put(ViewIds.searchTimeAndExecute, 11);
        // The four floating buttons take slots 12 to 15 in id order, but the constructor reads
        // them as 14, 15, 12, 13. So ViewIds.searchFirstFab reaches the parent as the fifteenth
        // argument.
        sViewsWithIds.put(ViewIds.searchFirstFab, 12);
        sViewsWithIds.put(ViewIds.searchSecondFab, 13);
        sViewsWithIds.put(ViewIds.searchThirdFab, 14);
        sViewsWithIds.put(ViewIds.searchFourthFab, 15);
        sViewsWithIds.put(ViewIds.searchFirstLabel, 16);
        sViewsWithIds.put(ViewIds.searchSecondLabel, 17);
        sViewsWithIds.put(ViewIds.searchThirdLabel, 18);
        sViewsWithIds.put(ViewIds.searchIcon, 19);
        sViewsWithIds.put(ViewIds.searchFirstButton, 20);
        sViewsWithIds.put(ViewIds.searchSecondButton, 21);
        sViewsWithIds.put(ViewIds.searchThirdButton, 22);
        sViewsWithIds.put(ViewIds.searchSectionLayout, 23);
        sViewsWithIds.put(ViewIds.searchFirstText, 24);
        sViewsWithIds.put(ViewIds.searchSecondText, 25);
        sViewsWithIds.put(ViewIds.searchThirdText, 26);
        sViewsWithIds.put(ViewIds.searchFirstSection, 27);
        sViewsWithIds.put(ViewIds.searchFirstList, 28);
        sViewsWithIds.put(ViewIds.searchSecondSection, 29);
        sViewsWithIds.put(ViewIds.searchThirdSection, 30);
        sViewsWithIds.put(ViewIds.searchSecondList, 31);
        sViewsWithIds.put(ViewIds.searchFourthSection, 32);
        sViewsWithIds.put(ViewIds.searchThirdList, 33);
    }
    private final android.widget.FrameLayout mboundView0;
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView1;

    public SearchFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 34 is one more than the highest slot, 33, so a new mapped view needs a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private SearchFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order, and several app widget
        // types are cast here. A wrong type in any slot, such as a non-RecyclerView at slot 28,
        // throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (android.widget.Button) bindings[22]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (com.sysazo.transit.global.ui.widget.SearchTimeAndExecute) bindings[11]
            , (com.sysazo.transit.global.ui.widget.PairStationsInputLayout) bindings[10]
            , (bindings[2] != null) ? app.ui.binding.RelativeLayoutBinding.bind((android.view.View) bindings[2]) : null
            , (android.view.View) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[14]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[15]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[12]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[23]
            , (com.sysazo.transit.global.ui.widget.MySlidingPaneLayout) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.view.View) bindings[8]
            );
        // Slots 0 and 1 are kept privately because no parent field takes them; their tags are
        // cleared like those of the other bound views.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first rebind after every field is assigned.
        invalidateAll();
    }

    /**
     * Sets the flag under the instance lock and calls requestRebind after releasing it, which
     * schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the same lock that invalidateAll and executeBindings use, so the read
     * sees the latest write from either.
     */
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so field changes never trigger a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Stores nothing for any id and returns true.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Sets no view values; this only clears the flag, which ends the pending state.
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
