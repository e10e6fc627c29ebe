/*
 * Holds typed references to the twenty-five named views of the transit detail layout and inflates
 * that layout through the data binding library. The views are icons, containers, a flexbox tag
 * area, many text views, a fare layout widget and a divider. A concrete subclass finds them and
 * passes them to the protected constructor. The static factories let the library choose that
 * subclass for LayoutIds.transitDetail.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import resources.LayoutIds;

/**
 * Fields are public and final and are set only by the constructor, so a binding's views never
 * change after creation.
 */
public abstract class TransitDetailBinding extends ViewDataBinding {
    public final android.widget.ImageView iconFirst;
    public final android.widget.ImageView iconSecond;
    public final android.widget.ImageView iconThird;
    public final android.widget.LinearLayout containerFirst;
    public final android.widget.LinearLayout containerSecond;
    public final android.widget.TextView headerText;
    public final android.widget.TextView fareText;
    public final android.widget.TextView timeText;
    public final android.widget.ImageView lineIcon;
    public final android.widget.TextView departureText;
    public final android.widget.TextView arrivalText;
    public final android.widget.TextView durationText;
    public final android.widget.TextView priceText;
    public final android.widget.TextView operatorText;
    public final android.widget.TextView trainText;
    public final android.widget.TextView stationText;
    public final android.widget.TextView platformText;
    public final android.widget.TextView transferText;
    public final android.widget.TextView noteText;
    public final android.widget.TextView remarkText;
    public final com.sysazo.transit.global.ui.widget.TransitDetailExFareLayout fareLayout;
    public final android.view.View divider;
    public final android.widget.LinearLayout detailContainer;
    public final com.google.android.flexbox.FlexboxLayout tagLayout;
    public final android.widget.LinearLayout fareContainer;

    /**
     * Parameter order differs from field order: fareContainer, tagLayout and detailContainer come
     * seventh to ninth though their fields are declared last, and fareLayout and divider close the
     * list. Many parameters share the TextView type, so swapped arguments compile but store the
     * wrong view.
     */
    protected TransitDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconFirst
        , android.widget.ImageView iconSecond
        , android.widget.ImageView iconThird
        , android.widget.LinearLayout containerFirst
        , android.widget.LinearLayout containerSecond
        , android.widget.TextView headerText
        , android.widget.LinearLayout fareContainer
        , com.google.android.flexbox.FlexboxLayout tagLayout
        , android.widget.LinearLayout detailContainer
        , android.widget.TextView fareText
        , android.widget.TextView timeText
        , android.widget.ImageView lineIcon
        , android.widget.TextView departureText
        , android.widget.TextView arrivalText
        , android.widget.TextView durationText
        , android.widget.TextView priceText
        , android.widget.TextView operatorText
        , android.widget.TextView trainText
        , android.widget.TextView stationText
        , android.widget.TextView platformText
        , android.widget.TextView transferText
        , android.widget.TextView noteText
        , android.widget.TextView remarkText
        , com.sysazo.transit.global.ui.widget.TransitDetailExFareLayout fareLayout
        , android.view.View divider
    ) {
        // After the super call, each argument goes into the field of the same name, and none is
        // checked for null.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.containerFirst = containerFirst;
        this.containerSecond = containerSecond;
        this.headerText = headerText;
        this.fareText = fareText;
        this.timeText = timeText;
        this.lineIcon = lineIcon;
        this.departureText = departureText;
        this.arrivalText = arrivalText;
        this.durationText = durationText;
        this.priceText = priceText;
        this.operatorText = operatorText;
        this.trainText = trainText;
        this.stationText = stationText;
        this.platformText = platformText;
        this.transferText = transferText;
        this.noteText = noteText;
        this.remarkText = remarkText;
        this.fareLayout = fareLayout;
        this.divider = divider;
        this.detailContainer = detailContainer;
        this.tagLayout = tagLayout;
        this.fareContainer = fareContainer;
    }
    /**
     * With a root and attachToRoot false, root supplies layout parameters only, and the caller
     * must still add the returned binding's root to a hierarchy.
     */
    public static TransitDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // the default component is fetched, but null is passed on
        DataBindingUtil.getDefaultComponent();
        return inflateWithComponent(inflater, root, attachToRoot, null);
    }
    /**
     * Passes root and attachToRoot straight to the library along with the component. The cast
     * fails if another binding type is returned for this layout id.
     */
    public static TransitDetailBinding inflateWithComponent(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return (TransitDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, LayoutIds.transitDetail, root, attachToRoot, component);
    }
}
