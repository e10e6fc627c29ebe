/*
 * Fills the station list activity's toolbar, four name text views, recycler and web view by
 * looking each one up by resource id inside the source view, and clears them again on unbind. The
 * constructor does every lookup at once and keeps the activity, so that unbind can null exactly
 * the same fields.
 */
package com.sysazo.transit.global.ui.stationlist;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysazo.transit.global.R;

public class StationListActivity_ViewBinding implements Unbinder {
  private StationListActivity target;

  public StationListActivity_ViewBinding(StationListActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view has a different type; the quoted
    // field name is only used in that error message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mPlanNameMainText = Utils.findRequiredViewAsType(source, R.id.text_station_list_line_name_main, "field 'mPlanNameMainText'", TextView.class);
    target.mPlanNameSubText = Utils.findRequiredViewAsType(source, R.id.text_station_list_line_name_sub, "field 'mPlanNameSubText'", TextView.class);
    target.mTowardNameMainText = Utils.findRequiredViewAsType(source, R.id.text_station_list_toward_main, "field 'mTowardNameMainText'", TextView.class);
    target.mTowardNameSubText = Utils.findRequiredViewAsType(source, R.id.text_station_list_toward_sub, "field 'mTowardNameSubText'", TextView.class);
    target.mListRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_station_list, "field 'mListRecycler'", RecyclerView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    StationListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target first makes unbind single-use: a second call finds null and
    // throws.
    this.target = null;

    target.mToolbar = null;
    target.mPlanNameMainText = null;
    target.mPlanNameSubText = null;
    target.mTowardNameMainText = null;
    target.mTowardNameSubText = null;
    target.mListRecycler = null;
    target.mWebView = null;
  }
}
