/*
 * Builds the transit detail page's content and handles its user actions. setupContents walks one
 * route item's sections and starts parallel DataManager lookups for nodes, plans, destination
 * nodes, stop counts and tickets. It zips them into a list of row types and a matching list of
 * adapter models, then hands both to the view on the main thread. Point sections become station
 * rows, and the sections between them become move rows that carry fares, way names and stop
 * counts. Every subscription made here goes into one shared ReusableCompositeDisposable, which
 * detachView clears.
 */
package com.sysazo.transit.global.ui.transitdetailpage;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.util.Pair;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sysazo.transit.global.R;
import com.sysazo.transit.global.constants.Country;
import com.sysazo.transit.global.data.DataManager;
import com.sysazo.transit.global.data.model.KlookCategory;
import com.sysazo.transit.global.data.model.MultiLangNode;
import com.sysazo.transit.global.data.model.MultiLangPlan;
import com.sysazo.transit.global.data.model.NTLocation;
import com.sysazo.transit.global.data.model.TransitResult;
import com.sysazo.transit.global.ui.base.BasePresenter;
import com.sysazo.transit.global.ui.widget.TransitDetailExFareLayout;
import com.sysazo.transit.global.ui.widget.adapter.TransitDetailRVAdapter;
import com.sysazo.transit.global.util.DateTimeUtil;
import com.sysazo.transit.global.util.LocaleUtil;
import com.sysazo.transit.global.util.LocationUtil;
import com.sysazo.transit.global.util.MoveUtil;
import com.sysazo.transit.global.util.ReceivedHeaderUtil;
import com.sysazo.transit.global.util.ReusableCompositeDisposable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import timber.log.Timber;

/**
 * Keeps no page state besides the data manager and the disposables, so the content is rebuilt
 * entirely from the arguments of each setupContents call.
 */
public class TransitDetailPagePresenter extends BasePresenter<TransitDetailPageMvpView> {
    /**
     * Source of every lookup. Several methods call getCurrentArea().blockingFirst() on it, which
     * waits for the area on whatever thread runs that code.
     */
    private final DataManager dataManager;
    /**
     * Shared by all subscriptions in this class; detachView clears it so lookups still pending no
     * longer reach a detached view.
     */
    private final ReusableCompositeDisposable disposables;

    public TransitDetailPagePresenter(final DataManager dataManager) {
        this.dataManager = dataManager;
        this.disposables = new ReusableCompositeDisposable();
    }

    /**
     * Prefers the transport's own destination and falls back to the destination of its first link.
     * When neither exists, both id and English name stay empty strings, and the toward lookup then
     * runs with empty arguments.
     */
    private Pair<String, String> getDestinationPair(final TransitResult.Transport transport) {
        String destinationId = "";
        String destinationEn = "";
        if (transport.destination() != null) {
            destinationId = transport.destination().id();
            destinationEn = transport.destination().name().en();
        } else if (transport.links() != null && !transport.links().isEmpty()) {
            destinationId = transport.links().get(0).destination().id();
            destinationEn = transport.links().get(0).destination().name().en();
        }
        return Pair.create(destinationId, destinationEn);
    }

    /**
     * Returns null unless the transport has a first link whose way has a non-empty main name. That
     * name and the way's sub name become a node with zero coordinates and empty remaining fields,
     * used only as a label for the move row.
     */
    private MultiLangNode getWayNode(final TransitResult.Transport transport) {
        MultiLangNode wayNode = null;

        if (transport == null || transport.links() == null || transport.links().isEmpty()) {
            return wayNode;
        }

        if (transport.links().get(0).way() == null || TextUtils.isEmpty(transport.links().get(0).way().main())) {
            return wayNode;
        }

        wayNode = MultiLangNode.create("",
                transport.links().get(0).way().main(),
                transport.links().get(0).way().sub(),
                0,
                0,
                "",
                "");

        return wayNode;
    }

