/*
 * Binds the walk-through layout, which includes a nested content layout with its own binding. The
 * include table places that nested binding in slot 2, the id table fills slots 3 to 8, and the
 * constructor registers the nested binding as contained. Each dirty-state method also covers the
 * nested binding: invalidateAll invalidates both, hasPendingBindings reports pending work in
 * either, and executeBindings clears this flag and then runs the nested binding's pending work.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.injection.ResourceIdSetA;
import app.injection.ResourceIdSetC;

public class WalkThroughBinding extends AbstractWalkThroughBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The include table is sized to the slot count, 9. Entry 1 says the view in slot 1 holds
        // an include named content_walk_through, whose binding goes to slot 2 and is built for the
        // given layout id.
        ViewDataBinding.IncludedLayouts _sIncludes = new ViewDataBinding.IncludedLayouts(9);
        _sIncludes.setIncludes(1, new String[]{"content_walk_through"}, new int[]{2}, new int[]{ResourceIdSetC.content_walk_through});
        SparseIntArray _sViewsWithIds = new SparseIntArray();
        _sViewsWithIds.put(ResourceIdSetA.start_button, 3);
        _sViewsWithIds.put(ResourceIdSetA.bottom_bar, 4);
        _sViewsWithIds.put(ResourceIdSetA.agree_check_box, 5);
        _sViewsWithIds.put(ResourceIdSetA.skip_text, 6);
        _sViewsWithIds.put(ResourceIdSetA.walk_through_layout, 7);
        _sViewsWithIds.put(ResourceIdSetA.pager, 8);
        sIncludes = _sIncludes;
        sViewsWithIds = _sViewsWithIds;
    }

    private final FrameLayout mboundView1;
    private final RelativeLayout rootLayout2;
    private long mDirtyFlags2 = -1L;

    public WalkThroughBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private WalkThroughBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes one local field where the other bindings here pass zero; the base class sizes its
        // per-field tracking from this count.
        super(bindingComponent, root, 1
                , (Button) bindings[3]
                , (CheckBox) bindings[5]
                , (CarouselIndicatorBinding) bindings[2]
                , (RelativeLayout) bindings[7]
                , (LinearLayout) bindings[4]
                , (ViewPager) bindings[8]
                , (TextView) bindings[6]
        );
        // Makes this binding the nested binding's parent, so a rebind requested by the nested
        // binding is routed through this one.
        this.setContainedBinding(this.contentWalkThrough);
        this.rootLayout2 = (RelativeLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags2 = 0L;
        }

        // Runs the nested binding's pending work after this binding's flag is cleared, so both
        // finish in one pass.
        ViewDataBinding.executeBindingsOn(this.contentWalkThrough);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags2 != 0L) {
                return true;
            }
        }

        return this.contentWalkThrough.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks work as pending. The nested binding is invalidated too, so
            // both run on the next pass.
            this.mDirtyFlags2 = 2L;
        }

        this.contentWalkThrough.invalidateAll();
        this.requestRebind();
    }
}
