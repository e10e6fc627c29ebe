/*
 * Holds the header item's container and the binding of the search toolbar placed inside it. The
 * inflate methods create the header layout without a parent view and return its binding. The
 * one-argument form passes along the default component set through DataBindingUtil.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.injection.LayoutIds;

public abstract class ItemHeaderBinding extends ViewDataBinding {
  /**
   * The binding of the nested toolbar layout; its views are reached through this field.
   */
  @NonNull
  public final AbstractMainSearchBinding toolbarBinding;

  @NonNull
  public final LinearLayout headerLayout;

  protected ItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AbstractMainSearchBinding toolbarBinding, LinearLayout headerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarBinding = toolbarBinding;
    this.headerLayout = headerLayout;
  }

  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the inflated view is left unattached and
    // the caller adds it where needed.
    return (ItemHeaderBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_header, null, false, component);
  }

  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is looked up and passed to the binding.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
