/*
 * Abstract binding for the route map screen: it exposes eleven views of the screen, from the
 * toolbar and map cover to the bottom summary texts, all passed positionally by a concrete
 * subclass. Its inflate overloads inflate the layout with no parent via
 * ViewDataBinding.inflateInternal, taking DataBindingUtil's default component when none is given,
 * so the caller must attach the returned root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.injection.ResourceIdSetC;

/**
 * Views of the route map screen: toolbar, map cover, the two buttons over the map and the summary at the bottom.
 */
public abstract class RouteMapsBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout mapCover;

  @NonNull
  public final FloatingActionButton fabRouteDisplay;

  @NonNull
  public final FloatingActionButton fabMyLocation;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView startName;

  @NonNull
  public final TextView moveText;

  @NonNull
  public final TextView moveTimeText;

  @NonNull
  public final TextView goalName;

  /**
   * Typed as plain View, so any view class in the layout fits; callers need a cast for
   * widget-specific methods.
   */
  @NonNull
  public final View startStreetView;

  @NonNull
  public final View goalStreetView;

  /**
   * Eleven positional views, with four TextViews in a row, two FloatingActionButtons and two plain
   * Views, so swapped arguments of the same type compile unnoticed.
   */
  protected RouteMapsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, FrameLayout mapCover, FloatingActionButton fabRouteDisplay,
      FloatingActionButton fabMyLocation, LinearLayout bottomLayout, TextView startName,
      TextView moveText, TextView moveTimeText, TextView goalName, View startStreetView,
      View goalStreetView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.mapCover = mapCover;
    this.fabRouteDisplay = fabRouteDisplay;
    this.fabMyLocation = fabMyLocation;
    this.bottomLayout = bottomLayout;
    this.startName = startName;
    this.moveText = moveText;
    this.moveTimeText = moveTimeText;
    this.goalName = goalName;
    this.startStreetView = startStreetView;
    this.goalStreetView = goalStreetView;
  }

  @NonNull
  public static RouteMapsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RouteMapsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach: the caller attaches the root, and its XML layout_ attributes are
    // not turned into layout parameters here.
    return ViewDataBinding.<RouteMapsBinding>inflateInternal(inflater, ResourceIdSetC.ACTIVITY_ROUTE_MAPS, null, false, component);
  }
}
