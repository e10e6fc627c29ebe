/*
 * Looks up the six views of a PlanListRVAdapter.ViewHolder row by id and assigns them to its
 * fields, then clears them on unbind. Each lookup requires the view to exist with the stated type,
 * so a layout lacking one of these ids fails while the holder is built rather than later at bind
 * time.
 */
package com.sysazo.transit.global.ui.widget.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysazo.transit.global.R;

public class PlanListRVAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PlanListRVAdapter.ViewHolder target;

  public PlanListRVAdapter$ViewHolder_ViewBinding(PlanListRVAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mContainer = Utils.findRequiredViewAsType(source, R.id.plan_container, "field 'mContainer'", ViewGroup.class);
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.plan_icon, "field 'mIcon'", ImageView.class);
    target.mPlanMain = Utils.findRequiredViewAsType(source, R.id.plan_name_main, "field 'mPlanMain'", TextView.class);
    target.mPlanSub = Utils.findRequiredViewAsType(source, R.id.plan_name_sub, "field 'mPlanSub'", TextView.class);
    target.mDestMain = Utils.findRequiredViewAsType(source, R.id.dest_name_main, "field 'mDestMain'", TextView.class);
    target.mDestSub = Utils.findRequiredViewAsType(source, R.id.dest_name_sub, "field 'mDestSub'", TextView.class);
  }

  @Override
  public void unbind() {
    PlanListRVAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, since the first call nulls target before it clears the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
    target.mIcon = null;
    target.mPlanMain = null;
    target.mPlanSub = null;
    target.mDestMain = null;
    target.mDestSub = null;
  }
}
