/*
 * Turns a route result's sections into the detail list's rows and handles taps on those rows.
 * loadSections asks the repository for localized point nodes, plans, destination nodes and stop
 * counts, zips them off the main thread, and buildSections matches each section to its fetched
 * data by id. The finished rows reach the view on the main thread. onItemClick uses a tapped
 * view's tag to choose between opening the spot map and the station list. Subscriptions are
 * collected in a DisposableManager that detachView clears.
 */
package app.transit.result;

import com.annimon.stream.Stream;

import timber.log.Timber;

import android.text.TextUtils;
import android.view.View;

import androidx.core.util.Pair;

import app.analytics.Country;
import app.home.list.TransitDetailAdapter;
import app.transit.data.TransitDataRepository;
import app.util.DateFormatUtils;
import app.util.DisposableManager;
import app.util.TransportTypes;

import com.sysazo.transit.global.data.model.MultiLangNode;
import com.sysazo.transit.global.data.model.MultiLangPlan;
import com.sysazo.transit.global.data.model.TransitResultV1;
import com.sysazo.transit.global.ui.base.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TransitDetailPresenter extends BasePresenter<TransitDetailView> {

    private final TransitDataRepository repository;

    /**
     * Holds the subscriptions started by loadSections and onItemClick; detachView clears them.
     */
    private final DisposableManager disposables;

    public TransitDetailPresenter(TransitDataRepository repository) {
        this.repository = repository;
        this.disposables = new DisposableManager();
    }

    @Override
    public void detachView() {
        super.detachView();
        disposables.clear();
    }

    void loadSections(TransitResultV1.Item resultItem) {
        ensureViewAttached();
        // A missing item, or one with fewer than three sections, delivers no contents, and the
        // view keeps its empty list.
        if (resultItem == null) return;
        if (resultItem.sections().size() < 3) return;

        // 1. 取得したセクションのノード、プラン、パス情報を取得
        List<Observable<MultiLangNode>> pointNodeObservables = new ArrayList<>();
        List<Observable<MultiLangPlan>> planObservables = new ArrayList<>();
        List<Observable<MultiLangNode>> destinationNodeObservables = new ArrayList<>();
        List<Observable<Pair<Boolean, Integer>>> stopCountObservables = new ArrayList<>();
        // i is the section's index, used to read the point sections on either side of a move.
        int i = 0;
        for (TransitResultV1.Section section : resultItem.sections()) {
            if ("point".equals(section.type())) {
                // 出発地、到着地、乗換地点
                pointNodeObservables.add(repository.getMultiLangNodeWithName(section.nodeId(), section.nodeName()));
            } else {
                // 経路
                planObservables.add(repository.getMultiLangPlanByName(section.operationId(), section.operationName()));
                // 乗りおり乗換
                if (!TransportTypes.isWalkName(section.move()) && !"virtual_link".equals(section.move()) && section.destinationNodeId() != null) {
                    destinationNodeObservables.add(repository.getMultiLangNodeWithName(section.destinationNodeId(), section.destinationNodeName()));
                    // 通過駅数
                    if (i > 0 && i + 1 < resultItem.sections().size()) {
                        String departureNodeId = resultItem.sections().get(i - 1).nodeId();
                        String destinationNodeId = resultItem.sections().get(i + 1).nodeId();
                        stopCountObservables.add(repository.calculateStopCount(section.operationId(), departureNodeId, destinationNodeId));
                    }
                }
            }
            i++;
        }

        // 全駅ノードマッピングを取得するための Observables
        Observable<List<MultiLangNode>> pointNodesObservable = Observable.zip(pointNodeObservables, TransitDetailPresenter::asPointNodeArray)
                .subscribeOn(Schedulers.io()).map(TransitDetailPresenter::toPointNodes);
        // 全駅プランマッピングを取得するための Observables
        Observable<List<MultiLangPlan>> plansObservable = Observable.zip(planObservables, TransitDetailPresenter::asPlanArray)
                .subscribeOn(Schedulers.io()).map(TransitDetailPresenter::toPlans);
        // 乗換駅ノードマッピングを取得するための Observables
        Observable<List<MultiLangNode>> destinationNodesObservable = destinationNodeObservables.isEmpty()
                ? Observable.just(new ArrayList<>())
                : Observable.zip(destinationNodeObservables, TransitDetailPresenter::asDestinationArray)
                .subscribeOn(Schedulers.io()).map(TransitDetailPresenter::toDestinationNodes);
        // 通過駅カウントを取得するための Observables
        Observable<List<Pair<Boolean, Integer>>> stopCountsObservable = stopCountObservables.isEmpty()
                ? Observable.just(new ArrayList<>())
                : Observable.zip(stopCountObservables, TransitDetailPresenter::asPairArray)
                .subscribeOn(Schedulers.io()).map(TransitDetailPresenter::toPairs);

        // 2. 取得した情報からコンテンツを組みたてる
        Disposable d = Observable.zip(pointNodesObservable,
                        plansObservable, destinationNodesObservable, stopCountsObservable,
                        (pointNodes, plans, destinationNodes, stopCounts)
                                -> buildSections(
                                        resultItem,
                                        pointNodes, plans,
                                        destinationNodes, stopCounts))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::deliverContents,
                        TransitDetailPresenter::reportError
                );
        // Each of the four lookup groups zips on an io thread. The final zip runs buildSections
        // once all four have emitted, delivers on the main thread, and sends any error, including
        // a failed lookup, to reportError. A zip over an empty list emits nothing, so empty
        // destination and stop-count lists become a single empty list instead. Without that, the
        // final zip would never fire. Keeping the disposable lets detachView cancel the work.
        disposables.add(d);
    }

    // セクションごとに表示タイプと表示項目を組み立てる
    private static Pair<List<String>, List<TransitDetailAdapter.DetailItem>> buildSections(TransitResultV1.Item resultItem, List<MultiLangNode> pointNodes, List<MultiLangPlan> plans, List<MultiLangNode> destinationNodes, List<Pair<Boolean, Integer>> stopCounts) {
        Timber.d("setupContents elements !  [%s] [%s] [%s] [%s]", pointNodes, plans, destinationNodes, stopCounts);

        List<TransitDetailAdapter.DetailItem> itemList = new ArrayList<>();
        List<String> typeList = new ArrayList<>();

        List<TransitResultV1.Section> sections = resultItem.sections();
        int i, destinationNodeCounter = 0;
        int size = sections.size();
        for (i = 0; i < size; i++) {
            TransitResultV1.Section section = sections.get(i);
            MultiLangPlan plan;
            MultiLangNode node = null;
            // Moves that get no stop count keep this default of (true, 0).
            Pair<Boolean, Integer> stopCounter = Pair.create(true, 0);
            if ("point".equals(section.type())) {
                typeList.add("point");
                // A point's arrival time comes from the preceding move's toTime, and its departure
                // time from the following move's fromTime. The first and last sections get null
                // for the side they lack.
                TransitResultV1.Section sectionPrev = i == 0 ? null : sections.get(i - 1);
                TransitResultV1.Section sectionNext = i == size - 1 ? null : sections.get(i + 1);

                // limit(1) keeps single() from failing when several nodes share an id. If none
                // matches, single() throws and the error ends up in reportError.
                node = Stream.of(pointNodes)
                        .filter((given0)
                                -> isSectionNode(section, given0))
                        .limit(1).single();
                String times = sectionPrev != null ? DateFormatUtils.formatTimeOfDay(sectionPrev.toTime()) : null;
                String timee = sectionNext != null ? DateFormatUtils.formatTimeOfDay(sectionNext.fromTime()) : null;

                itemList.add(new TransitDetailAdapter.DetailItem(times, timee, node));
            } else {
                typeList.add("move");
                plan = Stream.of(plans)
                        .filter((given0)
                                -> isSectionPlan(section, given0))
                        .limit(1).single();
                // Walking moves, virtual links and moves without a destination id get no
                // destination node and no stop count.
                if (!TransportTypes.isWalkName(section.move()) && !"virtual_link".equals(section.move()) && !TextUtils.isEmpty(section.destinationNodeId())) {
                    node = Stream.of(destinationNodes)
                            .filter((given0)
                                    -> isDestinationNode(section, given0))
                            .limit(1).single();
                    // Stop counts are taken in order, one for each non-walking, non-virtual-link
                    // move with a non-empty destination id. Once they run out, the default of
                    // (true, 0) stays.
                    if (destinationNodeCounter < stopCounts.size()) {
                        stopCounter = stopCounts.get(destinationNodeCounter);
                        destinationNodeCounter++;
                    }
                }
                // Reads the sections on both sides of the move, so a move must never be the first
                // or last section.
                itemList.add(new TransitDetailAdapter.DetailItem("", plan, node, section.move(),
                        sections.get(i - 1).nodeId(), sections.get(i + 1).nodeId(), section.time(), stopCounter.second, stopCounter.first, "",
                        null, new HashMap<>(), null,
                        null, null, null, null));
            }
        }
        return Pair.create(typeList, itemList);
    }

    /**
     * TextUtils.equals also treats two null ids as equal.
     */
    private static boolean isSectionNode(TransitResultV1.Section section, MultiLangNode multiLangNode) {
        return TextUtils.equals(multiLangNode.nodeId(), section.nodeId());
    }

    private static boolean isSectionPlan(TransitResultV1.Section section, MultiLangPlan multiLangPlan) {
        return TextUtils.equals(multiLangPlan.planId(), section.operationId());
    }

    private static boolean isDestinationNode(TransitResultV1.Section section, MultiLangNode multiLangNode) {
        return TextUtils.equals(multiLangNode.nodeId(), section.destinationNodeId());
    }

    private void deliverContents(Pair<List<String>, List<TransitDetailAdapter.DetailItem>> contents) {
        // Runs on the main thread because loadSections calls observeOn before subscribing.
        getView().showContents(contents);
    }

    private static void reportError(Throwable th) {
        // Failures are only logged, and the list stays as it was.
        Timber.d(th, th.getMessage());
    }

    /**
     * Identity combiner: zip already passes one value per source in list order, and toPointNodes
     * does the casting.
     */
    private static Object[] asPointNodeArray(Object[] howMuch) {
        return howMuch;
    }

    /**
     * Keeps zip's order, so entry n is the node for the n-th point lookup.
     */
    private static List<MultiLangNode> toPointNodes(Object[] howMuch) {
        List<MultiLangNode> pointNodes = new ArrayList<>();
        for (Object obj : howMuch) {
            pointNodes.add((MultiLangNode) obj);
        }
        return pointNodes;
    }

    private static Object[] asPlanArray(Object[] howMuch) {
        return howMuch;
    }

    private static List<MultiLangPlan> toPlans(Object[] howMuch) {
        List<MultiLangPlan> plans = new ArrayList<>();
        for (Object obj : howMuch) {
            plans.add((MultiLangPlan) obj);
        }
        return plans;
    }

    private static Object[] asDestinationArray(Object[] howMuch) {
        return howMuch;
    }

    private static List<MultiLangNode> toDestinationNodes(Object[] howMuch) {
        List<MultiLangNode> nodes = new ArrayList<>();
        for (Object obj : howMuch) {
            nodes.add((MultiLangNode) obj);
        }
        return nodes;
    }

    private static Object[] asPairArray(Object[] howMuch) {
        return howMuch;
    }

    private static List<Pair<Boolean, Integer>> toPairs(Object[] howMuch) {
        List<Pair<Boolean, Integer>> pairs = new ArrayList<>();
        for (Object obj : howMuch) {
            pairs.add((Pair<Boolean, Integer>) obj);
        }
        return pairs;
    }

    /**
     * The fragment calls this in onCreateView before loadSections.
     */
    public void attach(TransitDetailView view) {
        super.attachView(view);
    }

    void onItemClick(View view) {
        // The tapped view's tag decides the action: a node tag leads to the spot map, a DetailItem
        // tag to the station list.
        if (view.getTag() instanceof MultiLangNode) {
            // The spot map opens only if the repository's selected area passes
            // Country.supportsCallsFor; otherwise the tap does nothing.
            Disposable d = repository.getSelectingArea()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter(Country::supportsCallsFor)
                    .subscribe(
                            country -> onNodeTagSelected(view, country)
                    );
            disposables.add(d);
        } else if (view.getTag() instanceof TransitDetailAdapter.DetailItem) {
            TransitDetailAdapter.DetailItem lineItem = (TransitDetailAdapter.DetailItem) view.getTag();
            // Walking rows, and rows whose count is zero or less, do not open the station list.
            if (TransportTypes.isWalkName(lineItem.getFareTypeCode())) return;
            if (lineItem.getCount() <= 0) return;

            getView().openStationList(view, (TransitDetailAdapter.DetailItem) view.getTag());
        }
    }

    private void onNodeTagSelected(View view, String selectingCountry) {
        getView().openSpotMap(view, (MultiLangNode) view.getTag());
    }

}
