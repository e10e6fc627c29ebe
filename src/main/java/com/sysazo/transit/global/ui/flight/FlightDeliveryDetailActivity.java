/*
 * Shows one flight's route, times and status. onCreate takes a FlightInfo.Item from the launching
 * intent and fills the screen with it at once. It then asks the injected presenter to load details
 * for that company, number and departure time. The presenter reaches the screen through the
 * FlightDeliveryDetailMvpView callbacks, which toggle the progress bar, report an error or an
 * empty result, or call showFlight, which redraws everything from the item it receives. The
 * presenter is attached in onCreate before loading and detached in onDestroy.
 */
package com.sysazo.transit.global.ui.flight;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.annimon.stream.Optional;
import com.google.android.material.appbar.AppBarLayout;
import com.sysazo.transit.global.R;
import com.sysazo.transit.global.data.model.FlightInfo;
import com.sysazo.transit.global.ui.base.BaseActivity;
import com.sysazo.transit.global.util.AnalyticsUtil;
import com.sysazo.transit.global.util.DateTimeUtil;
import com.sysazo.transit.global.util.ResourceUtil;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.OffsetDateTime;

public class FlightDeliveryDetailActivity extends BaseActivity implements FlightDeliveryDetailMvpView {

    /**
     * The item is stored under "FLIGHT_INFO", the same key onCreate reads with getParcelableExtra.
     */
    public static Intent createIntent(Context context, FlightInfo.Item flightInfo) {
        Intent intent = new Intent(context, FlightDeliveryDetailActivity.class);
        intent.putExtra("FLIGHT_INFO", flightInfo);
        return intent;
    }

    FlightDeliveryDetailPresenter presenter;
    @BindView(R.id.appbar_flight_delivery_detail) AppBarLayout mAppBar;
    @BindView(R.id.toolbar) Toolbar mToolBar;
    @BindView(R.id.progress_flight_delivery_detail) ProgressBar mProgressBar;
    @BindView(R.id.main_contents) ConstraintLayout mMainContents;
    @BindView(R.id.start_date) TextView mStartDate;
    @BindView(R.id.start_time) TextView mStartTime;
    @BindView(R.id.start_name) TextView mStartName;
    @BindView(R.id.start_code) TextView mStartCode;
    @BindView(R.id.move_icon) ImageView mMoveIcon;
    @BindView(R.id.move_name) TextView mMoveName;
    @BindView(R.id.move_code) TextView mMoveCode;
    @BindView(R.id.move_time) TextView mMoveTime;
    @BindView(R.id.goal_date) TextView mGoalDate;
    @BindView(R.id.goal_time) TextView mGoalTime;
    @BindView(R.id.goal_name) TextView mGoalName;
    @BindView(R.id.goal_code) TextView mGoalCode;
    @BindView(R.id.status) TextView mStatus;
    @BindView(R.id.expected_departure_text) TextView mExpectedDeparture;
    @BindView(R.id.departure_text) TextView mDeparture;
    @BindView(R.id.departure_status_text) TextView mDepartureStatus;
    @BindView(R.id.expected_arrival_text) TextView mExpectedArrival;
    @BindView(R.id.arrival_text) TextView mArrival;
    @BindView(R.id.arrival_status_text) TextView mArrivalStatus;
    @BindView(R.id.footer) View mFooter;
    @BindView(R.id.book_by_travel) Button mBookButton;

    private FlightInfo.Item mFlightInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen before the presenter field is used below, or presenter would
        // still be null.
        getActivityComponent().injectFlightDeliveryDetailActivity(this);
        setContentView(R.layout.activity_flight_delivery_detail);
        // ButterKnife.bind needs the layout set first, since it looks up each @BindView id in the
        // content view.
        ButterKnife.bind(this);

        // Attaching before loadFlightDetail lets the presenter's callbacks reach this view.
        presenter.attachView(this);

        setSupportActionBar(mToolBar);
        Optional.ofNullable(getSupportActionBar()).ifPresent(bar -> bar.setDisplayHomeAsUpEnabled(true));

