/*
 * Assigns the three views of a SelectStopStationDialogItemRVAdapter$ViewHolder from an inflated
 * row by id, and clears them on unbind. The fields are written directly, so the holder must
 * already exist, and a missing view or wrong type makes the constructor fail.
 */
package com.sysazo.transit.global.ui.widget.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysazo.transit.global.R;

public class SelectStopStationDialogItemRVAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectStopStationDialogItemRVAdapter$ViewHolder target;

  public SelectStopStationDialogItemRVAdapter$ViewHolder_ViewBinding(SelectStopStationDialogItemRVAdapter$ViewHolder target,
      View source) {
    this.target = target;

    target.mContainer = Utils.findRequiredViewAsType(source, R.id.stop_station_container, "field 'mContainer'", ViewGroup.class);
    target.mMain = Utils.findRequiredViewAsType(source, R.id.stop_station_name_text_main, "field 'mMain'", TextView.class);
    target.mSub = Utils.findRequiredViewAsType(source, R.id.stop_station_name_text_sub, "field 'mSub'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectStopStationDialogItemRVAdapter$ViewHolder target = this.target;
    // Target is nulled before the fields, so a second unbind sees null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
    target.mMain = null;
    target.mSub = null;
  }
}
