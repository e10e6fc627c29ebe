/*
 * Binds an AreaInformationActivity's toolbar, app bar divider and area RecyclerView from a layout
 * view into the activity's fields, and clears all three on unbind. Every lookup is required, so a
 * missing or mistyped id throws during construction.
 */
package com.sysazo.transit.global.ui.areainformation;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysazo.transit.global.R;

public class AreaInformationActivity_ViewBinding implements Unbinder {
  private AreaInformationActivity target;

  public AreaInformationActivity_ViewBinding(AreaInformationActivity target, View source) {
    this.target = target;

    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    target.mAppBarDivider = Utils.findRequiredView(source, R.id.view_app_bar_divider, "field 'mAppBarDivider'");
    target.mAreaRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_area_select, "field 'mAreaRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AreaInformationActivity target = this.target;
    // Calling unbind a second time throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
    target.mAppBarDivider = null;
    target.mAreaRecycler = null;
  }
}
