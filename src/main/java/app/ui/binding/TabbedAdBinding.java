/*
 * Declares the views of the tabbed_ad layout: an AppBarLayout, a Toolbar, a TabLayout, a
 * ViewPager, a FrameLayout and an AdManagerAdView from the Google Mobile Ads library. The static
 * inflate methods inflate that layout with no parent. The protected constructor only stores the
 * views a subclass passes in.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.injection.ResourceIdSetC;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class TabbedAdBinding extends ViewDataBinding {
  @NonNull
  public final AdManagerAdView adView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Arguments follow this order, not the field list: appBar, frame, adView, toolbar, pager, tabs.
   */
  protected TabbedAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, FrameLayout frame, AdManagerAdView adView, Toolbar toolbar,
      ViewPager pager, TabLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.frame = frame;
    this.adView = adView;
    this.toolbar = toolbar;
    this.pager = pager;
    this.tabs = tabs;
  }

  @NonNull
  public static TabbedAdBinding inflate(@NonNull LayoutInflater inflater) {
    // the default component is looked up but not passed on
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static TabbedAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component
      ) {
    // No parent is given, so no parent layout params are applied to the root, and the caller must
    // attach it.
    return ViewDataBinding.inflateInternal(inflater, ResourceIdSetC.tabbed_ad, null, false, component);
  }
}
