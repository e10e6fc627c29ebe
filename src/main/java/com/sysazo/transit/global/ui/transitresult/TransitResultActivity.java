/*
 * Runs a transit search between two nodes and shows the results with fares, an ad and nearby
 * bookable activities around the destination. onCreate reads the origin, destination, time type
 * and time from the extras, wires the time controls, list and retry button, starts several
 * presenter loads and then calls search. search is also rerun by the search button, the date-time
 * picker and retry. The presenter answers through the view callbacks: showResult stores the result
 * and token, showResultList fills the list and showItemFares fills mFares. Picking a result first
 * sends feedback; showFeedbackSent then opens the detail screen, whose result codes are relayed to
 * this activity's caller.
 */
package com.sysazo.transit.global.ui.transitresult;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.annimon.stream.Optional;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.material.appbar.AppBarLayout;
import com.sysazo.transit.global.R;
import com.sysazo.transit.global.data.model.KlookActivity;
import com.sysazo.transit.global.data.model.MultiLangNode;
import com.sysazo.transit.global.data.model.NTLocation;
import com.sysazo.transit.global.data.model.SearchOperationLog;
import com.sysazo.transit.global.data.model.TransitResult;
import com.sysazo.transit.global.ui.base.BaseActivity;
import com.sysazo.transit.global.ui.dialog.DateTimePickerDialog;
import com.sysazo.transit.global.ui.klook.KlookActivityItem;
import com.sysazo.transit.global.ui.klook.KlookActivityListActivity;
import com.sysazo.transit.global.ui.transitdetail.TransitDetailActivity;
import com.sysazo.transit.global.ui.widget.PairStationsInputLayout;
import com.sysazo.transit.global.ui.widget.SearchTimeAndExecute;
import com.sysazo.transit.global.ui.widget.adapter.TransitResultListRVAdapter;
import com.sysazo.transit.global.util.AnalyticsUtil;
import com.sysazo.transit.global.util.CustomTabsUtil;
import com.xwray.groupie.GroupieAdapter;

import java.util.List;
import java.util.Map;

import org.threeten.bp.LocalDateTime;

import time.DateTime;

import timber.log.Timber;

public class TransitResultActivity extends BaseActivity implements TransitResultMvpView, DateTimePickerDialog.OnDateTimeChangedListener {

    /**
     * Request code for the detail screen; onActivityResult decides only by the result code.
     */
    private static final int REQUEST_TRANSIT_DETAIL = 6000;

    public static Intent newIntent(Context context, MultiLangNode origin, MultiLangNode destination, long timeType, LocalDateTime dateTime, boolean fromHistory) {
        Intent intent = new Intent(context, TransitResultActivity.class);
        intent.putExtra("ORIGIN", origin);
        intent.putExtra("DESTINATION", destination);
        // Narrowed to int because onCreate reads it back with getIntExtra; values outside the int
        // range would wrap.
        intent.putExtra("TIME_TYPE", (int) timeType);
        // Stored as a Serializable extra and read back with getSerializableExtra.
        intent.putExtra("DATE_TIME", dateTime);
        intent.putExtra("FROM_HISTORY", fromHistory);
        return intent;
    }

