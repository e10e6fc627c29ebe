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

/**
 * Holds the 37 views of the collapsing header layout, from the app bar and toolbar down to the
 * four bottom buttons.
 */
public abstract class CollapsingHeaderBinding extends ViewDataBinding {
    public final LinearLayout actionLayout;
    public final ImageView actionView;
    public final View bottomDivider1;
    public final View bottomDivider2;
    public final LinearLayout bottomLayout;
    public final Button bottomLayoutButton1;
    public final Button bottomLayoutButton2;
    public final Button bottomLayoutButton3;
    public final Button bottomLayoutButton4;
    public final TextView bottomMessage;
    public final AppBarLayout collapsingHeaderLayout;
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    public final TextView detailMessage;
    public final LinearLayout endIconLayout;
    public final TextView endMessage1;
    public final TextView endMessage2;
    public final TextView endMessage3;
    public final TextView endMessage4;
    public final TextView endMessage5;
    public final TextView endMessage6;
    public final View endMessageDivider;
    public final TextView endSubMessage;
    public final LinearLayout footerLayout;
    public final View footerLineDivider;
    public final TextView iconMessage;
    public final RelativeLayout lineInfoLayout;
    public final ImageView lineInfoLeadingIcon;
    public final TextView lineMessage;
    public final LinearLayout lineStopLayout;
    public final TextView primaryText;
    public final LinearLayout primaryTextLayout;
    public final Toolbar toolbar;
    public final TextView secondaryText;
    public final TextView subMessage2;
    public final TextView titleView;
    public final TextView topIconMessage;
    public final View topIconSubMessageDivider;

    /**
     * Parameter order follows no field or naming pattern. endMessage1 comes from textView11 while
     * endMessage3 comes from textView3, and the four buttons and most TextViews are likewise
     * scattered. Subclasses rely on this exact order. With 16 TextView, 5 plain View, 6
     * LinearLayout and 2 ImageView parameters, a misordered argument usually compiles and silently
     * binds the wrong view.
     */
    protected CollapsingHeaderBinding(Object obj, View view, int i, Button button, Button button2, Button button3, Button button4, TextView textView, View view2, TextView textView2, AppBarLayout appBarLayout, LinearLayout linearLayout, LinearLayout linearLayout2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, CollapsingToolbarLayout collapsingToolbarLayout, LinearLayout linearLayout3, TextView textView9, View view3, TextView textView10, TextView textView11, LinearLayout linearLayout4, ImageView imageView, RelativeLayout relativeLayout, TextView textView12, LinearLayout linearLayout5, TextView textView13, TextView textView14, View view4, TextView textView15, ImageView imageView3, View view5, View view6, TextView textView16, LinearLayout linearLayout6, Toolbar toolbar) {
        super(obj, view, i);
        this.actionLayout = linearLayout;
        this.actionView = imageView;
        this.bottomDivider1 = view5;
        this.bottomDivider2 = view6;
        this.bottomLayout = linearLayout6;
        this.bottomLayoutButton1 = button;
        this.bottomLayoutButton2 = button2;
        this.bottomLayoutButton3 = button3;
        this.bottomLayoutButton4 = button4;
        this.bottomMessage = textView16;
        this.collapsingHeaderLayout = appBarLayout;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.detailMessage = textView12;
        this.endIconLayout = linearLayout2;
        this.endMessage1 = textView11;
        this.endMessage2 = textView13;
        this.endMessage3 = textView3;
        this.endMessage4 = textView14;
        this.endMessage5 = textView4;
        this.endMessage6 = textView5;
        this.endMessageDivider = view4;
        this.endSubMessage = textView15;
        this.footerLayout = linearLayout5;
        this.footerLineDivider = view3;
        this.iconMessage = textView8;
        this.lineInfoLayout = relativeLayout;
        this.lineInfoLeadingIcon = imageView3;
        this.lineMessage = textView6;
        this.lineStopLayout = linearLayout3;
        this.primaryText = textView7;
        this.primaryTextLayout = linearLayout4;
        this.toolbar = toolbar;
        this.secondaryText = textView2;
        this.subMessage2 = textView9;
        this.titleView = textView;
        this.topIconMessage = textView10;
        this.topIconSubMessageDivider = view2;
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root to a
     * hierarchy itself. The binding component is null.
     */
    public static CollapsingHeaderBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, null);
    }

    /**
     * Uses the same null parent and false attach flag as above. Only the binding component is
     * chosen by the caller.
     */
    public static CollapsingHeaderBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (CollapsingHeaderBinding) ViewDataBinding.inflateInternal(layoutInflater, ResourceIdSetC.collapsingHeader, null, false, obj);
    }
}
