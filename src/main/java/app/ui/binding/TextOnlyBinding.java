/*
 * Declares a binding holding one title TextView. It also offers factories that inflate the
 * text_only layout, optionally into a parent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.injection.ResourceIdSetC;

public abstract class TextOnlyBinding extends ViewDataBinding {

    public final TextView titleText;

    protected TextOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText) {

        super(_bindingComponent, _root, _localFieldCount);

        this.titleText = titleText;

    }

    /**
     * Delegates with a null tag, forwarded to the library as the binding component.
     */
    public static TextOnlyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflateWithTag(inflater, root, attachToRoot, null);
    }
    public static TextOnlyBinding inflateWithTag(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object tag) {
        // The parent is attached to only when attachToRoot is true; otherwise root just supplies
        // layout params.
        return (TextOnlyBinding) ViewDataBinding.inflateInternal(inflater, ResourceIdSetC.text_only, root, attachToRoot, tag);
    }
}
