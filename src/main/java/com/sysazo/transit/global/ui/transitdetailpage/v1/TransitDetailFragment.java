/*
 * Shows one transit result item in detail: a summary of total travel time, number of changes and a
 * row of transport icons, above a list of point and move rows filled by the presenter. newInstance
 * packs the inputs into an argument bundle, b3 copies them into the @State fields and has the
 * activity component inject the presenter, and f3 binds views, attaches the presenter, sends row
 * clicks to it and starts loadContents. The presenter answers through showContents,
 * showStationList and showSpotMap. The clickHandled flag lets only one navigation start until w3
 * clears it, and i3 detaches the presenter.
 */
package com.sysazo.transit.global.ui.transitdetailpage.v1;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.flexbox.FlexboxLayout;
import com.sysazo.transit.global.R;
import com.sysazo.transit.global.constants.Analytics;
import com.sysazo.transit.global.data.model.MultiLangNode;
import com.sysazo.transit.global.data.model.TransitResultV1;
import com.sysazo.transit.global.ui.base.BaseActivity;
import com.sysazo.transit.global.ui.spotmap.SpotMapsActivity;
import com.sysazo.transit.global.ui.stationlist.StationListActivity;
import com.sysazo.transit.global.ui.widget.adapter.TransitDetailRVAdapter;
import com.sysazo.transit.global.util.AnalyticsUtil;
import com.sysazo.transit.global.util.MoveUtil;

import icepick.State;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

import org.threeten.bp.LocalDateTime;

public class TransitDetailFragment extends Fragment implements TransitDetailPageMvpView {

    /**
     * Inputs copied from the arguments in b3; the companion Icepick class saves and restores them
     * under their field names.
     */
    @State MultiLangNode mStart;
    @State MultiLangNode mGoal;
    @State int mBasis;
    @State LocalDateTime mDateTime;
    @State TransitResultV1.Item mItem;
    /**
     * Set by ButterKnife.bind in f3 and set back to null by the binding's unbind.
     */
    @BindView(R.id.recycler_transit_detail) RecyclerView mDetailRecycler;
    @BindView(R.id.text_transit_detail_total) TextView mTotalTimeText;
    @BindView(R.id.text_transit_detail_changes) TextView mChangesText;
    @BindView(R.id.layout_transit_detail_methods) FlexboxLayout mMethods;

    /**
     * Set when b3 calls inject on the activity component; f3 uses it, so b3 must have run first.
     */
    @Inject TransitDetailPagePresenter presenter;

    private TransitDetailRVAdapter adapter;
    /**
     * True once a tap has started navigation; both show methods return early while it is set, so
     * repeated taps do not open a second screen, and w3 sets it back to false.
     */
    private boolean clickHandled;

    /**
     * The keys START, GOAL, BASIS, TIME and RESULT_ITEM must match the ones b3 reads; the
     * date-time is stored as a Serializable and the other objects as Parcelables.
     */
    public static TransitDetailFragment newInstance(MultiLangNode start, MultiLangNode goal, int basis, LocalDateTime dateTime, TransitResultV1.Item item) {
        TransitDetailFragment fragment = new TransitDetailFragment();
        Bundle args = new Bundle();
        args.putParcelable("START", start);
        args.putParcelable("GOAL", goal);
        args.putInt("BASIS", basis);
        args.putSerializable("TIME", dateTime);
        args.putParcelable("RESULT_ITEM", item);
        fragment.j4(args);
        return fragment;
    }

    public TransitDetailFragment() {
    }

    @Override
    public void b3(Bundle savedInstanceState) {
        super.b3(savedInstanceState);
        s4(true);
        ((BaseActivity) B0()).getActivityComponent().inject(this);
        // When Z0() returns null the five fields keep their current values.
        if (Z0() != null) {
            mStart = Z0().getParcelable("START");
            mGoal = Z0().getParcelable("GOAL");
            mBasis = Z0().getInt("BASIS");
            mDateTime = (LocalDateTime) Z0().getSerializable("TIME");
            // A missing TIME falls back to LocalDateTime.now(), so mDateTime is not null after this
            // block.
            if (mDateTime == null) {
                mDateTime = LocalDateTime.now();
            }
            mItem = Z0().getParcelable("RESULT_ITEM");
        }
    }

