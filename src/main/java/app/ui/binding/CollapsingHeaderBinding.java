/*
 * Holds typed references to the views of an inflated layout, plus static factories that inflate
 * that layout. The fields are final and set only by the protected constructor, which a generated
 * subclass calls with views it has already found in the view tree. The inflate methods inflate
 * ResourceIdSetC.collapsingHeader with no parent and return the binding that inflateInternal
 * produces, cast to this type. The class declares no variables or expressions, so callers read and
 * write the views directly through the public fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.injection.ResourceIdSetC;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class CollapsingHeaderBinding extends ViewDataBinding {
    /**
     * Field order differs from constructor parameter order, so each field's source is known only
     * from the assignment list. For example, nearbyFirst takes linearLayout, the first
     * LinearLayout parameter, and bottomLayout takes linearLayout6, the last.
     */
    public final LinearLayout nearbyFirst;
    public final ImageView headerImage;
    public final View rateEmpty;
    public final View rateFill;
    public final LinearLayout bottomLayout;
    public final Button arrivalButton;
    public final Button bookingButton;
    public final Button departureButton;
    public final Button currentLocationButton;
    public final TextView rateText;
    public final AppBarLayout appBar;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final TextView partnerCredit;
    public final LinearLayout nearbySecond;
    public final TextView category;
    public final TextView hotelName;
    public final TextView nearbyFirstDistance;
    public final TextView description;
    public final TextView nearbySecondDistance;
    public final TextView nearbyFirstSubName;
    public final View descriptionDivider;
    public final TextView price;
    public final LinearLayout footerLayout;
    public final View bookingDivider;
    public final TextView nearbySecondName;
    public final RelativeLayout headerImageContainer;
    public final ImageView partnerLogo;
    public final TextView nearbySecondSubName;
    public final LinearLayout contentContainer;
    public final TextView nearbyFirstName;
    public final LinearLayout loadingView;
    public final Toolbar toolbar;
    public final TextView addressLabel;
    public final TextView currency;
    public final TextView address;
    public final TextView imageSectionDivider;
    public final View addressDivider;

    /**
     * obj is the binding component, view is the root, and i is the local observable field count,
     * all passed straight to ViewDataBinding. The remaining arguments are matched by position
     * only. Swapping two arguments of the same type, such as two TextViews, compiles and runs but
     * wires the wrong view to a field.
     */
    protected CollapsingHeaderBinding(Object obj, View view, int i, Button button, Button button2, Button button3, Button button4, TextView textView, View view2, TextView textView2, AppBarLayout appBarLayout, LinearLayout linearLayout, LinearLayout linearLayout2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, CollapsingToolbarLayout collapsingToolbarLayout, LinearLayout linearLayout3, TextView textView9, View view3, TextView textView10, TextView textView11, LinearLayout linearLayout4, ImageView imageView, RelativeLayout relativeLayout, TextView textView12, LinearLayout linearLayout5, TextView textView13, TextView textView14, View view4, TextView textView15, ImageView imageView3, View view5, View view6, TextView textView16, LinearLayout linearLayout6, Toolbar toolbar) {
        super(obj, view, i);
        this.nearbyFirst = linearLayout;
        this.headerImage = imageView;
        this.rateEmpty = view5;
        this.rateFill = view6;
        this.bottomLayout = linearLayout6;
        this.arrivalButton = button;
        this.bookingButton = button2;
        this.departureButton = button3;
        this.currentLocationButton = button4;
        this.rateText = textView16;
        this.appBar = appBarLayout;
        this.collapsingToolbar = collapsingToolbarLayout;
        this.partnerCredit = textView12;
        this.nearbySecond = linearLayout2;
        this.category = textView11;
        this.hotelName = textView13;
        this.nearbyFirstDistance = textView3;
        this.description = textView14;
        this.nearbySecondDistance = textView4;
        this.nearbyFirstSubName = textView5;
        this.descriptionDivider = view4;
        this.price = textView15;
        this.footerLayout = linearLayout5;
        this.bookingDivider = view3;
        this.nearbySecondName = textView8;
        this.headerImageContainer = relativeLayout;
        this.partnerLogo = imageView3;
        this.nearbySecondSubName = textView6;
        this.contentContainer = linearLayout3;
        this.nearbyFirstName = textView7;
        this.loadingView = linearLayout4;
        this.toolbar = toolbar;
        this.addressLabel = textView2;
        this.currency = textView9;
        this.address = textView;
        this.imageSectionDivider = textView10;
        this.addressDivider = view2;
    }

    /**
     * Delegates to the two-argument form with a null binding component. The value returned by
     * getDefaultComponent is not used here.
     */
    public static CollapsingHeaderBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, null);
    }

    /**
     * Passing a null parent with attachToParent false leaves the inflated root detached, so the
     * caller must add it to a hierarchy. The cast holds only if the layout resource produces a
     * CollapsingHeaderBinding subclass; otherwise it throws ClassCastException.
     */
    public static CollapsingHeaderBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (CollapsingHeaderBinding) ViewDataBinding.inflateInternal(layoutInflater, ResourceIdSetC.collapsingHeader, null, false, obj);
    }
}
