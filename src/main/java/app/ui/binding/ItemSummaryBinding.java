/*
 * Holds typed references to the ten named views of the summary item layout (icons, text views,
 * containers, a spacer and a divider) and inflates that layout through the data binding library.
 * The factories take a parent and an attach flag, which lets the caller control whether the item
 * is added to a list or container.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import resources.LayoutIds;

public abstract class ItemSummaryBinding extends ViewDataBinding {
    public final android.widget.ImageView iconLeft;
    public final android.widget.ImageView iconRight;
    public final android.widget.LinearLayout leftContainer;
    public final android.widget.LinearLayout rightContainer;
    public final android.view.View spacer;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView titleText;
    public final android.widget.TextView valueText;
    public final android.widget.TextView labelText;
    public final android.view.View divider;

    /**
     * Arguments are stored in parameter order, which puts the text views before the containers. A
     * subclass must follow this order, not the field declaration order.
     */
    protected ItemSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconLeft
        , android.widget.ImageView iconRight
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.widget.TextView valueText
        , android.widget.TextView labelText
        , android.widget.LinearLayout leftContainer
        , android.widget.LinearLayout rightContainer
        , android.view.View spacer
        , android.view.View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.labelText = labelText;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.spacer = spacer;
        this.divider = divider;
    }
    public static ItemSummaryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // the default component is fetched, but null is passed on
        DataBindingUtil.getDefaultComponent();
        return inflateWithComponent(inflater, root, attachToRoot, null);
    }
    /**
     * When root is given but attachToRoot is false, root only supplies layout parameters and the
     * returned view stays detached. When attachToRoot is true, the inflated view is added to root.
     */
    public static ItemSummaryBinding inflateWithComponent(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemSummaryBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, LayoutIds.itemSummary, root, attachToRoot, component);
    }
}
