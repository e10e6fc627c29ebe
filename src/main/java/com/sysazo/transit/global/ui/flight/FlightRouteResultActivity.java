/*
 * Lists flights between two airports on a given day. createIntent packs start, goal and date into
 * the intent, and Launcher builds the same intent from database AirportName rows. onCreate unpacks
 * them and shows the route and date in the toolbar. It then asks the presenter to subscribe to
 * airport codes and load results. The presenter answers through FlightRouteResultMvpView callbacks
 * that switch between progress, error and the results list.
 */
package com.sysazo.transit.global.ui.flight;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.annimon.stream.Optional;
import com.google.android.material.appbar.AppBarLayout;
import com.sysazo.transit.global.R;
import com.sysazo.transit.global.data.model.AirportName;
import com.sysazo.transit.global.data.model.FlightNumber;
import com.sysazo.transit.global.ui.base.BaseActivity;
import com.sysazo.transit.global.ui.widget.PairStationsInputLayout;
import com.sysazo.transit.global.ui.widget.adapter.FlightNumberListRVAdapter;
import com.sysazo.transit.global.util.AnalyticsUtil;

import java.util.List;
import java.util.Locale;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

public class FlightRouteResultActivity extends BaseActivity implements FlightRouteResultMvpView {

    /**
     * A single shared Launcher that keeps no state, so one instance serves every caller.
     */
    public static final Launcher launcher = new Launcher();

    public static Intent createIntent(Context context, AirportName start, AirportName goal, LocalDateTime dateTime) {
        Intent intent = new Intent(context, FlightRouteResultActivity.class);
        intent.putExtra("START", start);
        intent.putExtra("GOAL", goal);
        intent.putExtra("TIME", dateTime);
        return intent;
    }

    public static final class Launcher {

        /**
         * Each database row becomes a model AirportName tagged with the device's current language
         * and a null ruby. Under a Japanese default locale, for example, lang is "ja".
         */
        public Intent createIntent(Context context, app.db.row.AirportName start, app.db.row.AirportName goal, LocalDateTime dateTime) {
            String lang = Locale.getDefault().getLanguage();
            return FlightRouteResultActivity.createIntent(context,
                    AirportName.FACTORY.creator.create(start.getAirportCode(), lang, start.getName(), null),
                    AirportName.FACTORY.creator.create(goal.getAirportCode(), lang, goal.getName(), null),
                    dateTime);
        }
    }

    FlightRouteResultPresenter mPresenter;
    @BindView(R.id.appbar_flight_route_result) AppBarLayout mAppBar;
    @BindView(R.id.toolbar) Toolbar mToolBar;
    @BindView(R.id.content_toolbar_station_input) PairStationsInputLayout mStationsInputLayout;
    @BindView(R.id.content_toolbar_datetime) TextView mDatetimeTextView;
    @BindView(R.id.progress_flight_route_result) ProgressBar mProgressBar;
    @BindView(R.id.recycler_flight_route_result_list) RecyclerView mResultListRecycler;
    @BindView(R.id.layout_loading_error) LinearLayout mErrorLayout;
    @BindView(R.id.button_loading_error_retry) Button mErrorRetryButton;
    @BindView(R.id.button_send_feedback_route) Button mSendFeedbackButton;

    private AirportName mStart;
    private AirportName mGoal;
    private LocalDateTime mDateTime;
    private FlightNumberListRVAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().injectFlightRouteResultActivity(this);
        setContentView(R.layout.activity_flight_route_result);
        ButterKnife.bind(this);

        mPresenter.attachMvpView(this);

        setSupportActionBar(mToolBar);
        Optional.ofNullable(getSupportActionBar()).ifPresent(bar -> bar.setDisplayHomeAsUpEnabled(true));

        mStart = getIntent().getParcelableExtra("START");
        mGoal = getIntent().getParcelableExtra("GOAL");
        // TIME travels as a Serializable. A missing value falls back to the current time, so the
        // search then runs for now.
        mDateTime = (LocalDateTime) getIntent().getSerializableExtra("TIME");
        if (mDateTime == null) {
            mDateTime = LocalDateTime.now();
        }

        mStationsInputLayout.setToggleIsVisible(false);
        // The input layout takes database rows, so the model airports are converted back, keeping
        // code, language, name and ruby.
        mStationsInputLayout.setStartAirport(new app.db.row.AirportName(mStart.airport_code(), mStart.lang(), mStart.name(), mStart.ruby()));
        mStationsInputLayout.setGoalAirport(new app.db.row.AirportName(mGoal.airport_code(), mGoal.lang(), mGoal.name(), mGoal.ruby()));
        // getBestDateTimePattern orders year, full month name, day and full weekday name to suit
        // the default locale. The threetenbp formatter then applies the resulting pattern.
        String format = DateFormat.getBestDateTimePattern(Locale.getDefault(), "yyyyMMMMddEEEE");
        mDatetimeTextView.setText(mDateTime.format(DateTimeFormatter.ofPattern(format)));

        mAdapter = new FlightNumberListRVAdapter();
        mResultListRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts empty, and showResults fills it later.
        mResultListRecycler.setAdapter(mAdapter);

        // Retry hides the error block and repeats the load with the same start, goal and time.
        mErrorRetryButton.setOnClickListener(v -> {
            mErrorLayout.setVisibility(View.GONE);
            mPresenter.loadRouteResults(mStart, mGoal, mDateTime);
        });
        // The feedback button is always hidden on this screen.
        mSendFeedbackButton.setVisibility(View.GONE);

        // Both calls use the airports from the intent, and subscribeAirportCodes is made before
        // the first load.
        mPresenter.subscribeAirportCodes(mStart, mGoal);
        mPresenter.loadRouteResults(mStart, mGoal, mDateTime);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching stops presenter results from reaching a destroyed activity.
        mPresenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsUtil.trackScreen(FlightRouteResultActivity.class.getSimpleName());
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
        mResultListRecycler.setVisibility(View.GONE);
        // The list is hidden while the error block shows. The progress bar is left to hideLoading.
        mErrorLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showResults(List<FlightNumber.Item> flightNumbers) {
        mErrorLayout.setVisibility(View.GONE);
        mAdapter.setItems(flightNumbers);
        // notifyDataSetChanged redraws every row after the new list is set.
        mAdapter.notifyDataSetChanged();
        // Showing the list last undoes an earlier showError.
        mResultListRecycler.setVisibility(View.VISIBLE);
    }
}
