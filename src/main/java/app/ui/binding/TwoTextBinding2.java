/*
 * Holds two TextViews as public final fields and binds an already inflated view to layout
 * ResourceIdSetC.DIALOG_DATA_DOWNLOAD_PROGRESS through ViewDataBinding.bind, casting the result to
 * this type.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import app.injection.ResourceIdSetC;

public abstract class TwoTextBinding2 extends ViewDataBinding {

    public final TextView firstText;

    public final TextView secondText;

    protected TwoTextBinding2(Object component, View view, int layoutResId, TextView firstText,
                              TextView secondText) {
        super(component, view, layoutResId);
        this.firstText = firstText;
        this.secondText = secondText;
    }

    public static TwoTextBinding2 bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * The cast throws ClassCastException if the binding returned for that layout is not a
     * TwoTextBinding2.
     */
    public static TwoTextBinding2 bind(View view, Object component) {
        return ((TwoTextBinding2) ViewDataBinding.bind(component, view, ResourceIdSetC.DIALOG_DATA_DOWNLOAD_PROGRESS));
    }
}
