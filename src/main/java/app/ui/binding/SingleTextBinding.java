/*
 * Declares a binding whose only view is a title TextView. It also offers factories that inflate
 * the single_text layout under an optional parent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.injection.ResourceIdSetC;

public abstract class SingleTextBinding extends ViewDataBinding {

    public final TextView titleText;

    protected SingleTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText) {

        super(_bindingComponent, _root, _localFieldCount);

        this.titleText = titleText;

    }

    /**
     * Delegates with a null tag, which reaches the library as the binding component.
     */
    public static SingleTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflateWithTag(inflater, root, attachToRoot, null);
    }
    public static SingleTextBinding inflateWithTag(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object tag) {
        // When attachToRoot is true the new view is added to root; when false, root only supplies
        // layout params.
        return (SingleTextBinding) ViewDataBinding.inflateInternal(inflater, ResourceIdSetC.single_text, root, attachToRoot, tag);
    }
}
