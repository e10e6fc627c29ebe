/*
 * Declares typed references to every part of the main search screen: app bar and toolbar, buttons,
 * floating action buttons, three lists, several linear layouts, text labels and the custom
 * station-input, time-and-execute and sliding-pane widgets. A subclass locates them and hands them
 * to the protected constructor, which assigns each one to a final public field exactly once.
 * Callers then read the fields rather than searching the view hierarchy. Unlike the other abstract
 * bindings here, this class offers no inflate factory, so instances come only through a subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sysazo.transit.global.ui.widget.MySlidingPaneLayout;
import com.sysazo.transit.global.ui.widget.PairStationsInputLayout;
import com.sysazo.transit.global.ui.widget.SearchTimeAndExecute;

public abstract class AbstractMainSearchBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final ImageView imageView;
    public final LinearLayout detailLayout;
    public final FloatingActionButton fabRoute;
    public final FloatingActionButton fabSwap;
    public final FloatingActionButton fabFavorite;
    public final FloatingActionButton fabClear;
    public final LinearLayout footerLayout;
    public final LinearLayout optionsLayout;
    public final Button primaryButton;
    public final Button secondButton;
    public final Button thirdButton;
    public final SwitchCompat modeSwitch;
    public final LinearLayout stationLayout;
    public final TextView labelA;
    public final TextView labelB;
    public final TextView labelC;
    public final LinearLayout routeLayout;
    public final View overlay;
    public final RecyclerView resultsList;
    public final RecyclerView recentsList;
    public final RecyclerView favoritesList;
    /**
     * Typed RelativeLayoutBinding rather than a View subclass, so it is used through that type's
     * own members rather than as a view.
     */
    public final RelativeLayoutBinding searchBar;
    public final SearchTimeAndExecute searchExecute;
    public final PairStationsInputLayout stationsInput;
    public final LinearLayout historyLayout;
    public final TextView messageText;
    public final TextView statusText;
    public final TextView errorText;
    public final Toolbar toolbar;
    public final MySlidingPaneLayout slidingPane;
    public final View scrim;

    /**
     * There are 32 arguments after the three base ones. With four FloatingActionButton, three
     * RecyclerView, six LinearLayout, three Button and six TextView parameters, argument position
     * is the only thing that ties a view to its field. A subclass must pass them exactly in this
     * order.
     */
    protected AbstractMainSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBar, Button primaryButton, ImageView imageView, Button secondButton,
        Button thirdButton, TextView labelA, TextView labelB, TextView labelC,
        SearchTimeAndExecute searchExecute, PairStationsInputLayout stationsInput,
        RelativeLayoutBinding searchBar, View overlay, FloatingActionButton fabRoute,
        FloatingActionButton fabSwap, FloatingActionButton fabFavorite,
        FloatingActionButton fabClear, LinearLayout historyLayout, SwitchCompat modeSwitch,
        RecyclerView resultsList, RecyclerView recentsList, RecyclerView favoritesList,
        LinearLayout routeLayout, LinearLayout detailLayout, LinearLayout stationLayout,
        LinearLayout optionsLayout, LinearLayout footerLayout, MySlidingPaneLayout slidingPane,
        TextView messageText, TextView statusText, TextView errorText, Toolbar toolbar,
        View scrim) {
        // Each field is assigned here once and never again, since all are final. A subclass that
        // passes null leaves that field null for the object's whole life.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.primaryButton = primaryButton;
        this.imageView = imageView;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.labelA = labelA;
        this.labelB = labelB;
        this.labelC = labelC;
        this.searchExecute = searchExecute;
        this.stationsInput = stationsInput;
        this.searchBar = searchBar;
        this.overlay = overlay;
        this.fabRoute = fabRoute;
        this.fabSwap = fabSwap;
        this.fabFavorite = fabFavorite;
        this.fabClear = fabClear;
        this.historyLayout = historyLayout;
        this.modeSwitch = modeSwitch;
        this.resultsList = resultsList;
        this.recentsList = recentsList;
        this.favoritesList = favoritesList;
        this.routeLayout = routeLayout;
        this.detailLayout = detailLayout;
        this.stationLayout = stationLayout;
        this.optionsLayout = optionsLayout;
        this.footerLayout = footerLayout;
        this.slidingPane = slidingPane;
        this.messageText = messageText;
        this.statusText = statusText;
        this.errorText = errorText;
        this.toolbar = toolbar;
        this.scrim = scrim;
    }
}
