/*
 * Connects a TransitDetailActivity to its layout: the constructor finds five views under a root
 * view and stores them in the activity's fields. unbind() later clears those fields and the stored
 * activity. Only one unbind() per binding is allowed.
 */
package com.sysazo.transit.global.ui.transitdetail.v1;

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
    /**
     * Non-null from construction until the first unbind(); null afterwards, which marks the
     * binding as cleared.
     */
    private TransitDetailActivity activity;

    /**
     * The view passed in must be the root that holds all five ids. Butter Knife's lookup throws if
     * an id is absent or has the wrong type.
     */
    public TransitDetailActivity_ViewBinding(TransitDetailActivity transitDetailActivity, View view) {
        this.activity = transitDetailActivity;
        // The quoted field name appears only in the error Butter Knife raises when this lookup
        // fails.
        transitDetailActivity.mToolBar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
        transitDetailActivity.mTabLayout = Utils.findRequiredViewAsType(view, R.id.transit_detail_tabs, "field 'mTabLayout'", TabLayout.class);
        transitDetailActivity.mPager = Utils.findRequiredViewAsType(view, R.id.transit_detail_pager, "field 'mPager'", ViewPager.class);
        transitDetailActivity.mAdViewLayout = Utils.findRequiredViewAsType(view, R.id.layout_ad_view, "field 'mAdViewLayout'", FrameLayout.class);
        transitDetailActivity.mPublisherAdView = Utils.findRequiredViewAsType(view, R.id.publisher_ad_view, "field 'mPublisherAdView'", AdManagerAdView.class);
    }

    @Override
    public void unbind() {
        TransitDetailActivity transitDetailActivity = this.activity;
        if (transitDetailActivity != null) {
            // Clearing the reference first is what sends a second unbind() call to the exception
            // below.
            this.activity = null;
            transitDetailActivity.mToolBar = null;
            transitDetailActivity.mTabLayout = null;
            transitDetailActivity.mPager = null;
            transitDetailActivity.mAdViewLayout = null;
            transitDetailActivity.mPublisherAdView = null;
            return;
        }
        // Reached only when unbind() has already run on this binding.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
