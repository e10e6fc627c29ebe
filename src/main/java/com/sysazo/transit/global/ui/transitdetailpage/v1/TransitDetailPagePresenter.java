/*
 * Builds the detail rows for one result item and reacts to row taps. loadContents walks the
 * sections once to queue DataManager lookups: a node per point, a plan per move, and a destination
 * node and stop-count difference for qualifying moves. It zips each group into a list on the io
 * scheduler, zips the four lists, walks the sections again to pair each with its resolved data,
 * and delivers headers and models to showContents on the main thread. Every subscription goes into
 * disposables, which detachView clears.
 */
package com.sysazo.transit.global.ui.transitdetailpage.v1;

import android.text.TextUtils;
import android.view.View;

import androidx.core.util.Pair;

import com.annimon.stream.Stream;
import com.sysazo.transit.global.constants.Country;
import com.sysazo.transit.global.data.DataManager;
import com.sysazo.transit.global.data.model.MultiLangNode;
import com.sysazo.transit.global.data.model.MultiLangPlan;
import com.sysazo.transit.global.data.model.TransitResultV1;
import com.sysazo.transit.global.ui.base.BasePresenter;
import com.sysazo.transit.global.ui.widget.adapter.TransitDetailRVAdapter;
import com.sysazo.transit.global.util.DateTimeUtil;
import com.sysazo.transit.global.util.MoveUtil;
import com.sysazo.transit.global.util.ReusableCompositeDisposable;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import timber.log.Timber;

public class TransitDetailPagePresenter extends BasePresenter<TransitDetailPageMvpView> {

    private final DataManager dataManager;
    /**
     * Holds the subscriptions of loadContents and onItemClicked so detachView can dispose them
     * together.
     */
    private final ReusableCompositeDisposable disposables;