    TransitResultPresenter mPresenter;
    @BindView(R.id.appbar_transit_result) AppBarLayout mAppBar;
    @BindView(R.id.toolbar) Toolbar mToolBar;
    @BindView(R.id.content_toolbar_station_input) PairStationsInputLayout mStationsInputLayout;
    @BindView(R.id.content_appbar_search) SearchTimeAndExecute mTimeAndExecute;
    @BindView(R.id.progress_transit_result) ProgressBar mProgressBar;
    @BindView(R.id.recycler_transit_result_list) RecyclerView mResultListRecycler;
    @BindView(R.id.layout_loading_error) LinearLayout mErrorLayout;
    @BindView(R.id.button_loading_error_retry) Button mErrorRetryButton;
    @BindView(R.id.button_send_feedback_route) Button mSendFeedbackButton;
    @BindView(R.id.text_transit_result_label) TextView mResultLabel;
    @BindView(R.id.layout_ad_view) FrameLayout mAdViewLayout;
    @BindView(R.id.publisher_ad_view) AdManagerAdView mPublisherAdView;
    @BindView(R.id.text_transit_result_about_fare) Button mAboutFareButton;
    @BindView(R.id.transit_result_around_goal_container_ticket) LinearLayout mTransitResultAroundTicketContainer;
    @BindView(R.id.recycler_around_goal_ticket) RecyclerView mAroundTicketRecycler;
    @BindView(R.id.show_more_around_goal_ticket) TextView mTicketShowMoreText;
    @BindView(R.id.transit_result_footer_container) View mTransferAppLinkFooter;
    @BindView(R.id.transit_result_footer_icon) ImageView mTransferAppLinkIcon;

    private final TransitResultListRVAdapter mAdapter = new TransitResultListRVAdapter();
    private final GroupieAdapter mAroundAdapter = new GroupieAdapter();
    private MultiLangNode mOrigin;
    private MultiLangNode mDestination;
    private int mTimeType;
    /**
     * Search time; never null after onCreate, because a missing extra falls back to now.
     */
    private LocalDateTime mDateTime;
    /**
     * Token from the last success or error; it is handed to the detail screen.
     */
    private String mToken;
    /**
     * Last successful result; null until showResult, and it gates item clicks and openDetail.
     */
    private TransitResult mResult;
    /**
     * Per-result fares. It starts empty so that openDetail can pass an array before showItemFares
     * arrives.
     */
    private float[] mFares = new float[0];
    /**
     * Row view tapped most recently; showFeedbackSent reads it after the presenter confirms the
     * feedback.
     */
    private View mSelectedView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().injectTransitResultActivity(this);
        setContentView(R.layout.activity_transit_result);
        ButterKnife.bind(this);

        mPresenter.attachView(this);

        setSupportActionBar(mToolBar);
        Optional.ofNullable(getSupportActionBar()).ifPresent(bar -> bar.setDisplayHomeAsUpEnabled(true));

        mOrigin = getIntent().getParcelableExtra("ORIGIN");
        mDestination = getIntent().getParcelableExtra("DESTINATION");
        mTimeType = getIntent().getIntExtra("TIME_TYPE", 0);
        mDateTime = (LocalDateTime) getIntent().getSerializableExtra("DATE_TIME");
        // A missing DATE_TIME extra means the search starts from the current moment.
        if (mDateTime == null) {
            mDateTime = LocalDateTime.now();
        }

        mStationsInputLayout.setStartStation(mOrigin);
        mStationsInputLayout.setGoalStation(mDestination);
        // The widget gets the same year, month, day, hour and minute that search uses; seconds are
        // dropped.
        mTimeAndExecute.setSearchDateTime(mTimeType, DateTime.ofDateTime(mDateTime.getYear(), mDateTime.getMonth(),
                mDateTime.getDayOfMonth(), mDateTime.getHour(), mDateTime.getMinute()));
        // The button supplies a new time type and time, which replace the stored ones before the
        // search runs.
        mTimeAndExecute.observeSearchClicks().subscribe(pair -> {
            mTimeType = pair.first;
            mDateTime = pair.second.toLocalDateTime();
            search();
        });
        // The picker's positive button re-runs the search (type 1), through onDateTimeChanged.
        mTimeAndExecute.observeDateTimeClicks().subscribe(pair ->
                DateTimePickerDialog.newInstance(mTimeType, mDateTime, 1).show(getSupportFragmentManager(), "DATE_TIME_PICKER"));