    /**
     * Sections are expected to alternate between point and move, starting and ending with a point.
     * Each move section reads its neighbours at index - 1 and index + 1 without a bounds check.
     * startNode and endNode stand in for the first and last points.
     */
    void setupContents(final Context context,
                       final TransitResult.Item item,
                       final TransitResult.Unit unit,
                       final MultiLangNode startNode,
                       final MultiLangNode endNode) {
        // Called before the input check, so even an invalid item runs it before returning.
        dispose();

        // Three sections is the smallest route shape: start point, one move, end point.
        if (item == null || item.sections().size() < 3) {
            Timber.w("setupContents: illegal item ! [%s]", item);
            return;
        }

        // Each of these emits one list whose order follows the order in which its sources were
        // added in the loop below, which is section order.
        final io.reactivex.Observable<List<MultiLangNode>> getNodeListObservable;
        final io.reactivex.Observable<List<MultiLangPlan>> getPlanListObservable;
        final io.reactivex.Observable<List<MultiLangNode>> getTowardListObservable;
        final io.reactivex.Observable<List<Pair<Boolean, Integer>>> getStopListObservable;
        final io.reactivex.Observable<List<List>> getTicketListObservable;

        // Per-section sources, filled in one pass and zipped afterwards so that all lookups run
        // together instead of one after another.
        final List<io.reactivex.Observable<MultiLangNode>> getNodeObservables = new ArrayList<>();
        final List<io.reactivex.Observable<MultiLangPlan>> getPlanObservables = new ArrayList<>();
        final List<io.reactivex.Observable<MultiLangNode>> getTowardObservables = new ArrayList<>();
        final List<io.reactivex.Observable<Pair<Boolean, Integer>>> getStopObservables = new ArrayList<>();
        final List<io.reactivex.Observable<? extends List>> getTicketObservables = new ArrayList<>();

        // Kept by hand because the loop needs the position to recognise the first and last
        // sections and to reach the neighbours of a move.
        int sectionIndex = 0;
        for (final TransitResult.Section section : item.sections()) {
            if ("point".equals(section.type())) {
                // The first point reuses startNode's identity and names. When the section carries
                // a coordinate, that coordinate replaces the node's position after conversion
                // through LocationUtil.fromDegree.
                if (sectionIndex == 0) {
                    if (section.coord() != null) {
                        getNodeObservables.add(io.reactivex.Observable.just(MultiLangNode.create(startNode.nodeId(),
                                startNode.mainName(),
                                startNode.subName(),
                                LocationUtil.fromDegree(section.coord().lon()),
                                LocationUtil.fromDegree(section.coord().lat()),
                                startNode.type(),
                                startNode.timezoneId(),
                                startNode.spotCode())));
                    } else {
                        getNodeObservables.add(io.reactivex.Observable.just(startNode));
                    }
                } else if (sectionIndex == item.sections().size() - 1) {
                    // Same treatment as the start point, but based on endNode.
                    if (section.coord() != null) {
                        getNodeObservables.add(io.reactivex.Observable.just(MultiLangNode.create(endNode.nodeId(),
                                endNode.mainName(),
                                endNode.subName(),
                                LocationUtil.fromDegree(section.coord().lon()),
                                LocationUtil.fromDegree(section.coord().lat()),
                                endNode.type(),
                                endNode.timezoneId(),
                                endNode.spotCode())));
                    } else {
                        getNodeObservables.add(io.reactivex.Observable.just(endNode));
                    }
                } else {
                    // Inner points are looked up by node id, English name and coordinates. The
                    // name and coordinates are read through Optional.ofNullable chains, with ""
                    // and -1.d as the values handed to i.
                    getNodeObservables.add(dataManager.getMultiLangNodeAtLocation(section.nodeId(),
                            Optional.ofNullable(section.name()).f(TransitResult.MultiLang::en).i(""),
                            Optional.ofNullable(section.coord()).f(TransitResult.Coordinate::lon).i(-1.d),
                            Optional.ofNullable(section.coord()).f(TransitResult.Coordinate::lat).i(-1.d))
                            .map(node -> {
                                // A section coordinate, when present, overrides the position
                                // returned by the lookup, so a row shows the route's own point
                                // rather than the stored one.
                                if (section.coord() == null) {
                                    return node;
                                } else {
                                    return MultiLangNode.create(node.nodeId(), node.mainName(), node.subName(),
                                            LocationUtil.fromDegree(section.coord().lon()),
                                            LocationUtil.fromDegree(section.coord().lat()),
                                            node.type(), node.timezoneId(), node.spotCode());
                                }
                            }));
                }
            } else {
                // Every move section, walks included, gets a plan lookup. The plan list therefore
                // holds one entry per move section, in order.
                getPlanObservables.add(dataManager.getTransportPlan(section.transport()));
                // Walking moves, virtual links and sections without a transport add no destination
                // or stop lookups. They still add a plan and a ticket lookup.
                if (MoveUtil.isWalk(section.move()) || "virtual_link".equals(section.move()) || section.transport() == null) {
                } else {
                    Pair<String, String> destinationIdPair = getDestinationPair(section.transport());

                    // The destination id and English name from getDestinationPair become a node
                    // lookup. Later, the combiner matches results back to a section by the
                    // destination id.
                    getTowardObservables.add(dataManager.getMultiLangNodeByName(destinationIdPair.first, destinationIdPair.second));

                    // Stop counts need the point on each side of the move. For example, at
                    // sectionIndex 1 of a 3-section item, it passes the node ids of sections 0 and
                    // 2.
                    if (sectionIndex > 0 && sectionIndex + 1 < item.sections().size()) {
                        getStopObservables.add(dataManager.getStops(section.transport().id(),
                                item.sections().get(sectionIndex - 1).nodeId(),
                                item.sections().get(sectionIndex + 1).nodeId()));
                    }
                }

                // Added for every move section, so the ticket list has exactly one entry per move,
                // which the combiner consumes in order.
                getTicketObservables.add(dataManager.getTicketsForTransport(section.transport()));
            }

            ++sectionIndex;
        }

        // Zipping an iterable of sources yields an Object array. It is cast back to a typed list
        // here, keeping the order of getNodeObservables.
        getNodeListObservable =
                io.reactivex.Observable.zip(getNodeObservables, objects -> objects)
                        .subscribeOn(Schedulers.io())
                        .map(objects -> {
                            final List<MultiLangNode> nodeList = new ArrayList<>();
            for (Object object : objects) {
                nodeList.add((MultiLangNode) object);
            }
            Timber.d("setupContents: nodeList [%s]", nodeList);
            return nodeList;
        });

        getPlanListObservable =
                io.reactivex.Observable.zip(getPlanObservables, objects -> objects)
                        .subscribeOn(Schedulers.io())
                        .map(objects -> {
                            final List<MultiLangPlan> planList = new ArrayList<>();
            for (Object object : objects) {
                planList.add((MultiLangPlan) object);
            }
            Timber.d("setupContents: planList [%s]", planList);
            return planList;
        });

        // Zipping an empty source list completes without emitting anything, which would stop the
        // outer zip from ever firing. An empty list is emitted instead.
        if (getTowardObservables.isEmpty()) {
            getTowardListObservable = io.reactivex.Observable.just(new ArrayList<>());
        } else {
            getTowardListObservable =
                    io.reactivex.Observable.zip(getTowardObservables, objects -> objects)
                            .subscribeOn(Schedulers.io())
                            .map(objects -> {
                                final List<MultiLangNode> towardList = new ArrayList<>();
                for (Object object : objects) {
                    towardList.add((MultiLangNode) object);
                }
                Timber.d("setupContents: towardList [%s]", towardList);
                return towardList;
            });
        }

        // Same empty-source guard as for the toward list; a route with only walking moves has no
        // stop lookups.
        if (getStopObservables.isEmpty()) {
            getStopListObservable = io.reactivex.Observable.just(new ArrayList<>());
        } else {
            getStopListObservable =
                    io.reactivex.Observable.zip(getStopObservables, objects -> objects)
                            .subscribeOn(Schedulers.io())
                            .map(objects -> {
                                final List<Pair<Boolean, Integer>> stopsList = new ArrayList<>();
                for (Object object : objects) {
                    stopsList.add((Pair<Boolean, Integer>) object);
                }
                Timber.d("setupContents: stopsList [%s]", stopsList);
                return stopsList;
            });
        }

        // Same guard; the list is empty only when no move sections were found.
        if (getTicketObservables.isEmpty()) {
            getTicketListObservable = io.reactivex.Observable.just(new ArrayList<>());
        } else {
            getTicketListObservable =
                    io.reactivex.Observable.zip(getTicketObservables, objects -> objects)
                            .subscribeOn(Schedulers.io())
                            .map(objects -> {
                                final List<List> ticketList = new ArrayList<>();
                for (Object object : objects) {
                    ticketList.add((List) object);
                }
                Timber.d("setupContents: ticketList [%s]", ticketList);
                return ticketList;
            });
        }

        // Fires once all five lists have arrived. The combiner walks the sections a second time
        // and pairs each one with the lookup results to build one model per section.
        final Disposable disposable =
                io.reactivex.Observable.zip(getNodeListObservable,
                        getPlanListObservable,
                        getTowardListObservable,
                        getStopListObservable,
                        getTicketListObservable,
                        (nodeList, planList, towardList, stopsList, ticketList) -> {
                    Timber.d("setupContents elements !  [%s] [%s] [%s] [%s] [%s]", nodeList, planList, towardList, stopsList, ticketList);
                    // Blocks the background thread that runs the combiner until the current area
                    // is emitted; the value is stored in each move row.
                    final String area = dataManager.getCurrentArea().blockingFirst();
                    final List<String> typeList = new ArrayList<>();
                    final List<TransitDetailRVAdapter.Model> modelList = new ArrayList<>();

                    // stopsIndex and ticketListIndex advance only when their lists are consumed,
                    // so they track positions in the stop and ticket lists rather than section
                    // positions.
                    int stopsIndex = 0;
                    int ticketListIndex = 0;
                    int index = 0;
                    for (TransitResult.Section section : item.sections()) {
                        if ("point".equals(section.type())) {
                            typeList.add("point");
                            final TransitResult.Section beforeSection = index == 0 ?
                                    null : item.sections().get(index - 1);
                            final TransitResult.Section afterSection = index == item.sections().size() - 1 ?
                                    null : item.sections().get(index + 1);
                            // A node belongs to this section when the node ids match, when both
                            // share the section's spot code, or when the section has no node id
                            // and the node's id equals its own main name.
                            final MultiLangNode node = Stream.of(nodeList)
                                    .q(n -> TextUtils.equals(n.nodeId(), section.nodeId())
                                            || (section.spotCode() != null && TextUtils.equals(n.spotCode(), section.spotCode()))
                                            || (section.nodeId() == null && TextUtils.equals(n.nodeId(), n.mainName())))
                                    .I(1)
                                    .W();
                            // A point becomes a standalone station row when it is the first or
                            // last section, when the move before it has nextTransit set, or when
                            // MoveUtil.isContinuous rejects the two surrounding moves. Otherwise
                            // it becomes a through row drawn between two line colours.
                            if (beforeSection == null ||
                                    afterSection == null ||
                                    beforeSection.nextTransit() ||
                                    !MoveUtil.isContinuous(beforeSection.move(), afterSection.move())) {
                                // The arrival time comes from the previous section's toTime and
                                // the departure time from the next section's fromTime. Either is
                                // null at the route's ends, and each is formatted in the node's
                                // time zone when the node has one.
                                modelList.add(new TransitDetailRVAdapter.Model(
                                        beforeSection == null ? null :
                                                (node == null || TextUtils.isEmpty(node.timezoneId())) ?
                                                        DateTimeUtil.formatTime(beforeSection.toTime()) :
                                                        DateTimeUtil.formatTimeWithZone(beforeSection.toTime(), node.timezoneId()),
                                        afterSection == null ? null :
                                                (node == null || TextUtils.isEmpty(node.timezoneId())) ?
                                                        DateTimeUtil.formatTime(afterSection.fromTime()) :
                                                        DateTimeUtil.formatTimeWithZone(afterSection.fromTime(), node.timezoneId()),
                                        node));
                            } else {
                                // A plan matches when its id is the "00000000" constant and the
                                // neighbouring move is a walk, or when its id equals the
                                // neighbour's transport id.
                                final MultiLangPlan beforeSectionPlan = Stream.of(planList)
                                        .q(p -> "00000000".equals(p.planId())
                                                && MoveUtil.isWalk(beforeSection.move())
                                                || (beforeSection.transport() != null
                                                && TextUtils.equals(p.planId(), beforeSection.transport().id())))
                                        .I(1)
                                        .W();
                                final MultiLangPlan afterSectionPlan = Stream.of(planList)
                                        .q(p -> "00000000".equals(p.planId())
                                                && MoveUtil.isWalk(afterSection.move())
                                                || (afterSection.transport() != null
                                                && TextUtils.equals(p.planId(), afterSection.transport().id())))
                                        .I(1)
                                        .W();
                                // The through row keeps only the two plan colours, so the line
                                // drawing stays continuous across the station.
                                modelList.add(new TransitDetailRVAdapter.Model(node,
                                        beforeSectionPlan.color(),
                                        afterSectionPlan.color()));
                            }
                        } else {
                            typeList.add("move");
                            // These neighbours are the point sections on either side of this move,
                            // used to find its from and to nodes.
                            final TransitResult.Section beforeSection = item.sections().get(index - 1);
                            final TransitResult.Section afterSection = item.sections().get(index + 1);
                            final MultiLangNode fromNode = Stream.of(nodeList)
                                    .q(n -> TextUtils.equals(n.nodeId(), beforeSection.nodeId())
                                            || (beforeSection.spotCode() != null && TextUtils.equals(n.spotCode(), beforeSection.spotCode()))
                                            || (beforeSection.nodeId() == null && TextUtils.equals(n.nodeId(), n.mainName())))
                                    .I(1)
                                    .W();
                            final MultiLangNode toNode = Stream.of(nodeList)
                                    .q(n -> TextUtils.equals(n.nodeId(), afterSection.nodeId())
                                            || (afterSection.spotCode() != null && TextUtils.equals(n.spotCode(), afterSection.spotCode()))
                                            || (afterSection.nodeId() == null && TextUtils.equals(n.nodeId(), n.mainName())))
                                    .I(1)
                                    .W();
                            // Uses the same matching rule as the through-row plans, applied to
                            // this move section itself.
                            final MultiLangPlan plan = Stream.of(planList)
                                    .q(p -> "00000000".equals(p.planId())
                                            && MoveUtil.isWalk(section.move())
                                            || (section.transport() != null
                                            && TextUtils.equals(p.planId(), section.transport().id())))
                                    .I(1)
                                    .W();

                            // use the link's way name, else the destination found in the toward list
                            MultiLangNode wayNode = null;
                            // The defaults are zero stops and skip true for moves that have no
                            // stop entry, including walks and virtual links.
                            int stopsNumber = 0;
                            boolean skip = true;
                            if (section.transport() != null) {
                                wayNode = getWayNode(section.transport());

                                // When the link has no way name, the row falls back to the
                                // destination node whose id equals the transport's destination id.
                                if (wayNode == null) {
                                    wayNode = Stream.of(towardList)
                                            .q(n -> {
                                                final Pair<String, String> destinationPair = getDestinationPair(section.transport());
                                                return TextUtils.equals(n.nodeId(), destinationPair.first);
                                            })
                                            .I(1)
                                            .W();
                                }

                                // Consumes stop entries under the same conditions that produced
                                // them, which keeps stopsIndex aligned. The size check keeps a
                                // move that had no stop lookup, for example one at an edge, from
                                // reading past the list.
                                if (!MoveUtil.isWalk(section.move()) && !"virtual_link".equals(section.move())
                                        && stopsIndex < stopsList.size()) {
                                    skip = stopsList.get(stopsIndex).first;
                                    stopsNumber = stopsList.get(stopsIndex).second;
                                    ++stopsIndex;
                                }
                            }

                            String baseFareStr = "";
                            if (section.transport() != null && section.transport().fareBreak() != null) {
                                final TransitResult.FareBreak fareBreak = section.transport().fareBreak();

                                // With unit0 set, the base fare is fare().unit0() times
                                // unit.multiple(), shown only when non-zero; for example, 200
                                // times 2 is formatted as 400 in unit.currency(). Otherwise,
                                // unless unit240 is set, the row shows the covered-fare text.
                                if (fareBreak.unit0()) {
                                    if (section.transport().fare().unit0() != 0) {
                                        baseFareStr = LocaleUtil.formatCurrency(section.transport().fare().unit0() * unit.multiple(), unit.currency());
                                    }
                                } else if (!fareBreak.unit240()) {
                                    baseFareStr = context.getString(R.string.transit_result_base_fare_covered);
                                }
                            }

                            Pair<String, String> extraFarePair = null;

                            if (section.transport() != null && section.transport().fareDetail() != null) {
                                // Only the first interval flagged as the default extra fare is
                                // kept. Its key is "unit_" plus the interval id.
                                for (TransitResult.FareInterval intervalInfo : section.transport().fareDetail()) {
                                    if (intervalInfo.defaultExtraFare()) {
                                        extraFarePair = Pair.create("unit_" + intervalInfo.id(),
                                                LocaleUtil.formatCurrency(intervalInfo.fare(), unit.currency()));
                                        break;
                                    }
                                }
                            }

                            final Map<String, String> feeMap = new HashMap<>();
                            if (section.transport() != null && section.transport().fare() != null) {
                                // The fare object is turned into a map of its properties through
                                // Jackson, so each fare unit becomes a key. unit0 is dropped
                                // because it is already shown as the base fare.
                                final Map map = new ObjectMapper().convertValue(section.transport().fare(), Map.class);

                                if (map != null) {
                                    map.remove("unit0");
                                    // remove the default extra fare
                                    if (extraFarePair != null) {
                                        // Turns the extra-fare key back into the property name;
                                        // for example, interval id 3 gives "unit_3", then "unit3",
                                        // so that fare is not listed twice.
                                        final String fareKey = extraFarePair.first.replace("_", "");
                                        map.remove(fareKey);
                                    }

                                    for (Object entryKey : map.entrySet()) {
                                        // Values 0 and -1 are left out. For example, with unit5 =
                                        // 0 and unit6 = 120, only unit6 reaches feeMap, formatted
                                        // in unit.currency().
                                        if ((int) ((Map.Entry) entryKey).getValue() == 0
                                                || (int) ((Map.Entry) entryKey).getValue() == -1) {
                                            continue;
                                        }
                                        feeMap.put((String) ((Map.Entry) entryKey).getKey(),
                                                LocaleUtil.formatCurrency((int) ((Map.Entry) entryKey).getValue(), unit.currency()));
                                    }
                                }
                            }

                            String direction = null;
                            // The direction text is passed only for a local area; for other areas
                            // the row gets null.
                            if (Country.isLocalArea(dataManager.getCurrentArea().blockingFirst())) {
                                direction = item.sections().get(index).direction();
                            }

                            // ticketList.get consumes one ticket entry for each move row, matching
                            // the one ticket lookup added per move section in the first loop.
                            modelList.add(new TransitDetailRVAdapter.Model(
                                    area,
                                    plan,
                                    wayNode,
                                    section.move(),
                                    beforeSection.nodeId(),
                                    afterSection.nodeId(),
                                    section.time(),
                                    stopsNumber,
                                    skip,
                                    baseFareStr,
                                    extraFarePair,
                                    feeMap,
                                    direction,
                                    fromNode,
                                    toNode,
                                    ticketList.get(ticketListIndex++)));
                        }
                        ++index;
                    }

                    // The two lists have the same length and order, so the view can pair each row
                    // type with its model by position.
                    return Pair.create(typeList, modelList);
                })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(data -> getMvpView().showContents(data),
                                Timber::e);
        disposables.add(disposable);
    }

