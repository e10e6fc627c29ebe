/*
 * Declares typed references to a layout holding a date/time button and a search button, plus
 * static factories that inflate it. Views come from a concrete subclass through the constructor,
 * and inflation goes through ViewDataBinding.inflateInternal with this layout's id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.injection.ResourceIdSetC;

/**
 * Views of the date/time button and the search button.
 */
public abstract class SearchTimeAndExecuteBinding extends ViewDataBinding {
  @NonNull
  public final Button dateTimeButton;

  @NonNull
  public final Button searchButton;

  /**
   * Only stores the two buttons; a subclass supplies them after looking them up in the inflated
   * tree.
   */
  protected SearchTimeAndExecuteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button dateTimeButton, Button searchButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTimeButton = dateTimeButton;
    this.searchButton = searchButton;
  }

  @NonNull
  public static SearchTimeAndExecuteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchTimeAndExecuteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The root supplies layout params, and when attachToRoot is true the inflated view is also
    // added to it; root may be null only when attachToRoot is false.
    return ViewDataBinding.<SearchTimeAndExecuteBinding>inflateInternal(inflater, ResourceIdSetC.VIEW_SEARCH_WITH_TIME, root, attachToRoot, component);
  }
}
