/*
 * Declares typed references to a selectable row with a container and two text lines, and static
 * factories that inflate it. A concrete subclass supplies the views through the constructor, and
 * inflation uses ViewDataBinding.inflateInternal with the row's layout id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.injection.ResourceIdSetC;

/**
 * Views of a stop row in the stop selection dialog: the row and the main and sub names.
 */
public abstract class StopStationItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView mainText;

  @NonNull
  public final TextView subText;

  /**
   * mainText and subText have the same type, so their argument order is the only thing that keeps
   * them from being swapped.
   */
  protected StopStationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView mainText, TextView subText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.mainText = mainText;
    this.subText = subText;
  }

  @NonNull
  public static StopStationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StopStationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns the concrete binding cast to this type; with attachToRoot true the row is also added
    // to root.
    return ViewDataBinding.<StopStationItemBinding>inflateInternal(inflater, ResourceIdSetC.ITEM_DIALOG_SELECT_STOP_STATION, root, attachToRoot, component);
  }
}
