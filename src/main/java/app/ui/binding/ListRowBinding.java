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
 * DataBinding for the list row layout.
 */
public abstract class ListRowBinding extends ViewDataBinding {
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
     * The caption badge text.
     */
    public final TextView badgeView;

    /**
     * Instantiates a 'ListRowBinding'.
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
     * @param badgeViewInput the caption badge text.
     */
    protected ListRowBinding(Object component, View root, int count, ImageView leftIconInput, ImageView centerIconInput, ImageView rightIconInput, TextView titleViewInput, TextView subtitleViewInput, TextView captionViewInput, TextView badgeViewInput){
        // count is the number of local observable fields. ListRowBindingImpl passes 0.
        super(component, root, count);
        // The seven assignments mirror the parameter list. ListRowBindingImpl passes slots 3, 1,
        // 2, 4, 6, 7 and 5 in this order. Reordering only one side binds same-typed views to the
        // wrong fields without any error, since there are three ImageViews and four TextViews.
        leftIcon = leftIconInput;
        centerIcon = centerIconInput;
        rightIcon = rightIconInput;
        titleView = titleViewInput;
        subtitleView = subtitleViewInput;
        captionView = captionViewInput;
        badgeView = badgeViewInput;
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
    public static ListRowBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attach) {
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
    public static ListRowBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attach, @Nullable Object component) {
        // For RecyclerView rows, pass attach false; the RecyclerView adds the view itself. A given
        // parent still supplies layout params for the root's layout_ attributes.
        return (ListRowBinding)ViewDataBinding.inflateInternal(layoutInflater, ResourceIdSetC.list_row, parent, attach, component);
    }
}