    @Override
    public void detachView() {
        super.detachView();

        // Runs after the base detach, dropping every pending lookup started by setupContents,
        // onItemClick and loadNearbyInfo.
        disposables.clear();
    }

    /**
     * Delegates to the base attach with the page's view type.
     */
    public void attachPageView(TransitDetailPageMvpView transitResultMvpView) {
        super.attachView(transitResultMvpView);
    }

    /**
     * Reads the area with a blocking call on the caller's thread before passing it, together with
     * the user language, to the view.
     */
    void showLocaleInfo() {
        final String userLanguage = LocaleUtil.getLanguage();
        final String area = dataManager.getCurrentArea().blockingFirst();
        getMvpView().setupLocale(userLanguage, area);
    }

    /**
     * The tapped view must be a TransitDetailExFareLayout whose tag is the detail LinearLayout.
     * The layout's visibility and the view's collapse or expand state are switched together so
     * they stay in step.
     */
    void toggleFareDetail(View view) {
        final LinearLayout detailLayout = (LinearLayout) view.getTag();

        if (detailLayout.getVisibility() == View.VISIBLE) {
            detailLayout.setVisibility(View.GONE);
            ((TransitDetailExFareLayout) view).collapse();
        } else {
            detailLayout.setVisibility(View.VISIBLE);
            ((TransitDetailExFareLayout) view).expand();
        }
    }

