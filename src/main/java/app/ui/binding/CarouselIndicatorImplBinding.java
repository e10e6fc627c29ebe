/*
 * Binds an inflated carousel indicator layout. The static id table tells
 * ViewDataBinding.mapBindings which slot of a six-entry array each view goes into, and the private
 * constructor casts those slots into the fields of CarouselIndicatorBinding, keeping slot 0, the
 * root LinearLayout, privately as container2. No variables are bound, so the dirty flag is the
 * only state: invalidateAll marks it, executeBindings clears it and hasPendingBindings reports it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.injection.ResourceIdSetA;

import com.sysazo.transit.global.R;

public class CarouselIndicatorImplBinding extends CarouselIndicatorBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Begins at -1L, with every bit set, so work shows as pending before the first
     * executeBindings; only zero means nothing is pending.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout container2;

    public CarouselIndicatorImplBinding(DataBindingComponent component, View view) {
        // 6 is the array size: slot 0 for the root plus slots 1 to 5 from sViewsWithIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, sIncludes, sViewsWithIds));
    }

    private CarouselIndicatorImplBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0,
                (android.widget.ImageView) views[1],
                (me.relex.circleindicator.CircleIndicator) views[5],
                (android.widget.LinearLayout) views[2],
                (android.widget.TextView) views[3],
                (android.widget.TextView) views[4]);
        this.container2 = (LinearLayout) views[0];
        // The root's tag is cleared, then setRootTag tags the view with this binding, and the
        // constructor ends by scheduling the first bind.
        this.container2.setTag(null);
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

    static {
        sViewsWithIds = new SparseIntArray();
        // content_walk_through is also the walk-through page's layout, so its views keep the ids
        // WalkThroughPageFragment binds.
        sViewsWithIds.put(R.id.image_walk_through_image, 1);
        sViewsWithIds.put(ResourceIdSetA.carouselContainer, 2);
        sViewsWithIds.put(R.id.text_walk_through_main, 3);
        sViewsWithIds.put(R.id.text_walk_through_sub, 4);
        sViewsWithIds.put(R.id.indicator, 5);
    }
}
