/*
 * Loads the plans for a node and turns each into list rows. loadNodePlans fetches the plan names
 * on the io scheduler and shows loading on subscribe. loadPlanRoutes then reports the plan count
 * and starts one node query per plan. Each query result yields two RoutePairs: the last endpoint,
 * marked true, then the first, marked false. All subscriptions share one DisposableManager, which
 * detachView clears, and the view must be attached before loadNodePlans. Rows for different plans
 * are added in the order their queries deliver, not necessarily plan order.
 */
package com.sysazo.transit.global.ui.planlist;

import androidx.core.util.Pair;

import com.sysazo.transit.global.data.model.MultiLangNode;
import com.sysazo.transit.global.data.model.MultiLangPlan;
import com.sysazo.transit.global.ui.base.BasePresenter;

import app.home.list.RouteListAdapter;
import app.transit.data.TransitDataRepository;
import app.util.DisposableManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import timber.log.Timber;

public class PlanListPresenter extends BasePresenter {

    private final TransitDataRepository dataSource;
    private final DisposableManager disposables;

    public PlanListPresenter(TransitDataRepository dataSource) {
        this.dataSource = dataSource;
        this.disposables = new DisposableManager();
    }

    /**
     * Runs through doOnSubscribe, which sits after observeOn, so it fires on the thread that calls
     * loadNodePlans when the subscription is made.
     */
    private void onLoadStarted(Disposable disposable) {
        ((PlanListView) getView()).showLoading();
    }

    private void addEndpointItems(MultiLangPlan plan, List endpoints) {
        // Needs a non-empty list. For endpoints [A, B, C] the rows are C (true) then A (false),
        // and a single-element list gives two rows for the same node. Only each Pair's first
        // element is used.
        Pair fromTo = (Pair) endpoints.get(endpoints.size() - 1);
        ((PlanListView) getView()).addPlanItem(new RouteListAdapter.RoutePair((MultiLangNode) fromTo.first, plan, true));
        fromTo = (Pair) endpoints.get(0);
        ((PlanListView) getView()).addPlanItem(new RouteListAdapter.RoutePair((MultiLangNode) fromTo.first, plan, false));
    }

    private void loadPlanRoutes(List<MultiLangPlan> plans) {
        PlanListView view = (PlanListView) getView();
        // The count is set before any per-plan query subscribes, so the activity knows its 2 ×
        // count target before rows arrive.
        view.setPlanCount(plans.size());

        for (MultiLangPlan plan : plans) {
            Disposable disposable = dataSource.getNodesForRegion(plan.planId(), true)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(endpoints -> PlanListPresenter.this.addEndpointItems(plan, endpoints),
                            Timber::e);
            // Each per-plan subscription is tracked separately, so detachView cancels any that are
            // still pending.
            disposables.add(disposable);
        }
    }

    @Override
    public void detachView() {
        super.detachView();
        disposables.clear();
    }

    public void attachView(PlanListView view) {
        super.attachView(view);
    }

    void loadNodePlans(String nodeId) {
        ensureViewAttached();
        // A failure here is only logged; the loading view then stays visible, since no count or
        // rows arrive.
        Disposable disposable = this.dataSource.getPlanNames(nodeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable1 -> PlanListPresenter.this.onLoadStarted(disposable1))
                .subscribe(plans -> loadPlanRoutes(plans),
                        Timber::e);
        disposables.add(disposable);
    }

}
