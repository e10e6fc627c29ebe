/*
 * Looks up each view of a NodeAroundSpotRVAdapter.ViewHolder by id and stores it in the holder's
 * matching field. A missing id or a view of the wrong type fails, naming the quoted field.
 * ButterKnife.bind in the holder's constructor finds this class by the holder's binary name plus
 * _ViewBinding, and unbind clears the fields.
 */
package com.sysazo.transit.global.ui.widget.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysazo.transit.global.R;

public class NodeAroundSpotRVAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NodeAroundSpotRVAdapter.ViewHolder target;

  public NodeAroundSpotRVAdapter$ViewHolder_ViewBinding(NodeAroundSpotRVAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mContainer = Utils.findRequiredViewAsType(source, R.id.node_around_spot_container, "field 'mContainer'", LinearLayout.class);
    target.mMainImage = Utils.findRequiredViewAsType(source, R.id.node_around_spot_image, "field 'mMainImage'", ImageView.class);
    target.mMainName = Utils.findRequiredViewAsType(source, R.id.node_around_spot_name, "field 'mMainName'", TextView.class);
    target.mCategoryName = Utils.findRequiredViewAsType(source, R.id.node_around_spot_category, "field 'mCategoryName'", TextView.class);
    target.mDistanceText = Utils.findRequiredViewAsType(source, R.id.node_around_spot_distance, "field 'mDistanceText'", TextView.class);
  }

  @Override
  public void unbind() {
    NodeAroundSpotRVAdapter.ViewHolder target = this.target;
    // A second unbind throws, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
    target.mMainImage = null;
    target.mMainName = null;
    target.mCategoryName = null;
    target.mDistanceText = null;
  }
}
