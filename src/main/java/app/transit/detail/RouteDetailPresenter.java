/*
 * Builds the detail view of one transit route and handles taps on it. The route's sections
 * alternate between point and move sections. setupContents starts one RxJava lookup per node,
 * plan, destination, stop count and ticket list. It zips each kind into an ordered list on the io
 * scheduler, then zips the five lists into buildSectionItems, which turns them into parallel type
 * and DetailItem lists for the view on the main thread. Tap handlers read the tapped view's tag to
 * choose what to open, and loadNearbyData fetches nearby activities and spots for a node. Every
 * subscription goes into one DisposableManager, which detachView clears.
 */
package app.transit.detail;

import timber.log.Timber;
import com.annimon.stream.Stream;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.util.Pair;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.sysazo.transit.global.data.model.KlookCategory;
import com.sysazo.transit.global.data.model.MultiLangNode;
import com.sysazo.transit.global.data.model.MultiLangPlan;
import com.sysazo.transit.global.data.model.NTLocation;
import com.sysazo.transit.global.data.model.TransitResult;
import com.sysazo.transit.global.ui.base.BasePresenter;
import com.sysazo.transit.global.ui.widget.TransitDetailExFareLayout;

import app.injection.ResourceIds;

import app.home.list.TransitDetailAdapter.DetailItem;
import com.sysazo.transit.global.data.model.MultiLangTicket;
import com.sysazo.transit.global.data.model.SpotDetail;

import app.analytics.Country;

import app.transit.data.TransitDataRepository;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;


import app.licensing.Licensor;

import app.util.Analytics;
import app.util.CoordinateConverter;
import app.util.DateFormatUtils;
import app.util.DisposableManager;
import app.util.HeaderStore;
import app.util.LocaleUtils;
import app.util.TransportTypes;

/**
 * Presenter for the route detail screen; nearly every method calls getView(), so it expects
 * attachView to have run first.
 */
public class RouteDetailPresenter extends BasePresenter<RouteDetailView> {
    /**
     * Supplies the selected area, node and plan lookups, stop counts, ticket links and nearby data
     * used by all the loaders below.
     */
    private final TransitDataRepository repository;
    /**
     * Holds every subscription this presenter starts, so that detachView can cancel them together.
     */
    private final DisposableManager disposables;

    /**
     * The disposable container is created here rather than injected, so each presenter instance
     * owns its own set of subscriptions.
     */
    public RouteDetailPresenter(TransitDataRepository repository) {
        this.repository = repository;
        this.disposables = new DisposableManager();
    }

    /**
     * Only forwards to the base attachView; it adds no setup of its own.
     */
    public void attachView6(RouteDetailView view) {
        super.attachView(view);
    }

    @Override
    public void detachView() {
        super.detachView();
        // Clearing after the base detach cancels pending lookups, so their callbacks no longer
        // reach getView() once the view is gone.
        disposables.clear();
    }

    /**
     * タップ乗換案内アイテム時の挙動
     */
    void onItemClick(View view) {
        // The tag set on the tapped row decides the action: a MultiLangNode opens that point's
        // detail, and a DetailItem opens either a station list or a route map.
        if (view.getTag() instanceof MultiLangNode) {
            // 地点の詳細を表示
            MultiLangNode node = (MultiLangNode) view.getTag();
            // The area lookup runs on io and the result is handled on the main thread; the filter
            // drops the tap when the node has no usable coordinates, so onNodeClick is never
            // called for it.
            disposables.add(repository.getSelectingArea()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter(selectingArea -> hasCoordinates(node, selectingArea))
                    .subscribe(selectingArea -> showNodeDetail(view, node, selectingArea)));
        } else if (view.getTag() instanceof DetailItem) {
            // The tag is cast once here, but the calls below cast view.getTag() again to the same
            // type.
            DetailItem item = (DetailItem) view.getTag();
            // A non-walking move with at least one stop opens the station list; for example, a
            // rail move with count 4 opens it, while a move with count 0 does nothing here.
            if (!TransportTypes.isWalkName(item.getFareTypeCode()) && item.getCount() > 0) {
                // 鉄道の駅数リスト表示
                getView().openStationList(view, (DetailItem) view.getTag());
            }
            // This check is independent of the one above, but since the two disagree on isWalkName
            // only one can fire: a walking move opens the route map only when it carries a fare
            // note.
            if (TransportTypes.isWalkName(item.getFareTypeCode()) && !TextUtils.isEmpty(item.getFareNote())) {
                getView().openRouteMap(view, (DetailItem) view.getTag());
            }
        }
    }

    /**
     * The selectingArea argument is not read; the result depends on the node alone.
     */
    private boolean hasCoordinates(MultiLangNode node, String selectingArea) {
        // -1 is the marker for a missing coordinate; the check fails only when both lat and lon
        // are -1, so a node with just one of them set still passes.
        return node.lat() != -1L || node.lon() != -1L;
    }

