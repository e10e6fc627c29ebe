package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.injection.ResourceIdSetC;

/**
 * DataBinding for the pager layout.
 */
public abstract class PagerActivityBinding extends ViewDataBinding {
    /**
     * The page number text.
     */
    public final TextView pageCount;
    /**
     * The toolbar view.
     */
    public final Toolbar toolbar;
    /**
     * The view pager reference.
     */
    public final ViewPager viewPager;
    /**
     * The icon image.
     */
    public final ImageView iconView;

    /**
     * Instantiates a 'PagerActivityBinding'.
     *
     * @param component   the data binding component.
     * @param root        the root view reference.
     * @param count       the local field count.
     * @param titleViewInput the text view heading.
     * @param toolbarInput the toolbar view.
     * @param viewPagerInput the view pager reference.
     * @param iconViewInput the icon image.
     */
    protected PagerActivityBinding(Object component, View root, int count, TextView titleViewInput, Toolbar toolbarInput, ViewPager viewPagerInput, ImageView iconViewInput){
        // count is the number of local observable fields. PagerActivityBindingImpl passes 0.
        super(component, root, count);
        // The assignments mirror the parameter list. PagerActivityBindingImpl passes slots 1, 2, 4
        // and 3 in this order, so a change must be made in both places.
        pageCount = titleViewInput;
        toolbar = toolbarInput;
        viewPager = viewPagerInput;
        iconView = iconViewInput;
    }
    /**
     * Returns a 'ViewDataBinding' reference for this associated layout.
     *
     * @param layoutInflater the view inflater.
     * @return the 'ViewDataBinding' reference.
     */
    @NonNull
    public static PagerActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, null);
    }

    /**
     * Returns a 'ViewDataBinding' reference for this associated layout.
     *
     * @param layoutInflater the view inflater.
     * @param component   the data binding component.
     * @return the 'ViewDataBinding' reference.
     */
    @NonNull
    public static PagerActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // The layout is inflated with no parent and attach false. The caller attaches the root,
        // and the root's layout_ attributes are not resolved against a container. The cast throws
        // ClassCastException if the resource yields another binding type.
        return (PagerActivityBinding)ViewDataBinding.inflateInternal(layoutInflater, ResourceIdSetC.activity_pager, null, false, component);
    }
}
