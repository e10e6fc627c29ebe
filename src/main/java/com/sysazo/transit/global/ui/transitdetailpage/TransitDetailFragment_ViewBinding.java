/*
 * Looks up the fragment's thirteen bound views inside a given root view and assigns each to its
 * field, then clears them all again on unbind. The constructor keeps the fragment so that unbind
 * can null those same fields later.
 */
package com.sysazo.transit.global.ui.transitdetailpage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysazo.transit.global.R;
import com.sysazo.transit.global.ui.widget.breadcrumb.TransitBreadcrumbView;

public class TransitDetailFragment_ViewBinding implements Unbinder {

    private TransitDetailFragment target;

    /**
     * source must contain every one of the thirteen ids, since each lookup below is a required
     * one.
     */
    public TransitDetailFragment_ViewBinding(TransitDetailFragment target, View source) {
        this.target = target;

        // A required lookup fails with an exception naming the field when the id is missing from
        // source, and the typed form also checks the view class. The last three fields are
        // declared as plain View, so they use the untyped lookup.
        target.mDetailRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_transit_detail,
                "field 'mDetailRecycler'", RecyclerView.class);
        target.mTotalTimeText = Utils.findRequiredViewAsType(source, R.id.text_transit_detail_total,
                "field 'mTotalTimeText'", TextView.class);
        target.mChangesText = Utils.findRequiredViewAsType(source, R.id.text_transit_detail_changes,
                "field 'mChangesText'", TextView.class);
        target.mFareText = Utils.findRequiredViewAsType(source, R.id.text_transit_detail_fare,
                "field 'mFareText'", TextView.class);
        target.mMethods = Utils.findRequiredViewAsType(source, R.id.layout_transit_detail_methods,
                "field 'mMethods'", TransitBreadcrumbView.class);
        target.mTransitResultAroundTicketContainer = Utils.findRequiredViewAsType(source, R.id.transit_result_around_goal_container_ticket,
                "field 'mTransitResultAroundTicketContainer'", LinearLayout.class);
        target.mAroundTicketRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_around_goal_ticket,
                "field 'mAroundTicketRecycler'", RecyclerView.class);
        target.mTicketShowMoreText = Utils.findRequiredViewAsType(source, R.id.show_more_around_goal_ticket,
                "field 'mTicketShowMoreText'", TextView.class);
        target.mTransitResultAroundGoalContainer = Utils.findRequiredViewAsType(source, R.id.transit_result_around_goal_container_detail,
                "field 'mTransitResultAroundGoalContainer'", LinearLayout.class);
        target.mAroundGoalRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_around_goal_detail,
                "field 'mAroundGoalRecycler'", RecyclerView.class);
        target.mFeedBackRoute = Utils.findRequiredView(source, R.id.text_transit_detail_feedback_route,
                "field 'mFeedBackRoute'");
        target.mScreenshotBackRoute = Utils.findRequiredView(source, R.id.text_transit_detail_screenshot_route,
                "field 'mScreenshotBackRoute'");
        target.mFeedBackAboveSpace = Utils.findRequiredView(source, R.id.transit_detail_feedback_above_space,
                "field 'mFeedBackAboveSpace'");
    }

    @Override
    public void unbind() {
        // A second unbind throws IllegalStateException, because the first call sets this.target to
        // null before it clears the fields.
        TransitDetailFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this, every bound view field on the fragment is null, so methods such as
        // bindSummary, showAroundSpots and showDetailItems must only run while the views are
        // bound.
        target.mDetailRecycler = null;
        target.mTotalTimeText = null;
        target.mChangesText = null;
        target.mFareText = null;
        target.mMethods = null;
        target.mTransitResultAroundTicketContainer = null;
        target.mAroundTicketRecycler = null;
        target.mTicketShowMoreText = null;
        target.mTransitResultAroundGoalContainer = null;
        target.mAroundGoalRecycler = null;
        target.mFeedBackRoute = null;
        target.mScreenshotBackRoute = null;
        target.mFeedBackAboveSpace = null;
    }
}
