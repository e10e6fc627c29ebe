/*
 * Binds the results layout whose root is a CoordinatorLayout. The static table maps seventeen view
 * ids to slots 2 to 18 of a nineteen-slot array that ViewDataBinding.mapBindings fills; slot 0 is
 * the coordinator root and slot 1 holds the view that is wrapped as a BottomNavigationBinding. The
 * private constructor casts each slot into the matching ResultsBinding field, clears the root's
 * tag, tags the view with this binding and calls invalidateAll. No expressions are bound, so
 * executeBindings only clears the dirty flag that invalidateAll sets.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import app.injection.ResourceIdSetA;

public class ResultsCoordinatorBinding extends ResultsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set so hasPendingBindings is true from construction; any nonzero value
     * counts as pending.
     */
    private long mDirtyFlags = -1L;
    private final BottomNavigationBinding header;
    private final CoordinatorLayout coordinatorRoot;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIdSetA.resultsAppBar, 2);
        sViewsWithIds.put(ResourceIdSetA.divider, 3);
        sViewsWithIds.put(ResourceIdSetA.toolbar, 4);
        sViewsWithIds.put(ResourceIdSetA.resultsBackIcon, 5);
        sViewsWithIds.put(ResourceIdSetA.resultsSubtitle, 6);
        sViewsWithIds.put(ResourceIdSetA.resultsTitle, 7);
        sViewsWithIds.put(ResourceIdSetA.resultsContainer, 8);
        sViewsWithIds.put(ResourceIdSetA.resultsFourthLabel, 9);
        sViewsWithIds.put(ResourceIdSetA.resultsSeventhLabel, 10);
        sViewsWithIds.put(ResourceIdSetA.resultsFifthLabel, 11);
        sViewsWithIds.put(ResourceIdSetA.resultsSixthLabel, 12);
        sViewsWithIds.put(ResourceIdSetA.resultsSecondLabel, 13);
        sViewsWithIds.put(ResourceIdSetA.resultsThirdLabel, 14);
        sViewsWithIds.put(ResourceIdSetA.resultsEighthLabel, 15);
        sViewsWithIds.put(ResourceIdSetA.resultsBackground, 16);
        sViewsWithIds.put(ResourceIdSetA.resultsFirstLabel, 17);
        sViewsWithIds.put(ResourceIdSetA.resultsMenuIcon, 18);
    }

    public ResultsCoordinatorBinding(DataBindingComponent component, View view) {
        // 19 covers slots 0 to 18, the highest slot being 18 for resultsMenuIcon.
        this(component, view, ViewDataBinding.mapBindings(component, view, 19, sIncludes, sViewsWithIds));
    }

    private ResultsCoordinatorBinding(DataBindingComponent component, View view, Object[] views) {
        // Arguments follow the ResultsBinding parameter order, not slot order: for example
        // background comes from slot 16 and firstLabel from slot 17, matching resultsBackground
        // and resultsFirstLabel in the table.
        super(component, view, 0,
                (AppBarLayout) views[2],
                (View) views[16],
                (ImageView) views[5],
                (TextView) views[7],
                (LinearLayout) views[8],
                (TextView) views[6],
                (ImageView) views[18],
                (TextView) views[17],
                (TextView) views[13],
                (TextView) views[14],
                (TextView) views[9],
                (TextView) views[11],
                (TextView) views[12],
                (TextView) views[10],
                (TextView) views[15],
                (Toolbar) views[4],
                (View) views[3]);
        // Slot 1 has no entry in sViewsWithIds; if mapBindings leaves it null, header is set to
        // null instead of passing null to BottomNavigationBinding.bind.
        this.header = views[1] != null ? BottomNavigationBinding.bind((View) views[1]) : null;
        this.coordinatorRoot = (CoordinatorLayout) views[0];
        this.coordinatorRoot.setTag(null);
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
            // Sets the dirty bit under the lock shared with executeBindings() and hasPendingBindings(), then calls requestRebind() outside
            // it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