    public TransitDetailPagePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
        this.disposables = new ReusableCompositeDisposable();
    }

    /**
     * Disposing after detaching stops pending lookups from calling back into a view that is gone.
     */
    @Override
    public void detachView() {
        super.detachView();
        disposables.disposeAll();
    }

    public void attachView(TransitDetailPageMvpView view) {
        super.attachView(view);
    }

    /**
     * The tapped view's tag decides what happens. A node tag fetches the selecting area and opens
     * the spot map only if Country.isSpotMapSupported accepts it; otherwise nothing happens, and
     * errors are only logged. A model tag opens the station list only for a non-walking move with
     * at least one stop. Any other tag is ignored.
     */
    void onItemClicked(View view) {
        if (view.getTag() instanceof MultiLangNode) {
            Disposable disposable = dataManager.getSelectingArea()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter(Country::isSpotMapSupported)
                    .subscribe(country -> getMvpView().showSpotMap(view, (MultiLangNode) view.getTag()),
                            e -> Timber.d(e, e.getMessage()));
            disposables.add(disposable);
        } else if (view.getTag() instanceof TransitDetailRVAdapter.Model) {
            TransitDetailRVAdapter.Model model = (TransitDetailRVAdapter.Model) view.getTag();
            if (!MoveUtil.isWalkName(model.getTransportType()) && model.getStopCount() > 0) {
                getMvpView().showStationList(view, (TransitDetailRVAdapter.Model) view.getTag());
            }
        }
    }

    void loadContents(TransitResultV1.Item resultItem) {
        checkViewAttached();
        // Null items and items with fewer than three sections show nothing; the row-building step
        // below reads the sections on both sides of each move.
        if (resultItem == null || resultItem.sections().size() < 3) {
            return;
        }
        List<Observable<MultiLangNode>> pointRequests = new ArrayList<>();
        List<Observable<MultiLangPlan>> movePlanRequests = new ArrayList<>();
        List<Observable<MultiLangNode>> moveDestinationRequests = new ArrayList<>();
        List<Observable<Pair<Boolean, Integer>>> stopDiffRequests= new ArrayList<>();

        // Collect all section ids for convert requests
        int sectionCount = 0;
        // sectionCount is the index of the current section in the list.
        for (TransitResultV1.Section section : resultItem.sections()) {
            if ("point".equals(section.type())) {
                pointRequests.add(dataManager.getMultiLangNodeByName(section.nodeId(), section.nodeName()));
            } else {
                movePlanRequests.add(dataManager.getMultiLangPlanByName(section.operationId(), section.operationName()));
                // Walking moves, virtual_link moves and moves without a destination id get no
                // destination lookup and no stop-count request.
                if (!MoveUtil.isWalkName(section.move()) && !"virtual_link".equals(section.move()) && section.destinationNodeId() != null) {
                    moveDestinationRequests.add(dataManager.getMultiLangNodeByName(section.destinationNodeId(), section.destinationNodeName()));
                    // A stop-count difference needs a section on each side, so only moves that are
                    // neither first nor last ask for one, using the neighbours' node ids; for
                    // point A, move M, point B, M at index 1 requests
                    // getStopCountDiff(M.operationId, A.nodeId, B.nodeId).
                    if (sectionCount > 0 && (sectionCount + 1) < resultItem.sections().size()) {
                        stopDiffRequests.add(dataManager.getStopCountDiff(section.operationId(),
                                resultItem.sections().get(sectionCount -1).nodeId(),
                                resultItem.sections().get(sectionCount + 1).nodeId()));
                    }
                }
            }
            sectionCount++;
        }

        // Resolve the requests into lists of multi-language objects
        Observable<List<MultiLangNode>> pointNodes =
                Observable.zip(pointRequests, objects -> objects)
                        .subscribeOn(Schedulers.io())
                        .map(objects -> {
                            // zip hands over an Object array in request order, so the cast list
                            // keeps the order of pointRequests.
                            List<MultiLangNode> nodes = new ArrayList<>();
                            for (Object object : objects) {
                                nodes.add((MultiLangNode)object);
                            }
                            return nodes;
                        });

        Observable<List<MultiLangPlan>> movePlans =
                Observable.zip(movePlanRequests, objects -> objects)
                        .subscribeOn(Schedulers.io())
                        .map(objects -> {
                            List<MultiLangPlan> plans = new ArrayList<>();
                            for (Object object : objects) {
                                plans.add((MultiLangPlan)object);
                            }
                            return plans;
                        });
        Observable<List<MultiLangNode>> destinationNodes;
        // Observable.zip over an empty list completes without emitting, which would keep the final
        // zip from ever emitting, so a single empty list is emitted instead.
        if (moveDestinationRequests.isEmpty()) {
            destinationNodes = Observable.just(new ArrayList<>());
        } else {
            destinationNodes = Observable.zip(moveDestinationRequests, objects -> objects)
                    .subscribeOn(Schedulers.io())
                    .map(objects -> {
                        List<MultiLangNode> pairs = new ArrayList<>();
                        for (Object object : objects) {
                            pairs.add((MultiLangNode) object);
                        }
                        return pairs;
                    });
        }
        Observable<List<Pair<Boolean, Integer>>> stopDiffs;
        // Same empty-list guard as for the destination nodes.
        if (stopDiffRequests.isEmpty()) {
            stopDiffs = Observable.just(new ArrayList<>());
        } else {
            stopDiffs = Observable.zip(stopDiffRequests, objects -> objects)
                    .subscribeOn(Schedulers.io())
                    .map(objects -> {
                        List<Pair<Boolean, Integer>> pairs = new ArrayList<>();
                        for (Object object : objects) {
                            pairs.add((Pair<Boolean, Integer>) object);
                        }
                        return pairs;
                    });
        }

        // Combine all MultiObjects into model
        Disposable disposable = Observable.zip(pointNodes,
                movePlans,
                destinationNodes,
                stopDiffs,
                (pointList, planList, destinationList, stopDiffList) -> {
                    Timber.d("setupContents elements !  [%s] [%s] [%s] [%s]", pointList, planList, destinationList, stopDiffList);
                    // Rows are built in section order, one header string and one model per
                    // section, so the two lists stay the same length and aligned.
                    List<String> headers = new ArrayList<>();
                    List<TransitDetailRVAdapter.Model> models = new ArrayList<>();
                    List<TransitResultV1.Section> sections = resultItem.sections();
                    // sectionIdx follows the loop position, and moveIdx counts the stop-count
                    // entries consumed so far.
                    int sectionIdx = 0;
                    int moveIdx = 0;
                    int size = sections.size();
                    for (TransitResultV1.Section section : sections) {
                        if ("point".equals(section.type())) {
                            headers.add("point");
                            // Arrival comes from the previous section's toTime and departure from
                            // the next section's fromTime, each through DateTimeUtil.g; a point at
                            // either end gets null for the missing side.
                            TransitResultV1.Section prevSection = sectionIdx == 0 ? null : sections.get(sectionIdx - 1);
                            TransitResultV1.Section nextSection = sectionIdx == (size - 1) ? null : sections.get(sectionIdx + 1);

                            // The resolved node is matched back to this section by nodeId rather
                            // than by position.
                            MultiLangNode spot =
                                    Stream.of(pointList).q(spotItem -> TextUtils.equals(spotItem.nodeId(), section.nodeId())).I(1).W();
                            String arrivalTime = (prevSection != null ? DateTimeUtil.g(prevSection.toTime()) : null);
                            String departureTime = (nextSection != null ? DateTimeUtil.g(nextSection.fromTime()) : null);
                            models.add(new TransitDetailRVAdapter.Model(arrivalTime, departureTime, spot));

                            sectionIdx++;
                        } else {
                            headers.add("move");
                            // The plan is matched to the section by a planId equal to the
                            // section's operationId.
                            MultiLangPlan plan =
                                    Stream.of(planList).q(planItem -> TextUtils.equals(planItem.planId(), section.operationId())).I(1).W();
                            MultiLangNode toward = null;
                            boolean onBoard = true;
                            int stopCount = 0;
                            // Stop counts are consumed in order, one per non-walking, non-virtual_link
                            // move with a non-empty destination id, while entries remain. After that
                            // the defaults apply: on board and zero stops.
                            if (!TextUtils.isEmpty(section.destinationNodeId())) {
                                // The direction node is matched by the section's destination id.
                                toward = Stream.of(destinationList).q(destItem -> TextUtils.equals(destItem.nodeId(), section.destinationNodeId())).I(1).W();
                                if (moveIdx < stopDiffList.size() && !MoveUtil.isWalkName(section.move())
                                        && !"virtual_link".equals(section.move())) {
                                    onBoard = stopDiffList.get(moveIdx).a;
                                    stopCount = stopDiffList.get(moveIdx).b;
                                    moveIdx++;
                                }
                            }
                            // Requires a section on both sides of every move, since the
                            // neighbours' node ids are read at sectionIdx - 1 and sectionIdx + 1;
                            // the remaining arguments are empty strings, nulls and an empty map.
                            models.add(new TransitDetailRVAdapter.Model(
                                    "",
                                    plan,
                                    toward,
                                    section.move(),
                                    sections.get(sectionIdx - 1).nodeId(),
                                    sections.get(sectionIdx + 1).nodeId(),
                                    section.time(),
                                    stopCount,
                                    onBoard,
                                    "",
                                    null,
                                    new HashMap<>(),
                                    null,
                                    null,
                                    null,
                                    null));
                            sectionIdx++;
                        }
                    }
                    return Pair.create(headers, models);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(contentPair -> getMvpView().showContents(contentPair), e -> Timber.d(e, e.getMessage()));
        // The final zip runs on the io scheduler and calls showContents on the main thread; on
        // error it only logs, and showContents is not called. Keeping the disposable lets
        // detachView cancel it.
        disposables.add(disposable);
    }
}
