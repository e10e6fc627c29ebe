/*
 * Declares the views of the spaced_item layout, a LinearLayout container, an ImageView icon, a
 * TextView label and two Space views. It inflates that layout through
 * ViewDataBinding.inflateInternal with a parent chosen by the caller. SpacerItemBinding is a
 * subclass that maps these views and passes them to the protected constructor.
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
import androidx.legacy.widget.Space;

import app.injection.ResourceIdSetC;

public abstract class SpacedItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final Space endSpace;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  @NonNull
  public final Space startSpace;

  /**
   * The order is container, startSpace, icon, label, endSpace. The two Space arguments share a
   * type, so swapping them compiles but exchanges the start and end spaces.
   */
  protected SpacedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, Space startSpace, ImageView icon, TextView label, Space endSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.startSpace = startSpace;
    this.icon = icon;
    this.label = label;
    this.endSpace = endSpace;
  }

  @NonNull
  public static SpacedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // the default component is looked up but not passed on
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static SpacedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent, when given, supplies layout params for the root, and attachToRoot decides
    // whether the root is added to it.
    return ViewDataBinding.inflateInternal(inflater, ResourceIdSetC.spaced_item, root, attachToRoot, component);
  }
}
