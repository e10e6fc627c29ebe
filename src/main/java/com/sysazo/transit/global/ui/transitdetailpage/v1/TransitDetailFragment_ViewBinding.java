/*
 * Finds the fragment's four bound views in a root view and assigns each to its field, then sets
 * them back to null on unbind; the binding holds the fragment only until unbind.
 */
package com.sysazo.transit.global.ui.transitdetailpage.v1;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.sysazo.transit.global.R;

public class TransitDetailFragment_ViewBinding implements Unbinder {
  private TransitDetailFragment target;

  /**
   * Each lookup passes the id, a description naming the field and the expected view class to
   * Utils.findRequiredViewAsType.
   */
  public TransitDetailFragment_ViewBinding(TransitDetailFragment target, View source) {
    this.target = target;

    target.mDetailRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_transit_detail, "field 'mDetailRecycler'", RecyclerView.class);
    target.mTotalTimeText = Utils.findRequiredViewAsType(source, R.id.text_transit_detail_total, "field 'mTotalTimeText'", TextView.class);
    target.mChangesText = Utils.findRequiredViewAsType(source, R.id.text_transit_detail_changes, "field 'mChangesText'", TextView.class);
    target.mMethods = Utils.findRequiredViewAsType(source, R.id.layout_transit_detail_methods, "field 'mMethods'", FlexboxLayout.class);
  }

  @Override
  public void unbind() {
    TransitDetailFragment target = this.target;
    // A second unbind throws IllegalStateException because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDetailRecycler = null;
    target.mTotalTimeText = null;
    target.mChangesText = null;
    target.mMethods = null;
  }
}
