/*
 * Shows the detail page for one transit route: a summary header, a list of route rows, tickets and
 * spots near the goal, and two footer actions. newInstance packs the route data into a bundle
 * under fixed keys, b3 reads those keys back into the @State fields, and onCreateView binds the
 * views, hands the data to presenter and wires the click handlers. The presenter reports back
 * through the TransitDetailPageMvpView methods, which fill the lists. The three row click handlers
 * share navigationPending, so one tap starts at most one navigation until w3 clears the flag.
 */
package com.sysazo.transit.global.ui.transitdetailpage;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sysazo.transit.global.R;
import com.sysazo.transit.global.constants.Analytics;
import com.sysazo.transit.global.constants.Country;
import com.sysazo.transit.global.data.model.KlookActivity;
import com.sysazo.transit.global.data.model.MultiLangNode;
import com.sysazo.transit.global.data.model.NTLocation;
import com.sysazo.transit.global.data.model.SpotDetail;
import com.sysazo.transit.global.data.model.TransitResult;
import com.sysazo.transit.global.ui.base.BaseActivity;
import com.sysazo.transit.global.ui.klook.KlookActivityListActivity;
import com.sysazo.transit.global.ui.routemap.RouteMapsActivity;
import com.sysazo.transit.global.ui.spotmap.SpotMapsActivity;
import com.sysazo.transit.global.ui.stationlist.StationListActivity;
import com.sysazo.transit.global.ui.transitdetail.TransitDetailActivity;
import com.sysazo.transit.global.ui.widget.adapter.NodeAroundSpotRVAdapter;
import com.sysazo.transit.global.ui.widget.adapter.TransitDetailRVAdapter;
import com.sysazo.transit.global.ui.widget.breadcrumb.TransitBreadcrumbView;
import com.sysazo.transit.global.util.AnalyticsUtil;
import com.sysazo.transit.global.util.CustomTabsUtil;
import com.sysazo.transit.global.util.FragmentUtil;
import com.sysazo.transit.global.util.LocaleUtil;
import com.sysazo.transit.global.util.UriUtil;
import com.xwray.groupie.GroupieAdapter;

import icepick.State;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.threeten.bp.LocalDateTime;

public class TransitDetailFragment extends Fragment implements TransitDetailPageMvpView {

    @BindView(R.id.recycler_transit_detail)
    RecyclerView mDetailRecycler;

    @BindView(R.id.text_transit_detail_total)
    TextView mTotalTimeText;

    @BindView(R.id.text_transit_detail_changes)
    TextView mChangesText;

    @BindView(R.id.text_transit_detail_fare)
    TextView mFareText;

    @BindView(R.id.layout_transit_detail_methods)
    TransitBreadcrumbView mMethods;

    @State
    MultiLangNode mStart;

    @State
    MultiLangNode mGoal;

    @State
    int mBasis;

    @State
    LocalDateTime mDateTime;

    @State
    float mTotalFare;

    @State
    String mRequestUrl;

    @State
    TransitResult.Item mItem;

    @State
    TransitResult.Unit mUnit;

    @BindView(R.id.transit_result_around_goal_container_ticket)
    LinearLayout mTransitResultAroundTicketContainer;

    @BindView(R.id.recycler_around_goal_ticket)
    RecyclerView mAroundTicketRecycler;

    @BindView(R.id.show_more_around_goal_ticket)
    TextView mTicketShowMoreText;

    @BindView(R.id.transit_result_around_goal_container_detail)
    LinearLayout mTransitResultAroundGoalContainer;

    @BindView(R.id.recycler_around_goal_detail)
    RecyclerView mAroundGoalRecycler;

    @BindView(R.id.text_transit_detail_feedback_route)
    View mFeedBackRoute;

    @BindView(R.id.text_transit_detail_screenshot_route)
    View mScreenshotBackRoute;

    @BindView(R.id.transit_detail_feedback_above_space)
    View mFeedBackAboveSpace;

    // Blocks further taps until the screen is resumed after a navigation
    private boolean navigationPending;

