/*
 * Holds the five views of the carousel indicator layout as public final fields and inflates that
 * layout through data binding. A subclass such as CarouselIndicatorImplBinding finds the views and
 * passes them to the protected constructor, so each field holds whatever view that subclass
 * supplies. The three-argument inflate calls the four-argument one with a null component, and that
 * one hands ResourceIdSetC.carouselIndicator to ViewDataBinding.inflateInternal.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import app.injection.ResourceIdSetC;
import me.relex.circleindicator.CircleIndicator;

public abstract class CarouselIndicatorBinding extends ViewDataBinding {

    public final LinearLayout container;

    public final ImageView icon;

    public final CircleIndicator indicator;

    public final TextView subtitleText;

    public final TextView titleText;

    /**
     * The base class records the component, root view and layout id first; the five views are then
     * stored without null checks, so a null argument leaves that field null.
     */
    protected CarouselIndicatorBinding(Object component, View view, int layoutResId, ImageView icon,
                                       CircleIndicator indicator, LinearLayout container, TextView titleText,
                                       TextView subtitleText) {
        super(component, view, layoutResId);
        this.icon = icon;
        this.indicator = indicator;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public static CarouselIndicatorBinding inflate(LayoutInflater view, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(view, root, attachToRoot, null);
    }

    /**
     * root and attachToRoot follow LayoutInflater rules: with attachToRoot true the inflated
     * layout is added to root, otherwise root only supplies layout parameters.
     */
    public static CarouselIndicatorBinding inflate(LayoutInflater view, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(view, ResourceIdSetC.carouselIndicator, root, attachToRoot, component);
    }
}
