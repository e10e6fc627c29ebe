/*
 * Holds typed references to the twenty named views of the detail toolbar layout, which are app
 * bar, toolbar, text, image, button and container views. Instances are created by inflating
 * LayoutIds.detailToolbar through the data binding library. A concrete subclass finds the views
 * and passes them to the protected constructor in a fixed sequence. Unlike the app bar factory,
 * inflate here hands the fetched default component on to inflateWithComponent.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import resources.LayoutIds;

/**
 * Fields are public and final and are set once in the constructor, so a binding's views never
 * change after creation.
 */
public abstract class DetailToolbarBinding extends ViewDataBinding {
    public final com.google.android.material.appbar.AppBarLayout appBar;
    public final android.widget.Button button;
    public final android.widget.ImageView imageView;
    public final android.widget.LinearLayout container;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView dateText;
    public final android.widget.TextView timeText;
    public final android.widget.LinearLayout timeContainer;
    public final android.widget.TextView arrivalText;
    public final android.widget.LinearLayout routeContainer;
    public final android.widget.ImageView routeIcon;
    public final android.widget.TextView stationText;
    public final android.widget.TextView platformText;
    public final android.widget.TextView trackText;
    public final android.widget.LinearLayout footerContainer;
    public final android.widget.TextView priceText;
    public final android.widget.TextView feeText;
    public final android.widget.TextView noteText;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final android.widget.TextView titleText;

    /**
     * The parameter order is not the field declaration order: titleText is the fourth argument
     * though its field is declared last, and toolbar is the last argument. A subclass that swaps
     * two arguments of the same type, such as two TextViews, compiles but binds the wrong view.
     */
    protected DetailToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , android.widget.Button button
        , android.widget.ImageView imageView
        , android.widget.TextView titleText
        , android.widget.LinearLayout container
        , android.widget.TextView subtitleText
        , android.widget.TextView dateText
        , android.widget.TextView timeText
        , android.widget.LinearLayout timeContainer
        , android.widget.TextView arrivalText
        , android.widget.LinearLayout routeContainer
        , android.widget.ImageView routeIcon
        , android.widget.TextView stationText
        , android.widget.TextView platformText
        , android.widget.TextView trackText
        , android.widget.LinearLayout footerContainer
        , android.widget.TextView priceText
        , android.widget.TextView feeText
        , android.widget.TextView noteText
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        // The super call comes first, and the assignments then copy each argument into the field
        // of the same name.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.button = button;
        this.imageView = imageView;
        this.titleText = titleText;
        this.container = container;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.timeContainer = timeContainer;
        this.arrivalText = arrivalText;
        this.routeContainer = routeContainer;
        this.routeIcon = routeIcon;
        this.stationText = stationText;
        this.platformText = platformText;
        this.trackText = trackText;
        this.footerContainer = footerContainer;
        this.priceText = priceText;
        this.feeText = feeText;
        this.noteText = noteText;
        this.toolbar = toolbar;
    }
    public static DetailToolbarBinding inflate(android.view.LayoutInflater inflater) {
        // the default component is fetched and passed on
        // Passes the default component.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout is inflated with no parent and not attached, so the caller must add the returned
     * root to a hierarchy itself. The cast fails if the library returns a different binding type
     * for this layout id.
     */
    public static DetailToolbarBinding inflateWithComponent(android.view.LayoutInflater inflater, Object component) {
        return (DetailToolbarBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, LayoutIds.detailToolbar, null, false, component);
    }
}