        mResultListRecycler.setLayoutManager(new LinearLayoutManager(this));
        mResultListRecycler.setAdapter(mAdapter);
        // As in v1: the chosen result is stacked for the detail screen first; showFeedbackSent opens it.
        mAdapter.setItemClickListener(view -> {
            // Stored before the presenter call so showFeedbackSent can find it; with no result
            // yet, the tap is remembered but nothing opens.
            mSelectedView = view;
            if (mResult != null) {
                mPresenter.sendFeedback(mResult);
            }
        });
        // Nearby activity cards scroll horizontally.
        mAroundTicketRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mAroundTicketRecycler.setAdapter(mAroundAdapter);

        // Retry reruns the search with the current parameters.
        mErrorRetryButton.setOnClickListener(v -> search());
        mSendFeedbackButton.setVisibility(View.GONE);

        mPresenter.updateLocaleInfo();
        mPresenter.loadTranslations();
        mPresenter.fetchNoticeState();
        mPresenter.subscribeNodeSpots(mOrigin, mDestination);
        // The first search runs immediately with the intent's parameters.
        search();
    }

    @Override
    protected void onDestroy() {
        // Destroys the ad view before the activity's own teardown.
        mPublisherAdView.destroy();
        super.onDestroy();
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
        AnalyticsUtil.trackScreen(TransitResultActivity.class.getSimpleName());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        int mappedCode;
        // Relays chosen detail results to the caller and finishes. For example, a 6002 result
        // leaves this screen as 6004, while 5050 to 5053 pass through unchanged. Any other code,
        // such as RESULT_CANCELED, returns and keeps this screen open.
        switch (resultCode) {
            case 6001:
                mappedCode = 6003;
                break;
            case 6002:
                mappedCode = 6004;
                break;
            case 6003:
                mappedCode = 6005;
                break;
            case 6004:
                mappedCode = 6006;
                break;
            case 5050:
            case 5051:
            case 5052:
            case 5053:
                mappedCode = resultCode;
                break;
            default:
                return;
        }
        // data is forwarded as received and may be null.
        setResult(mappedCode, data);
        finish();
    }

    @Override
    public void onDateTimeChanged(int condition, LocalDateTime dateTime) {
        // The picker's condition and time replace the stored ones, the widget is refreshed to
        // match, and the search reruns.
        mTimeType = condition;
        mDateTime = dateTime;
        mTimeAndExecute.setSearchDateTime(mTimeType, DateTime.ofDateTime(mDateTime.getYear(), mDateTime.getMonth(),
                mDateTime.getDayOfMonth(), mDateTime.getHour(), mDateTime.getMinute()));
        search();
    }

    private void search() {
        // Clears an earlier error before the new request.
        mErrorLayout.setVisibility(View.GONE);
        // Fares and routes are requested with identical parameters.
        mPresenter.loadFareSpots(mOrigin.nodeId(), mDestination.nodeId(), mOrigin.spotCode(), mDestination.spotCode(), mTimeType, mDateTime);
        // Time type 0 uses the destination's time zone and every other type uses the origin's, so
        // a type 1 search uses the origin zone.
        mPresenter.searchTransitResults(mOrigin.nodeId(), mDestination.nodeId(), mOrigin.spotCode(), mDestination.spotCode(), mTimeType, mDateTime,
                mTimeType == 0 ? mDestination.timezoneId() : mOrigin.timezoneId());
    }

    private void openDetail(View view) {
        // NO_POSITION means the view is no longer bound to an adapter item; then nothing opens.
        int position = mResultListRecycler.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION || mResult == null) {
            return;
        }
        // The holder supplies the row's methods, total time, changes and fare, and the detail
        // screen also gets the result count and this row's index.
        TransitResultListRVAdapter.ViewHolder holder = (TransitResultListRVAdapter.ViewHolder) mResultListRecycler.getChildViewHolder(view);
        Pair<Intent, Bundle> pair = TransitDetailActivity.createDetailIntent(this, mOrigin, mDestination, mTimeType, mDateTime,
                mResult.items().size(), position, mFares, mToken,
                holder.getMethods(), holder.getTotalTime(), holder.getChanges(), holder.getFare());
        // Started for a result so that onActivityResult can relay the outcome; pair.second carries
        // the launch options.
        startActivityForResult(pair.first, REQUEST_TRANSIT_DETAIL, pair.second);
    }

    @Override
    public void showResult(String offlineToken, TransitResult results) {
        // The token is saved before binding, so later detail launches use the token tied to this
        // result.
        mToken = offlineToken;
        mResult = results;
        mResultListRecycler.setVisibility(View.VISIBLE);
        // Binding, logging and the nearby-activities load run on every successful result.
        mPresenter.bindResult(results, mOrigin, mDestination);
        mPresenter.logSearchOperation(mOrigin, mDestination, mTimeType, mDateTime, offlineToken);
        mPresenter.loadAroundActivities(mDestination);
    }

    @Override
    public void showResultList(List<TransitResultListRVAdapter.Model> modelList, String searchId) {
        // Replaces the models and redraws the whole list.
        mAdapter.setModels(modelList);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showItemFares(List<Float> fares) {
        // Copies the boxed floats into a primitive array of the same length; a null element would
        // throw during unboxing.
        mFares = new float[fares.size()];
        for (int i = 0; i < fares.size(); i++) {
            mFares[i] = fares.get(i);
        }
    }

    @Override
    public void showLocaleInfo(String language, String countryCode) {
        Timber.d("showLocaleInfo: [%s], [%s]", language, countryCode);
    }

    @Override
    public void showFeedbackSent() {
        // The detail screen opens only after the presenter reports the feedback as sent, using the
        // row stored by the item click listener.
        openDetail(mSelectedView);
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
    public void showError(String offlineToken) {
        mToken = offlineToken;
        // Hides the list so the error layout takes its place; the token is kept for later detail
        // launches.
        mResultListRecycler.setVisibility(View.GONE);
        mErrorLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showOfflineResult() {
        mResultLabel.setText(R.string.transit_result_offline_label);
        mResultLabel.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMapData(Map<String, String> data) {
        AdManagerAdRequest.Builder builder = new AdManagerAdRequest.Builder();
        // Each map entry becomes one custom targeting key-value pair; an empty map still loads an
        // ad without targeting.
        for (Map.Entry<String, String> entry : data.entrySet()) {
            builder.addCustomTargeting(entry.getKey(), entry.getValue());
        }
        mPublisherAdView.loadAd(builder.build());
        mAdViewLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showFareUnavailable() {
        Toast.makeText(this, R.string.transit_result_fare_unavailable, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showTimezoneNotice() {
        Toast.makeText(this, R.string.transit_result_timezone_notice, Toast.LENGTH_LONG).show();
    }

    @Override
    public void logSearchOperation(SearchOperationLog log) {
        Timber.d("logSearchOperation: [%s]", log);
    }

    @Override
    public void showAroundActivities(List<KlookActivity> activities, NTLocation location) {
        // Clears earlier cards so repeated loads don't duplicate them.
        mAroundAdapter.clear();
        for (KlookActivity activity : activities) {
            mAroundAdapter.add(new KlookActivityItem(activity, () -> {
                // Each card opens its activity's URL in a Custom Tab.
                CustomTabsUtil.buildCustomTabsIntent(this).launchUrl(this, android.net.Uri.parse(activity.getUrl()));
                return kotlin.Unit.INSTANCE;
            }));
        }
        // Show more opens the full activity list for the same location.
        mTicketShowMoreText.setOnClickListener(v -> startActivity(KlookActivityListActivity.createIntent(this, location)));
        mTransitResultAroundTicketContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void setFareVisible(boolean isFareVisible) {
        mAboutFareButton.setVisibility(isFareVisible ? View.VISIBLE : View.GONE);
    }
}
