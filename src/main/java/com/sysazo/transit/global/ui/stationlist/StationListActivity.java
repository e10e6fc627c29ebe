/*
 * Shows the stops of one transit plan in a list under a header naming the plan and its direction,
 * with a membership landing page web view above it for users who are not pro. Callers build the
 * launch intent and the shared-element options with the static factory methods, and onCreate reads
 * the same extras back, or the saved bundle after recreation. It then binds itself to the injected
 * presenter and asks it for the plan's node list and, when every stop parameter is present, a live
 * stop list. The presenter answers through the StationListView methods, and onDestroy detaches it
 * so late results are dropped.
 */
package com.sysazo.transit.global.ui.stationlist;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.analytics.PlanDetailEvent;
import app.core.HeaderInterceptor;
import app.home.list.RouteAdapter;
import app.injection.ResourceIds;
import app.ui.binding.AppBarIncludeBinding;
import app.util.Analytics;
import app.util.AnalyticsTracker;
import app.util.HeaderStore;
import app.util.WebUrls;

import web.StationWebViewClient;

import com.sysazo.transit.global.data.model.MultiLangNode;
import com.sysazo.transit.global.data.model.MultiLangPlan;

import com.annimon.stream.Optional;

import com.sysazo.transit.global.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StationListActivity extends BaseActivity implements StationListView {
	private MultiLangPlan plan;
	/**
	 * Drawable resource for the move type icon; 0 means none, and bindPlanHeader then leaves the
	 * icon view untouched.
	 */
	private int moveIconRes;
	private MultiLangNode toward;
	private String departureNodeId;
	private String arrivalNodeId;
	/**
	 * Passed to the presenter's node query; defaults to true when the launch intent carries no
	 * value.
	 */
	private boolean isAsc;
	/**
	 * The five transportStops values are set only by createTransportStopsIntent; if operation,
	 * node, time or country is empty, the presenter skips the stop request.
	 */
	private String transportStopsOperation;
	private String transportStopsNode;
	private String transportStopsDestinationNode;
	private String transportStopsTime;
	private String transportStopsCountry;

	private RouteAdapter adapter;
	private LinearLayoutManager layoutManager;
	AppBarIncludeBinding binding;

	/**
	 * Package-visible so injection or PresenterInjector can assign it; it must be set before
	 * onCreate calls bindView.
	 */
	StationListPresenter presenter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Injection must come first, because bindView below and every later presenter call read
		// this field.
		getActivityComponent().inject(this);

		binding = AppBarIncludeBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());

		// Attaching happens before any load call, because the presenter's load methods run
		// ensureViewAttached; bindView also resets the flag that lets transport stops replace the
		// node list.
		presenter.bindView(this);

		setSupportActionBar(binding.toolbar);
		// The up arrow is enabled only when an action bar exists, and onOptionsItemSelected maps
		// it to back.
		Optional.ofNullable(getSupportActionBar()).ifPresent(actionBar -> enableHomeUp(actionBar));

		// These names must equal the ones paired in createTransitionIntent, or the shared-element
		// animation from the calling screen finds no target views.
		ViewCompat.setTransitionName(binding.stationList.planMainName, "TRANSITION_PLAN_MAIN");
		ViewCompat.setTransitionName(binding.stationList.planSubName, "TRANSITION_PLAN_SUB");
		ViewCompat.setTransitionName(binding.stationList.towardMainName, "TRANSITION_TOWARD_MAIN");
		ViewCompat.setTransitionName(binding.stationList.towardSubName, "TRANSITION_TOWARD_SUB");

		// A fresh launch reads the intent extras; a recreation reads the keys written in
		// onSaveInstanceState, which are spelled differently from the EXTRA_ constants.
		if (savedInstanceState == null) {
			plan = getIntent().getParcelableExtra(EXTRA_PLAN);
			moveIconRes = getIntent().getIntExtra(EXTRA_PLAN_MOVE_TYPE_ICON_RES, 0);
			toward = getIntent().getParcelableExtra(EXTRA_TOWARD);
			departureNodeId = getIntent().getStringExtra(EXTRA_DEPARTURE_NODE_ID);
			arrivalNodeId = getIntent().getStringExtra(EXTRA_ARRIVAL_NODE_ID);
			isAsc = getIntent().getBooleanExtra(EXTRA_IS_ASC, true);
			transportStopsOperation = getIntent().getStringExtra(EXTRA_TRANSPORT_STOPS_OPERATION);
			transportStopsNode = getIntent().getStringExtra(EXTRA_TRANSPORT_STOPS_NODE);
			transportStopsDestinationNode = getIntent().getStringExtra(EXTRA_TRANSPORT_STOPS_DESTINATION_NODE);
			transportStopsTime = getIntent().getStringExtra(EXTRA_TRANSPORT_STOPS_TIME);
			transportStopsCountry = getIntent().getStringExtra(EXTRA_TRANSPORT_STOPS_COUNTRY);
		} else {
			plan = savedInstanceState.getParcelable("plan");
			moveIconRes = savedInstanceState.getInt("moveIconRes");
			toward = savedInstanceState.getParcelable("toward");
			departureNodeId = savedInstanceState.getString("departureNodeId");
			arrivalNodeId = savedInstanceState.getString("arrivalNodeId");
			isAsc = savedInstanceState.getBoolean("isAsc");
			transportStopsOperation = savedInstanceState.getString("transportStopsOperation");
			transportStopsNode = savedInstanceState.getString("transportStopsNode");
			transportStopsDestinationNode = savedInstanceState.getString("transportStopsDestinationNode");
			transportStopsTime = savedInstanceState.getString("transportStopsTime");
			transportStopsCountry = savedInstanceState.getString("transportStopsCountry");
		}

		// The header, the adapter and both loads all read the plan, so without it the screen
		// closes with an error toast.
		if (plan == null) {
			Toast.makeText(this, ResourceIds.planLoadError, Toast.LENGTH_LONG).show();
			finish();
			return;
		}

		// 購入済みの場合は上部のLPは非表示
		if (HeaderStore.isTransitPro()) {
			binding.stationList.lpWebView.setVisibility(View.GONE);
		} else {
			// Analyticsのイベントを送信
			Map analyticsExtras = new HashMap<>();
			// The analytics extra is a JSON object that maps the purchase type key to the help
			// page path; that string reaches the presenter as its planCategory argument and comes
			// back through openPurchase.
			WebUrls.HelpPage helpPage = WebUrls.HelpPage.STOP_STATION;
			analyticsExtras.put(Analytics.AnalyticsExtra.PURCHASE_TYPE, helpPage.getPath());
			String extra = Analytics.toJsonString(analyticsExtras);
			presenter.loadPurchaseUrl(Analytics.AnalyticsEvent.LP_IMPRESSION, extra);

			// LPのURLを読み込む
			binding.stationList.lpWebView.setVisibility(View.VISIBLE);
			binding.stationList.lpWebView.setBackgroundColor(Color.TRANSPARENT);
			binding.stationList.lpWebView.setWebViewClient(new StationWebViewClient(this, false, false));
			// The membership page for the stop-station help topic is loaded with the headers
			// HeaderInterceptor supplies for this context.
			binding.stationList.lpWebView.loadUrl(WebUrls.getMembershipInductionUrl(helpPage).toString(), HeaderInterceptor.getHeaders(this));
		}

		layoutManager = new LinearLayoutManager(this);
		binding.stationList.recyclerView.setLayoutManager(layoutManager);
		// Tells RecyclerView that changes to the items never change its own size, so it can skip
		// remeasuring.
		binding.stationList.recyclerView.setHasFixedSize(true);
		adapter = new RouteAdapter();
		adapter.setSelectedPlan(plan);
		// Station taps go to a handler that does nothing.
		adapter.setItemClickListener(StationListActivity::onStationClick);
		binding.stationList.recyclerView.setAdapter(adapter);
		binding.stationList.errorLayout.retryButton.setOnClickListener(this::onRetryClick);
		// The error layout offers only its retry button.
		binding.stationList.errorLayout.secondaryButton.setVisibility(View.GONE);

		bindPlanHeader();
		// Both loads start together; whatever order their results arrive in, a non-empty stop list
		// wins over the node list.
		presenter.loadNodes(plan, departureNodeId, arrivalNodeId, isAsc);
		presenter.loadTransportStops(transportStopsOperation, transportStopsNode, transportStopsDestinationNode,
				transportStopsTime, transportStopsCountry, plan);
		// Logs a plan detail event with the plan's id on every creation, including recreation.
		AnalyticsTracker.logEvent(new PlanDetailEvent(plan.planId()));
	}

	private static final String EXTRA_PLAN = "TARGET_PLAN";
	private static final String EXTRA_PLAN_MOVE_TYPE_ICON_RES = "TARGET_PLAN_MOVE_TYPE_ICON_RES";
	private static final String EXTRA_TOWARD = "TARGET_TOWARD";
	private static final String EXTRA_DEPARTURE_NODE_ID = "DEPARTURE_NODE_ID";
	private static final String EXTRA_ARRIVAL_NODE_ID = "ARRIVAL_NODE_ID";
	private static final String EXTRA_IS_ASC = "IS_ASC";
	private static final String EXTRA_TRANSPORT_STOPS_OPERATION = "TRANSPORT_STOPS_OPERATION";
	private static final String EXTRA_TRANSPORT_STOPS_NODE = "TRANSPORT_STOPS_NODE";
	private static final String EXTRA_TRANSPORT_STOPS_DESTINATION_NODE = "TRANSPORT_STOPS_DESTINATION_NODE";
	private static final String EXTRA_TRANSPORT_STOPS_TIME = "TRANSPORT_STOPS_TIME";
	private static final String EXTRA_TRANSPORT_STOPS_COUNTRY = "TRANSPORT_STOPS_COUNTRY";

	/**
	 * Returns the launch intent paired with a scene-transition options bundle, to be passed
	 * together when starting the activity. The context must be an Activity because it is cast for
	 * makeSceneTransitionAnimation, and the four views become shared elements under the names
	 * onCreate assigns. No transport stop extras are set here, so a screen opened this way shows
	 * only the node list.
	 */
	public static Pair createTransitionIntent(Context context,
											 View planMainView, View planSubView,
											 View towardMainView, View towardSubView,
											 MultiLangPlan plan, MultiLangNode toward,
											 String departureNodeId, String arrivalNodeId,
											 int moveIconRes, boolean isAsc) {
		final Intent intent = new Intent(context, StationListActivity.class);
		intent.putExtra(EXTRA_PLAN, plan);
		intent.putExtra(EXTRA_PLAN_MOVE_TYPE_ICON_RES, moveIconRes);
		intent.putExtra(EXTRA_TOWARD, toward);
		intent.putExtra(EXTRA_DEPARTURE_NODE_ID, departureNodeId);
		intent.putExtra(EXTRA_ARRIVAL_NODE_ID, arrivalNodeId);
		intent.putExtra(EXTRA_IS_ASC, isAsc);
		List<Pair<View, String>> pairs = new ArrayList<>();
		pairs.add(Pair.create(planMainView, "TRANSITION_PLAN_MAIN"));
		pairs.add(Pair.create(planSubView, "TRANSITION_PLAN_SUB"));
		pairs.add(Pair.create(towardMainView, "TRANSITION_TOWARD_MAIN"));
		pairs.add(Pair.create(towardSubView, "TRANSITION_TOWARD_SUB"));
		// toArray fills this exactly sized array, which holds the four pairs.
		Pair[] array = new Pair[pairs.size()];
		Pair<Intent, Bundle> intentOptions = Pair.create
				(intent, ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) context, pairs.toArray(array)).toBundle());
		return intentOptions;
	}

	/**
	 * createTransitionIntent without a move type icon, the form the v1 route detail page calls.
	 */
	public static Pair<Intent, Bundle> createIntentWithOptions(Context context,
											 View planMainView, View planSubView,
											 View towardMainView, View towardSubView,
											 MultiLangPlan plan, MultiLangNode toward,
											 String departureNodeId, String arrivalNodeId, boolean isAsc) {
		// A moveIconRes of 0 makes bindPlanHeader skip the icon.
		return createTransitionIntent(context, planMainView, planSubView, towardMainView, towardSubView,
				plan, toward, departureNodeId, arrivalNodeId, 0, isAsc);
	}

	public static Pair createTransportStopsIntent(Context context,
												 View planMainView, View planSubView,
												 View towardMainView, View towardSubView,
												 MultiLangPlan plan, MultiLangNode toward,
												 String departureNodeId, String arrivalNodeId,
												 int moveIconRes, boolean isAsc,
												 String transportStopsOperation,
												 String transportStopsNode,
												 String transportStopsDestinationNode,
												 String transportStopsTime,
												 String transportStopsCountry) {
		// Adds the five values loadTransportStops needs to the intent inside the returned pair;
		// leaving operation, node, time or country empty turns that request into a no-op.
		Pair intent = createTransitionIntent(context, planMainView, planSubView, towardMainView, towardSubView,
				plan, toward, departureNodeId, arrivalNodeId, moveIconRes, isAsc);
		((Intent) intent.first).putExtra(EXTRA_TRANSPORT_STOPS_OPERATION, transportStopsOperation);
		((Intent) intent.first).putExtra(EXTRA_TRANSPORT_STOPS_NODE, transportStopsNode);
		((Intent) intent.first).putExtra(EXTRA_TRANSPORT_STOPS_DESTINATION_NODE, transportStopsDestinationNode);
		((Intent) intent.first).putExtra(EXTRA_TRANSPORT_STOPS_TIME, transportStopsTime);
		((Intent) intent.first).putExtra(EXTRA_TRANSPORT_STOPS_COUNTRY, transportStopsCountry);
		return intent;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Detaching clears the presenter's subscriptions, so pending results no longer reach this
		// destroyed activity.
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
		// Reports the screen as StationListActivity on every resume, not just on creation.
		AnalyticsTracker.trackScreen(StationListActivity.class.getSimpleName());
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// These keys must match the ones read in onCreate's restore branch, or the restored fields
		// come back null, 0 or false.
		super.onSaveInstanceState(outState);
		outState.putParcelable("plan", plan);
		outState.putInt("moveIconRes", moveIconRes);
		outState.putParcelable("toward", toward);
		outState.putString("departureNodeId", departureNodeId);
		outState.putString("arrivalNodeId", arrivalNodeId);
		outState.putBoolean("isAsc", isAsc);
		outState.putString("transportStopsOperation", transportStopsOperation);
		outState.putString("transportStopsNode", transportStopsNode);
		outState.putString("transportStopsDestinationNode", transportStopsDestinationNode);
		outState.putString("transportStopsTime", transportStopsTime);
		outState.putString("transportStopsCountry", transportStopsCountry);
	}

	// Callback when the station item is clicked.
	private static void onStationClick(View view) {
		// Do nothing.
	}

	// Retry load transport stops when retry button is clicked.
	private void onRetryClick(View view) {
		// Repeats the stop request with the stored parameters; the presenter hides the banner and
		// shows progress when it subscribes.
		presenter.loadTransportStops(transportStopsOperation, transportStopsNode, transportStopsDestinationNode,
				transportStopsTime, transportStopsCountry, plan);
	}

	// Update the visibility of error banner.
	private void updateErrorBanner() {

		// 上部のLP領域が表示中の場合はエラー表示は不要
		if (!HeaderStore.isTransitPro() && binding.stationList.lpWebView.getVisibility() == View.VISIBLE) {
			binding.stationList.errorLayout.getRoot().setVisibility(View.GONE);
		} else {
			// Pro users, and others whose landing page view is not visible, see the banner.
			binding.stationList.errorLayout.getRoot().setVisibility(View.VISIBLE);
		}
	}

	// Bind the plan info to header.
	private void bindPlanHeader() {

		// Move type icon.
		if (moveIconRes != 0) {
			// Color.parseColor throws IllegalArgumentException if plan.color() is not a format it
			// accepts, such as "#RRGGBB"; the tint paints the icon in the plan's colour.
			Drawable icon = ContextCompat.getDrawable(this, moveIconRes);
			icon.setTint(Color.parseColor(plan.color()));
			binding.stationList.moveTypeIcon.setImageDrawable(icon);
		}

		// Plan name.
		binding.stationList.planMainName.setText(plan.mainName());

		// Plan sub name.
		if (!TextUtils.isEmpty(plan.subName())) {
			binding.stationList.planSubName.setText(plan.subName());
		}

		// Plan enName.
		if (!TextUtils.isEmpty(plan.enName())) {
			binding.stationList.planEnName.setText(plan.enName());
			binding.stationList.planEnName.setVisibility(View.VISIBLE);
		} else {
			binding.stationList.towardEnName.setVisibility(View.GONE);
		}

		// Toward.
		if (toward != null && !TextUtils.isEmpty(toward.mainName())) {
			// The direction line is the towardFormat resource formatted with the main name as its
			// argument.
			String towardPrefix = getString(ResourceIds.towardFormat, toward.mainName());
			binding.stationList.towardMainName.setText(towardPrefix);
			binding.stationList.towardMainName.setVisibility(View.VISIBLE);
			if (!TextUtils.isEmpty(toward.subName())) {
				binding.stationList.towardSubName.setText(toward.subName());
				binding.stationList.towardSubName.setVisibility(View.VISIBLE);
			}
			if (!TextUtils.isEmpty(toward.enName())) {
				binding.stationList.towardEnName.setText(toward.enName());
				binding.stationList.towardEnName.setVisibility(View.VISIBLE);
			} else {
				binding.stationList.towardEnName.setVisibility(View.GONE);
			}
		} else {
			binding.stationList.towardMainName.setVisibility(View.GONE);
			binding.stationList.towardSubName.setVisibility(View.GONE);
		}
	}

	private void hideProgress() {
		binding.stationList.progressBar.setVisibility(View.GONE);
	}

	private void hideErrorBanner() {
		binding.stationList.errorLayout.getRoot().setVisibility(View.GONE);
	}

	private static void enableHomeUp(ActionBar actionBar) {
		actionBar.setDisplayHomeAsUpEnabled(true);
	}

	@Override
	public void showStations(List stations, int scrollTo) {
		// Replaces all rows, then scrolls so the row at scrollTo sits at the top; with scrollTo 3
		// the fourth row becomes the first visible one, at offset 0 pixels.
		adapter.setItems(stations);
		adapter.notifyDataSetChanged();
		layoutManager.scrollToPositionWithOffset(scrollTo, 0);
	}

	@Override
	public void onStationCount(int total) {
		// Do nothing.
	}

	@Override
	public void showLoading() {
		binding.stationList.progressBar.setVisibility(View.VISIBLE);
	}

	@Override
	public void hideLoading() {
		// runOnUiThread runs hideProgress at once when already on the main thread, where the
		// presenter delivers results, and posts it otherwise.
		runOnUiThread(this::hideProgress);
	}

	@Override
	public void openPurchase(String purchaseUrl, Analytics.AnalyticsEvent event, String source, String planCategory) {
		// Reached from the presenter's loadPurchaseUrl; here source holds the selected country and
		// planCategory the JSON extra built in onCreate.
		Analytics.trackEvent(purchaseUrl,purchaseUrl, event, source, planCategory, this);
	}

	@Override
	public void hideError() {
		runOnUiThread(this::hideErrorBanner);
	}

	@Override
	public void showError() {
		// Whether the banner actually appears depends on updateErrorBanner's check of the landing
		// page view.
		runOnUiThread(this::updateErrorBanner);
	}
}
