/*
 * Shows one route result in detail: a summary of duration, transfer count and a breadcrumb row of
 * transport icons, above a list of point and move rows that TransitDetailPresenter fills in. The
 * route inputs come from the arguments built by newInstance, or from saved state when the fragment
 * is re-created. onCreateView attaches the presenter and asks it to load sections, and the
 * presenter later calls showContents. Row taps go through the presenter back to openSpotMap or
 * openStationList, which start the next screen with shared-element transitions. A click lock,
 * cleared in onResume, lets only one such start happen until the fragment resumes again.
 */
package app.transit.result;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sysazo.transit.global.R;
import app.analytics.PlanTapEvent;
import app.analytics.StationTapEvent;
import com.sysazo.transit.global.ui.base.BaseActivity;
import app.home.list.TransitDetailAdapter;
import app.ui.binding.ListBinding;
import app.util.AnalyticsTracker;
import app.util.TransportTypes;

import com.sysazo.transit.global.data.model.MultiLangNode;
import com.sysazo.transit.global.data.model.TransitResultV1;
import com.sysazo.transit.global.ui.spotmap.SpotMapsActivity;
import com.sysazo.transit.global.ui.stationlist.StationListActivity;

import org.threeten.bp.LocalDateTime;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

public class TransitDetailFragment extends Fragment implements TransitDetailView {

    private static final String ARG_START_NODE = "START";

    private static final String ARG_GOAL_NODE = "GOAL";

    private static final String ARG_BASIS = "BASIS";

    private static final String ARG_TIME = "TIME";

    private static final String ARG_RESULT_ITEM = "RESULT_ITEM";

    @Inject
    TransitDetailPresenter presenter;

    private ListBinding binding;

    private MultiLangNode startNode;

    private MultiLangNode goalNode;

    private int basis;

    private LocalDateTime time;

    TransitResultV1.Item resultItem;

    private TransitDetailAdapter adapter;

    /**
     * Set by the first openSpotMap or openStationList call and cleared in onResume, so further
     * taps made before the new activity covers this one are dropped.
     */
    private boolean clickLocked;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((BaseActivity) requireActivity()).getActivityComponent().inject(this);

        // On first creation the route comes from the arguments. On re-creation it comes from the
        // keys onSaveInstanceState wrote, where the result item sits under "ITEM" rather than
        // ARG_RESULT_ITEM.
        if (savedInstanceState == null) {
            if (getArguments() != null) {
                startNode = getArguments().getParcelable(ARG_START_NODE);
                goalNode = getArguments().getParcelable(ARG_GOAL_NODE);
                basis = getArguments().getInt(ARG_BASIS);
                time = (LocalDateTime) getArguments().getSerializable(ARG_TIME);
                // A null time argument is replaced by LocalDateTime.now().
                if (time == null) time = LocalDateTime.now();
                resultItem = getArguments().getParcelable(ARG_RESULT_ITEM);
            }
        } else {
            startNode = savedInstanceState.getParcelable(ARG_START_NODE);
            goalNode = savedInstanceState.getParcelable(ARG_GOAL_NODE);
            basis = savedInstanceState.getInt(ARG_BASIS);
            time = (LocalDateTime) savedInstanceState.getSerializable(ARG_TIME);
            resultItem = savedInstanceState.getParcelable("ITEM");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ListBinding.inflate(inflater, container, false);

        // The presenter is attached before loadSections, which checks for an attached view and
        // later delivers results through it.
        presenter.attach(this);

        // 区切り線
        DividerItemDecoration divider = new DividerItemDecoration(requireContext(), new LinearLayoutManager(requireContext()).getOrientation());
        binding.thirdList.addItemDecoration(divider);
        binding.thirdList.setHasFixedSize(true);

        // アダプター
        adapter = new TransitDetailAdapter();
        adapter.setOnPointClickListener(this::onItemClick);
        binding.thirdList.setAdapter(adapter);

        // 要求パラメータ元にコンテンツ設定する
        presenter.loadSections(resultItem);

        // サマリー追加
        populateSummary();

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching also clears the presenter's subscriptions, so a load still running does not
        // reach showContents after the view is gone.
        presenter.detachView();
    }

    @Override
    public void showContents(Pair<List<String>, List<TransitDetailAdapter.DetailItem>> contents) {
        // first holds the row types ("point" or "move"), and second holds the items at the same
        // indexes.
        adapter.setData(contents.first, contents.second);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();

        // 画面表示時にロックを解除
        clickLocked = false;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putParcelable(ARG_START_NODE, startNode);
        outState.putParcelable(ARG_GOAL_NODE, goalNode);
        outState.putInt(ARG_BASIS, basis);
        outState.putSerializable(ARG_TIME, time);
        outState.putParcelable("ITEM", resultItem);
    }

    public static TransitDetailFragment newInstance(MultiLangNode startNode,
                                                    MultiLangNode goalNode,
                                                    int basis, LocalDateTime time,
                                                    TransitResultV1.Item resultItem) {
        TransitDetailFragment fragment = new TransitDetailFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_START_NODE, startNode);
        args.putParcelable(ARG_GOAL_NODE, goalNode);
        args.putInt(ARG_BASIS, basis);
        args.putSerializable(ARG_TIME, time);
        args.putParcelable(ARG_RESULT_ITEM, resultItem);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns null until onCreateView has created the adapter.
     */
    public List getAdapterItems() {
        if (adapter != null) return adapter.getItems();
        return null;
    }

