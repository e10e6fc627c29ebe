/*
 * Binds the activity's toolbar, tab layout, view pager, ad container layout and ad manager ad view
 * by resource id from the source view, then nulls them on unbind. Every lookup is required, so a
 * layout lacking any of these ids fails in the constructor.
 */
package com.sysazo.transit.global.ui.transitdetail;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.material.tabs.TabLayout;
import com.sysazo.transit.global.R;

public class TransitDetailActivity_ViewBinding implements Unbinder {
  private TransitDetailActivity target;

  public TransitDetailActivity_ViewBinding(TransitDetailActivity target, View source) {
    this.target = target;

    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.transit_detail_tabs, "field 'mTabLayout'", TabLayout.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.transit_detail_pager, "field 'mPager'", ViewPager.class);
    target.mAdViewLayout = Utils.findRequiredViewAsType(source, R.id.layout_ad_view, "field 'mAdViewLayout'", FrameLayout.class);
    target.mPublisherAdView = Utils.findRequiredViewAsType(source, R.id.publisher_ad_view, "field 'mPublisherAdView'", AdManagerAdView.class);
  }

  @Override
  public void unbind() {
    TransitDetailActivity target = this.target;
    // A null target means unbind already ran, so a repeated call throws rather than passing
    // quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
    target.mTabLayout = null;
    target.mPager = null;
    target.mAdViewLayout = null;
    target.mPublisherAdView = null;
  }
}
