/*
 * Declares typed references to the views of the detail-form screen layout, plus static factories
 * that inflate that layout into a binding. A concrete subclass finds each view and passes it to
 * the protected constructor, which stores it in a final public field, so callers reach views
 * without lookups. The inflate overloads return the binding the data binding library builds for
 * the layout id, cast to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.appbar.AppBarLayout;

import app.injection.ResourceIdSetC;

public abstract class AbstractDetailFormBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final Button firstButton;
    public final Button secondButton;
    public final Button thirdButton;
    public final Barrier barrier;
    public final Spinner spinner;
    public final TextView captionText;
    public final TextView detailText;
    public final TextView hintText;
    public final TextView labelText;
    public final TextView statusText;
    public final TextView subtitleText;
    public final TextView summaryText;
    public final TextView titleText;
    public final TextView noteText;
    public final TextView priceText;
    public final TextView valueText;
    public final Toolbar toolbar;

    /**
     * Parameter order differs from field order, and several parameters share the type TextView or
     * Button, so a subclass that swaps two of them still compiles but wires the wrong view to a
     * field.
     */
    protected AbstractDetailFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBar, Button firstButton, TextView titleText, TextView subtitleText,
        TextView captionText, TextView labelText, TextView valueText, TextView hintText,
        Spinner spinner, TextView summaryText, TextView detailText, TextView priceText,
        Barrier barrier, Button secondButton, TextView statusText, TextView noteText,
        Button thirdButton, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.firstButton = firstButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.hintText = hintText;
        this.spinner = spinner;
        this.summaryText = summaryText;
        this.detailText = detailText;
        this.priceText = priceText;
        this.barrier = barrier;
        this.secondButton = secondButton;
        this.statusText = statusText;
        this.noteText = noteText;
        this.thirdButton = thirdButton;
        this.toolbar = toolbar;
    }

    /**
     * Delegates with a null component, so no binding component is supplied to the inflated
     * binding.
     */
    public static AbstractDetailFormBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must place the root view
     * itself, for example as the content view. The cast fails if the layout id resolves to a
     * binding of another type.
     */
    public static AbstractDetailFormBinding inflate(LayoutInflater inflater,
        Object component) {
        return (AbstractDetailFormBinding) ViewDataBinding.inflateInternal(inflater,
                ResourceIdSetC.activity_detail_form, null, false, component);
    }
}
