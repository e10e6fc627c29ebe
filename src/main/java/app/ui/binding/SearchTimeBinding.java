/*
 * Declares the fields of the search_time layout: an app bar, a toolbar, a pair-of-stations input,
 * a time-and-execute widget, a content frame and an ad view. It also holds a nested
 * RouteListBinding for an included stations panel. Factories inflate the layout without a parent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.material.appbar.AppBarLayout;
import com.sysazo.transit.global.ui.widget.PairStationsInputLayout;
import com.sysazo.transit.global.ui.widget.SearchTimeAndExecute;

import app.injection.ResourceIdSetC;

public abstract class SearchTimeBinding extends ViewDataBinding {

    public final com.google.android.gms.ads.admanager.AdManagerAdView adView;

    public final com.sysazo.transit.global.ui.widget.SearchTimeAndExecute searchTimeExecute;

    /**
     * This holds a binding, not a view. A subclass may pass null when the panel's view is not in
     * the tree.
     */
    public final RouteListBinding stationsPanel;

    public final AppBarLayout appBar;

    public final FrameLayout content;

    public final com.sysazo.transit.global.ui.widget.PairStationsInputLayout stationsInput;

    public final Toolbar toolbar;

    /**
     * The arguments run from app bar to toolbar. Each is stored in the field of the same name,
     * with the nested panel binding among the views.
     */
    protected SearchTimeBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, SearchTimeAndExecute searchTimeExecute, PairStationsInputLayout stationsInput, RouteListBinding stationsPanel, FrameLayout content, AdManagerAdView adView, Toolbar toolbar) {

        super(_bindingComponent, _root, _localFieldCount);

        this.appBar = appBar;

        this.searchTimeExecute = searchTimeExecute;

        this.stationsInput = stationsInput;

        this.stationsPanel = stationsPanel;

        this.content = content;

        this.adView = adView;

        this.toolbar = toolbar;

    }

    /**
     * The inflated root has no parent and is not attached; the caller adds it.
     */
    public static SearchTimeBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflateWithTag(inflater, null);
    }
    public static SearchTimeBinding inflateWithTag(LayoutInflater inflater, Object tag) {
        // The tag reaches the library as the binding component. The cast relies on the search_time
        // layout producing a binding of this type.
        return (SearchTimeBinding) ViewDataBinding.inflateInternal(inflater, ResourceIdSetC.search_time, null, false, tag);
    }
}
