package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.injection.ResourceIdSetA;

/**
 * Concrete carousel indicator binding. Its root is a LinearLayout.
 */
public class CarouselIndicatorImplBinding extends CarouselIndicatorBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    /**
     * The root at slot 0, kept apart from the inherited container, which is slot 2.
     */
    private final LinearLayout container2;

    public CarouselIndicatorImplBinding(DataBindingComponent component, View view) {
        // 6 slots: the root at 0 and the mapped views at 1 to 5.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, sIncludes, sViewsWithIds));
    }

    private CarouselIndicatorImplBinding(DataBindingComponent component, View view, Object[] views) {
        // Arguments follow the base constructor's order: the icon (slot 1), the indicator (slot
        // 5), then the container and texts (slots 2 to 4).
        super(component, view, 0,
                (android.widget.ImageView) views[1],
                (me.relex.circleindicator.CircleIndicator) views[5],
                (android.widget.LinearLayout) views[2],
                (android.widget.TextView) views[3],
                (android.widget.TextView) views[4]);
        this.container2 = (LinearLayout) views[0];
        // Clears the root's layout tag before setRootTag tags it with this binding.
        this.container2.setTag(null);
        setRootTag(view);
        r();
    }

    @Override
    protected void h() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean p() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void r() {
        synchronized (this) {
            // Sets the dirty bit under the lock shared with h() and p(), then calls x() outside
            // it.
            mDirtyFlags = 1L;
        }
        x();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIdSetA.carouselIcon, 1);
        sViewsWithIds.put(ResourceIdSetA.carouselContainer, 2);
        sViewsWithIds.put(ResourceIdSetA.carouselTitle, 3);
        sViewsWithIds.put(ResourceIdSetA.carouselSubtitle, 4);
        sViewsWithIds.put(ResourceIdSetA.carouselIndicator, 5);
    }
}
