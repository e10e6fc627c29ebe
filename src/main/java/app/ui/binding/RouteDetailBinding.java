/*
 * Holds typed references to the views of a detail screen layout and provides static factories that
 * inflate ResourceIdSetC.routeDetail. A generated subclass calls the protected constructor with
 * views already found in the tree, and each field is assigned once. Unlike the collapsing header
 * binding, these factories accept a parent and an attach flag.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.injection.ResourceIdSetC;

import com.google.android.flexbox.FlexboxLayout;
import com.sysazo.transit.global.ui.widget.breadcrumb.TransitBreadcrumbView;

public abstract class RouteDetailBinding extends ViewDataBinding {
    public final FrameLayout footerFrame;
    public final LinearLayout headerFrame;
    public final TextView hintView;
    public final FrameLayout contentFrame;
    public final TransitBreadcrumbView breadcrumbLayout;
    public final TextView subtitleMessage;
    public final TextView subtitleLabel;
    public final FlexboxLayout tagsLayout;
    public final TextView titleView;
    public final TextView infoView;

    /**
     * Arguments are matched by position only. The five TextView parameters map, in order, to
     * hintView, subtitleMessage, subtitleLabel, titleView and infoView.
     */
    protected RouteDetailBinding(Object obj, View view, int i, FrameLayout frameLayout, LinearLayout linearLayout, TransitBreadcrumbView transitBreadcrumbView, FlexboxLayout flexboxLayout, FrameLayout frameLayout2, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        super(obj, view, i);
        this.footerFrame = frameLayout;
        this.headerFrame = linearLayout;
        this.hintView = textView;
        this.contentFrame = frameLayout2;
        this.breadcrumbLayout = transitBreadcrumbView;
        this.subtitleMessage = textView2;
        this.subtitleLabel = textView3;
        this.tagsLayout = flexboxLayout;
        this.titleView = textView4;
        this.infoView = textView5;
    }

    /**
     * Delegates with a null binding component. The result of getDefaultComponent is discarded.
     */
    public static RouteDetailBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, z, null);
    }

    /**
     * z is attachToParent: when true, the inflated root is added to viewGroup; when false,
     * viewGroup only supplies layout parameters and may be null.
     */
    public static RouteDetailBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (RouteDetailBinding) ViewDataBinding.inflateInternal(layoutInflater, ResourceIdSetC.routeDetail, viewGroup, z, obj);
    }
}