        // The extra must be present and its flights list non-empty. Otherwise the calls below fail
        // on null or on get(0).
        mFlightInfo = getIntent().getParcelableExtra("FLIGHT_INFO");
        // The title joins company and number with no separator, so "XX" and "100" give "XX100".
        setTitle(mFlightInfo.company() + mFlightInfo.no());
        showFlight(mFlightInfo);

        // The departure passed to the presenter is the first leg's scheduled start. When that is
        // null, the current device time is used instead.
        String scheduled = mFlightInfo.flights().get(0).start().times().scheduled();
        // OffsetDateTime.parse expects an ISO-8601 timestamp with an offset. toLocalDateTime drops
        // the offset without converting, so 10:30 at +09:00 stays 10:30 whatever the device's
        // zone.
        LocalDateTime departure = scheduled == null ? LocalDateTime.now() : OffsetDateTime.parse(scheduled).toLocalDateTime();
        presenter.loadFlightDetail(mFlightInfo.company(), mFlightInfo.no(), departure);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After detaching, later presenter results no longer reach this destroyed screen.
        presenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's Up arrow behaves like the back button.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Tracked on every resume, so returning to this screen counts again.
        AnalyticsUtil.trackScreen(FlightDeliveryDetailActivity.class.getSimpleName());
    }

    @Override
    public void showNoFlights() {
        mMainContents.setVisibility(View.GONE);
        // Hides the flight block. showFlight makes it visible again at its end.
        mStatus.setText(R.string.flight_delivery_detail_no_flights);
    }

    @Override
    public void showLoading() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        mProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void showError() {
        // Only the status text changes; the progress bar and the flight block keep their current
        // visibility.
        mStatus.setText(R.string.flight_delivery_detail_error);
    }

    @Override
    public void showFlight(FlightInfo.Item flight) {
        // Replaces the stored item with the one now being shown.
        mFlightInfo = flight;
        // Only the first leg is displayed, and any other legs in flights() are ignored.
        FlightInfo.Flight leg = flight.flights().get(0);
        FlightInfo.Point start = leg.start();
        FlightInfo.Point goal = leg.goal();

        mStartDate.setText(DateTimeUtil.formatMonthDay(start.times().scheduled()));
        mStartTime.setText(DateTimeUtil.formatTime(start.times().scheduled()));
        mStartName.setText(start.airport().name());
        mStartCode.setText(start.airport().code());
        mGoalDate.setText(DateTimeUtil.formatMonthDay(goal.times().scheduled()));
        mGoalTime.setText(DateTimeUtil.formatTime(goal.times().scheduled()));
        mGoalName.setText(goal.airport().name());
        mGoalCode.setText(goal.airport().code());

        mMoveName.setText(presenter.queryString(flight.company()));
        mMoveCode.setText(flight.company() + flight.no());
        mMoveTime.setText(leg.airplaneType());
        // The icon resource is looked up from the "flight_company_" prefix and the company code. A
        // result of 0 or less leaves the current icon unchanged.
        int resId = ResourceUtil.getResourceIdentifier(this, "flight_company_", flight.company());
        if (resId > 0) {
            mMoveIcon.setImageResource(resId);
        }

        // A null status shows an empty string, otherwise its name(). The same start status also
        // fills the departure status field below.
        mStatus.setText(start.status() == null ? "" : start.status().name());
        mExpectedDeparture.setText(DateTimeUtil.formatTime(start.times().scheduled()));
        mDeparture.setText(DateTimeUtil.formatTime(start.times().actual()));
        mDepartureStatus.setText(start.status() == null ? "" : start.status().name());
        mExpectedArrival.setText(DateTimeUtil.formatTime(goal.times().scheduled()));
        mArrival.setText(DateTimeUtil.formatTime(goal.times().actual()));
        mArrivalStatus.setText(goal.status() == null ? "" : goal.status().name());

        // The booking footer appears only when reserveAvailable() is true.
        mFooter.setVisibility(flight.reserveAvailable() ? View.VISIBLE : View.GONE);
        // Making the block visible last reverses an earlier showNoFlights.
        mMainContents.setVisibility(View.VISIBLE);
    }
}
