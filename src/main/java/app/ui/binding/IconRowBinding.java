/*
 * Abstract binding for the booking provider row: it exposes the row layout and its logo image, and
 * the inflate overloads inflate that row's layout id through ViewDataBinding.inflateInternal,
 * using DataBindingUtil's default component unless one is passed. ItemHotelBookingProviderBinding
 * is the concrete form, passing the root LinearLayout as container.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.injection.ResourceIdSetC;

/**
 * Views of a booking provider row: the row and its logo.
 */
public abstract class IconRowBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView icon;

  /**
   * Views arrive in the order container, then icon; subclasses supply them from their bindings
   * array.
   */
  protected IconRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.icon = icon;
  }

  @NonNull
  public static IconRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IconRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root the row is added to root; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<IconRowBinding>inflateInternal(inflater, ResourceIdSetC.ITEM_HOTEL_BOOKING_PROVIDER, root, attachToRoot, component);
  }
}