    /**
     * The tag decides the action. A node tag opens the node detail, and a move model opens its
     * stops or the activity list.
     */
    void onItemClick(final View view) {
        if (view.getTag() instanceof MultiLangNode) {
            final MultiLangNode node = (MultiLangNode) view.getTag();

            // The node detail opens only when lat or lon differs from -1, that is, when the node
            // has a position. The current area decides the local flag passed to the view.
            final Disposable disposable =
                    dataManager.getCurrentArea()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .filter(area -> node.lat() != -1 || node.lon() != -1)
                            .subscribe(area -> getMvpView().showNodeDetail(view,
                                    node,
                                    Country.isLocalArea(area)));
            disposables.add(disposable);
        } else if (view.getTag() instanceof TransitDetailRVAdapter.Model) {
            final TransitDetailRVAdapter.Model model = (TransitDetailRVAdapter.Model) view.getTag();

            // Stops are shown only for non-walking moves with at least one stop. This check and
            // the walk check below can never both pass for the same model.
            if (!MoveUtil.isWalk(model.getMove()) &&
                    model.getStopsNumber() > 0) {
                getMvpView().showStops(view, (TransitDetailRVAdapter.Model) view.getTag());
            }

            // show klook
            if (MoveUtil.isWalk(model.getMove()) && !TextUtils.isEmpty(model.getArea())) {
                getMvpView().showKlook(view, (TransitDetailRVAdapter.Model) view.getTag());
            }
        }
    }

