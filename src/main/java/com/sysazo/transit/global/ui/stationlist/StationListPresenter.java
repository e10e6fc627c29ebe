/*
 * Loads what the station list shows and pushes it to an attached StationListView. Two requests
 * feed the list: loadNodes turns the plan's node triplets into rows with a selected stretch
 * between departure and arrival, and loadTransportStops turns a live stop response into rows with
 * travel minutes for each stop. The hasLoaded flag, reset by bindView, lets a non-empty stop
 * result replace the node rows and blocks node rows that arrive later. Subscriptions run on the io
 * scheduler, deliver on the main thread, and are held in one DisposableManager that detachView
 * clears.
 */
package com.sysazo.transit.global.ui.stationlist;

import timber.log.Timber;
import android.text.TextUtils;

import com.sysazo.transit.global.data.model.MultiLangNode;
import com.sysazo.transit.global.data.model.MultiLangPlan;
import com.sysazo.transit.global.data.model.StopNode;
import com.sysazo.transit.global.data.model.TransportStopsResponseItem;
import com.sysazo.transit.global.ui.base.BasePresenter;

import app.home.list.RouteAdapter;
import app.transit.data.TransitDataRepository;
import app.util.Analytics;
import app.util.DisposableManager;
import app.util.LocaleUtils;
import com.sysazo.transit.global.util.Triplet;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;


import org.threeten.bp.Duration;
import org.threeten.bp.LocalTime;

import org.threeten.bp.format.DateTimeParseException;

public class StationListPresenter extends BasePresenter {

	private final TransitDataRepository api;
	private final DisposableManager disposables;

	// Flag indicating whether transport stops was loaded or not.
	// If {@code true}, loaded nodes do not call showStations because it might override
	// the loaded data.
	private boolean hasLoaded;

	public StationListPresenter(TransitDataRepository api) {
		this.api = api;
		disposables = new DisposableManager();
	}

	void loadNodes(MultiLangPlan plan, String departureNodeId, String arrivalNodeId, boolean isAsc) {
		ensureViewAttached();
		// Errors are only logged, so a failed node query leaves the list empty and shows no error
		// banner.
		Disposable disposable = api.getTicketsByCategory(plan.planId(), isAsc)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(nodes -> onNodesLoaded(departureNodeId, arrivalNodeId, plan, nodes), Timber::e);
		disposables.add(disposable);
	}

	// Load purchase URL with specified analytics event, country and plan category.
	void loadPurchaseUrl(Analytics.AnalyticsEvent event, String planCategory) {
		ensureViewAttached();
		// blockingFirst holds the calling thread until the repository emits the selected area,
		// before the asynchronous request starts.
		final String country = api.getSelectingArea().blockingFirst();
		// Each value getAdvertisingId emits is forwarded as the purchase URL; the final subscriber
		// discards it.
		Disposable disposable = api.getAdvertisingId()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.doOnNext(purchaseUrl -> onPurchaseRequested(event, country, planCategory, purchaseUrl))
				.subscribe(StationListPresenter::ignoreResult, Timber::e);
		disposables.add(disposable);
	}

	public void bindView(StationListView view) {
		super.attachView(view);
		// Reset on each attach, so node rows are shown again until a new stop result lands.
		hasLoaded = false;
	}

	@Override
	public void detachView() {
		super.detachView();
		disposables.clear();
	}

	// Load transport stops with specified departure/destination nodes, country and time.
	void loadTransportStops(String operation,
							String departureNodeId, String destinationNodeId,
							String departureTime, String country,
							MultiLangPlan plan) {
		ensureViewAttached();
		// Missing parameters make this a silent no-op: no spinner, no banner, no request. The
		// destination node is not checked and may be empty.
		if (TextUtils.isEmpty(operation)
				|| TextUtils.isEmpty(departureNodeId)
				|| TextUtils.isEmpty(departureTime)
				|| TextUtils.isEmpty(country)
				|| plan == null) {
			return;
		}
		Disposable disposable = api.getTransportStops(operation, departureNodeId, destinationNodeId,
				departureTime, country)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.doOnSubscribe(this::onLoadStart)
				.doOnTerminate(this::onLoadEnd)
				.subscribe(response -> onTransportStopsLoaded(plan, response),
						this::onTransportStopsError);
		disposables.add(disposable);
	}

