/*
 * Holds five TextViews of the text group layout as public final fields, supplied through the
 * protected constructor by a subclass such as TextGroupLinearBinding, and inflates
 * ResourceIdSetC.textGroup through ViewDataBinding.inflateInternal.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import app.injection.ResourceIdSetC;

public abstract class TextGroupBinding extends ViewDataBinding {

    public final TextView firstText;

    public final TextView fifthText;

    public final TextView fourthText;

    public final TextView secondText;

    public final TextView thirdText;

    /**
     * Field names follow constructor position, not layout position; the subclass decides which
     * view becomes firstText through fifthText.
     */
    protected TextGroupBinding(Object component, View view, int arg2,
                               TextView firstText, TextView secondText, TextView thirdText,
                               TextView fourthText, TextView fifthText) {
        super(component, view, arg2);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
    }

    public static TextGroupBinding inflate(LayoutInflater view, ViewGroup parent, boolean attach) {
        DataBindingUtil.getDefaultComponent();
        return inflate(view, parent, attach, null);
    }

    /**
     * parent and attach are passed through unchanged; with attach false the returned root is not
     * yet added to parent.
     */
    public static TextGroupBinding inflate(LayoutInflater view, ViewGroup parent, boolean attach, Object component) {
        return ViewDataBinding.inflateInternal(view, ResourceIdSetC.textGroup, parent, attach, component);
    }
}
