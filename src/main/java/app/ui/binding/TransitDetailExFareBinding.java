/*
 * Declares typed references to a row with a title text, a fare text and an arrow image, and static
 * factories that inflate it. A concrete subclass supplies the views, and inflation goes through
 * ViewDataBinding.inflateInternal with this layout's id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.injection.ResourceIdSetC;

/**
 * Views of an extra fare row: title, fare text and arrow.
 */
public abstract class TransitDetailExFareBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView fareText;

  @NonNull
  public final ImageView arrowImage;

  /**
   * titleText and fareText share a type, so the argument order decides which view each field
   * holds.
   */
  protected TransitDetailExFareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView fareText, ImageView arrowImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.fareText = fareText;
    this.arrowImage = arrowImage;
  }

  @NonNull
  public static TransitDetailExFareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TransitDetailExFareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A null root with attachToRoot false yields a detached view without parent layout params.
    return ViewDataBinding.<TransitDetailExFareBinding>inflateInternal(inflater, ResourceIdSetC.VIEW_TRANSIT_DETAIL_EX_FARE, root, attachToRoot, component);
  }
}
