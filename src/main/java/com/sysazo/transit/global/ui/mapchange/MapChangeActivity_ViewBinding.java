/*
 * Looks up the dialog layout and maps list in a root view and stores them on a MapChangeActivity;
 * unbind clears both fields and can run only once.
 */
package com.sysazo.transit.global.ui.mapchange;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysazo.transit.global.R;

public class MapChangeActivity_ViewBinding implements Unbinder {
  private MapChangeActivity target;

  public MapChangeActivity_ViewBinding(MapChangeActivity target, View source) {
    this.target = target;

    // If the id is missing or the view has another type, this throws, naming the quoted field in
    // the error.
    target.mDialogLayout = Utils.findRequiredViewAsType(source, R.id.layout_map_change_dialog, "field 'mDialogLayout'", LinearLayout.class);
    target.mMapsList = Utils.findRequiredViewAsType(source, R.id.list_map_change, "field 'mMapsList'", ListView.class);
  }

  @Override
  public void unbind() {
    MapChangeActivity target = this.target;
    // A second unbind fails here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDialogLayout = null;
    target.mMapsList = null;
  }
}
