package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.injection.ResourceIdSetC;

/**
 * DataBinding for the card item layout.
 */
public abstract class CardItemBinding2 extends ViewDataBinding {
    /**
     * The primary heading.
     */
    public final TextView titleView;
    /**
     * The content item layout.
     */
    public final LinearLayout contentLayout;
    /**
     * The secondary heading.
     */
    public final TextView subtitleView;
    /**
     * The date text.
     */
    public final TextView dateView;
    /**
     * The thumbnail view.
     */
    public final ImageView thumbnailView;
    /**
     * The footer text.
     */
    public final TextView footerView;
    /**
     * The action view.
     */
    public final TextView actionView;
    /**
     * The badge icon.
     */
    public final ImageView badgeIcon;
    /**
     * The badge background layout.
     */
    public final RelativeLayout badgeLayout;
    /**
     * The top divider view.
     */
    public final View topDivider;
    /**
     * The bottom divider view.
     */
    public final View bottomDivider;

    /**
     * Instantiates a 'CardItemBinding2'.
     *
     * @param component   the data binding component.
     * @param root        the root view reference.
     * @param count       the local field count.
     * @param titleViewInput the primary heading.
     * @param contentLayoutInput the content item layout.
     * @param subtitleViewInput the secondary heading.
     * @param dateViewInput the date text.
     * @param thumbnailViewInput the thumbnail view.
     * @param footerViewInput the footer text.
     * @param actionViewInput the action view.
     * @param badgeIconInput the badge icon.
     * @param badgeLayoutInput the badge background layout.
     * @param topDividerInput the top divider view.
     * @param bottomDividerInput the bottom divider view.
     */
    protected CardItemBinding2(Object component, View root, int count, TextView titleViewInput, LinearLayout contentLayoutInput, TextView subtitleViewInput, TextView dateViewInput, ImageView thumbnailViewInput, TextView footerViewInput, TextView actionViewInput, ImageView badgeIconInput, RelativeLayout badgeLayoutInput, View topDividerInput, View bottomDividerInput){
        // count is the number of local observable fields. CardItemBindingImpl2 passes 0.
        super(component, root, count);
        // The eleven assignments mirror the parameter list. CardItemBindingImpl2 passes slots 3,
        // 0, 9, 10, 1, 2, 8, 7, 4, 6 and 5 in this order. topDivider and bottomDivider are both
        // plain Views, so swapping them on one side only compiles and leaves each field pointing
        // at the other divider.
        titleView = titleViewInput;
        // contentLayout comes from slot 0 of CardItemBindingImpl2.
        contentLayout = contentLayoutInput;
        subtitleView = subtitleViewInput;
        dateView = dateViewInput;
        thumbnailView = thumbnailViewInput;
        footerView = footerViewInput;
        actionView = actionViewInput;
        badgeIcon = badgeIconInput;
        badgeLayout = badgeLayoutInput;
        topDivider = topDividerInput;
        bottomDivider = bottomDividerInput;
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
    public static CardItemBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attach) {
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
    public static CardItemBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attach, @Nullable Object component) {
        // Pass attach false when the parent is a RecyclerView, which adds the view itself. A given
        // parent still supplies layout params for the root's layout_ attributes, even when attach
        // is false.
        return (CardItemBinding2)ViewDataBinding.inflateInternal(layoutInflater, ResourceIdSetC.card_item, parent, attach, component);
    }
}
