/*
 * Binds the detail-form layout in three steps: a static table maps each view id to a slot, the
 * public constructor walks the inflated hierarchy to fill those slots, and the private constructor
 * casts each slot into the base class's typed fields. executeBindings only clears the dirty flag
 * and writes nothing to any view. hasPendingBindings and invalidateAll share that flag under the
 * object lock, and the library calls executeBindings on the rebind that invalidateAll schedules.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import app.injection.ResourceIdSetA;

public class DetailFormBinding extends AbstractDetailFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        ViewDataBinding.IncludedLayouts _sIncludes = null;
        // Slot 0 is reserved for the root, so ids take slots 1 to 18. For example, the view with
        // id third_button ends up in bindings[1] and is passed as the thirdButton argument.
        SparseIntArray _sViewsWithIds = new SparseIntArray();
        _sViewsWithIds.put(ResourceIdSetA.third_button, 1);
        _sViewsWithIds.put(ResourceIdSetA.second_button, 2);
        _sViewsWithIds.put(ResourceIdSetA.first_button, 3);
        _sViewsWithIds.put(ResourceIdSetA.spinner, 4);
        _sViewsWithIds.put(ResourceIdSetA.summary_text, 5);
        _sViewsWithIds.put(ResourceIdSetA.caption_text, 6);
        _sViewsWithIds.put(ResourceIdSetA.label_text, 7);
        _sViewsWithIds.put(ResourceIdSetA.value_text, 8);
        _sViewsWithIds.put(ResourceIdSetA.hint_text, 9);
        _sViewsWithIds.put(ResourceIdSetA.detail_text, 10);
        _sViewsWithIds.put(ResourceIdSetA.price_text, 11);
        _sViewsWithIds.put(ResourceIdSetA.status_text, 12);
        _sViewsWithIds.put(ResourceIdSetA.note_text, 13);
        _sViewsWithIds.put(ResourceIdSetA.title_text, 14);
        _sViewsWithIds.put(ResourceIdSetA.subtitle_text, 15);
        _sViewsWithIds.put(ResourceIdSetA.barrier, 16);
        _sViewsWithIds.put(ResourceIdSetA.app_bar, 17);
        _sViewsWithIds.put(ResourceIdSetA.toolbar, 18);
        sIncludes = _sIncludes;
        sViewsWithIds = _sViewsWithIds;
    }

    private final CoordinatorLayout coordinatorLayout;
    /**
     * -1L marks every bit dirty. The constructor's invalidateAll call replaces it with 1L right
     * away.
     */
    private long mDirtyFlags = -1L;

    public DetailFormBinding(DataBindingComponent bindingComponent, View root) {
        // The slot count 19 must exceed the largest slot in the id table, 18, or mapBindings would
        // write past the end of the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private DetailFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[17]
                , (Button) bindings[3]
                , (TextView) bindings[14]
                , (TextView) bindings[15]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (Spinner) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (Barrier) bindings[16]
                , (Button) bindings[2]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (Button) bindings[1]
                , (Toolbar) bindings[18]
        );
        // The root sits in slot 0. Its plain tag, which the library used to find it, is cleared,
        // while setRootTag stores this binding under a separate keyed tag so the binding can be
        // fetched from the root later.
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.setRootTag(root);
        // Schedules a first executeBindings pass; until that pass runs, hasPendingBindings reports
        // true.
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }
}
