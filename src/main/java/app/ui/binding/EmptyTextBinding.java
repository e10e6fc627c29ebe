/*
 * Abstract data-binding base for the home station empty-text layout: it exposes the one TextView,
 * and its inflate overloads reach ViewDataBinding.inflateInternal with that layout's id, returning
 * a binding built by a concrete subclass such as ItemHomeStationEmptyTextBinding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.injection.ResourceIdSetC;

/**
 * The one text of the empty home station row.
 */
public abstract class EmptyTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  /**
   * _localFieldCount is how many observable fields the binding tracks;
   * ItemHomeStationEmptyTextBinding passes 0.
   */
  protected EmptyTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  @NonNull
  public static EmptyTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses whatever component was set as DataBindingUtil's default, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmptyTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null the row is added to root; otherwise root only
    // lends layout parameters.
    return ViewDataBinding.<EmptyTextBinding>inflateInternal(inflater, ResourceIdSetC.ITEM_HOME_STATION_EMPTY_TEXT, root, attachToRoot, component);
  }
}
