/*
 * Abstract binding for the maintenance screen: it exposes the title, message and button container
 * that a concrete subclass supplies, and its inflate overloads create the layout with no parent
 * through ViewDataBinding.inflateInternal, so the caller must attach the returned root itself.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.injection.ResourceIdSetC;

/**
 * Views of the maintenance notice: title, message and the container the buttons are added to.
 */
public abstract class MaintenanceBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final LinearLayout buttonContainer;

  /**
   * Subclasses pass title, message and button container in this order; the two TextViews share a
   * type, so swapping them still compiles.
   */
  protected MaintenanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView messageText, LinearLayout buttonContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.messageText = messageText;
    this.buttonContainer = buttonContainer;
  }

  @NonNull
  public static MaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MaintenanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false means the root's XML layout_ attributes are not turned
    // into layout parameters.
    return ViewDataBinding.<MaintenanceBinding>inflateInternal(inflater, ResourceIdSetC.ACTIVITY_MAINTENANCE, null, false, component);
  }
}
