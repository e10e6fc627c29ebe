/*
 * Connects TransitResultListRVAdapter.ViewHolder to the nine views of one search-result row,
 * including the breadcrumb view and the flexbox row of method icons. The constructor assigns each
 * view found by id in the row to the holder's field, and unbind nulls all nine. It keeps the
 * holder in target between the two calls and rejects a second unbind.
 */
package com.sysazo.transit.global.ui.widget.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.sysazo.transit.global.R;
import com.sysazo.transit.global.ui.widget.breadcrumb.TransitBreadcrumbView;

public class TransitResultListRVAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being bound; null once unbind has run.
     */
    private TransitResultListRVAdapter.ViewHolder target;

    /**
     * This runs inside ViewHolder's constructor through ButterKnife.bind, before the holder reads
     * child counts and text styles from these views, so every field is set by then.
     */
    public TransitResultListRVAdapter$ViewHolder_ViewBinding(TransitResultListRVAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the given class. The
        // quoted string names the field in the error message.
        target.mNumber = Utils.findRequiredViewAsType(source, R.id.text_transit_result_item_number, "field 'mNumber'", TextView.class);
        target.mContents = Utils.findRequiredViewAsType(source, R.id.layout_transit_result_item_contents, "field 'mContents'", LinearLayout.class);
        target.mStartToGoalTime = Utils.findRequiredViewAsType(source, R.id.text_transit_result_item_sg_time, "field 'mStartToGoalTime'", TextView.class);
        target.mTotalTime = Utils.findRequiredViewAsType(source, R.id.text_transit_result_item_total_time, "field 'mTotalTime'", TextView.class);
        target.mChanges = Utils.findRequiredViewAsType(source, R.id.text_transit_result_item_changes, "field 'mChanges'", TextView.class);
        target.mFare = Utils.findRequiredViewAsType(source, R.id.text_transit_result_item_fare, "field 'mFare'", TextView.class);
        // Both method views are bound even though only one of them is visible for a given row.
        target.mMethods = Utils.findRequiredViewAsType(source, R.id.layout_transit_result_item_methods, "field 'mMethods'", TransitBreadcrumbView.class);
        target.mMethodsOld = Utils.findRequiredViewAsType(source, R.id.layout_transit_result_item_methods_old, "field 'mMethodsOld'", FlexboxLayout.class);
        target.mOnlineLayout = Utils.findRequiredViewAsType(source, R.id.layout_transit_result_item_online, "field 'mOnlineLayout'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        TransitResultListRVAdapter.ViewHolder target = this.target;
        // The target is nulled before its fields, so repeated unbind calls fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNumber = null;
        target.mContents = null;
        target.mStartToGoalTime = null;
        target.mTotalTime = null;
        target.mChanges = null;
        target.mFare = null;
        target.mMethods = null;
        target.mMethodsOld = null;
        target.mOnlineLayout = null;
    }
}
