/*
 * Wraps a two-line item layout, a title and a subtitle TextView, and inflates it into an optional
 * parent, returning the library-built binding cast to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import app.injection.ResourceIdSetC;

public abstract class AbstractTwoTextBinding extends ViewDataBinding {
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Subtitle comes before title here. A subclass must keep this order, since both parameters are
     * TextView and a swap still compiles.
     */
    protected AbstractTwoTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView subtitleText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    public static AbstractTwoTextBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static AbstractTwoTextBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return (AbstractTwoTextBinding) ViewDataBinding.inflateInternal(inflater,
                ResourceIdSetC.item_two_text, root, attachToRoot, component);
    }
}
