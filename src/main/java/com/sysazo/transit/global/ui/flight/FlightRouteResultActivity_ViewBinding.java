/*
 * Binds the views of a FlightRouteResultActivity's layout to its fields and clears them again. The
 * constructor looks up each view by resource id under the given root and casts it to the field's
 * type. unbind sets every field back to null and can run only once per binding.
 */
package com.sysazo.transit.global.ui.flight;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.sysazo.transit.global.R;
import com.sysazo.transit.global.ui.widget.PairStationsInputLayout;

public class FlightRouteResultActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind relies on null here to detect a second call.
     */
    private FlightRouteResultActivity target;

    public FlightRouteResultActivity_ViewBinding(FlightRouteResultActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when an id is absent from the layout or its view has the
        // wrong class, and the quoted field name appears in that error message.
        target.mAppBar = Utils.findRequiredViewAsType(source, R.id.appbar_flight_route_result, "field 'mAppBar'", AppBarLayout.class);
        target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
        // PairStationsInputLayout is a custom widget, so the layout must declare that exact class
        // under this id.
        target.mStationsInputLayout = Utils.findRequiredViewAsType(source, R.id.content_toolbar_station_input, "field 'mStationsInputLayout'", PairStationsInputLayout.class);
        target.mDatetimeTextView = Utils.findRequiredViewAsType(source, R.id.content_toolbar_datetime, "field 'mDatetimeTextView'", TextView.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_flight_route_result, "field 'mProgressBar'", ProgressBar.class);
        target.mResultListRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_flight_route_result_list, "field 'mResultListRecycler'", RecyclerView.class);
        target.mErrorLayout = Utils.findRequiredViewAsType(source, R.id.layout_loading_error, "field 'mErrorLayout'", LinearLayout.class);
        target.mErrorRetryButton = Utils.findRequiredViewAsType(source, R.id.button_loading_error_retry, "field 'mErrorRetryButton'", Button.class);
        target.mSendFeedbackButton = Utils.findRequiredViewAsType(source, R.id.button_send_feedback_route, "field 'mSendFeedbackButton'", Button.class);
    }

    @Override
    public void unbind() {
        FlightRouteResultActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes a repeated unbind throw instead of nulling an
        // already released activity.
        this.target = null;

        target.mAppBar = null;
        target.mToolBar = null;
        target.mStationsInputLayout = null;
        target.mDatetimeTextView = null;
        target.mProgressBar = null;
        target.mResultListRecycler = null;
        target.mErrorLayout = null;
        target.mErrorRetryButton = null;
        target.mSendFeedbackButton = null;
    }
}
