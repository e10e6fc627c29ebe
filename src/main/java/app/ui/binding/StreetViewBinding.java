/*
 * Holds typed references to the views of the street view screen: a back button, a frame and
 * content container, the panorama view, and texts for title, address and distance. The views are
 * set once through the protected constructor. The inflate methods create the layout without a
 * parent and return its binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysazo.transit.global.ui.widget.MyStreetViewPanoramaView;

import app.injection.LayoutIds;

public abstract class StreetViewBinding extends ViewDataBinding {
  @NonNull
  public final Button backButton;

  @NonNull
  public final FrameLayout containerFrame;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * A custom panorama view; this binding only keeps a reference to it.
   */
  @NonNull
  public final MyStreetViewPanoramaView streetViewPanorama;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView distanceText;

  /**
   * The three TextView parameters share a type, so they must arrive in this order to land in the
   * right fields.
   */
  protected StreetViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button backButton, FrameLayout containerFrame, LinearLayout contentLayout,
      MyStreetViewPanoramaView streetViewPanorama, TextView titleText, TextView addressText,
      TextView distanceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.containerFrame = containerFrame;
    this.contentLayout = contentLayout;
    this.streetViewPanorama = streetViewPanorama;
    this.titleText = titleText;
    this.addressText = addressText;
    this.distanceText = distanceText;
  }

  @NonNull
  public static StreetViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is looked up, but the binding is made without one.
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component.
    return inflate(inflater, null);
  }

  @NonNull
  public static StreetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the caller places the returned root view.
    return (StreetViewBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.street_view, null, false, component);
  }
}
