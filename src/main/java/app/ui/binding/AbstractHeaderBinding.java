/*
 * Holds typed references to the header screen's app bar, toolbar, divider and three text views,
 * filled once by a subclass through the protected constructor. Static factories inflate the header
 * layout with no parent and return its binding cast to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.appbar.AppBarLayout;

import app.injection.ResourceIdSetC;

public abstract class AbstractHeaderBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final View divider;
    public final TextView captionText;
    public final TextView subtitleText;
    public final TextView titleText;
    public final Toolbar toolbar;

    /**
     * The three TextView parameters come in title, subtitle, caption order. A subclass must match
     * that order, because swapped arguments of the same type still compile.
     */
    protected AbstractHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBar, TextView titleText, TextView subtitleText, TextView captionText,
        Toolbar toolbar, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.toolbar = toolbar;
        this.divider = divider;
    }

    public static AbstractHeaderBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    public static AbstractHeaderBinding inflate(LayoutInflater inflater,
        Object component) {
        return (AbstractHeaderBinding) ViewDataBinding.inflateInternal(inflater,
                ResourceIdSetC.activity_header, null, false, component);
    }
}
