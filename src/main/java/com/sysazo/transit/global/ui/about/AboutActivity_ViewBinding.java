/*
 * Connects an AboutActivity to the views inside a layout. The constructor looks up each required
 * view by id and stores it on the activity, and unbind later clears those same fields. A binding
 * serves one bind and unbind cycle, and the stored target also records whether unbind has already
 * run.
 */
package com.sysazo.transit.global.ui.about;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysazo.transit.global.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  public AboutActivity_ViewBinding(AboutActivity target, View source) {
    this.target = target;

    // Lookups run in field order, and Butter Knife's Utils throws as soon as an id is absent or
    // has the wrong type, so earlier fields may already be set when it fails.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // The divider is fetched untyped, so any View at that id is accepted.
    target.mAppBarDivider = Utils.findRequiredView(source, R.id.view_app_bar_divider, "field 'mAppBarDivider'");
    target.mCreditText = Utils.findRequiredViewAsType(source, R.id.text_about_app_credit, "field 'mCreditText'", TextView.class);
    target.mVersionText = Utils.findRequiredViewAsType(source, R.id.text_about_app_version, "field 'mVersionText'", TextView.class);
    target.mOssText = Utils.findRequiredViewAsType(source, R.id.text_about_oss, "field 'mOssText'", TextView.class);
    target.mDebugMenuText = Utils.findRequiredViewAsType(source, R.id.text_about_debug_menu, "field 'mDebugMenuText'", TextView.class);
    target.mTransitImage = Utils.findRequiredViewAsType(source, R.id.image_transit_kun, "field 'mTransitImage'", ImageView.class);
    target.mTransitChildImage = Utils.findRequiredViewAsType(source, R.id.image_transit_kun_child, "field 'mTransitChildImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // A second unbind call throws here, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mAppBarDivider = null;
    target.mCreditText = null;
    target.mVersionText = null;
    target.mOssText = null;
    target.mDebugMenuText = null;
    target.mTransitImage = null;
    target.mTransitChildImage = null;
  }
}
