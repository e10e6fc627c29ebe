/*
 * Fills the result screen's view fields on the activity by resource id and clears them again on
 * unbind. The constructor looks up every view once from the given root, failing when a required
 * view is absent or of another type, and keeps the activity so unbind can null exactly those
 * fields. unbind works once; a second call throws because the stored activity reference has
 * already been dropped.
 */
package com.sysazo.transit.global.ui.transitresult;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.material.appbar.AppBarLayout;
import com.sysazo.transit.global.R;
import com.sysazo.transit.global.ui.widget.PairStationsInputLayout;
import com.sysazo.transit.global.ui.widget.SearchTimeAndExecute;

public class TransitResultActivity_ViewBinding implements Unbinder {
    /**
     * Target whose fields are filled; unbind sets this to null, and that null is how a repeated
     * unbind is detected.
     */
    private TransitResultActivity activity;

    /**
     * The quoted text passed with each lookup names the field and appears in the failure message
     * when the id is missing or the view has the wrong class.
     */
    public TransitResultActivity_ViewBinding(TransitResultActivity activity, View view) {
        this.activity = activity;
        activity.mAppBar = Utils.findRequiredViewAsType(view, R.id.appbar_transit_result, "field 'mAppBar'", AppBarLayout.class);
        activity.mToolBar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
        activity.mStationsInputLayout = Utils.findRequiredViewAsType(view, R.id.content_toolbar_station_input, "field 'mStationsInputLayout'", PairStationsInputLayout.class);
        activity.mTimeAndExecute = Utils.findRequiredViewAsType(view, R.id.content_appbar_search, "field 'mTimeAndExecute'", SearchTimeAndExecute.class);
        activity.mProgressBar = Utils.findRequiredViewAsType(view, R.id.progress_transit_result, "field 'mProgressBar'", ProgressBar.class);
        activity.mResultListRecycler = Utils.findRequiredViewAsType(view, R.id.recycler_transit_result_list, "field 'mResultListRecycler'", RecyclerView.class);
        activity.mErrorLayout = Utils.findRequiredViewAsType(view, R.id.layout_loading_error, "field 'mErrorLayout'", LinearLayout.class);
        activity.mErrorRetryButton = Utils.findRequiredViewAsType(view, R.id.button_loading_error_retry, "field 'mErrorRetryButton'", Button.class);
        activity.mSendFeedbackButton = Utils.findRequiredViewAsType(view, R.id.button_send_feedback_route, "field 'mSendFeedbackButton'", Button.class);
        activity.mResultLabel = Utils.findRequiredViewAsType(view, R.id.text_transit_result_label, "field 'mResultLabel'", TextView.class);
        activity.mAdViewLayout = Utils.findRequiredViewAsType(view, R.id.layout_ad_view, "field 'mAdViewLayout'", FrameLayout.class);
        activity.mPublisherAdView = Utils.findRequiredViewAsType(view, R.id.publisher_ad_view, "field 'mPublisherAdView'", AdManagerAdView.class);
        activity.mAboutFareButton = Utils.findRequiredViewAsType(view, R.id.text_transit_result_about_fare, "field 'mAboutFareButton'", Button.class);
        activity.mTransitResultAroundTicketContainer = Utils.findRequiredViewAsType(view, R.id.transit_result_around_goal_container_ticket, "field 'mTransitResultAroundTicketContainer'", LinearLayout.class);
        activity.mAroundTicketRecycler = Utils.findRequiredViewAsType(view, R.id.recycler_around_goal_ticket, "field 'mAroundTicketRecycler'", RecyclerView.class);
        activity.mTicketShowMoreText = Utils.findRequiredViewAsType(view, R.id.show_more_around_goal_ticket, "field 'mTicketShowMoreText'", TextView.class);
        // The footer is fetched as a plain View with no type check, so any view class at this id
        // is accepted.
        activity.mTransferAppLinkFooter = Utils.findRequiredView(view, R.id.transit_result_footer_container, "field 'mTransferAppLinkFooter'");
        activity.mTransferAppLinkIcon = Utils.findRequiredViewAsType(view, R.id.transit_result_footer_icon, "field 'mTransferAppLinkIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Copies the field into a local so the null check and the clearing below act on one
        // reference.
        TransitResultActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The binding drops its own reference first, so any later unbind hits the check above
            // even though the activity still exists.
            this.activity = null;
            activity.mAppBar = null;
            activity.mToolBar = null;
            activity.mStationsInputLayout = null;
            activity.mTimeAndExecute = null;
            activity.mProgressBar = null;
            activity.mResultListRecycler = null;
            activity.mErrorLayout = null;
            activity.mErrorRetryButton = null;
            activity.mSendFeedbackButton = null;
            activity.mResultLabel = null;
            activity.mAdViewLayout = null;
            activity.mPublisherAdView = null;
            activity.mAboutFareButton = null;
            activity.mTransitResultAroundTicketContainer = null;
            activity.mAroundTicketRecycler = null;
            activity.mTicketShowMoreText = null;
            activity.mTransferAppLinkFooter = null;
            activity.mTransferAppLinkIcon = null;
        }
    }
}