    /**
     * Null until onCreateView has run; getModels returns null during that time.
     */
    private TransitDetailRVAdapter transitDetailAdapter;

    private GroupieAdapter ticketAdapter;

    private NodeAroundSpotRVAdapter aroundSpotAdapter;

    private LinearLayoutManager aroundGoalLayoutManager;

    /**
     * TransitDetailFragment_MembersInjector assigns this field directly. onCreateView and i3 call
     * it with no null check, so it must be set before the view is created.
     */
    TransitDetailPagePresenter presenter;

    /**
     * b3 reads back the same bundle keys written here, so a key changed on one side must change on
     * the other. A null time is allowed, because b3 then falls back to the current time.
     */
    public static TransitDetailFragment newInstance(MultiLangNode start, MultiLangNode goal,
                                                    int basis, LocalDateTime time, float totalFare,
                                                    String requestUrl, TransitResult.Item item,
                                                    TransitResult.Unit unit) {
        TransitDetailFragment fragment = new TransitDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("START", start);
        bundle.putParcelable("GOAL", goal);
        bundle.putInt("BASIS", basis);
        bundle.putSerializable("TIME", time);
        bundle.putFloat("TOTAL_FARE", totalFare);
        bundle.putString("REQUEST_URL", requestUrl);
        bundle.putParcelable("RESULT_ITEM", item);
        bundle.putParcelable("RESULT_UNIT", unit);
        fragment.j4(bundle);
        return fragment;
    }

    /**
     * Fills the header from mItem and mUnit, so b3 must already have set them. Time example: 135
     * minutes gives 2 hours, so the text is the hour string for 2, a space, then the minute string
     * for 135 % 60 = 15. For 45 minutes the hour part is skipped, and 0 or fewer minutes hides the
     * view instead.
     */
    private void bindSummary() {
        int totalMinutes = mItem.summary().move().time();
        if (totalMinutes > 0) {
            int totalHours = totalMinutes / 60;
            String time = "";
            if (totalHours > 0) {
                time += getResources().getString(R.string.common_hour, totalHours) + " ";
            }
            time += getResources().getString(R.string.common_minutes, totalMinutes % 60);
            mTotalTimeText.setText(time);
            mTotalTimeText.setVisibility(View.VISIBLE);
        } else {
            mTotalTimeText.setVisibility(View.GONE);
        }

        int changeCount = mItem.summary().move().transitCount();
        // changeCount both selects the plural form and fills its placeholder, so 1 and 3 changes
        // can read differently.
        String changes = getResources().getQuantityString(R.plurals.transit_result_item_changes, changeCount, changeCount);
        mChangesText.setText(changes);

        // A fare of exactly 0 leaves mFareText untouched, so it keeps whatever text it already
        // shows.
        if (mTotalFare != 0) {
            String fareStr = LocaleUtil.formatCurrency(mTotalFare, mUnit.currency());
            mFareText.setText(fareStr);
        }

        mMethods.setData(mItem.sections());
    }

    /**
     * Returns null before onCreateView has created the adapter.
     */
    public List<TransitDetailRVAdapter.Model> getModels() {
        return transitDetailAdapter != null
                ? transitDetailAdapter.getModels()
                : null;
    }

