/*
 * Holds three TextViews and two divider Views of the text divider layout as public final fields,
 * which a subclass such as FrameTextBinding supplies through the protected constructor. The
 * inflate pair loads ResourceIdSetC.textDivider into parent, attaching it only when attach is
 * true.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import app.injection.ResourceIdSetC;

public abstract class TextDividerBinding extends ViewDataBinding {

    public final View firstDivider;

    public final TextView firstText;

    public final View secondDivider;

    public final TextView secondText;

    public final TextView thirdText;

    /**
     * arg2 goes to ViewDataBinding as the layout id; FrameTextBinding passes 0.
     */
    protected TextDividerBinding(Object component, View view, int arg2,
                                 TextView firstText, TextView secondText, TextView thirdText,
                                 View firstDivider, View secondDivider) {
        super(component, view, arg2);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
    }

    public static TextDividerBinding inflate(LayoutInflater root, ViewGroup parent, boolean attach) {
        DataBindingUtil.getDefaultComponent();
        return inflate(root, parent, attach, null);
    }

    /**
     * The three-argument overload reaches this with a null component.
     */
    public static TextDividerBinding inflate(LayoutInflater root, ViewGroup parent, boolean attach, Object component) {
        return ViewDataBinding.inflateInternal(root, ResourceIdSetC.textDivider, parent, attach, component);
    }
}
