/*
 * Holds the ten views of the app_bar_screen layout as public final fields and offers static
 * inflate methods that create the binding for that layout. AppBarImageBinding is a subclass that
 * fills these fields from its mapped view array through the protected constructor. Both inflate
 * paths use a null parent and attachToRoot false.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.injection.ResourceIdSetC;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarScreenBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView captionView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView footerView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageView logoView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView summaryView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The parameter order differs from the field declaration order, with logoView and iconView right
   * after appBar. Callers must match this signature, not the field list. Several arguments share a
   * type, so swapping two TextViews compiles but binds the wrong view.
   */
  protected AppBarScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageView logoView, ImageView iconView, TextView titleView,
      TextView subtitleView, TextView summaryView, TextView footerView, TextView captionView,
      Toolbar toolbar, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.logoView = logoView;
    this.iconView = iconView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.summaryView = summaryView;
    this.footerView = footerView;
    this.captionView = captionView;
    this.toolbar = toolbar;
    this.divider = divider;
  }

  @NonNull
  public static AppBarScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // the default component is looked up but not passed on
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static AppBarScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The component argument is forwarded as given; when this is reached through the one-argument
    // overload, it is always null.
    return ViewDataBinding.inflateInternal(inflater, ResourceIdSetC.app_bar_screen, null, false, component);
  }
}