    @Override
    public void openUrl(String titleMain, String titleSub) {
        // The feedback link combines both titles, the stored mRequestUrl and the route's summary
        // number. If no app can open it, the ActivityNotFoundException becomes a long toast rather
        // than a crash.
        try {
            CustomTabsUtil
                    .buildCustomTabsIntent(j1())
                    .a(j1(), UriUtil.getRouteFeedbackWithQueryUri(titleMain, titleSub, mRequestUrl, mItem.summary().no()));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(j1(), R.string.no_browser_app_msg, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void showAroundSpots(List<SpotDetail.Item> spots) {
        // The adapter gets the list exactly as passed, even when it is null or empty. The
        // goal-area container and the spacer above the feedback row are then set to opposite
        // states, with the container shown only for a non-empty list.
        aroundSpotAdapter.setItems(spots);
        aroundSpotAdapter.notifyDataSetChanged();
        if (spots == null || spots.isEmpty()) {
            mTransitResultAroundGoalContainer.setVisibility(View.GONE);
            mFeedBackAboveSpace.setVisibility(View.VISIBLE);
        } else {
            mTransitResultAroundGoalContainer.setVisibility(View.VISIBLE);
            mFeedBackAboveSpace.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRouteClick(View view, TransitDetailRVAdapter.Model item) {
        // The flag is raised before any other work, so a second quick tap returns at once. It
        // stays raised until w3 runs.
        if (navigationPending) {
            return;
        }
        navigationPending = true;

        // Uses the same format as bindSummary but with no zero check: 75 minutes gives the hour
        // string for 1, a space and the minute string for 15, while 0 minutes gives only the
        // minute string for 0.
        String duration = "";
        if (item.moveMinutes() / 60 > 0) {
            duration += getResources().getString(R.string.common_hour, (item.moveMinutes() / 60)) + " ";
        }
        duration += getResources().getString(R.string.common_minutes, item.moveMinutes() % 60);

        Intent intent = RouteMapsActivity.createIntent(j1(), item.routeShape(), item.startNode(), item.goalNode(), duration);
        startActivity(intent);
    }

    void notifyFooterClick() {
        // A null result, or a host that does not implement OnFooterListener, fails the instanceof
        // test, so the tap is dropped without any message.
        FragmentActivity activity = this.B0();
        if (activity instanceof OnFooterListener) {
            ((OnFooterListener) activity).onFooterClicked();
        }
    }

    @Override
    public void openCountryPage(String countryCode) {
        // The notice page language comes from Country.languageCodeOf applied to the given country
        // code. As in openUrl, a missing browser ends in a long toast.
        try {
            FragmentUtil.getContext(this).b(context ->
                    CustomTabsUtil
                            .buildCustomTabsIntent(context)
                            .a(
                                    context,
                                    UriUtil.getTodenArakawaNoticeUri(Country.languageCodeOf(countryCode))
                            )
            );
        } catch (ActivityNotFoundException e) {
            Toast.makeText(j1(), R.string.no_browser_app_msg, Toast.LENGTH_LONG).show();
        }
    }

    void notifySpotDetailSelected(String spotCode) {
        FragmentActivity activity = this.B0();
        if (activity instanceof OnSpotDetailListener) {
            ((OnSpotDetailListener) activity).onSpotDetailRequested(spotCode);
        }
    }

    @Override
    public void onStationClick(View itemView, MultiLangNode nodeInfo, boolean isTransferStop) {
        if (navigationPending) {
            return;
        }
        navigationPending = true;
        // Rows come in two layouts with different title ids, so the direct-variant ids are tried
        // whenever the first lookup finds nothing.
        View titleMain = itemView.findViewById(R.id.text_transit_detail_point_name_main);
        if (titleMain == null) {
            titleMain = itemView.findViewById(R.id.text_transit_detail_point_direct_name_main);
        }
        View titleSub = itemView.findViewById(R.id.text_transit_detail_point_name_sub);
        if (titleSub == null) {
            titleSub = itemView.findViewById(R.id.text_transit_detail_point_direct_name_sub);
        }
        // A node with the id "dummy_id" has no station map. It opens SpotMapsActivity only when
        // isTransferStop is true; otherwise the flag is lowered again so later taps still work,
        // and no analytics are sent.
        if ("dummy_id".equals(nodeInfo.nodeId())) {
            if (!isTransferStop) {
                navigationPending = false;
                return;
            }
            Pair<Intent, Bundle> ret = SpotMapsActivity.createTransitionIntent(j1(), titleMain, titleSub, nodeInfo);
            startActivity(ret.a, ret.b);
        } else {
            // Real stations are shown by the host, which is cast to TransitDetailActivity. If B0()
            // returns null, the method returns with navigationPending still set and sends no
            // analytics.
            TransitDetailActivity activity = (TransitDetailActivity) B0();
            if (activity == null) {
                return;
            }
            activity.showStationMap(titleMain, titleSub, nodeInfo.nodeId());
        }

        // Both map paths report the node id through both analytics calls, each with its own event
        // object.
        AnalyticsUtil.logEventSet(new Analytics.ResultDetailStationMap(nodeInfo.nodeId()));
        AnalyticsUtil.sendGaEvent(new Analytics.ResultDetailStationMap(nodeInfo.nodeId()));
    }

    @Override
    public void b3(Bundle savedInstanceState) {
        super.b3(savedInstanceState);
        s4(true);

        // The cast assumes the host is a BaseActivity. Injection has to happen here, before
        // onCreateView, which uses presenter.
        BaseActivity activity = (BaseActivity) B0();
        activity.getActivityComponent().inject(this);

        // The fields are filled only when Z0() is non-null. A missing TIME entry falls back to the
        // current local time, so on this path mDateTime is never left null.
        if (Z0() != null) {
            mStart = Z0().getParcelable("START");
            mGoal = Z0().getParcelable("GOAL");
            mBasis = Z0().getInt("BASIS");
            mDateTime = (LocalDateTime) Z0().getSerializable("TIME");
            if (mDateTime == null) {
                mDateTime = LocalDateTime.now();
            }
            mTotalFare = Z0().getFloat("TOTAL_FARE");
            mRequestUrl = Z0().getString("REQUEST_URL");
            mItem = Z0().getParcelable("RESULT_ITEM");
            mUnit = Z0().getParcelable("RESULT_UNIT");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_transit_detail, container, false);
        // Views must be bound before anything below touches them. The presenter is attached before
        // setupContents and loadNearbyInfo, so it has a view to report to.
        ButterKnife.bind(this, view);

        presenter.attachView(this);
        presenter.setupContents(j1(), mItem, mUnit, mStart, mGoal);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(j1(), new LinearLayoutManager(j1()).u2());
        mDetailRecycler.addItemDecoration(dividerItemDecoration);
        mDetailRecycler.setHasFixedSize(true);

        transitDetailAdapter = new TransitDetailRVAdapter();
        // Row, notice and fare taps in the detail list are all forwarded to presenter, not handled
        // here.
        transitDetailAdapter.setItemClickListener(model -> presenter.onItemClick(model));
        transitDetailAdapter.setNoticeClickListener(model -> presenter.showRegion(model));
        transitDetailAdapter.setFareClickListener(model -> presenter.toggleFareDetail(model));
        mDetailRecycler.setAdapter(transitDetailAdapter);
        mFeedBackRoute.setOnClickListener(v -> presenter.showLocaleInfo());
        // The screenshot footer goes to the host through notifyFooterClick, while the feedback
        // footer goes through presenter.showLocaleInfo.
        mScreenshotBackRoute.setOnClickListener(v -> notifyFooterClick());

        ticketAdapter = new GroupieAdapter();
        mAroundTicketRecycler.setHasFixedSize(true);
        mAroundTicketRecycler.setAdapter(ticketAdapter);

        aroundGoalLayoutManager = new LinearLayoutManager(j1());
        aroundGoalLayoutManager.I2(LinearLayoutManager.HORIZONTAL);
        mAroundGoalRecycler.setLayoutManager(aroundGoalLayoutManager);
        mAroundGoalRecycler.setHasFixedSize(true);

        aroundSpotAdapter = new NodeAroundSpotRVAdapter(j1());
        aroundSpotAdapter.setOnItemClickListener(v -> {
            // The clicked view's tag carries the spot. A missing tag or an empty spot code is
            // ignored.
            SpotDetail.Item spot = (SpotDetail.Item) v.getTag();
            if (spot != null && !TextUtils.isEmpty(spot.code())) {
                notifySpotDetailSelected(spot.code());
            }
        });
        mAroundGoalRecycler.setAdapter(aroundSpotAdapter);
        aroundSpotAdapter.setCurrentNode(mGoal);

        // Needs mItem, mUnit and mTotalFare from b3, plus the header views bound above.
        bindSummary();

        // The goal-area spots start hidden and the spacer starts shown. showAroundSpots is what
        // switches them later.
        mTransitResultAroundGoalContainer.setVisibility(View.GONE);
        mFeedBackAboveSpace.setVisibility(View.VISIBLE);
        presenter.loadNearbyInfo(mGoal);
        return view;
    }

    @Override
    public void i3() {
        super.i3();
        // i3 is the only place that detaches presenter.
        presenter.detachView();
    }

    @Override
    public void showKlookActivities(List<KlookActivity> klookActivities, NTLocation location) {
        // The ticket container is made visible for any list, even an empty one, and nothing in
        // this class hides it again.
        mTransitResultAroundTicketContainer.setVisibility(View.VISIBLE);
        final List<NodeAroundKlookActivityItem> items = new ArrayList<>();

        for (KlookActivity activity : klookActivities) {
            // Each item's tap opens that activity's URL with ACTION_VIEW and logs a ticket event.
            // The lambda returns Unit.INSTANCE because the callback type returns Kotlin Unit.
            items.add(new NodeAroundKlookActivityItem(activity, () -> {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getUrl())));
                AnalyticsUtil.logEventSet(new Analytics.ResultDetailTapTicket());
                return Unit.INSTANCE;
            }));
        }

        ticketAdapter.P(items);
        // The show-more listener is replaced on every call and opens the full list for the given
        // location.
        mTicketShowMoreText.setOnClickListener(v -> {
            startActivity(KlookActivityListActivity.createIntent(v.getContext(), location));
            AnalyticsUtil.logEventSet(new Analytics.ResultDetailTapShowMore());
        });
    }

    @Override
    public void showDetailItems(Pair<List<String>, List<TransitDetailRVAdapter.Model>> data) {
        // The pair's list of strings and its list of models go to the adapter together, and then
        // the whole list is refreshed.
        transitDetailAdapter.setData(data.a, data.b);
        transitDetailAdapter.notifyDataSetChanged();
    }

    @Override
    public void onStopClick(View itemView, TransitDetailRVAdapter.Model item) {
        if (navigationPending) {
            return;
        }
        navigationPending = true;
        // These four views from the tapped row go to StationListActivity.createTransitionIntent,
        // together with the move, its stops, both end nodes and the line colour. The returned
        // intent and bundle start the activity.
        View lineNameMain = itemView.findViewById(R.id.text_transit_detail_move_line_name_main);
        View lineNameSub = itemView.findViewById(R.id.text_transit_detail_move_line_name_sub);
        View toNameMain = itemView.findViewById(R.id.text_transit_detail_move_toward_main);
        View toNameSub = itemView.findViewById(R.id.text_transit_detail_move_toward_sub);
        final Pair<Intent, Bundle> ret = StationListActivity.createTransitionIntent(
                j1(),
                lineNameMain,
                lineNameSub,
                toNameMain,
                toNameSub,
                item.move(),
                item.stopNodes(),
                item.departureNode(),
                item.arrivalNode(),
                item.lineColor()
        );
        startActivity(ret.a, ret.b);

        // The event is keyed by the move's plan id and goes through both analytics calls, as in
        // onStationClick.
        AnalyticsUtil.logEventSet(new Analytics.ResultDetailStopStations(item.move().planId()));
        AnalyticsUtil.sendGaEvent(new Analytics.ResultDetailStopStations(item.move().planId()));
    }

    @Override
    public void w3() {
        super.w3();
        // This is the only lifecycle override that lowers navigationPending, so it reopens all
        // three row click handlers.
        navigationPending = false;
    }

    /**
     * An optional host callback: notifyFooterClick calls it only when the host implements this
     * interface.
     */
    public interface OnFooterListener {

        /**
         * フッタが選択された
         */
        void onFooterClicked();
    }

    /**
     * An optional host callback: notifySpotDetailSelected calls it only when the host implements
     * this interface and the spot code is non-empty.
     */
    public interface OnSpotDetailListener {

        /**
         * 交通機関以外のスポット詳細が選択された
         *
         * @param spotCode スポットコード
         */
        void onSpotDetailRequested(String spotCode);
    }
}
