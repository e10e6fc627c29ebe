/*
 * Declares the views of the app_bar_include layout, an AppBarLayout and a Toolbar, plus the
 * binding of a nested layout held as the WebPageBinding stationList. It inflates that layout
 * through ViewDataBinding.inflateInternal, and the one-argument inflate forwards to the
 * two-argument form with a null component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.injection.ResourceIdSetC;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarIncludeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final WebPageBinding stationList;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Subclasses pass views in this order, and stationList is the binding object of an included
   * layout rather than a plain view.
   */
  protected AppBarIncludeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, WebPageBinding stationList, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.stationList = stationList;
    this.toolbar = toolbar;
  }

  @NonNull
  public static AppBarIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    // the default component is looked up but not passed on
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static AppBarIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to
    // its own hierarchy.
    return ViewDataBinding.inflateInternal(inflater, ResourceIdSetC.app_bar_include, null, false, component);
  }
}
