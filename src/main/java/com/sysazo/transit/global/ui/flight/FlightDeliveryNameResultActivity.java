/*
 * Shows the result for one flight, chosen by airline and number on a given date, as a single
 * tappable row that opens FlightDeliveryDetailActivity. onCreate takes its inputs from the
 * launching intent or from saved state, fills in the title and the date line, and asks the
 * presenter to load. The presenter then calls back through showLoading, hideLoading, showError and
 * showFlight. Retry relaunches the screen with the same inputs.
 */
package com.sysazo.transit.global.ui.flight;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.DateFormat;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.annimon.stream.Optional;
import com.google.android.material.appbar.AppBarLayout;
import com.sysazo.transit.global.R;
import com.sysazo.transit.global.data.model.AirlineName;
import com.sysazo.transit.global.data.model.FlightInfo;
import com.sysazo.transit.global.ui.base.BaseActivity;
import com.sysazo.transit.global.util.AnalyticsUtil;
import com.sysazo.transit.global.util.DateTimeUtil;
import com.sysazo.transit.global.util.ResourceUtil;
import com.squareup.phrase.Phrase;

import icepick.Icepick;
import icepick.State;

import java.util.Locale;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

public class FlightDeliveryNameResultActivity extends BaseActivity implements FlightDeliveryNameResultMvpView {

    /**
     * The extras are keyed NO, AIRLINE and TIME, and onCreate reads the same keys. A null time
     * falls back to now.
     */
    public static Intent createIntent(Context context, String no, AirlineName.SelectByCode airline, LocalDateTime localDateTime) {
        Intent intent = new Intent(context, FlightDeliveryNameResultActivity.class);
        intent.putExtra("NO", no);
        intent.putExtra("AIRLINE", airline);
        intent.putExtra("TIME", localDateTime);
        return intent;
    }

    FlightDeliveryNameResultPresenter presenter;
    @BindView(R.id.appbar_flight_delivery_name_result) AppBarLayout mAppBar;
    @BindView(R.id.toolbar) Toolbar mToolBar;
    @BindView(R.id.content_toolbar_datetime) TextView mDatetimeTextView;
    @BindView(R.id.progress_flight_delivery_name_result) ProgressBar mProgressBar;
    @BindView(R.id.flight_indo_container) ConstraintLayout mContainer;
    @BindView(R.id.start_end_time) TextView mStartEndTime;
    @BindView(R.id.icon) ImageView mIcon;
    @BindView(R.id.name) TextView mName;
    @BindView(R.id.code) TextView mCode;
    @BindView(R.id.layout_loading_error) LinearLayout mErrorLayout;
    @BindView(R.id.button_loading_error_retry) Button mErrorRetryButton;
    @BindView(R.id.button_send_feedback_route) Button mSendFeedbackButton;

    /**
     * These four fields survive recreation through Icepick. Only mFlightInfo changes after
     * onCreate, when a flight arrives.
     */
    @State String mNo;
    @State AirlineName.SelectByCode mAirline;
    @State LocalDateTime mDateTime;
    @State FlightInfo.Item mFlightInfo;

    /**
     * Stays true for a short time after a row tap, so repeated taps do not open the detail screen
     * twice.
     */
    private boolean clickLocked = false;

    @Override
    public void showLoading() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        // This is posted to the UI thread so it can be called from any thread. showLoading has no
        // such wrapper.
        runOnUiThread(() -> mProgressBar.setVisibility(View.GONE));
    }

    @Override
    public void showError() {
        runOnUiThread(() -> mErrorLayout.setVisibility(View.VISIBLE));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before attachView, and binding must come before any view field is
        // touched.
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_flight_delivery_name_result);
        ButterKnife.bind(this);
        // Restoring after binding fills the @State fields from saved state. On first launch the
        // bundle is null and nothing changes.
        Icepick.restoreInstanceState(this, savedInstanceState);

        presenter.attachView(this);

        setSupportActionBar(mToolBar);
        Optional.ofNullable(getSupportActionBar()).ifPresent(bar -> bar.setDisplayHomeAsUpEnabled(true));

        // Intent extras are read only on first creation. After recreation the restored values are
        // kept.
        if(savedInstanceState == null) {
            mNo = getIntent().getStringExtra("NO");
            mAirline = getIntent().getParcelableExtra("AIRLINE");

            mDateTime = (LocalDateTime)getIntent().getSerializableExtra("TIME");
            if(mDateTime == null) {
                mDateTime = LocalDateTime.now();
            }
        }

        // The title joins the airline code and the number with no separator. For example, code XY
        // and number 12 give XY12.
        setTitle(mAirline.airline_code() + mNo);

        // Asks for the locale's best pattern with year, full month name, day and full weekday, so
        // the order of these fields follows the device locale.
        String format = DateFormat.getBestDateTimePattern(Locale.getDefault(), "yyyyMMMMddEEEE");
        String dateTime = mDateTime.format(DateTimeFormatter.ofPattern(format));
        mDatetimeTextView.setText(dateTime);

        // The result row stays hidden until showFlight makes it visible.
        mContainer.setVisibility(View.GONE);

        // Retry starts a fresh copy of this screen with the same inputs and finishes the current
        // one, instead of reloading in place.
        mErrorRetryButton.setOnClickListener(v -> {
            startActivity(createIntent(this, mNo, mAirline, mDateTime));
            finish();
        });

        mSendFeedbackButton.setVisibility(View.GONE);

        presenter.loadDeliveryNames(mNo, mAirline, mDateTime);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        presenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        AnalyticsUtil.trackScreen(FlightDeliveryNameResultActivity.class.getSimpleName());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        Icepick.saveInstanceState(this, outState);
    }

    @Override
    public void showFlight(FlightInfo.Item flight) {
        // Kept so that the row tap and the saved state use the item that was shown.
        mFlightInfo = flight;

        mCode.setText(mAirline.airline_code() + mNo);
        mName.setText(mAirline.name());

        //TODO flights()が複数の場合の対応
        Phrase phrase = Phrase.from(getResources(), R.string.transit_result_item_sg_time);
        // Only the first entry of flights() is used. Its scheduled start and goal times fill the
        // start_time and goal_time placeholders.
        phrase.put("start_time", DateTimeUtil.formatTime(flight.flights().get(0).start().times().scheduled()));
        phrase.put("goal_time", DateTimeUtil.formatTime(flight.flights().get(0).goal().times().scheduled()));
        CharSequence departureAndArrivalTime = phrase.format();
        mStartEndTime.setText(departureAndArrivalTime);

        mContainer.setVisibility(View.VISIBLE);
        // Taps are ignored for 800 ms after one is accepted. A tap at 0 ms opens the detail
        // screen, a second tap at 500 ms is dropped, and one at 900 ms opens it again.
        mContainer.setOnClickListener(v -> {
            if (clickLocked) return;

            clickLocked = true;

            new Handler().postDelayed(() -> {
                clickLocked = false;
            }, 800);

            startActivity(FlightDeliveryDetailActivity.createIntent(this, mFlightInfo));
        });

        // Looks up a resource named from the prefix and the airline code. A non-positive id means
        // none was found, and the icon is left as it is.
        int resId = ResourceUtil.getResourceIdentifier(this, "flight_company_", mAirline.airline_code());
        if (resId > 0) {
            mIcon.setImageResource(resId);
        }
    }
}