    /**
     * Order matters: views are bound before they are used, and the presenter is attached before
     * loadContents, which starts with checkViewAttached. The list fills later through
     * showContents, while the summary is drawn right away from mItem.
     */
    @Override
    public View f3(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_transit_detail, container, false);
        ButterKnife.bind(this, view);
        presenter.attachView(this);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(j1(), new LinearLayoutManager(j1()).u2());
        mDetailRecycler.h(itemDecoration);
        mDetailRecycler.setHasFixedSize(true);
        adapter = new TransitDetailRVAdapter();
        // Every row click goes to the presenter, which picks the station list or the spot map from
        // the clicked view's tag.
        adapter.setItemClickListener(view1 -> presenter.onItemClicked(view1));
        mDetailRecycler.setAdapter(adapter);

        presenter.loadContents(mItem);

        updateSummary();

        return view;
    }

    /**
     * Detaching the presenter also disposes its pending subscriptions, so no result reaches this
     * fragment afterwards.
     */
    @Override
    public void i3() {
        super.i3();
        presenter.detachView();
    }

    @Override
    public void w3() {
        super.w3();
        clickHandled = false;
    }

    /**
     * Replaces the adapter's header and row lists with the ones built by loadContents, then
     * redraws every row because the whole data set changed.
     */
    @Override
    public void showContents(Pair<List<String>, List<TransitDetailRVAdapter.Model>> contentPair) {
        adapter.setData(contentPair.a, contentPair.b);
        adapter.notifyDataSetChanged();
    }

    /**
     * Ignored while clickHandled is set. The line and direction text views inside the tapped row
     * go with the model's plan, direction node, sub type, label and notice flag to
     * StationListActivity.createIntentWithOptions, whose intent and bundle are passed to x4; a
     * ResultDetailStopStations event keyed by the plan id is then given to AnalyticsUtil.c and
     * AnalyticsUtil.e.
     */
    @Override
    public void showStationList(View view, TransitDetailRVAdapter.Model model) {
        if (clickHandled) {
            return;
        }
        clickHandled = true;

        View lineName = view.findViewById(R.id.text_transit_detail_move_line_name_main);
        View lineSubName = view.findViewById(R.id.text_transit_detail_move_line_name_sub);
        View toward = view.findViewById(R.id.text_transit_detail_move_toward_main);
        View towardSub = view.findViewById(R.id.text_transit_detail_move_toward_sub);
        Pair<Intent, Bundle> pair = StationListActivity.createIntentWithOptions(j1(),
                lineName,
                lineSubName,
                toward,
                towardSub,
                model.getPlan(),
                model.getTowardNode(),
                model.getSubType(),
                model.getLabel(),
                model.isNoticeShown());
        x4(pair.a, pair.b);

        AnalyticsUtil.c(new Analytics.ResultDetailStopStations(model.getPlan().planId()));
        AnalyticsUtil.e(new Analytics.ResultDetailStopStations(model.getPlan().planId()));
    }

    /**
     * Same guard and steps as showStationList: the point's title and subtitle views and the node
     * build the SpotMapsActivity intent, and the ResultDetailStationMap event is keyed by the node
     * id.
     */
    @Override
    public void showSpotMap(View view, MultiLangNode node) {
        if (clickHandled) {
            return;
        }
        clickHandled = true;

        View titleView = view.findViewById(R.id.text_transit_detail_point_name_main);
        View subTitleView = view.findViewById(R.id.text_transit_detail_point_name_sub);

        Pair<Intent, Bundle> pair = SpotMapsActivity.createIntentWithOptions(j1(), titleView, subTitleView, node);
        x4(pair.a, pair.b);

        AnalyticsUtil.c(new Analytics.ResultDetailStationMap(node.nodeId()));
        AnalyticsUtil.e(new Analytics.ResultDetailStationMap(node.nodeId()));
    }

    /**
     * Returns null until f3 has created the adapter.
     */
    public List<TransitDetailRVAdapter.Model> getModels() {
        if (adapter != null) {
            return adapter.getModels();
        }
        return null;
    }

    /**
     * Reads mItem directly, so mItem must be non-null when f3 calls this.
     */
    private void updateSummary() {
        // Time
        int moveTotal = mItem.summary().move().time();
        // The total is treated as minutes: 135 gives hour 2 and minute 15, shown as the
        // common_hour text, a space and the common_minutes text; 45 shows only the minutes part;
        // zero or less hides the view.
        if (moveTotal > 0) {
            final int hour = moveTotal / 60;
            final int minute = moveTotal % 60;

            StringBuilder builder = new StringBuilder();
            if (hour > 0) {
                builder.append(w2().getString(R.string.common_hour, hour)).append(" ");
            }
            builder.append(w2().getString(R.string.common_minutes, minute));

            mTotalTimeText.setText(builder);
            mTotalTimeText.setVisibility(View.VISIBLE);
        } else {
            mTotalTimeText.setVisibility(View.GONE);
        }

        // Count of changes
        int changes = mItem.summary().move().transitCount();
        // The plural form is chosen by changes and the same number is formatted into the text, so
        // 1 and 3 can pick different wordings.
        String changeText = w2().getQuantityString(R.plurals.transit_result_item_changes, changes, changes);
        mChangesText.setText(changeText);

        // Methods
        AtomicInteger transportIndex = new AtomicInteger();
        // The inflated layout must already hold at least two children: the first insert goes to
        // position 2, and the first child's layout params are reused for every new icon.
        ViewGroup.LayoutParams imageParam = mMethods.getChildAt(0).getLayoutParams();
        for (TransitResultV1.Section section : mItem.sections()) {
            // Point sections add no icon and do not advance the insert position.
            if ("point".equals(section.type())) continue;

            int transportId;
            // The first matching check wins, so a move that several MoveUtil checks accept gets
            // the earlier icon; unmatched moves get ic_clear_black.
            if (MoveUtil.isWalkName(section.move()))
                transportId = R.drawable.ic_transit_result_list_walk;
            else if (MoveUtil.isAirplaneName(section.move()))
                transportId = R.drawable.ic_transit_result_list_airplane;
            else if (MoveUtil.isRailwayName(section.move()))
                transportId = R.drawable.ic_transit_result_list_train;
            else if (MoveUtil.isBusName(section.move()))
                transportId = R.drawable.ic_transit_result_list_bus;
            else if (MoveUtil.isFerryName(section.move()))
                transportId = R.drawable.ic_transit_result_list_ferry;
            else
                transportId = R.drawable.ic_clear_black;

            ImageView imageView = new ImageView(j1());
            imageView.setLayoutParams(imageParam);
            imageView.setScaleType(ImageView.ScaleType.CENTER);
            imageView.setImageResource(transportId);
            // For the n-th move counted from zero, the icon goes to 2n+2 and its connector to
            // 2n+3, so the first pair lands at 2 and 3 and the second at 4 and 5, after the
            // existing children at 0 and 1.
            mMethods.addView(imageView, transportIndex.get()*2 + 2);

            ImageView connectView = new ImageView(j1());
            connectView.setLayoutParams(imageParam);
            connectView.setScaleType(ImageView.ScaleType.CENTER);
            connectView.setImageResource(R.drawable.ic_transit_result_list_connect);
            mMethods.addView(connectView, transportIndex.getAndIncrement()*2 + 3);
        }
    }
}