	// Called after transport stops start loading.
	private void onLoadStart(Disposable disposable) {
		if (!isViewAttached()) {
			return;
		}
		((StationListView) getView()).hideError();
		((StationListView) getView()).showLoading();
	}

	// Called after transport stops end loading.
	private void onLoadEnd() {
		if (isViewAttached()) {
			((StationListView) getView()).hideLoading();
		}
	}

	private void onTransportStopsLoaded(MultiLangPlan plan, TransportStopsResponseItem res) {
		if (!isViewAttached()) {
			return;
		}
		((StationListView) getView()).hideError();
		// A null response is handled like an empty item list.
		List<RouteAdapter.RouteItem> stations = buildStationItems(res == null ? null : res.getItems(), plan);
		int station_count = stations.size();
		// An empty stop list keeps the rows already shown and leaves hasLoaded false, so a later
		// node result can still fill the list.
		if (station_count > 0) {
			hasLoaded = true;
			((StationListView) getView()).showStations(stations, findCurrentIndex(stations));
		}
		((StationListView) getView()).onStationCount(station_count);
	}

	private List<RouteAdapter.RouteItem> buildStationItems(List<StopNode> items, MultiLangPlan plan) {
		List<RouteAdapter.RouteItem> stations = new ArrayList<>();
		if (items == null) {
			return stations;
		}

		String langCode = LocaleUtils.getLanguageCode();
		for (int i = 0; i < items.size(); i++) {
			StopNode node = items.get(i);
			// Null entries are skipped; the stop before a null entry gets 0 travel minutes, since
			// that null is its next node.
			if (node == null) {
				continue;
			}
			StopNode nextNode = (i + 1 < items.size()) ? items.get(i + 1) : null;
			String name = getLocalizedName(node, langCode);
			// Falls back to English: with language code ja and only an en name present, the
			// English name is used.
			if (TextUtils.isEmpty(name)) {
				name = getLocalizedName(node, "en");
			}
			// Stop rows carry only the id, the display name and the English name; every other
			// MultiLangNode field is blank, zero or null.
			MultiLangNode nodeItem = MultiLangNode.create(
					node.getId() == null ? "" : node.getId(),
					name, "", getLocalizedName(node, "en"),
					0, 0, "", null);
			// The last stop has no next node, so it gets 0.
			long travelTimeMinutes = calculateTravelTime(node, nextNode);
			boolean isHighlighted = node.isActiveNode();
			stations.add(new RouteAdapter.RouteItem(nodeItem, plan, new ArrayList<>(), plan.color(), isHighlighted, travelTimeMinutes));
		}
		return stations;
	}

	/**
	 * Returns the first highlighted row, or 0 when none is highlighted, so the list then opens at
	 * the top.
	 */
	private int findCurrentIndex(List<RouteAdapter.RouteItem> stations) {
		for (int i = 0; i < stations.size(); i++) {
			RouteAdapter.RouteItem item = stations.get(i);
			if (item != null && item.isHighlighted) {
				return i;
			}
		}
		return 0;
	}

	private long calculateTravelTime(StopNode current, StopNode next) {
		if (current == null || next == null) {
			return 0;
		}
		// Start prefers departure and end prefers arrival. For example, a 10:05 departure and a
		// 10:12 arrival give 7 minutes, the unit RouteItem shows.
		String startTimeStr = !TextUtils.isEmpty(current.getDeparture_time())
				? current.getDeparture_time()
				: current.getArrival_time();
		String endTimeStr = !TextUtils.isEmpty(next.getArrival_time())
				? next.getArrival_time()
				: next.getDeparture_time();
		if (TextUtils.isEmpty(startTimeStr) || TextUtils.isEmpty(endTimeStr)) {
			return 0;
		}
		LocalTime startTime = parseTime(startTimeStr);
		LocalTime endTime = parseTime(endTimeStr);
		if (startTime == null || endTime == null) {
			return 0;
		}
		// Negative spans clamp to 0: 23:58 to 00:03 gives -1435 minutes, which becomes 0.
		Duration duration = Duration.between(startTime, endTime);
		return Math.max(duration.toMinutes(), 0);
	}

