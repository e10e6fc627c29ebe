package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.injection.ResourceIdSetC;

/**
 * DataBinding for the list item layout.
 */
public abstract class ListItemBinding extends ViewDataBinding {
    /**
     * The left drawable image.
     */
    public final ImageView leftIcon;
    /**
     * The middle drawable image.
     */
    public final ImageView centerIcon;
    /**
     * The right drawable image.
     */
    public final ImageView rightIcon;
    /**
     * The primary heading.
     */
    public final TextView titleView;
    /**
     * The secondary heading.
     */
    public final TextView subtitleView;
    /**
     * The tertiary heading.
     */
    public final TextView captionView;

    /**
     * Instantiates a 'ListItemBinding'.
     *
     * @param component   the data binding component.
     * @param root        the root view reference.
     * @param count       the local field count.
     * @param leftIconInput the left drawable image.
     * @param centerIconInput the middle drawable image.
     * @param rightIconInput the right drawable image.
     * @param titleViewInput the primary heading.
     * @param subtitleViewInput the secondary heading.
     * @param captionViewInput the tertiary heading.
     */
    protected ListItemBinding(Object component, View root, int count, ImageView leftIconInput, ImageView centerIconInput, ImageView rightIconInput, TextView titleViewInput, TextView subtitleViewInput, TextView captionViewInput){
        // count is the number of local observable fields. ListItemBindingImpl passes 0.
        super(component, root, count);
        // The assignments mirror the parameter list. ListItemBindingImpl passes slots 1, 5, 6, 2,
        // 4 and 3 in this order, so both sides must change together. The three icons and the three
        // texts share types, so a one-sided swap compiles.
        leftIcon = leftIconInput;
        centerIcon = centerIconInput;
        rightIcon = rightIconInput;
        titleView = titleViewInput;
        subtitleView = subtitleViewInput;
        captionView = captionViewInput;
    }
    /**
     * Returns a 'ViewDataBinding' reference for this associated layout.
     *
     * @param layoutInflater the view inflater.
     * @param parent      the parent view group.
     * @param attach      whether to attach to the parent.
     * @return the 'ViewDataBinding' reference.
     */
    @NonNull
    public static ListItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attach) {
        DataBindingUtil.getDefaultComponent();
        // Same as the four-argument form with a null component.
        return inflate(layoutInflater, parent, attach, null);
    }

    /**
     * Returns a 'ViewDataBinding' reference for this associated layout.
     *
     * @param layoutInflater the view inflater.
     * @param parent      the parent view group.
     * @param attach      whether to attach to the parent.
     * @param component   the data binding component.
     * @return the 'ViewDataBinding' reference.
     */
    @NonNull
    public static ListItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attach, @Nullable Object component) {
        // With a RecyclerView parent, pass attach false and let the RecyclerView add the view.
        // true attaches the view to parent at once. When a parent is given, the root's layout_
        // attributes are resolved against it even with attach false.
        return (ListItemBinding)ViewDataBinding.inflateInternal(layoutInflater, ResourceIdSetC.list_item, parent, attach, component);
    }
}