    /**
     * Shows a node's detail and tells the view whether the call button fits the selected area.
     */
    private void showNodeDetail(View view, MultiLangNode node, String selectingArea) {
        // Country.supportsCallsFor decides the flag from the selected area code alone.
        boolean showCallButton = Country.supportsCallsFor(selectingArea);
        getView().onNodeClick(view, node, showCallButton);
    }

    /**
     * Opens a URL keyed on the selected area; blockingFirst holds the calling thread until the
     * repository emits its first area.
     */
    void onLocaleTap(View view) {
        final String selectingArea = repository.getSelectingArea().blockingFirst();
        getView().openUrl(selectingArea);
    }

    /**
     * Shares the route with the current language code and the selected area, and blocks on the
     * area the same way as onLocaleTap.
     */
    void openRouteDetail() {
        getView().shareRoute(LocaleUtils.getLanguageCode(), repository.getSelectingArea().blockingFirst());
    }

    /**
     * The tapped view must be a TransitDetailExFareLayout whose tag is the LinearLayout it
     * expands; any other pairing fails at one of the casts.
     */
    void toggleFareDetail(View view) {
        final LinearLayout layout = (LinearLayout) view.getTag();
        // Collapsing sets the arrow up and expanding sets it down, so the arrow always follows the
        // layout's new state.
        if (layout.getVisibility() == View.VISIBLE) {
            layout.setVisibility(View.GONE);
            ((TransitDetailExFareLayout) view).setArrowUp();
        } else {
            layout.setVisibility(View.VISIBLE);
            ((TransitDetailExFareLayout) view).setArrowDown();
        }
    }

    /**
     * Reacts only when the tag is an ExternalNodeInfo, such as the one findLicensedExternalNode
     * attaches to a move item; other tags are ignored.
     */
    void onOmioMoveTap(View view) {
        if (view.getTag() instanceof TransitResult.ExternalNodeInfo) {
            TransitResult.ExternalNodeInfo externalNodeInfo = (TransitResult.ExternalNodeInfo) view.getTag();
            // Hands the node and the fixed analytics event to the view, which decides what to open
            // and log.
            getView().notifyExternalInfo(externalNodeInfo, Analytics.AnalyticsEvent.ROUTE_DETAIL_TAP_OMIO_MOVE);
        }
    }

    /**
     * 指定地点の周辺情報を表示
     */
    void loadNearbyData(MultiLangNode node) {
        // Stops here when no view is attached, before any lookup starts.
        ensureViewAttached();

        // In the pro build with offline search on, nearby data is skipped entirely; blockingFirst
        // reads the flag on the calling thread.
        if(HeaderStore.isTransitPro() && repository.getUseOfflineSearch().blockingFirst()) {
            return;
        }
        // 周辺のKlook行動予約を取得
        NTLocation location = new NTLocation(CoordinateConverter.toDegrees(node.lat()), CoordinateConverter.toDegrees(node.lon()));
        // The area is read once up front and captured, so the whole category-to-activity chain
        // uses the same value.
        final String currentArea = repository.getSelectingArea().blockingFirst();
        // The first stream maps each emitted category list to an activity request; concatMap runs
        // those requests in order, one after another.
        disposables.add(repository.getKlookCategories()
                .concatMap(categoryList -> fetchKlookActivities(currentArea, location, categoryList))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        klookActivities -> showNearbyNodes(location, klookActivities),
                        Timber::e));

        // The second stream is independent of the first, and either one may finish first; both use
        // the node's coordinates converted to degrees.
        Disposable disposable = repository.loadSpotsNear(CoordinateConverter.toDegrees(node.lat()), CoordinateConverter.toDegrees(node.lon()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::showNodeList,
                        Timber::e);
        // Stored with the first subscription, so detachView cancels both.
        disposables.add(disposable);
    }

    /**
     * Narrows the categories to those marked as transfer and requests nearby activities for them
     * around the location; the numeric arguments are passed through to the repository unchanged.
     */
    private ObservableSource<? extends List> fetchKlookActivities(String currentArea, NTLocation location, List<KlookCategory> categoryList) {
        // An empty result still triggers the request, with an empty category list.
        List<KlookCategory> trasferCategories = categoryList.stream()
                .filter(KlookCategory::isTransfer)
                .collect(Collectors.toList());

        return repository.getKlookActivities(
                currentArea,
                trasferCategories,
                location,
                100,
                1);
    }

    /**
     * Shows activities only when the list is non-null and non-empty, so an empty response leaves
     * the view as it was.
     */
    private void showNearbyNodes(NTLocation location, List activityList) {
        if (activityList != null && !activityList.isEmpty()) {
            getView().showKlookActivities(activityList, location);
        }
    }

    /**
     * Same non-null and non-empty rule as showNearbyNodes, here for nearby spots.
     */
    private void showNodeList(List<SpotDetail.Item> nodeList) {
        if (nodeList != null && !nodeList.isEmpty()) {
            getView().setNodeList(nodeList);
        }
    }

