/*
 * Declares the station_item layout's container, icon, title, subtitle and count views and inflates
 * that layout into an optional parent through ViewDataBinding.inflateInternal.
 * StationCompactItemBinding fills these fields from its mapped views through the protected
 * constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.injection.ResourceIdSetC;

public abstract class StationItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView countView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  /**
   * Stores each view as passed. Callers must follow this order, in which countView comes first and
   * titleView last, unlike the field list.
   */
  protected StationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countView, LinearLayout container, TextView subtitleView, ImageView icon,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countView = countView;
    this.container = container;
    this.subtitleView = subtitleView;
    this.icon = icon;
    this.titleView = titleView;
  }

  @NonNull
  public static StationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // the default component is looked up but not passed on
    DataBindingUtil.getDefaultComponent();
    // Routes through the deprecated overload with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static StationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, in which case attachToRoot has no effect and the caller adds the returned
    // root itself.
    return ViewDataBinding.inflateInternal(inflater, ResourceIdSetC.station_item, root, attachToRoot, component);
  }
}
