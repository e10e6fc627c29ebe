/*
 * Declares the typed view fields of the icon item layout: two icons, a frame container, a content
 * layout and three text views. It also offers static factories that inflate that layout through
 * the data binding library and return the binding as this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.injection.ResourceIdSetC;

public abstract class IconItemBinding extends ViewDataBinding {

    public final ImageView iconLeft;

    public final ImageView iconRight;

    public final FrameLayout container;

    public final LinearLayout contentLayout;

    /**
     * The parameter order differs from the field declaration order. Each value lands in the field
     * of the same name, so callers must match the parameter names, not the field order.
     */
    protected IconItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconLeft, ImageView iconRight, FrameLayout container, LinearLayout contentLayout, TextView titleText, TextView subtitleText, TextView detailText) {

        super(_bindingComponent, _root, _localFieldCount);

        this.iconLeft = iconLeft;

        this.iconRight = iconRight;

        this.container = container;

        this.contentLayout = contentLayout;

        this.titleText = titleText;

        this.subtitleText = subtitleText;

        this.detailText = detailText;

    }
    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView detailText;

    /**
     * Inflates with the default binding component. attachToRoot decides whether the new view is added to root.
     */
    public static IconItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithTag(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static IconItemBinding inflateWithTag(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object tag) {
        // The tag argument is forwarded as the binding component. The cast holds only if the
        // library creates a binding of this type for the icon_item layout.
        return (IconItemBinding) ViewDataBinding.inflateInternal(inflater, ResourceIdSetC.icon_item, root, attachToRoot, tag);
    }
}