    /**
     * Opens the region view for the current area, which is read with a blocking call.
     */
    void showRegion(final View view) {
        final String area = dataManager.getCurrentArea().blockingFirst();
        getMvpView().openRegion(area);
    }

    void loadNearbyInfo(MultiLangNode node) {
        // Called before the early return below, so it still runs when nearby loading is disabled.
        dispose();

        // Nothing is loaded when a header has been received and the nearby-disabled flag is set.
        if (ReceivedHeaderUtil.hasReceivedHeader() && dataManager.getNearbyDisabled().blockingFirst()) {
            return;
        }

        // Node coordinates are stored in the form produced by LocationUtil.fromDegree, so they are
        // converted back with toDegree before the location is built.
        final NTLocation location = new NTLocation(LocationUtil.toDegree(node.lat()), LocationUtil.toDegree(node.lon()));

        final String area = dataManager.getCurrentArea().blockingFirst();

        // Fetches categories first and then, through concatMap, activities for the transfer
        // categories near the location, using the values 100 and 1. This subscription and the
        // nearby-items one below run independently of each other.
        Disposable disposable = dataManager.getKlookCategories()
                .concatMap(categories -> dataManager.getKlookActivities(area,
                        categories.stream().filter(KlookCategory::isTransfer).collect(Collectors.toList()),
                        location,
                        100,
                        1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(klooks -> {
                            // A null or empty result leaves the view unchanged instead of showing
                            // an empty section.
                            if (klooks == null || klooks.isEmpty()) {
                                return;
                            }

                            getMvpView().showKlookActivities(klooks, location);
                        },
                        Timber::e);
        disposables.add(disposable);

        // Requests nearby items at the same converted coordinates; empty or null results are
        // ignored in the same way.
        disposable = dataManager.getNearbyItems(LocationUtil.toDegree(node.lat()), LocationUtil.toDegree(node.lon()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(klooks -> {
                            if (klooks == null || klooks.isEmpty()) {
                                return;
                            }

                            getMvpView().showNearbyItems(klooks);
                        },
                        Timber::e);
        disposables.add(disposable);
    }
}
