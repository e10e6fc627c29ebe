/*
 * Shows the detail of one transit route. onCreate restores the endpoints, fare, time and result
 * from the arguments or the saved state. onCreateView then builds three lists (route sections,
 * activity tickets, spots around the goal), a duration/transfer/fare summary and an external-info
 * banner. The injected RouteDetailPresenter is attached as the view in onCreateView, is handed the
 * route and the nearby-data request, and is detached in onDestroy. The RouteDetailView methods
 * fill the lists and open screens. Navigating taps are guarded by clickLocked and logged to
 * analytics. Some events are passed to the host activity only when it implements one of the
 * listener interfaces.
 */
package app.transit.detail;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.analytics.Country;
import app.analytics.PlanTapEvent;
import app.analytics.StationTapEvent;
import app.analytics.TicketMoreTapEvent;
import app.analytics.TicketTapEvent;

import app.ui.binding.ListBinding;

import app.injection.ResourceIdSetA;
import app.injection.ResourceIdSetE;
import app.injection.ResourceIds;

import app.home.list.SpotListAdapter;
import app.home.list.TransitDetailAdapter;

import app.util.Analytics;
import app.util.AnalyticsTracker;
import app.util.CustomTabsHelper;
import app.util.FragmentResults;
import app.util.LocaleUtils;
import app.util.TransportTypes;
import app.util.WebUrls;

import com.sysazo.transit.global.data.model.KlookActivity;
import com.sysazo.transit.global.data.model.MultiLangNode;
import com.sysazo.transit.global.data.model.NTLocation;
import com.sysazo.transit.global.data.model.SpotDetail;
import com.sysazo.transit.global.data.model.TransitResult;
import com.sysazo.transit.global.ui.klook.KlookActivityListActivity;
import com.sysazo.transit.global.ui.routemap.RouteMapsActivity;
import com.sysazo.transit.global.ui.spotmap.SpotMapsActivity;
import com.sysazo.transit.global.ui.stationlist.StationListActivity;
import com.sysazo.transit.global.ui.transitdetail.TransitDetailActivity;

import com.xwray.groupie.GroupieAdapter;

import app.licensing.Licensor;

import com.sysazo.transit.global.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;

import kotlin.Unit;

import org.threeten.bp.LocalDateTime;

public class RouteDetailFragment extends Fragment implements RouteDetailView {
    /**
     * Lays the node strip out horizontally.
     */
    private LinearLayoutManager nodeLayoutManager;
    /**
     * Package-private so RouteDetailInjector can assign it. It is injected in onCreate before
     * onCreateView uses it.
     */
    RouteDetailPresenter presenter;
    private SpotListAdapter nodeAdapter;
    /**
     * A value of 0 means no fare, and bindSummary then leaves the price text untouched.
     */
    private float totalFare;
    private LocalDateTime departureTime;
    private MultiLangNode startNode;
    private MultiLangNode goalNode;
    /**
     * Sent along with the result's number in the feedback URL built by shareRoute.
     */
    private String requestUrl;
    private TransitResult.Item resultItem;
    private TransitResult.Unit resultUnit;
    private GroupieAdapter klookAdapter;
    /**
     * Set by each navigating handler so a double tap cannot open two screens. It is cleared in
     * onResume, or by a handler that returns without opening a screen.
     */
    private boolean clickLocked;
    /**
     * Null until onCreateView, so any method that touches views must run after it.
     */
    private ListBinding binding;
    /**
     * Null before onCreateView, in which case getSections returns null.
     */
    private TransitDetailAdapter sectionAdapter;

