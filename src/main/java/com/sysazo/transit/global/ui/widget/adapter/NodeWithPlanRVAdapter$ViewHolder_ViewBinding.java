/*
 * Fills the view fields of a NodeWithPlanRVAdapter.ViewHolder from its item layout, and clears
 * them again through the Unbinder contract. The constructor looks up five views by id in the
 * source view and fails if any is missing or has the wrong type. unbind nulls them and can succeed
 * only once per binding.
 */
package com.sysazo.transit.global.ui.widget.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysazo.transit.global.R;

public class NodeWithPlanRVAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NodeWithPlanRVAdapter.ViewHolder target;

  public NodeWithPlanRVAdapter$ViewHolder_ViewBinding(NodeWithPlanRVAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mContainer = Utils.findRequiredViewAsType(source, R.id.plan_container, "field 'mContainer'", ViewGroup.class);
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.plan_icon, "field 'mIcon'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.plan_name, "field 'mName'", TextView.class);
    target.mStartMargin = Utils.findRequiredView(source, R.id.plan_start_margin, "field 'mStartMargin'");
    target.mEndMargin = Utils.findRequiredView(source, R.id.plan_end_margin, "field 'mEndMargin'");
  }

  @Override
  public void unbind() {
    NodeWithPlanRVAdapter.ViewHolder target = this.target;
    // The first unbind sets target to null before clearing the fields, so a second call finds null
    // here and throws instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
    target.mIcon = null;
    target.mName = null;
    target.mStartMargin = null;
    target.mEndMargin = null;
  }
}