	private LocalTime parseTime(String timeStr) {
		if (TextUtils.isEmpty(timeStr)) {
			return null;
		}
		try {
			// LocalTime.parse accepts ISO times such as 10:05 or 10:05:30; anything else yields
			// null and therefore a 0-minute span.
			return LocalTime.parse(timeStr);
		} catch (DateTimeParseException e) {
			return null;
		}
	}

	private String getLocalizedName(StopNode node, String langCode) {
		if (node == null || TextUtils.isEmpty(langCode)) {
			return "";
		}
		// An empty string stands for no name, which lets callers test it with isEmpty and fall
		// back.
		if (node.getName() == null || node.getName().isEmpty()) {
			return "";
		}
		String name = node.getName().get(langCode);
		return TextUtils.isEmpty(name) ? "" : name;
	}

	// Called when transport stops failed to load.
	private void onTransportStopsError(Throwable throwable) {
		// A failure shows the banner and reports zero stations, but leaves any rows already shown.
		if (!isViewAttached()) {
			return;
		}
		((StationListView) getView()).showError();
		((StationListView) getView()).onStationCount(0);
	}

	// Forwards the analytics event to the view.
	private void onPurchaseRequested(Analytics.AnalyticsEvent event, String country, String planCategory, String purchaseUrl) {
		((StationListView) getView()).openPurchase(purchaseUrl, event, country, planCategory);
	}

	// The emitted value is not used.
	private static void ignoreResult(String url) {}

	/**
	 * Marks which rows are selected and picks the row to scroll to. With neither id, every row is
	 * selected and the target is 0. With both ids equal, only that row is selected. With distinct
	 * ids, rows from departure through arrival are selected: for A, B(dep), C, D(arr), E it
	 * selects B to D and scrolls to 1. With only one id, every row is selected and the target is
	 * the row that matches.
	 */
	private void onNodesLoaded(String departureNodeId, String arrivalNodeId, MultiLangPlan plan,
							   List<Triplet<MultiLangNode, Long, List<MultiLangPlan>>> nodes) {
		List<RouteAdapter.RouteItem> stations = new ArrayList<>();
		int currentIndex = 0;
		int index = 0;
		boolean isSelected = false;
		boolean isNearDepartureNode = false;

		for (Triplet<MultiLangNode, Long, List<MultiLangPlan>> nodeInfo : nodes) {
			MultiLangNode node = nodeInfo.first;
			long travelTime = nodeInfo.second;
			if (departureNodeId == null && arrivalNodeId == null) {
				isSelected = true;
			} else if (departureNodeId != null && arrivalNodeId != null) {
				if (TextUtils.equals(departureNodeId, arrivalNodeId)) {
					isSelected = TextUtils.equals(node.nodeId(), departureNodeId);
					if (isSelected) {
						currentIndex = index;
					}
				} else if (TextUtils.equals(node.nodeId(), departureNodeId)) {
					currentIndex = index;
					isSelected = true;
					isNearDepartureNode = true;
				} else if (TextUtils.equals(node.nodeId(), arrivalNodeId)) {
					isNearDepartureNode = false;
					isSelected = true;
				} else if (isSelected && !isNearDepartureNode) {
					isSelected = false;
				}
			} else {
				if (!TextUtils.isEmpty(node.nodeId()) && (node.nodeId().equals(departureNodeId)
						|| node.nodeId().equals(arrivalNodeId))) {
					currentIndex = index;
				}
				isSelected = true;
			}
			// Exclude the current plan from the other plans.
			List<MultiLangPlan> allPlans = new ArrayList<>();
			for (MultiLangPlan p : nodeInfo.third) {
				// Other plans are compared by planId, so the current plan's own entry is dropped
				// from each row.
				if (!p.planId().equals(plan.planId())) {
					allPlans.add(p);
				}
			}
			stations.add(new RouteAdapter.RouteItem(node, plan, allPlans, plan.color(), isSelected, travelTime));
			++index;
		}
		// Node rows never overwrite a non-empty stop list already shown.
		if (!hasLoaded) {
			((StationListView) getView()).showStations(stations, currentIndex);
		}
	}
}