    /**
     * The bundle keys must match those read in onCreate and written in onSaveInstanceState, or state is lost on
     * recreation.
     */
    public static RouteDetailFragment newInstance(
      MultiLangNode start,
      MultiLangNode goal,
      int index,
      LocalDateTime time,
      float price,
      String requestUrl,
      TransitResult.Item resultItem,
      TransitResult.Unit unit) {
        RouteDetailFragment fragment = new RouteDetailFragment();
        Bundle args = new Bundle();
        args.putParcelable("START", start);
        args.putParcelable("GOAL", goal);
        args.putInt("BASIS", index);
        args.putSerializable("TIME", time);
        // A price of 0f makes the summary skip fare formatting.
        args.putFloat("TOTAL_FARE", price);
        args.putString("REQUEST_URL", requestUrl);
        args.putParcelable("RESULT_ITEM", resultItem);
        args.putParcelable("RESULT_UNIT", unit);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * This handler and the three below are attached in onCreateView to the section adapter's
     * point, ticket, article and badge listeners. Each passes the tapped view to a presenter
     * method whose name differs from the handler's.
     */
    private void onPrevClick(View v) {
        presenter.onItemClick(v);
    }

    private void onNextClick(View v) {
        presenter.onLocaleTap(v);
    }

    private void onSortClick(View v) {
        presenter.toggleFareDetail(v);
    }

    private void onFilterClick(View v) {
        presenter.onOmioMoveTap(v);
    }

    /**
     * Attached to fareText, and hands the tap to the presenter.
     */
    private void onRefreshClick(View v) {
        presenter.openRouteDetail();
    }

    /**
     * Attached to transferText, and reaches the host only if it implements RouteActionListener.
     */
    private void onDetailClick(View v) {
        notifyOpenDetail();
    }

    /**
     * The tag must be a SpotDetail.Item or null. A null tag or an empty code does nothing.
     */
    private void onNodeTagClick(View v) {
        SpotDetail.Item item = (SpotDetail.Item) v.getTag();
        if (item != null && !TextUtils.isEmpty(item.code())) {
            notifyNodeCode(item.code());
        }
    }

    /**
     * Used as the banner's stream filter. Info counts only when Licensor.find knows its licensor.
     */
    private static boolean isLicensedInfo(TransitResult.ExternalNodeInfo info) {
        return info != null && Licensor.find(info.licensor()) != null;
    }

    /**
     * Attached as the banner's click listener. It always reports the overview-tap event with the
     * chosen info.
     */
    private void onExternalInfoClick(TransitResult.ExternalNodeInfo info, View v) {
        notifyExternalInfo(info, Analytics.AnalyticsEvent.ROUTE_DETAIL_TAP_OMIO_OVERVIEW);
    }

    /**
     * Opens the notice page in a custom tab, not url itself. url only feeds
     * Country.languageCodeOf, which picks the page's language.
     */
    private static void launchUrl(String url, Context context) {
        CustomTabsHelper.buildCustomTabsIntent(context).launchUrl(context, WebUrls.getNoticeUrl(Country.languageCodeOf(url)));
    }

    /**
     * Returns Unit so it can serve as the Function0 body in showKlookActivities. The tap is logged
     * both to AnalyticsTracker and to the host.
     */
    private Unit openKlookTicket(KlookActivity activity) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getUrl()));
        startActivity(intent);
        AnalyticsTracker.logEvent(new TicketTapEvent());
        trackTap(Analytics.AnalyticsEvent.ROUTE_DETAIL_TAP_TICKET);
        return Unit.INSTANCE;
    }

    /**
     * The location is the one captured when showKlookActivities set this listener.
     */
    private void onKlookMoreClick(NTLocation location, View v) {
        startActivity(KlookActivityListActivity.createIntent(v.getContext(), location));
        AnalyticsTracker.logEvent(new TicketMoreTapEvent());
        trackTap(Analytics.AnalyticsEvent.ROUTE_DETAIL_TAP_TICKET_MORE);
    }

    /**
     * The event is dropped when the host is not a TransitDetailActivity. requireActivity throws if
     * the fragment is detached.
     */
    private void trackTap(Analytics.AnalyticsEvent event) {
        FragmentActivity activity = requireActivity();
        if (activity instanceof TransitDetailActivity) {
            ((TransitDetailActivity) activity).trackEvent(event);
        }
    }

    private void bindExternalNodeInfo() {
        // Shows the first external info whose licensor is known
        Optional<TransitResult.ExternalNodeInfo> infoMatch = ((List<TransitResult.ExternalNodeInfo>)
          Optional.ofNullable(resultItem.overview())
            .map(TransitResult.Overview::externalNodeInfoList)
            .orElse(Collections.emptyList()))
          .stream()
          .filter(RouteDetailFragment::isLicensedInfo)
          .findFirst();

        // A null overview becomes an empty list, so no match is found and the banner is hidden.
        if (infoMatch.isPresent()) {
            TransitResult.ExternalNodeInfo info = infoMatch.get();
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.contentLayout.setOnClickListener(v -> onExternalInfoClick(info, v));

            binding.dateText.setText(info.buttonText());
            binding.subtitleText.setText(info.buttonSubText());

            // Looked up again to get the logo. The filter above already guarantees a non-null
            // result here.
            Licensor licensor = Licensor.find(info.licensor());
            if (licensor != null) {
                binding.rightIcon.setImageDrawable(getResources().getDrawable(licensor.getLogoResId(), requireActivity().getTheme()));
            }
        } else {
            binding.contentLayout.setVisibility(View.GONE);
        }
    }

    private void bindSummary() {
        int totalMinutes = resultItem.summary().move().time();
        // Example: 135 minutes gives hours 2 and mins 15, so both formats are joined by a space.
        // 45 minutes gives only the minutes format. Zero or a negative value hides the duration.
        if (totalMinutes > 0) {
            int hours = totalMinutes / 60;
            int mins = totalMinutes % 60;
            StringBuilder sb = new StringBuilder();

            if (hours > 0) {
                String h = getResources().getString(ResourceIds.hoursFormat, hours);
                sb.append(h).append(" ");
            }

            String m = getResources().getString(ResourceIds.minutesFormat, mins);
            sb.append(m);
            binding.durationText.setText(sb.toString());
            binding.durationText.setVisibility(View.VISIBLE);
        } else {
            binding.durationText.setVisibility(View.GONE);
        }

        // The transfer count is used twice: to choose the plural form and as the format argument.
        String transferInfo = getResources().getQuantityString(
          ResourceIdSetE.transferCount,
          resultItem.summary().move().transitCount(),
          resultItem.summary().move().transitCount()
        );
        binding.timeText.setText(transferInfo);

        // A zero fare leaves priceText as it was. Any non-zero fare needs a non-null resultUnit
        // for its currency.
        if (totalFare != 0f) {
            String priceDisplay = LocaleUtils.formatCurrency(
              totalFare,
              resultUnit.currency()
            );
            binding.priceText.setText(priceDisplay);
        }

        binding.breadcrumbView.setData(resultItem.sections());
    }

    /**
     * Returns the section adapter's current items.
     */
    public List getSections() {
        return sectionAdapter != null ? sectionAdapter.getItems() : null;
    }

    @Override
    public void shareRoute(String source, String destination) {
        // Opens a feedback page built from the two names, requestUrl and the result's summary
        // number. With no app to handle it, a toast is shown instead.
        try {
            CustomTabsHelper.buildCustomTabsIntent(getActivity()).launchUrl(getActivity(), WebUrls.getRouteFeedbackWithNumberUrl(
              source,
              destination,
              requestUrl,
              resultItem.summary().no()
            ));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getActivity(), ResourceIds.noActivityError, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void setNodeList(List nodes) {
        // nodeAdapter is created in onCreateView, so this must not be called before it.
        nodeAdapter.setItems(nodes);
        nodeAdapter.notifyDataSetChanged();

        // A non-empty list shows the strip and hides the divider. Null or empty restores the
        // layout onCreateView starts with.
        if (nodes != null && !nodes.isEmpty()) {
            binding.leftLayout.setVisibility(View.VISIBLE);
            binding.dividerView.setVisibility(View.GONE);
        } else {
            binding.leftLayout.setVisibility(View.GONE);
            binding.dividerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void openRouteMap(View v, TransitDetailAdapter.DetailItem item) {
        // The lock stays set after the map opens, and onResume clears it on return.
        if (clickLocked) return;
        clickLocked = true;

        int totalMins = item.getMinutes();
        StringBuilder acc = new StringBuilder();

        // Example: 75 minutes gives "1 h" + " " + "15 min" in the resource formats. 40 minutes
        // gives only "40 min".
        if (totalMins / 60 > 0) {
            String h = getResources().getString(ResourceIds.hoursFormat, totalMins / 60);
            acc.append(h).append(" ");
        }
        String m = getResources().getString(ResourceIds.minutesFormat, totalMins % 60);
        acc.append(m);

        Intent mapIntent = RouteMapsActivity.newIntent(
          getActivity(),
          item.getStartNode(),
          item.getEndNode(),
          item.getFareNote(),
          acc.toString()
        );
        startActivity(mapIntent);
    }

    @Override
    public void notifyExternalInfo(TransitResult.ExternalNodeInfo info, Analytics.AnalyticsEvent event) {
        // This is a no-op unless the host implements ExternalNodeListener.
        FragmentActivity activity = requireActivity();
        if (activity instanceof ExternalNodeListener) {
            ((ExternalNodeListener) activity).onExternalNodeInfo(info, event);
        }
    }

    /**
     * This is a no-op unless the host implements RouteActionListener.
     */
    void notifyOpenDetail() {
        FragmentActivity activity = requireActivity();
        if (activity instanceof RouteActionListener) {
            ((RouteActionListener) activity).onOpenDetail();
        }
    }

    /**
     * Restores from the saved bundle when one exists, otherwise from the arguments. Only the
     * arguments path falls back to LocalDateTime.now() for a missing time.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((BaseActivity) requireActivity()).getActivityComponent().inject(this);

        // Without arguments every field keeps its default. resultItem then stays null, and
        // bindSummary in onCreateView needs it.
        if (savedInstanceState == null) {
            Bundle args = getArguments();
            if (args != null) {
                startNode = (MultiLangNode) args.getParcelable("START");
                goalNode = (MultiLangNode) args.getParcelable("GOAL");
                departureTime = (LocalDateTime) args.getSerializable("TIME");
                if (departureTime == null) {
                    departureTime = LocalDateTime.now();
                }
                totalFare = args.getFloat("TOTAL_FARE");
                requestUrl = args.getString("REQUEST_URL");
                resultItem = (TransitResult.Item) args.getParcelable("RESULT_ITEM");
                resultUnit = (TransitResult.Unit) args.getParcelable("RESULT_UNIT");
            }
        } else {
            startNode = (MultiLangNode) savedInstanceState.getParcelable("START");
            goalNode = (MultiLangNode) savedInstanceState.getParcelable("GOAL");
            departureTime = (LocalDateTime) savedInstanceState.getSerializable("TIME");
            // The saved fare is the one restored at first creation, so a 0f fare stays 0f.
            totalFare = savedInstanceState.getFloat("TOTAL_FARE");
            requestUrl = savedInstanceState.getString("REQUEST_URL");
            resultItem = (TransitResult.Item) savedInstanceState.getParcelable("RESULT_ITEM");
            resultUnit = (TransitResult.Unit) savedInstanceState.getParcelable("RESULT_UNIT");
        }
    }

    /**
     * This is a no-op unless the host implements NodeCodeListener.
     */
    void notifyNodeCode(String code) {
        FragmentActivity activity = requireActivity();
        if (activity instanceof NodeCodeListener) {
            ((NodeCodeListener) activity).onNodeCode(code);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle state) {
        binding = ListBinding.inflate(inflater, parent, false);
        // The presenter is attached and given the restored route before the adapters below exist.
        presenter.attachView(this);
        presenter.setupContents(getActivity(), resultItem, resultUnit, startNode, goalNode);

        // A fresh LinearLayoutManager is vertical by default, so the dividers are drawn between
        // stacked rows.
        DividerItemDecoration decor = new DividerItemDecoration(getActivity(), new LinearLayoutManager(getActivity()).getOrientation());
        binding.thirdList.addItemDecoration(decor);
        binding.thirdList.setHasFixedSize(true);

        sectionAdapter = new TransitDetailAdapter();
        sectionAdapter.setOnPointClickListener((view) -> {
            this.onPrevClick(view);
        });
        sectionAdapter.setOnTicketClickListener((view) -> {
            this.onNextClick(view);
        });
        sectionAdapter.setOnArticleClickListener((view) -> {
            this.onSortClick(view);
        });
        sectionAdapter.setOnBadgeClickListener((view) -> {
            this.onFilterClick(view);
        });
        binding.thirdList.setAdapter(sectionAdapter);

        binding.fareText.setOnClickListener((view) -> {
            this.onRefreshClick(view);
        });

        binding.transferText.setOnClickListener((view) -> {
            this.onDetailClick(view);
        });

        // Klook
        klookAdapter = new GroupieAdapter();
        // The adapter starts empty, and showKlookActivities fills it.
        binding.secondList.setHasFixedSize(true);
        binding.secondList.setAdapter(klookAdapter);

        // ノード
        nodeLayoutManager = new LinearLayoutManager(getActivity());
        // The node strip scrolls horizontally, unlike the vertical section list.
        nodeLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.firstList.setLayoutManager(nodeLayoutManager);
        binding.firstList.setHasFixedSize(true);
        nodeAdapter = new SpotListAdapter(getActivity());
        nodeAdapter.setItemClickListener((view) -> {
            this.onNodeTagClick(view);
        });
        binding.firstList.setAdapter(nodeAdapter);
        // The adapter is given the goal node, the same node whose nearby data is requested below.
        nodeAdapter.setOrigin(goalNode);

        // The summary and banner are bound from fields restored in onCreate. The node strip starts
        // hidden with the divider shown until setNodeList receives items.
        bindSummary();
        bindExternalNodeInfo();
        binding.leftLayout.setVisibility(View.GONE);
        binding.dividerView.setVisibility(View.VISIBLE);
        presenter.loadNearbyData(goalNode);
        return binding.getRoot();
    }

    @Override
    public void openUrl(String url) {
        try {
            // An empty Optional means nothing is launched. The catch only covers a launch that
            // finds no handling app.
            FragmentResults.fromFragment(this)
              .ifPresent(context -> launchUrl(url, context));

        } catch (ActivityNotFoundException exception) {
            Toast.makeText(getActivity(), ResourceIds.noActivityError, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches after super.onDestroy, ending the link made in onCreateView.
        presenter.detachView();
    }

    @Override
    public void onNodeClick(View source, MultiLangNode node, boolean shouldClose) {
        if (clickLocked) return;
        clickLocked = true;

        // Falls back to the alternative view ids when the primary ones are absent
        View titleViewFirst = source.findViewById(ResourceIdSetA.nodeNameView);
        // Each name view is looked up by its primary id first and by its alternative id only if
        // that is absent. Both may end up null.
        if (titleViewFirst == null) {
            titleViewFirst = source.findViewById(ResourceIdSetA.nodeNameViewAlt);
        }
        View titleViewSecond = source.findViewById(ResourceIdSetA.nodeSubNameView);
        if (titleViewSecond == null) {
            titleViewSecond = source.findViewById(ResourceIdSetA.nodeSubNameViewAlt);
        }

        String nodeId = node.nodeId();

        // For the "dummy_id" node, a tap with shouldClose false releases the lock and opens
        // nothing. With shouldClose true it opens the spot map with a transition.
        if ("dummy_id".equals(nodeId)) {
            if (!shouldClose) {
                clickLocked = false;
                return;
            }
            Pair<Intent, Bundle> pair = SpotMapsActivity.createTransitionIntent(getActivity(), titleViewFirst, titleViewSecond, node);
            startActivity(pair.first, pair.second);
        } else {
            // Any other node id needs the host to be a TransitDetailActivity, otherwise the cast
            // throws.
            TransitDetailActivity activity = (TransitDetailActivity) requireActivity();
            if (activity == null) {
                return;
            }
            activity.openStationDetail(titleViewFirst, titleViewSecond, nodeId);
        }

        // The same station event is both logged and sent as a hit, then reported to the host.
        AnalyticsTracker.logEvent(new StationTapEvent(nodeId));
        AnalyticsTracker.sendHit(new StationTapEvent(nodeId));
        trackTap(Analytics.AnalyticsEvent.ROUTE_DETAIL_TAP_STATION);
    }

    @Override
    public void showKlookActivities(List list, NTLocation location) {
        // The section is revealed on the first call. list must not be null.
        binding.rightLayout.setVisibility(View.VISIBLE);

        List items = new ArrayList();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            KlookActivity activity = (KlookActivity) iterator.next();
            // Each lambda captures its own activity, so a card tap opens that activity's URL.
            KlookActivityItem item = new KlookActivityItem(activity, () -> openKlookTicket(activity));
            items.add(item);
        }
        // update replaces the adapter's contents with the new items rather than appending to them.
        klookAdapter.update(items);

        binding.titleText.setOnClickListener((v) -> {
            this.onKlookMoreClick(location, v);
        });
    }

    @Override
    public void updateSections(Pair pair) {
        // pair.first and pair.second must both be lists. The full dataset is redrawn after setting
        // them.
        sectionAdapter.setData((List) pair.first, (List) pair.second);
        sectionAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the lock that the navigating handlers set, once the user is back on this screen.
        clickLocked = false;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes under the same keys that onCreate reads, so a recreated fragment restores the
        // same route.
        outState.putParcelable("START", startNode);
        outState.putParcelable("GOAL", goalNode);
        outState.putSerializable("TIME", departureTime);
        outState.putFloat("TOTAL_FARE", totalFare);
        outState.putString("REQUEST_URL", requestUrl);
        outState.putParcelable("RESULT_ITEM", resultItem);
        outState.putParcelable("RESULT_UNIT", resultUnit);
    }

    @Override
    public void openStationList(View source, TransitDetailAdapter.DetailItem data) {
        if (clickLocked) return;
        clickLocked = true;

        // These views are passed to the intent builders together with the data, and startActivity
        // uses the options bundle they return.
        View titleViewFirst = source.findViewById(ResourceIdSetA.sectionDepartureView);
        View titleViewSecond = source.findViewById(ResourceIdSetA.sectionArrivalView);
        View badgeTextView = source.findViewById(ResourceIdSetA.sectionLineNameView);
        View badgeImageView = source.findViewById(ResourceIdSetA.sectionLineIconView);

        // The extended intent is used only for Japan when all four extra texts are non-empty. The
        // description is not checked. Example: a Japanese section with an empty extra note gets
        // the basic intent.
        boolean isJapan = TextUtils.equals(data.getCountryCode(), Country.JAPAN.getCode());
        boolean hasExtras = !TextUtils.isEmpty(data.getAltText())
          && !TextUtils.isEmpty(data.getTitleText())
          && !TextUtils.isEmpty(data.getSubtitleText())
          && !TextUtils.isEmpty(data.getExtraNote());

        Pair<Intent, Bundle> navigation;
        if (isJapan && hasExtras) {
            navigation = StationListActivity.createTransportStopsIntent(
              getActivity(), titleViewFirst, titleViewSecond,
              badgeTextView, badgeImageView,
              data.getPlan(), data.getNextNode(),
              data.getTicketCode(), data.getUnitLabel(),
              TransportTypes.getTransportIcon(data.getFareTypeCode()),
              data.isLocked(),
              data.getAltText(),
              data.getTitleText(),
              data.getDescription(),
              data.getSubtitleText(),
              data.getExtraNote()
            );
        } else {
            navigation = StationListActivity.createTransitionIntent(
              getActivity(), titleViewFirst, titleViewSecond,
              badgeTextView, badgeImageView,
              data.getPlan(), data.getNextNode(),
              data.getTicketCode(), data.getUnitLabel(),
              TransportTypes.getTransportIcon(data.getFareTypeCode()),
              data.isLocked()
            );
        }

        startActivity(navigation.first, navigation.second);
        // getPlan must not be null here, since both the intent and the events read it.
        AnalyticsTracker.logEvent(new PlanTapEvent(data.getPlan().planId()));
        AnalyticsTracker.sendHit(new PlanTapEvent(data.getPlan().planId()));
        trackTap(Analytics.AnalyticsEvent.ROUTE_DETAIL_TAP_STOPLIST);
    }

    /**
     * Optional for the host. Each notify method checks instanceof before calling.
     */
    public interface ExternalNodeListener {
        void onExternalNodeInfo(TransitResult.ExternalNodeInfo info, Analytics.AnalyticsEvent event);
    }

    public interface RouteActionListener {
        void onOpenDetail();
    }

    public interface NodeCodeListener {
        void onNodeCode(String code);
    }
}