    /**
     * 路線詳細ダイアログの内容を反映
     */
    void setupContents(Context context, TransitResult.Item item, TransitResult.Unit unit, MultiLangNode from, MultiLangNode to) {
        // Checks that a view is attached before doing any work.
        ensureViewAttached();

        // A valid route has at least departure, one move and arrival, so anything under three
        // sections is logged and dropped.
        if (item == null || item.sections().size() < 3) {
            Timber.w("setupContents: illegal item ! [%s]", item);
            return;
        }

        // Node lookups, one per point section, in section order; buildSectionItems later finds
        // nodes by id, not by position.
        final List<Observable<MultiLangNode>> nodeObsList = new ArrayList<>();
        // Plan lookups, one per move section, later matched by plan id.
        final List<Observable<MultiLangPlan>> planObsList = new ArrayList<>();
        // Destination lookups, only for moves that ride a vehicle; later matched by destination
        // node id.
        final List<Observable<MultiLangNode>> towardObsList = new ArrayList<>();
        // Stop-count lookups; buildSectionItems reads these by position, so the condition that
        // adds an entry here must match the one it uses to advance its counter.
        final List<Observable<Pair<Boolean, Integer>>> stopsObsList = new ArrayList<>();
        // Ticket lookups, one per move section; buildSectionItems indexes this list with a counter
        // that rises once per move section.
        final List<Observable<List<MultiLangTicket>>> ticketObsList = new ArrayList<>();

        // Section index, used to tell departure (0) and arrival (last) from waypoints and to reach
        // neighbouring sections.
        int i = 0;

        for (TransitResult.Section section : item.sections()) {
            // Every section that is not a point is treated as a move.
            if ("point".equals(section.type())) {
                // Departure and arrival reuse the caller's from and to nodes, but take the
                // section's coordinate when the route gives one.
                if (i == 0) {
                    // 出発
                    if (section.coord() != null) {
                        // The coordinate is converted back from degrees, and lon is passed before
                        // lat, in the same order as the other MultiLangNode.create calls here.
                        nodeObsList.add(Observable.just(MultiLangNode.create(
                                from.nodeId(),
                                from.mainName(),
                                from.subName(),
                                from.enName(),
                                CoordinateConverter.fromDegrees(section.coord().lon()),
                                CoordinateConverter.fromDegrees(section.coord().lat()),
                                from.type(),
                                from.timezoneId(),
                                from.spotCode())));
                    } else {
                        // With no section coordinate, the caller's departure node is used as is.
                        nodeObsList.add(Observable.just(from));
                    }
                } else if (i == item.sections().size() - 1) {
                    // 到着
                    if (section.coord() != null) {
                        // Arrival mirrors departure, using the to node.
                        nodeObsList.add(Observable.just(MultiLangNode.create(
                                to.nodeId(),
                                to.mainName(),
                                to.subName(),
                                to.enName(),
                                CoordinateConverter.fromDegrees(section.coord().lon()),
                                CoordinateConverter.fromDegrees(section.coord().lat()),
                                to.type(),
                                to.timezoneId(),
                                to.spotCode())));
                    } else {
                        // With no section coordinate, the caller's arrival node is used as is.
                        nodeObsList.add(Observable.just(to));
                    }
                } else {
                    // 経由地
                    nodeObsList.add(repository.getMultiLangNodeAt(
                            section.nodeId(),
                            Optional.ofNullable(section.name()).map(TransitResult.MultiLang::en).orElse(""),
                            Optional.ofNullable(section.coord()).map(TransitResult.Coordinate::lon).orElse(-1d),
                            Optional.ofNullable(section.coord()).map(TransitResult.Coordinate::lat).orElse(-1d))
                            .map(node -> withSectionCoord(section, node)));
                }
            } else {
                // 交通機関
                planObsList.add(repository.getTransportPlan(section.transport()));
                // Walking and virtual_link moves get no destination or stop count, and a move with
                // no transport is skipped here as well.
                if (!TransportTypes.isWalkName(section.move()) && !"virtual_link".equals(section.move()) && section.transport() != null) {
                    // 行き先駅名取得
                    Pair<String, String> towardIdAndName = destinationIdAndName(section.transport());
                    // The id and English name come from destinationIdAndName; both are empty
                    // strings when the transport has neither a destination nor links.
                    towardObsList.add(repository.getMultiLangNodeWithName(towardIdAndName.first, towardIdAndName.second));

                    // Stop counts need the boarding and alighting nodes on both sides, so only
                    // moves with a neighbour before and after are queried; for example, in five
                    // sections, index 1 asks for sections 0 and 2.
                    if (i > 0 && i + 1 < item.sections().size()) {
                        // 通過駅数取得
                        stopsObsList.add(repository.calculateStopCount(
                                section.transport().id(),
                                item.sections().get(i - 1).nodeId(),
                                item.sections().get(i + 1).nodeId()));
                    }
                }
                // チケット情報
                ticketObsList.add(repository.loadTransportLinks(section.transport()));
            }
            // Advanced for every section, point or move, so i always matches the section's
            // position in item.sections().
            i++;
        }

        // zip emits one Object[] whose entries follow the order of nodeObsList; the map step casts
        // them into a typed list.
        Observable<List<MultiLangNode>> nodeListObs = Observable.zip(
                nodeObsList,
                RouteDetailPresenter::toNodeArray)
                .subscribeOn(Schedulers.io())
                .map(RouteDetailPresenter::toNodeList);

        // The plan list is built the same way, one entry per move section.
        Observable<List<MultiLangPlan>> planListObs = Observable.zip(
                planObsList,
                RouteDetailPresenter::toPlanArray)
                .subscribeOn(Schedulers.io())
                .map(RouteDetailPresenter::toPlanList);

        // The three lookup lists below may be empty, and Observable.zip over no sources completes
        // without emitting. Without the just(empty list) fallback, the five-way zip below would
        // finish without ever calling buildSectionItems.
        Observable<List<MultiLangNode>> towardListObs;
        if (towardObsList.isEmpty()) {
            // For example, a route of only walking moves adds no destinations, so this empty list
            // stands in.
            towardListObs = Observable.just(new ArrayList<>());
        } else {
            // Each destination source is read once, and the results keep the order of
            // towardObsList.
            towardListObs = Observable.zip(
                    towardObsList,
                    RouteDetailPresenter::toTowardArray)
                    .subscribeOn(Schedulers.io())
                    .map(RouteDetailPresenter::toTowardList);
        }

        // Stop counts use the same empty fallback, which covers routes whose moves are all walking
        // or virtual links.
        Observable<List<Pair<Boolean, Integer>>> stopsListObs;
        // When this list is empty, buildSectionItems's move < stopsList.size() check keeps the
        // section's own stop count.
        if (stopsObsList.isEmpty()) {
            stopsListObs = Observable.just(new ArrayList<>());
        } else {
            stopsListObs = Observable.zip(
                    stopsObsList,
                    RouteDetailPresenter::toStopsArray)
                    .subscribeOn(Schedulers.io())
                    .map(RouteDetailPresenter::toStopsList);
        }

        // Ticket lists use the same empty fallback; a route past the size check always has at
        // least one move, so this list normally has entries.
        Observable<List<List<MultiLangTicket>>> ticketListObs;
        if (ticketObsList.isEmpty()) {
            ticketListObs = Observable.just(new ArrayList<>());
        } else {
            ticketListObs = Observable.zip(
                    ticketObsList,
                    RouteDetailPresenter::toTicketArray)
                    .subscribeOn(Schedulers.io())
                    .map(RouteDetailPresenter::toTicketList);
        }

        // Waits until all five lists are ready, builds the section items off the main thread, and
        // delivers them to the view on the main thread; an error in any lookup is logged and no
        // items are shown.
        disposables.add(Observable.zip(
                nodeListObs,
                planListObs,
                towardListObs,
                stopsListObs,
                ticketListObs,
                (nodes, plans, towards, stops, tickets) -> buildSectionItems(item, unit, context, nodes, plans, towards, stops, tickets))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::showSections,
                        Timber::e));
    }

    /**
     * Identity combiner: the zip result array is passed on unchanged so the map step can cast its
     * entries.
     */
    private static Object[] toNodeArray(Object[] result) {
        return result;
    }

    /**
     * Casts each zip result to MultiLangNode in source order, so the list has one entry per point
     * section.
     */
    private static List<MultiLangNode> toNodeList(Object[] result) {
        List<MultiLangNode> nodeList = new ArrayList<>();
        // A non-MultiLangNode entry would throw ClassCastException, which reaches the subscriber
        // as an error.
        for (Object obj : result) {
            nodeList.add((MultiLangNode) obj);
        }
        Timber.d("setupContents: nodeList [%s]", nodeList);
        return nodeList;
    }

    /**
     * Identity combiner for the plan zip.
     */
    private static Object[] toPlanArray(Object[] result) {
        return result;
    }

    /**
     * Casts the plan results in source order, one per move section.
     */
    private static List<MultiLangPlan> toPlanList(Object[] result) {
        List<MultiLangPlan> planList = new ArrayList<>();
        for (Object obj : result) {
            planList.add((MultiLangPlan) obj);
        }
        Timber.d("setupContents: planList [%s]", planList);
        return planList;
    }

    /**
     * Identity combiner for the destination zip.
     */
    private static Object[] toTowardArray(Object[] result) {
        return result;
    }

    /**
     * Casts the destination results in source order.
     */
    private static List<MultiLangNode> toTowardList(Object[] result) {
        List<MultiLangNode> towardList = new ArrayList<>();
        for (Object obj : result) {
            towardList.add((MultiLangNode) obj);
        }
        Timber.d("setupContents: towardList [%s]", towardList);
        return towardList;
    }

    /**
     * Identity combiner for the stop-count zip.
     */
    private static Object[] toStopsArray(Object[] result) {
        return result;
    }

    /**
     * Casts each stop-count pair; the cast is unchecked, and the first value is the call-API flag
     * while the second is the count.
     */
    private static List<Pair<Boolean, Integer>> toStopsList(Object[] result) {
        List<Pair<Boolean, Integer>> stopsList = new ArrayList<>();
        for (Object obj : result) {
            stopsList.add((Pair<Boolean, Integer>) obj);
        }
        Timber.d("setupContents: stopsList [%s]", stopsList);
        return stopsList;
    }

    /**
     * Identity combiner for the ticket zip.
     */
    private static Object[] toTicketArray(Object[] result) {
        return result;
    }

    /**
     * Casts each ticket list, keeping one inner list per move section in section order.
     */
    private static List<List<MultiLangTicket>> toTicketList(Object[] result) {
        List<List<MultiLangTicket>> ticketList = new ArrayList<>();
        for (Object obj : result) {
            ticketList.add((List<MultiLangTicket>) obj);
        }
        Timber.d("setupContents: ticketList [%s]", ticketList);
        return ticketList;
    }

    /**
     * Puts the route's coordinate for this section onto a looked-up waypoint node and keeps the
     * rest of that node's fields.
     */
    private MultiLangNode withSectionCoord(TransitResult.Section section, MultiLangNode node) {
        // With no section coordinate, the repository's own coordinates are kept.
        if (section.coord() == null) {
            return node;
        }
        // fromDegrees converts back from degrees, and lon is passed before lat, as in
        // setupContents.
        return MultiLangNode.create(
                node.nodeId(), node.mainName(), node.subName(), node.enName(),
                CoordinateConverter.fromDegrees(section.coord().lon()), CoordinateConverter.fromDegrees(section.coord().lat()),
                node.type(), node.timezoneId(), node.spotCode());
    }

    /**
     * Walks the sections again and returns two parallel lists: the kind of each section ("point"
     * or "move") and its DetailItem, so index k of both lists describes section k.
     */
    private Pair<List<String>, List<DetailItem>> buildSectionItems(TransitResult.Item item, TransitResult.Unit unit, Context context,
                                               List<MultiLangNode> nodeList,
                                               List<MultiLangPlan> planList,
                                               List<MultiLangNode> towardList,
                                               List<Pair<Boolean, Integer>> stopsList,
                                               List<List<MultiLangTicket>> ticketList) {
        Timber.d("setupContents elements !  [%s] [%s] [%s] [%s] [%s]", nodeList, planList, towardList, stopsList, ticketList);

        // Reads the area once for the whole build; this runs on the io scheduler, so blockingFirst
        // does not hold the main thread.
        String country = repository.getSelectingArea().blockingFirst();

        // Index into sections, kept in step with the for loop.
        int i = 0;
        // Position in stopsList; it rises only for moves that setupContents also queried.
        int move = 0;
        // Position in ticketList; it rises once per move section.
        int ticket = 0;
        final List<String> type = new ArrayList<>();
        final List<DetailItem> sectionList = new ArrayList<>();
        List<TransitResult.Section> sections = item.sections();
        // Point sections at index 0 and sectionCount - 1 are departure and arrival and have no
        // neighbour on one side.
        int sectionCount = sections.size();
        for (TransitResult.Section section : sections) {
            // Adds a "point" entry so the type list stays parallel to sectionList.
            if ("point".equals(section.type())) {
                type.add("point");
                TransitResult.Section before = null;
                if (i != 0) {
                    // 0 は出発
                    before = sections.get(i - 1);
                }
                TransitResult.Section after = null;
                if (i != sectionCount - 1) {
                    // 最後は到着
                    after = sections.get(i + 1);
                }

                // Final copies let the lambdas below capture the neighbouring sections.
                final TransitResult.Section beforeSection = before;
                final TransitResult.Section afterSection = after;
                // The node is found by id or spot code, or by the name-as-id rule in
                // matchesNodeInSection, and is null if none match.
                MultiLangNode point = Stream.of(nodeList)
                        .filter(node -> matchesNodeInSection(section, node))
                        .limit(1)
                        .findFirst().orElse(null);
                // A full stop row with times is shown at departure, at arrival, after a section
                // flagged nextTransit, or where the transport type changes. Otherwise the point is
                // a pass-through inside one ride and gets a compact row with two colours.
                if (beforeSection == null || afterSection == null || beforeSection.nextTransit() || !TransportTypes.isSameTransportType(beforeSection.move(), afterSection.move())) {
                    // Arrival time at this point is the previous move's toTime.
                    String beforeTime = null;
                    // When the point has a timezone id, the time is formatted in that zone;
                    // otherwise it is formatted as a time of day.
                    if (before != null) {
                        // 1つ前：到着時刻
                        beforeTime = (point == null || TextUtils.isEmpty(point.timezoneId()))
                            ? DateFormatUtils.formatTimeOfDay(before.toTime()) : DateFormatUtils.formatTimeInZone(before.toTime(), point.timezoneId());
                    }

                    // Departure time from this point is the next move's fromTime, formatted by the
                    // same timezone rule.
                    String afterTime = null;
                    if (after != null) {
                        // 1つ後出発時刻
                        afterTime = (point == null || TextUtils.isEmpty(point.timezoneId()))
                            ? DateFormatUtils.formatTimeOfDay(after.fromTime()) : DateFormatUtils.formatTimeInZone(after.fromTime(), point.timezoneId());
                    }

                    // Departure gets only a departure time and arrival gets only an arrival time,
                    // because the other one stays null.
                    sectionList.add(new DetailItem(beforeTime, afterTime, point));
                } else {
                    // The plan of the move before the point is found by transport id; walking
                    // moves instead match the fixed plan id in isPlanOfSection.
                    MultiLangPlan beforePlan = Stream.of(planList)
                            .filter(plan -> isPlanOfSection(beforeSection, plan))
                            .limit(1)
                            .findFirst().orElse(null);

                    // The plan of the move after the point is found the same way.
                    MultiLangPlan afterPlan = Stream.of(planList)
                            .filter(plan -> isPlanOfSectionAlt(afterSection, plan))
                            .limit(1)
                            .findFirst().orElse(null);

                    // The row takes the line colours of the plans on either side of the
                    // pass-through point.
                    sectionList.add(new DetailItem(point, beforePlan.color(), afterPlan.color()));
                }
            } else {
                // Adds a "move" entry to match the DetailItem added below.
                type.add("move");
                // The section check in setupContents and the point-move alternation put every move
                // between two points, so these neighbours exist.
                TransitResult.Section before = sections.get(i - 1);
                TransitResult.Section after = sections.get(i + 1);
                // The boarding node is the point before this move.
                MultiLangNode from = Stream.of(nodeList)
                    .filter(node -> matchesNodeForSection(before, node))
                    .limit(1)
                    .findFirst().orElse(null);

                // The alighting node is the point after this move.
                MultiLangNode to = Stream.of(nodeList)
                        .filter(point -> matchesNodeOfSection(after, point))
                        .limit(1)
                        .findFirst().orElse(null);

                // Finds this move's plan by transport id, or by the fixed plan id for walking.
                MultiLangPlan plan = Stream.of(planList)
                        .filter(p -> isPlanForSection(section, p))
                        .limit(1)
                        .findFirst().orElse(null);

                // The section's own stop count is the starting value; a non-positive count starts
                // at 0.
                boolean hasStopCount = section.stopStationCount() > 0;

                // Stays true unless a stop-count lookup result says otherwise.
                boolean shouldCallApi = true;
                int stopCount = hasStopCount ? section.stopStationCount() : 0;

                // In Japan, the section's own stop count takes priority over the count from the
                // API.
                final boolean isJapan = TextUtils.equals(country, Country.JAPAN.getCode());
                MultiLangNode toNode = null;
                // Moves with no transport get no destination and no stop-count lookup.
                if (section.transport() != null) {
                    // A way name on the first link is preferred as the destination label.
                    toNode = createWayNode(section.transport());
                    if (toNode == null) {
                        // Without a way name, the destination is the looked-up node whose id
                        // equals the transport's destination id.
                        toNode = Stream.of(towardList)
                                .filter(node -> isDestinationNode(section, node))
                                .limit(1)
                                .findFirst().orElse(null);
                    }
                    // These are the same conditions setupContents used to queue a stop count. The
                    // size check keeps the index in range when a move at the route edge was never
                    // queried.
                    if (!TransportTypes.isWalkName(section.move()) && !"virtual_link".equals(section.move()) && move < stopsList.size()) {
                        // The flag from the lookup is passed to the item as shouldCallApi.
                        shouldCallApi = stopsList.get(move).first;
                        int apiStopCount = stopsList.get(move).second;
                        // Advanced only for queried moves, so the next vehicle move reads the next
                        // pair.
                        move++;

                        // 取得できなかった場合と日本で区間の駅数がある場合は区間の駅数を使う
                        if (apiStopCount > 0 && !(hasStopCount && isJapan)) {
                            // For example, a section count of 5 with an API count of 7 shows 7
                            // outside Japan and 5 in Japan; with a section count of 0, the 7 is
                            // used everywhere.
                            stopCount = apiStopCount;
                        }
                    }
                }

                // Stays empty when the transport has no fare-break data.
                String fare = "";
                TransitResult.Transport transport = section.transport();
                if (transport != null && transport.fareBreak() != null) {
                    TransitResult.FareBreak fareBreak = transport.fareBreak();
                    // A fare break on unit0 shows that fare scaled by the unit's multiple; a unit0
                    // of 0 shows nothing.
                    if (fareBreak.unit0()) {
                        if (transport.fare().unit0() == 0) {
                            fare = "";
                        } else {
                            // For example, unit0 210 with multiple 0.5 gives 105.0, which is then
                            // formatted in the unit's currency.
                            float fare0 = transport.fare().unit0() * unit.multiple();
                            fare = LocaleUtils.formatCurrency(fare0, unit.currency());
                        }
                    } else if (fareBreak.unit240()) {
                        // A break on unit240 also shows no fare.
                        fare = "";
                    } else {
                        // Any other break shows a fixed label from resources instead of an amount.
                        fare = context.getString(ResourceIds.fare_break_label);
                    }
                }

                // Holds the first interval marked as the default extra fare, keyed "unit_" plus
                // its id; it stays null when there is none.
                Pair<String, String> extraFare = null;
                if (transport != null && transport.fareDetail() != null) {
                    for (TransitResult.FareInterval interval : transport.fareDetail()) {
                        if (interval.defaultExtraFare()) {
                            extraFare = Pair.create("unit_" + interval.id(),
                                LocaleUtils.formatCurrency(interval.fare(), unit.currency()));
                            // Only the first default interval is used.
                            break;
                        }
                    }
                }

                // Holds the remaining fares, keyed by property name and formatted in the unit's
                // currency.
                Map<String, String> fareMap = new HashMap<>();
                if (transport != null && transport.fare() != null) {
                    // Jackson turns the fare object's properties into map entries, so each fare
                    // field becomes a key such as "unit0".
                    Map fares = new ObjectMapper().convertValue(transport.fare(), Map.class);
                    if (fares != null) {
                        // unit0 is dropped because it is already shown as the main fare above.
                        fares.remove("unit0");
                        if (extraFare != null) {
                            // The extra fare key without its underscore, for example "unit_12"
                            // becoming "unit12", is removed so the extra fare is not listed twice.
                            fares.remove(extraFare.first.replace("_", ""));
                        }
                        Set<Map.Entry<String, Integer>> entries = fares.entrySet();
                        for (Map.Entry<String, Integer> e : entries) {
                            // Values 0 and -1 are skipped, so only real amounts are formatted.
                            if (e.getValue() == 0 || e.getValue() == -1) {
                                continue;
                            }
                            fareMap.put(e.getKey(), LocaleUtils.formatCurrency(e.getValue(), unit.currency()));
                        }
                    }
                }

                // A direction is shown only in areas where Country.supportsCallsFor is true.
                String moveDirection = null;
                if (Country.supportsCallsFor((String) repository.getSelectingArea().blockingFirst())) {
                    // sections.get(i) is the current section, because i tracks the loop.
                    moveDirection = sections.get(i).direction();
                }

                String moveShortName = null;
                // The transport's short name is used only when it is non-empty.
                if (section.transport() != null && !TextUtils.isEmpty(section.transport().self())) {
                    moveShortName = section.transport().self();
                }

                // The item takes the data collected above; ticketList.get(ticket) relies on there
                // being one ticket list per move section, in order.
                DetailItem item1 = new DetailItem(
                        country,                                // 国
                        plan,                                   // プラン情報
                        toNode,                                 // 行き先情報
                        section.move(),                         // 行動タイプ
                        before.nodeId(),
                        after.nodeId(),
                        section.time(),                         // 所要時間
                        stopCount,                              // 通過駅数
                        shouldCallApi,
                        fare,                                   // 運賃
                        extraFare,                              // 追加運賃
                        fareMap,                                // その他の運賃
                        moveDirection,                          // 行動方角
                        from,                                   // 乗車地点
                        to,                                      // 到着地点
                        ticketList.get(ticket),
                        findLicensedExternalNode(transport),
                        moveShortName,
                        before.nodeId(),
                        after.nodeId(),
                        section.fromTime(),
                        country);
                sectionList.add(item1);

                // Advanced once per move, which keeps ticket in step with the order ticketObsList
                // was filled.
                ticket++;
            }
            // Advanced for every section, so i stays equal to the loop position.
            i++;
        }

        // The first list holds the section kinds and the second holds their items, both in section
        // order.
        return Pair.create(type, sectionList);
    }

    /**
     * Matches a looked-up destination node by the id destinationIdAndName gives for this section's
     * transport.
     */
    private boolean isDestinationNode(TransitResult.Section section, MultiLangNode node) {
        Pair<String, String> nodeIdAndName = destinationIdAndName(section.transport());
        return TextUtils.equals(node.nodeId(), nodeIdAndName.first);
    }

    /**
     * Passes the built sections to the view; it runs on the main thread because of observeOn in
     * setupContents.
     */
    private void showSections(Pair<List<String>, List<DetailItem>> sections) {
        getView().updateSections(sections);
    }

    /**
     * Returns the destination's id and English name, falling back to the first link's destination;
     * without either it returns empty strings.
     */
    private Pair<String, String> destinationIdAndName(TransitResult.Transport transport) {
        String id = "";
        String name = "";
        // Both branches read name().en() from the destination.
        if (transport.destination() != null) {
            id = transport.destination().id();
            name = transport.destination().name().en();
        } else if (transport.links() != null && !transport.links().isEmpty()) {
            id = transport.links().get(0).destination().id();
            name = transport.links().get(0).destination().name().en();
        }
        return Pair.create(id, name);
    }

    /**
     * Builds a label-only destination node from the first link's way names; the id, type and
     * timezone are empty and the coordinates are 0.
     */
    private MultiLangNode createWayNode(TransitResult.Transport transport) {
        // A missing link, way, or main way name returns null, so the caller falls back to the
        // destination lookup.
        if (transport == null || transport.links() == null || transport.links().isEmpty() || transport.links().get(0).way() == null || TextUtils.isEmpty(transport.links().get(0).way().main())) {
            return null;
        }
        return MultiLangNode.create(
                "",
                transport.links().get(0).way().main(),
                transport.links().get(0).way().sub(),
                transport.links().get(0).way().en(),
                0,
                0,
                "",
                "");
    }

    /**
     * Returns the first external node whose licensor is known to Licensor, or null; a null
     * transport or node list gives null.
     */
    private TransitResult.ExternalNodeInfo findLicensedExternalNode(TransitResult.Transport transport) {
        if (transport == null) {
            return null;
        }

        // A null node list is treated as empty.
        Optional<TransitResult.ExternalNodeInfo> externalNode = Optional.ofNullable(transport.externalNodeInfoList())
            .orElse(Collections.emptyList())
            .stream()
            .filter(RouteDetailPresenter::hasLicensor)
            .findFirst();

        if (externalNode.isPresent()) {
            return externalNode.get();
        } else {
            return null;
        }
    }

    /**
     * An entry counts only when it is non-null and Licensor.find returns a value for its licensor.
     */
    private static boolean hasLicensor(TransitResult.ExternalNodeInfo externalNodeInfo) {
        return externalNodeInfo != null && Licensor.find(externalNodeInfo.licensor()) != null;
    }

    /**
     * A node matches a section by equal node id, by equal spot code when the section has one, or,
     * when the section has no node id, by a node whose id equals its own main name.
     */
    private static boolean matchesNodeInSection(TransitResult.Section section, MultiLangNode node) {
        return TextUtils.equals(node.nodeId(), section.nodeId())
            || (section.spotCode() != null && TextUtils.equals(node.spotCode(), section.spotCode()))
            || (section.nodeId() == null && TextUtils.equals(node.nodeId(), node.mainName()));
    }

    /**
     * Uses the same rule as matchesNodeInSection, applied to the point before a move.
     */
    private static boolean matchesNodeForSection(TransitResult.Section section, MultiLangNode node) {
        return TextUtils.equals(node.nodeId(), section.nodeId())
            || (section.spotCode() != null && TextUtils.equals(node.spotCode(), section.spotCode()))
            || (section.nodeId() == null && TextUtils.equals(node.nodeId(), node.mainName()));
    }

    /**
     * Uses the same rule again, applied to the point after a move.
     */
    private static boolean matchesNodeOfSection(TransitResult.Section section, MultiLangNode node) {
        return TextUtils.equals(node.nodeId(), section.nodeId())
            || (section.spotCode() != null && TextUtils.equals(node.spotCode(), section.spotCode()))
            || (section.nodeId() == null && TextUtils.equals(node.nodeId(), node.mainName()));
    }

    /**
     * A plan matches when it has the fixed plan id and the section is walking, or when its id
     * equals the section's transport id.
     */
    private static boolean isPlanOfSection(TransitResult.Section beforeSection, MultiLangPlan plan) {
        return "00000000".equals(plan.planId()) && TransportTypes.isWalkName(beforeSection.move())
            || (beforeSection.transport() != null && TextUtils.equals(plan.planId(), beforeSection.transport().id()));
    }

    /**
     * Uses the same rule as isPlanOfSection, applied to the section after a pass-through point.
     */
    private static boolean isPlanOfSectionAlt(TransitResult.Section afterSection, MultiLangPlan plan) {
        return "00000000".equals(plan.planId()) && TransportTypes.isWalkName(afterSection.move())
            || (afterSection.transport() != null && TextUtils.equals(plan.planId(), afterSection.transport().id()));
    }

    /**
     * Uses the same rule again, applied to the move section itself.
     */
    private static boolean isPlanForSection(TransitResult.Section section, MultiLangPlan plan) {
        return "00000000".equals(plan.planId()) && TransportTypes.isWalkName(section.move())
            || (section.transport() != null && TextUtils.equals(plan.planId(), section.transport().id()));
    }
}
