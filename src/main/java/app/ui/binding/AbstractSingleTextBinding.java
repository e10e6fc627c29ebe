/*
 * Wraps a layout whose only bound view is one TextView, with factories that inflate it into an
 * optional parent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import app.injection.ResourceIdSetC;

public abstract class AbstractSingleTextBinding extends ViewDataBinding {
    public final TextView titleText;

    protected AbstractSingleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

    /**
     * Delegates with a null component. The root and attachToRoot values go straight to the
     * inflater.
     */
    public static AbstractSingleTextBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Passing a parent lets the root's layout parameters resolve against it even when attachToRoot
     * is false. With attachToRoot true, the inflated view is also added to root at once.
     */
    public static AbstractSingleTextBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return (AbstractSingleTextBinding) ViewDataBinding.inflateInternal(inflater,
                ResourceIdSetC.item_single_text, root, attachToRoot, component);
    }
}