    private void onItemClick(View view) {
        presenter.onItemClick(view);
    }

    @Override
    public void openSpotMap(View view, MultiLangNode node) {
        if (clickLocked) return;
        clickLocked = true;

        // These two views inside the tapped row are the shared elements. createTransitionIntent
        // returns both the intent and the options bundle it is started with.
        View target1 = view.findViewById(R.id.origin_image_box_new);
        View target2 = view.findViewById(R.id.origin_name_box_new);
        Pair<Intent, Bundle> ret = SpotMapsActivity.createTransitionIntent(
                requireContext(), target1, target2, node);
        startActivity(ret.first, ret.second);

        // Each tap is recorded through both logEvent and sendHit, each with its own event
        // instance.
        AnalyticsTracker.logEvent(new StationTapEvent(node.nodeId()));
        AnalyticsTracker.sendHit(new StationTapEvent(node.nodeId()));
    }

    @Override
    public void openStationList(View view, TransitDetailAdapter.DetailItem item) {
        if (clickLocked) return;
        clickLocked = true;

        View target0 = view.findViewById(R.id.icon_branch_image);
        View target1 = view.findViewById(R.id.icon_branch_image_back);
        View target2 = view.findViewById(R.id.line_head_img);
        View target3 = view.findViewById(R.id.line_body_img);
        // The four looked-up row views become shared elements, and the line icon passed along is
        // chosen from the item's fare type code.
        Pair<Intent, Bundle> ret = StationListActivity.createTransitionIntent(
                requireContext(),
                target0,
                target1,
                target2,
                target3,
                item.getPlan(),
                item.getNextNode(),
                item.getTicketCode(),
                item.getUnitLabel(),
                TransportTypes.getTransportIcon(item.getFareTypeCode()),
                item.isLocked());
        startActivity(ret.first, ret.second);

        AnalyticsTracker.logEvent(new PlanTapEvent(item.getPlan().planId()));
        AnalyticsTracker.sendHit(new PlanTapEvent(item.getPlan().planId()));
    }

    private void populateSummary() {
        String timeText;
        // time() is split as minutes. 135 gives hour 2 and min 15, so the text is the hours
        // string, a space and the minutes string. 45 gives only the minutes string, and 0 or less
        // hides the duration.
        int totalTime = resultItem.summary().move().time();
        if (totalTime > 0) {
            String hourText = "";
            int hour = totalTime / 60;
            int min = totalTime % 60;
            if (hour > 0) hourText = getResources().getString(R.string.duration_hours, hour) + " ";
            timeText = hourText + getResources().getString(R.string.duration_minutes, min);
            binding.durationText.setText(timeText);
            binding.durationText.setVisibility(View.VISIBLE);
        } else {
            binding.durationText.setVisibility(View.GONE);
        }

        int transitCount = resultItem.summary().move().transitCount();
        // The plural form is chosen by transitCount, which is also passed as the format argument.
        timeText = getResources().getQuantityString(R.plurals.transit_count, transitCount, transitCount);
        binding.timeText.setText(timeText);

        // ブレッドクラム
        AtomicInteger index = new AtomicInteger();
        // Every icon added below reuses the layout params of the breadcrumb's first child.
        ViewGroup.LayoutParams silLayLay = binding.breadcrumbView.getChildAt(0).getLayoutParams();
        List<TransitResultV1.Section> sections = resultItem.sections();
        for (TransitResultV1.Section section : sections) {
            // Point sections add nothing to the breadcrumb; each move adds one icon and one arrow.
            if ("point".equals(section.type())) continue;
            // The checks run in this order and the first match wins; when none matches, the
            // generic transport icon stays.
            int iconID = R.drawable.ic_transport;
            if (TransportTypes.isWalkName(section.move())) {
                iconID = R.drawable.ic_walk;
            } else if (TransportTypes.isAirplaneName(section.move())) {
                iconID = R.drawable.ic_airplane;
            } else if (TransportTypes.isRailwayName(section.move())) {
                iconID = R.drawable.ic_railway;
            } else if (TransportTypes.isBusName(section.move())) {
                iconID = R.drawable.ic_bus;
            } else if (TransportTypes.isFerryName(section.move())) {
                iconID = R.drawable.ic_ferry;
            }

            ImageView imgView1 = new ImageView(requireContext());
            imgView1.setLayoutParams(silLayLay);
            imgView1.setScaleType(ImageView.ScaleType.CENTER);
            imgView1.setImageResource(iconID);
            // Entries go after the breadcrumb's first two children: the first move puts its icon
            // at 2 and arrow at 3, the second at 4 and 5. The breadcrumb therefore needs at least
            // two children before the loop.
            binding.breadcrumbView.addView(imgView1, index.get() * 2 + 2);

            ImageView imgView2 = new ImageView(requireContext());
            imgView2.setLayoutParams(silLayLay);
            imgView2.setScaleType(ImageView.ScaleType.CENTER);
            imgView2.setImageResource(R.drawable.ic_breadcrumb_arrow);
            // getAndIncrement reads the same index the icon used, then advances it for the next
            // move.
            binding.breadcrumbView.addView(imgView2, index.getAndIncrement() * 2 + 3);
        }
    }
}
