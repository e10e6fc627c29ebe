/*
 * Abstract binding for the flight number row: it holds the six views a concrete subclass passes
 * in, and its inflate overloads go through ViewDataBinding.inflateInternal with the flight row
 * layout id. ItemFlightNumberListBinding supplies the root ConstraintLayout as container and the
 * five id-mapped views in constructor order.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.injection.ResourceIdSetC;

/**
 * Views of a flight row: airline icon, name and code, and the times.
 */
public abstract class FlightRowBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView code;

  @NonNull
  public final TextView startEndTime;

  @NonNull
  public final TextView totalTime;

  /**
   * Subclasses pass views positionally, and four parameters are TextViews, so swapping two of them
   * compiles but binds the wrong views.
   */
  protected FlightRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ImageView icon, TextView name, TextView code,
      TextView startEndTime, TextView totalTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.icon = icon;
    this.name = name;
    this.code = code;
    this.startEndTime = startEndTime;
    this.totalTime = totalTime;
  }

  @NonNull
  public static FlightRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default component set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FlightRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the caller adds the row
    // itself.
    return ViewDataBinding.<FlightRowBinding>inflateInternal(inflater, ResourceIdSetC.ITEM_FLIGHT_NUMBER_LIST, root, attachToRoot, component);
  }
}
