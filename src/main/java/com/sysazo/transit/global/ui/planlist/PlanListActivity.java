/*
 * Lists the plans for one MultiLangNode received under "NODE_DATA". onCreate restores the node
 * from the intent or from saved state, and finishes with a toast if it is absent. Otherwise it
 * sets up the toolbar and list and asks the presenter to load the node's plans. The presenter
 * reports the plan count through setPlanCount, then adds two rows per plan through addPlanItem.
 * The loading view shown at start is hidden once the adapter holds exactly twice that count.
 * Tapping a row opens StationListActivity with a shared-element transition built from that row's
 * views.
 */
package com.sysazo.transit.global.ui.planlist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.home.list.RouteListAdapter;
import com.sysazo.transit.global.ui.base.BaseActivity;
import com.annimon.stream.Optional;
import app.ui.binding.PlanListBinding;
import app.injection.DrawableIds;
import app.injection.ResourceIdSetA;
import app.injection.ResourceIds;
import app.util.AnalyticsTracker;
import app.util.BuildChecks;

import com.sysazo.transit.global.data.model.MultiLangNode;
import com.sysazo.transit.global.ui.stationlist.StationListActivity;

public class PlanListActivity extends BaseActivity implements PlanListView {

    PlanListPresenter presenter;

    PlanListBinding binding;

    private LinearLayoutManager layoutManager;
    private RouteListAdapter adapter;

    private int planCount = 0;

    private MultiLangNode node;

    public static Intent createIntent(Context context, MultiLangNode node) {
        Intent intent = new Intent(context, PlanListActivity.class);
        intent.putExtra("NODE_DATA", node);
        return intent;
    }

    /**
     * Maps the node type codes "A", "B" and "F" to their icons; any other value, null included,
     * gets iconDefault.
     */
    private int iconForType(String type) {
        if ("A".equals(type)) {
            return DrawableIds.iconA;
        } else if ("B".equals(type)) {
            return DrawableIds.iconB;
        } else if ("F".equals(type)) {
            return DrawableIds.iconF;
        } else {
            return DrawableIds.iconDefault;
        }
    }

    private static void enableHomeUp(ActionBar actionBar) {
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    private void onItemClicked(View clickedView) {
        // Relies on the adapter having tagged each row with its RoutePair; that pair supplies the
        // plan, the tapped node and the highlighted flag passed on below.
        RouteListAdapter.RoutePair plans = ((RouteListAdapter.RoutePair) clickedView.getTag());

        // The row's plan names (title, title sub name) and node names (main, sub) go along with the plan, the tapped node
        // and this screen's node id.
        Pair transition = StationListActivity.createTransitionIntent(this,
                clickedView.findViewById(ResourceIdSetA.item_detail), clickedView.findViewById(ResourceIdSetA.item_note),
                clickedView.findViewById(ResourceIdSetA.item_title), clickedView.findViewById(ResourceIdSetA.item_subtitle),
                plans.plan, plans.node, node.nodeId(), null, iconForType(plans.node.type()), plans.highlighted);
        // The Pair carries the intent first and the transition options bundle second.
        startActivity((Intent) transition.first, (Bundle) transition.second);
    }

    @Override
    public void setPlanCount(int count) {
        this.planCount = count;
    }

    @Override
    public void addPlanItem(RouteListAdapter.RoutePair pair) {
        adapter.addItem(pair);

        // Each plan contributes two items: its last and its first node.
        if (adapter.getItemCount() == this.planCount * 2) {
            hideLoading();
        }
    }

    @Override
    public void showLoading() {
        binding.loadingView.setVisibility(View.VISIBLE);
    }

    public void hideLoading() {
        binding.loadingView.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getActivityComponent().inject(this);

        binding = PlanListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        presenter.attachView(this);

        if (savedInstanceState == null) {
            node = getIntent().getParcelableExtra("NODE_DATA");
        } else {
            node = savedInstanceState.getParcelable("NODE_DATA");
        }

        if (node == null) {
            // finish is followed by return so that no code below reads the null node.
            Toast.makeText(this, ResourceIds.nodeNotFoundMessage, Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        binding.toolbar.setTitle(node.mainName());
        setSupportActionBar(binding.toolbar);

        // getSupportActionBar can be null, so the up arrow is enabled only when an action bar
        // exists.
        Optional.ofNullable(getSupportActionBar())
                .ifPresent(actionBar -> enableHomeUp(actionBar));

        if (!BuildChecks.isFeatureEnabled()) {
            // The banner is shown only when the feature check fails.
            binding.bannerView.setVisibility(View.VISIBLE);
        }

        layoutManager = new LinearLayoutManager(this);
        binding.planList.setLayoutManager(layoutManager);
        adapter = new RouteListAdapter(this);
        adapter.setItemClickListener(this::onItemClicked);
        binding.planList.setAdapter(adapter);

        // Must come after binding and adapter setup, because the presenter calls showLoading while
        // subscribing and later adds rows to this adapter.
        presenter.loadNodePlans(node.nodeId());

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's up arrow behaves exactly like the back button.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsTracker.trackScreen(PlanListActivity.class.getSimpleName());
    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Saving the node lets a recreated activity restore it in onCreate without rereading the
        // intent.
        savedInstanceState.putParcelable("NODE_DATA", node);
    }

}
