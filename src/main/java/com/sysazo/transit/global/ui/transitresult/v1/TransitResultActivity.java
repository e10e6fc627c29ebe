/*
 * Runs a transit search between a start and a goal node and lists the result as route steps, with
 * an ad slot. onCreate reads the nodes, basis and time from the extras, binds the presenter, sets
 * up the step list and retry button, then asks the presenter to load results and search. The
 * presenter calls back with showResult, which stores the result and has the presenter produce
 * steps for showTransitList. A step click stores the view and saves the result; openTransitDetail
 * later launches the detail screen for that stored view, so mSelectedView links the two steps.
 */
package com.sysazo.transit.global.ui.transitresult.v1;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.home.list.RouteStepAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.annimon.stream.Optional;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.snackbar.Snackbar;
import com.sysazo.transit.global.R;
import com.sysazo.transit.global.data.model.MultiLangNode;
import com.sysazo.transit.global.data.model.TransitResultV1;
import com.sysazo.transit.global.ui.base.BaseActivity;
import com.sysazo.transit.global.ui.transitdetail.v1.TransitDetailActivity;
import com.sysazo.transit.global.ui.widget.PairStationsInputLayout;
import com.sysazo.transit.global.ui.widget.SearchTimeAndExecute;
import com.sysazo.transit.global.util.AnalyticsUtil;

import java.util.List;
import java.util.Map;

import org.threeten.bp.LocalDateTime;

public class TransitResultActivity extends BaseActivity implements TransitResultView {

    /**
     * basis goes in as an int and time as a Serializable; onCreate defaults basis to 0 and a
     * missing time to now.
     */
    public static Intent createIntent(Context context, MultiLangNode start, MultiLangNode goal, int basis, LocalDateTime time) {
        Intent intent = new Intent(context, TransitResultActivity.class);
        intent.putExtra("START", start);
        intent.putExtra("GOAL", goal);
        intent.putExtra("BASIS", basis);
        intent.putExtra("TIME", time);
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

    private final RouteStepAdapter mAdapter = new RouteStepAdapter();
    private MultiLangNode mStart;
    private MultiLangNode mGoal;
    private int mBasis;
    private LocalDateTime mTime;
    /**
     * Null until showResult; step clicks before then only record the view.
     */
    private TransitResultV1 mResult;
    private View mSelectedView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().injectTransitResultV1Activity(this);
        setContentView(R.layout.activity_transit_result);
        ButterKnife.bind(this);

        mPresenter.bindView(this);

        setSupportActionBar(mToolBar);
        Optional.ofNullable(getSupportActionBar()).ifPresent(bar -> bar.setDisplayHomeAsUpEnabled(true));

        mStart = getIntent().getParcelableExtra("START");
        mGoal = getIntent().getParcelableExtra("GOAL");
        mBasis = getIntent().getIntExtra("BASIS", 0);
        mTime = (LocalDateTime) getIntent().getSerializableExtra("TIME");
        // A missing TIME extra means the current moment.
        if (mTime == null) {
            mTime = LocalDateTime.now();
        }
        mStationsInputLayout.setStartStation(mStart);
        mStationsInputLayout.setGoalStation(mGoal);

        mResultListRecycler.setLayoutManager(new LinearLayoutManager(this));
        mResultListRecycler.setAdapter(mAdapter);
        // The click records the view and, once a result exists, asks the presenter to save it.
        mAdapter.setOnStepClickListener(view -> {
            mSelectedView = view;
            if (mResult != null) {
                mPresenter.saveResult(mResult);
            }
        });
        // Retry repeats the search with the same start, goal, basis and time.
        mErrorRetryButton.setOnClickListener(v -> mPresenter.searchTransit(mStart.nodeId(), mGoal.nodeId(), mBasis, mTime));
        mSendFeedbackButton.setVisibility(View.GONE);

        mPresenter.loadResults();
        mPresenter.searchTransit(mStart.nodeId(), mGoal.nodeId(), mBasis, mTime);
    }

    @Override
    protected void onDestroy() {
        // The ad view is destroyed only when it was bound.
        if (mPublisherAdView != null) {
            mPublisherAdView.destroy();
        }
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
    public void showTransitList(List<RouteStepAdapter.Step> steps) {
        mAdapter.setSteps(steps);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void openTransitDetail() {
        // Uses the view from the last step click. mResult must be non-null here, because its item
        // count is read for the launch intent.
        int position = mResultListRecycler.getChildAdapterPosition(mSelectedView);
        Pair<Intent, Bundle> pair = TransitDetailActivity.createLaunchIntent(this, mStart, mGoal, mBasis, mTime,
                mResult.items().size(), position, mSelectedView, mSelectedView, mSelectedView);
        // Started without a result callback; pair.second carries the launch options.
        startActivity(pair.first, pair.second);
    }

    @Override
    public void showProgress() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        mProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void showDetailButtonView() {
        // Hides the list and shows the error layout with its retry button.
        mResultListRecycler.setVisibility(View.GONE);
        mErrorLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showResult(TransitResultV1 result) {
        mResult = result;
        // A new result hides any earlier error.
        mErrorLayout.setVisibility(View.GONE);
        mResultListRecycler.setVisibility(View.VISIBLE);
        mPresenter.showResultItems(result);
    }

    @Override
    public void showErrorSnackbar() {
        // Shows the offline label text in a snackbar anchored to the list.
        Snackbar.make(mResultListRecycler, R.string.transit_result_offline_label, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void showAd(Map params) {
        AdManagerAdRequest.Builder builder = new AdManagerAdRequest.Builder();
        // The raw map's keys and values are converted with String.valueOf, so a null value is sent
        // as the text "null".
        for (Object key : params.keySet()) {
            builder.addCustomTargeting(String.valueOf(key), String.valueOf(params.get(key)));
        }
        mPublisherAdView.loadAd(builder.build());
        mAdViewLayout.setVisibility(View.VISIBLE);
    }
}
