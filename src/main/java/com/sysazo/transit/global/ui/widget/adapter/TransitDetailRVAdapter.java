/*
 * Feeds a RecyclerView with the steps of one route: stop rows and segment rows, built from two
 * parallel lists given to setData. getItemViewType maps each position to 0 (stop), 1 (direct stop)
 * or 2 (segment), onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it
 * from that position's Model. The click listeners are handed to holder constructors and are never
 * reapplied during binding, so they must be set before rows are created. Stop rows tag their item
 * view with the node and segment rows tag it with the whole model, so a shared item listener can
 * tell which row was tapped.
 */
package com.sysazo.transit.global.ui.widget.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.annimon.stream.Optional;
import com.google.android.flexbox.FlexboxLayout;
import com.sysazo.transit.global.R;
import com.sysazo.transit.global.constants.Analytics;
import com.sysazo.transit.global.constants.Country;
import com.sysazo.transit.global.data.model.MultiLangNode;
import com.sysazo.transit.global.data.model.MultiLangPlan;
import com.sysazo.transit.global.data.model.MultiLangTicket;
import com.sysazo.transit.global.ui.ticket.HowToRideTicketListActivity;
import com.sysazo.transit.global.ui.widget.TransitDetailExFareLayout;
import com.sysazo.transit.global.util.AnalyticsUtil;
import com.sysazo.transit.global.util.MoveUtil;
import com.sysazo.transit.global.util.ViewUtil;
import com.squareup.phrase.Phrase;

import java.io.File;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import timber.log.Timber;

public class TransitDetailRVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row kind per position, parallel to models; only "point" is tested and any other string makes
     * a segment row. It must hold at least as many entries as models, because getItemCount counts
     * models.
     */
    private List<String> types;

    /**
     * Row data; a null list gives an empty adapter.
     */
    private List<Model> models;

    /**
     * Attached to each segment row's default extra-fare view, whose tag holds that row's container
     * of remaining fares.
     */
    private View.OnClickListener fareClickListener;

    /**
     * Attached to each segment row's notice text.
     */
    private View.OnClickListener noticeClickListener;

    /**
     * Attached to the whole item view of every row kind.
     */
    private View.OnClickListener itemClickListener;

    public List<Model> getModels() {
        return models;
    }

    /**
     * Replaces both lists without notifying the adapter, so the caller has to trigger a refresh
     * for the change to show.
     */
    public void setData(List<String> types, List<Model> models) {
        this.types = types;
        this.models = models;
    }

    public void setItemClickListener(View.OnClickListener clickListener) {
        this.itemClickListener = clickListener;
    }

    public void setFareClickListener(View.OnClickListener fareClickListener) {
        this.fareClickListener = fareClickListener;
    }

    public void setNoticeClickListener(final View.OnClickListener clickListener) {
        this.noticeClickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return models == null ? 0 : models.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Defaults to 2, so only "point" entries can become 0 or 1. For example, a "point" entry
        // whose model came from the node-and-colors constructor has direct set to true and maps to
        // 1.
        short viewType = 2;
        final String type = types.get(position);
        if ("point".equals(type)) {
            viewType = models.get(position).direct ? (short) 1 : (short) 0;
        }
        return viewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        Context context = holder.itemView.getContext();
        Resources resources = context.getResources();

        final Model model = models.get(position);

        // Branches on the holder's own view type, which is the type onCreateViewHolder used to
        // build it, so each cast below matches the holder's class.
        if (holder.getItemViewType() == 0) {
            final PointViewHolder viewHolder = (PointViewHolder) holder;
            if (TextUtils.isEmpty(model.arrivalTime)) {
                viewHolder.mArrivalTimeText.setVisibility(View.GONE);
            } else {
                viewHolder.mArrivalTimeText.setText(model.arrivalTime);
                viewHolder.mArrivalTimeText.setVisibility(View.VISIBLE);
            }
            // Departure is hidden when it is empty or equal to arrival, so a stop with arrival and
            // departure both at 10:05 shows that time once.
            if (TextUtils.isEmpty(model.departureTime)
                    || TextUtils.equals(model.arrivalTime, model.departureTime)) {
                viewHolder.mDepartureTimeText.setVisibility(View.GONE);
            } else {
                viewHolder.mDepartureTimeText.setText(model.departureTime);
                viewHolder.mDepartureTimeText.setVisibility(View.VISIBLE);
            }
            viewHolder.mMainNameText.setText(model.node.mainName());
            if (TextUtils.isEmpty(model.node.subName())) {
                viewHolder.mSubNameText.setVisibility(View.GONE);
            } else {
                viewHolder.mSubNameText.setText(model.node.subName());
                viewHolder.mSubNameText.setVisibility(View.VISIBLE);
            }
            // The stop node is kept on the holder and set as the row tag so the item listener can
            // read which stop was tapped.
            viewHolder.node = model.node;
            viewHolder.itemView.setTag(viewHolder.node);
        } else if (holder.getItemViewType() == 1) {
            final PointDirectViewHolder viewHolder = (PointDirectViewHolder) holder;
            viewHolder.mMainNameText.setText(model.node.mainName());
            if (TextUtils.isEmpty(model.node.subName())) {
                viewHolder.mSubNameText.setVisibility(View.GONE);
            } else {
                viewHolder.mSubNameText.setText(model.node.subName());
                viewHolder.mSubNameText.setVisibility(View.VISIBLE);
            }
            // Each strip color is parsed on its own. An empty string skips the strip, and an
            // unparsable one is logged at debug level, so that strip keeps whatever background it
            // already had.
            if (!TextUtils.isEmpty(model.fromColor)) {
                try {
                    int color = Color.parseColor(model.fromColor);
                    viewHolder.mFromPlanLine.setBackgroundColor(color);
                } catch (Exception exception) {
                    Timber.d(exception, exception.getMessage());
                }
            }
            if (!TextUtils.isEmpty(model.toColor)) {
                try {
                    int color = Color.parseColor(model.toColor);
                    viewHolder.mToPlanLine.setBackgroundColor(color);
                } catch (Exception exception) {
                    Timber.d(exception, exception.getMessage());
                }
            }
            viewHolder.node = model.node;
            viewHolder.itemView.setTag(viewHolder.node);
        } else if (holder.getItemViewType() == 2) {
            final MoveViewHolder viewHolder = (MoveViewHolder) holder;

            viewHolder.mLineNameMainText.setText(model.plan.mainName());
            viewHolder.mLineNameSubText.setText(model.plan.subName());
            // The toward block is hidden when there is no toward node or its main name is empty.
            // Otherwise the main name is placed into the bound-for string under the key "place".
            if (model.towardNode == null) {
                viewHolder.mTowardLayout.setVisibility(View.GONE);
            } else if (TextUtils.isEmpty(model.towardNode.mainName())) {
                viewHolder.mTowardLayout.setVisibility(View.GONE);
            } else {
                viewHolder.mTowardNameMainText.setText(Phrase.from(resources, R.string.transit_result_bound)
                        .put("place", model.towardNode.mainName()).format());
                viewHolder.mTowardNameSubText.setText(model.towardNode.subName());
                viewHolder.mTowardLayout.setVisibility(View.VISIBLE);
            }

            // The duration is split into hours and remaining minutes. For example, 135 gives the
            // hour string with 2, a space, and the minutes string with 15, all in parentheses; 45
            // skips the hour part and gives only the minutes string with 45.
            if (model.duration > 0) {
                String time = "";
                if (model.duration / 60 > 0) {
                    time += resources.getString(R.string.common_hour, (model.duration / 60));
                    time += " ";
                }
                time += resources.getString(R.string.common_minutes, (model.duration % 60));

                // Walk segments put the time in a text of their own and hide the other two. Other
                // modes fill both remaining time texts, and the stop check below decides which one
                // stays visible.
                if (MoveUtil.isWalkName(model.transportType)) {
                    time = "(" + time + ")";
                    viewHolder.mTimeTextForWalk.setText(time);
                    viewHolder.mTimeText.setVisibility(View.GONE);
                    viewHolder.mOnlyTimeText.setVisibility(View.GONE);
                    viewHolder.mTimeTextForWalk.setVisibility(View.VISIBLE);
                } else {
                    time = "(" + time + ")";
                    viewHolder.mTimeText.setText(time);
                    viewHolder.mOnlyTimeText.setText(time);
                    viewHolder.mTimeText.setVisibility(View.VISIBLE);
                    viewHolder.mOnlyTimeText.setVisibility(View.VISIBLE);
                    viewHolder.mTimeTextForWalk.setVisibility(View.GONE);
                }
            }

            // With stops, the count and the time show together in the ride-time layout, so the
            // standalone time text is hidden. stopCount both selects the plural form and is the
            // number formatted into it.
            if (model.stopCount > 0) {
                viewHolder.mRideText.setText(resources.getQuantityString(
                        R.plurals.transit_detail_ride_stops, model.stopCount, model.stopCount));
                viewHolder.mRideTimeLayout.setVisibility(View.VISIBLE);
                viewHolder.mOnlyTimeText.setVisibility(View.GONE);
            } else {
                viewHolder.mRideTimeLayout.setVisibility(View.GONE);
            }

            // The outer ride, time and notice layout shows only if the time text or the notice
            // text is visible at this point; otherwise it collapses.
            boolean isTimeShown = viewHolder.mTimeText.getVisibility() == View.VISIBLE;
            boolean isTextShown = viewHolder.mNoticeText.getVisibility() == View.VISIBLE;
            if (isTimeShown || isTextShown) {
                viewHolder.mRideTimeNoticeLayout.setVisibility(View.VISIBLE);
            } else {
                viewHolder.mRideTimeNoticeLayout.setVisibility(View.GONE);
            }

            int stopStationIcon;
            // The first matching mode test picks the icon, in this order, and an unrecognized
            // transport type gets the clear icon.
            if (MoveUtil.isWalkName(model.transportType)) {
                stopStationIcon = R.drawable.ic_transit_result_list_walk;
            } else if (MoveUtil.isAirplaneName(model.transportType)) {
                stopStationIcon = R.drawable.ic_transit_result_list_airplane;
            } else if (MoveUtil.isRailwayName(model.transportType)) {
                stopStationIcon = R.drawable.ic_transit_result_list_train;
            } else if (MoveUtil.isBusName(model.transportType)) {
                stopStationIcon = R.drawable.ic_transit_result_list_bus;
            } else if (MoveUtil.isFerryName(model.transportType)) {
                stopStationIcon = R.drawable.ic_transit_result_list_ferry;
            } else {
                stopStationIcon = R.drawable.ic_clear_black;
            }
            viewHolder.mStopStation.setImageDrawable(ContextCompat.getDrawable(context, stopStationIcon));

            // Only the visibility of the route map view depends on the URL; no image is loaded
            // here.
            if (TextUtils.isEmpty(model.routeMapUrl)) {
                viewHolder.mRouteMap.setVisibility(View.GONE);
            } else {
                viewHolder.mRouteMap.setVisibility(View.VISIBLE);
            }

            // The notice shows only for Japanese routes whose plan link id equals this fixed
            // value.
            boolean isNoticeShown = TextUtils.equals(model.getCountryCode(), Country.JAPAN.getCountryCode())
                    && "00000796".equals(model.plan.linkId());
            if (isNoticeShown) {
                viewHolder.mNoticeText.setVisibility(View.VISIBLE);
            } else {
                viewHolder.mNoticeText.setVisibility(View.GONE);
            }

            if (TextUtils.isEmpty(model.baseFare)) {
                viewHolder.mBaseFareText.setVisibility(View.GONE);
            } else {
                viewHolder.mBaseFareText.setVisibility(View.VISIBLE);
                viewHolder.mBaseFareText.setText(model.baseFare);
            }

            // exFare.second is passed first and exFare.first second, so keep this in step with
            // showFare's parameter order. The tag gives fareClickListener the container of
            // the remaining fares from the clicked view.
            if (model.exFare == null) {
                viewHolder.mDefExFare.setVisibility(View.GONE);
            } else {
                viewHolder.mDefExFare.setVisibility(View.VISIBLE);
                viewHolder.mDefExFare.setDataSource(model.countryCode);
                viewHolder.mDefExFare.showFare(model.exFare.second, model.exFare.first);
                viewHolder.mDefExFare.setTag(viewHolder.mRemExFareLayout);
            }

            // The container is emptied first because holders are reused; without this, a recycled
            // row would keep adding fares from earlier bindings.
            viewHolder.mRemExFareLayout.removeAllViews();
            if (model.exFareMap.isEmpty()) {
                // The arrow on the default fare appears only when there are further fares to
                // expand.
                viewHolder.mDefExFare.setArrowImageVisibility(false);
                viewHolder.mRemExFareLayout.setVisibility(View.GONE);
            } else {
                viewHolder.mDefExFare.setArrowImageVisibility(true);
                for (Map.Entry<String, String> entry : model.exFareMap.entrySet()) {
                    TransitDetailExFareLayout layout = new TransitDetailExFareLayout(context);
                    layout.setDataSource(model.countryCode);
                    // The key is changed by inserting an underscore after "unit", so "unit2"
                    // becomes "unit_2" before it is passed on with the fare value.
                    layout.setFareDisabled(entry.getValue(), entry.getKey().replace("unit", "unit_"));

                    // "unit2" fares are placed at the top of the list
                    if (entry.getKey().equals("unit2")) {
                        // Inserting at index 0 puts this fare above every entry added before it.
                        viewHolder.mRemExFareLayout.addView(layout, 0);
                    } else {
                        viewHolder.mRemExFareLayout.addView(layout);
                    }
                }
            }

            // The ticket button depends on a per-country article folder under the app's files
            // directory. For country code "JP" the path ends in "/jp/article".
            File dataDir = new File(context.getFilesDir().getPath() +
                    "/" + model.countryCode.toLowerCase(Locale.getDefault()) + "/article");
            // The button shows only when the ticket list is non-empty and the folder exists. A tap
            // opens the ticket list for this country and then logs an analytics event.
            if (model.tickets != null && !model.tickets.isEmpty() && dataDir.exists()) {
                viewHolder.mHowToRideTicketButton.setVisibility(View.VISIBLE);
                viewHolder.mHowToRideTicketButton.setOnClickListener(v -> {
                    context.startActivity(HowToRideTicketListActivity.createIntent(
                            context, model.countryCode, model.tickets));
                    Analytics.ResultDetailHowToRideTicket analytics = new Analytics.ResultDetailHowToRideTicket();
                    AnalyticsUtil.logEventSet(analytics);
                });
            } else {
                viewHolder.mHowToRideTicketButton.setVisibility(View.GONE);
            }

            // The line color falls back to the default resource color when the plan color is empty
            // or fails to parse. The same color outlines the stop icon even for walks, whose line
            // uses a patterned background instead.
            int color = ContextCompat.getColor(context, R.color.transit_line_default);
            if (!TextUtils.isEmpty(model.plan.color())) {
                try {
                    color = Color.parseColor(model.plan.color());
                } catch (Exception exception) {
                    Timber.d(exception, exception.getMessage());
                }
            }
            if (MoveUtil.isWalkName(model.transportType)) {
                viewHolder.mPlanLine.setBackgroundResource(R.drawable.bitmap_walk_line_bg);
            } else {
                viewHolder.mPlanLine.setBackgroundColor(color);
            }
            // The icon's background must be a GradientDrawable, or this cast fails; its stroke is
            // set 2 dp wide in the line color.
            GradientDrawable drawable = (GradientDrawable) viewHolder.mStopStation.getBackground();
            drawable.setStroke(ViewUtil.dpToPx(2), color);

            viewHolder.planId = model.plan.planId();

            // Setting the whole model as the tag lets the item listener reach every field of the
            // tapped segment.
            viewHolder.itemView.setTag(model);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated without attaching them to the parent, since RecyclerView attaches rows
        // itself; an unknown view type returns null.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_transit_detail_point, parent, false);
            return new PointViewHolder(view, itemClickListener);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_transit_detail_point_direct, parent, false);
            return new PointDirectViewHolder(view, itemClickListener);
        } else if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_transit_detail_move, parent, false);
            return new MoveViewHolder(view, itemClickListener, noticeClickListener, fareClickListener);
        }
        return null;
    }

    /**
     * Data for one row. The constructor used decides the row's contents: times and node for a
     * stop, node and two colors for a direct stop, and the long form for a segment. Fields a
     * constructor does not set stay null, false or zero.
     */
    public static class Model {

        String arrivalTime;

        String departureTime;

        MultiLangNode node;

        /**
         * Read by getItemViewType only for rows whose type is "point"; set only by the color
         * constructor.
         */
        boolean direct = false;

        String fromColor;

        String toColor;

        String countryCode;

        MultiLangPlan plan;

        MultiLangNode towardNode;

        String transportType;

        String subType;

        String label;

        /**
         * Minutes; a value of zero or less leaves the time texts untouched.
         */
        int duration;

        /**
         * A value of zero or less hides the ride-time layout.
         */
        int stopCount;

        boolean noticeShown;

        String baseFare;

        /**
         * When null, the default extra-fare view is hidden.
         */
        Pair<String, String> exFare;

        /**
         * Remaining fares keyed by names such as "unit2". It must not be null for segment rows,
         * since binding calls isEmpty on it.
         */
        Map<String, String> exFareMap;

        String routeMapUrl;

        MultiLangNode startNode;

        MultiLangNode endNode;

        /**
         * When null or empty, the ticket button is hidden.
         */
        List<MultiLangTicket> tickets;

        public Model() {
        }

        public Model(String arrivalTime, String departureTime, MultiLangNode node) {
            this.arrivalTime = arrivalTime;
            this.departureTime = departureTime;
            this.node = node;
        }

        public Model(MultiLangNode node, String fromColor, String toColor) {
            this.node = node;
            this.fromColor = fromColor;
            this.toColor = toColor;
            this.direct = true;
        }

        /**
         * Used for segment rows; it leaves node, the times and direct unset.
         */
        public Model(
                String countryCode,
                MultiLangPlan plan,
                MultiLangNode towardNode,
                String transportType,
                String subType,
                String label,
                int duration,
                int stopCount,
                boolean noticeShown,
                String baseFare,
                Pair<String, String> exFare,
                Map<String, String> exFareMap,
                String routeMapUrl,
                MultiLangNode startNode,
                MultiLangNode endNode,
                List<MultiLangTicket> tickets
        ) {
            super();
            this.countryCode = countryCode;
            this.plan = plan;
            this.towardNode = towardNode;
            this.transportType = transportType;
            this.subType = subType;
            this.label = label;
            this.duration = duration;
            this.stopCount = stopCount;
            this.noticeShown = noticeShown;
            this.baseFare = baseFare;
            this.exFare = exFare;
            this.exFareMap = exFareMap;
            this.routeMapUrl = routeMapUrl;
            this.startNode = startNode;
            this.endNode = endNode;
            this.tickets = tickets;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public MultiLangNode getEndNode() {
            return endNode;
        }

        public String getLabel() {
            return label;
        }

        public MultiLangNode getStartNode() {
            return startNode;
        }

        public String getSubType() {
            return subType;
        }

        public String getRouteMapUrl() {
            return routeMapUrl;
        }

        public String getTransportType() {
            return transportType;
        }

        public MultiLangPlan getPlan() {
            return plan;
        }

        public MultiLangNode getNode() {
            return node;
        }

        public int getStopCount() {
            return stopCount;
        }

        public int getDuration() {
            return duration;
        }

        public MultiLangNode getTowardNode() {
            return towardNode;
        }

        public boolean isNoticeShown() {
            return noticeShown;
        }
    }

    /**
     * Holds a stop row. ButterKnife.bind fills the annotated views in the constructor, and the
     * item listener, when given, is attached to the whole row.
     */
    public static class PointViewHolder extends RecyclerView.ViewHolder {

        /**
         * Node bound most recently, written by onBindViewHolder.
         */
        MultiLangNode node;

        @BindView(R.id.text_transit_detail_point_arrive_time)
        TextView mArrivalTimeText;

        @BindView(R.id.text_transit_detail_point_departure_time)
        TextView mDepartureTimeText;

        @BindView(R.id.text_transit_detail_point_name_main)
        TextView mMainNameText;

        @BindView(R.id.text_transit_detail_point_name_sub)
        TextView mSubNameText;

        public PointViewHolder(View view, View.OnClickListener l) {
            super(view);
            ButterKnife.bind(this, view);
            Optional.ofNullable(l).ifPresent(view::setOnClickListener);
        }
    }

    /**
     * Holds a direct-stop row, filled and wired the same way as the plain stop holder.
     */
    public static class PointDirectViewHolder extends RecyclerView.ViewHolder {

        MultiLangNode node;

        @BindView(R.id.text_transit_detail_point_direct_name_main)
        TextView mMainNameText;

        @BindView(R.id.text_transit_detail_point_direct_name_sub)
        TextView mSubNameText;

        @BindView(R.id.view_transit_detail_point_direct_plan_color_from)
        View mFromPlanLine;

        @BindView(R.id.view_transit_detail_point_direct_plan_color_to)
        View mToPlanLine;

        public PointDirectViewHolder(View view, View.OnClickListener l) {
            super(view);
            ButterKnife.bind(this, view);
            Optional.ofNullable(l).ifPresent(view::setOnClickListener);
        }
    }

    /**
     * Holds a segment row. Each listener is attached only when it is non-null: the item listener
     * to the row, the notice listener to the notice text and the fare listener to the default
     * extra-fare view.
     */
    public static class MoveViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_transit_detail_move_line_name_main)
        TextView mLineNameMainText;

        @BindView(R.id.text_transit_detail_move_line_name_sub)
        TextView mLineNameSubText;

        @BindView(R.id.layout_transit_detail_move_toward)
        FlexboxLayout mTowardLayout;

        @BindView(R.id.layout_transit_detail_move_ride_and_time_and_notice)
        FlexboxLayout mRideTimeNoticeLayout;

        @BindView(R.id.layout_transit_detail_move_ride_and_time)
        LinearLayout mRideTimeLayout;

        @BindView(R.id.text_transit_detail_move_toward_main)
        TextView mTowardNameMainText;

        @BindView(R.id.text_transit_detail_move_toward_sub)
        TextView mTowardNameSubText;

        @BindView(R.id.text_transit_detail_move_ride)
        TextView mRideText;

        @BindView(R.id.text_transit_detail_move_time)
        TextView mTimeText;

        @BindView(R.id.text_transit_detail_move_time_only)
        TextView mOnlyTimeText;

        @BindView(R.id.text_transit_detail_move_time_for_walk)
        TextView mTimeTextForWalk;

        @BindView(R.id.view_transit_detail_move_plan_color)
        View mPlanLine;

        @BindView(R.id.image_transit_detail_move_stop_station)
        ImageView mStopStation;

        @BindView(R.id.text_transit_detail_time_notice)
        TextView mNoticeText;

        @BindView(R.id.text_transit_detail_base_fare)
        TextView mBaseFareText;

        @BindView(R.id.view_transit_detail_ex_fare1)
        TransitDetailExFareLayout mDefExFare;

        @BindView(R.id.layout_transit_detail_ex_fare)
        LinearLayout mRemExFareLayout;

        @BindView(R.id.layout_transit_detail_how_to_ride_ticket_button)
        TextView mHowToRideTicketButton;

        @BindView(R.id.image_transit_detail_route_map)
        ImageView mRouteMap;

        /**
         * Plan id of the segment bound most recently, written during binding.
         */
        String planId;

        public MoveViewHolder(View view, View.OnClickListener detailClickListener, View.OnClickListener noticeClickListener, View.OnClickListener fareClickListener) {
            super(view);
            // Binding must come before the listener lines, because they attach to mNoticeText and
            // mDefExFare, which ButterKnife fills here.
            ButterKnife.bind(this, view);
            Optional.ofNullable(detailClickListener).ifPresent(v -> view.setOnClickListener(detailClickListener));
            Optional.ofNullable(noticeClickListener).ifPresent(v -> mNoticeText.setOnClickListener(noticeClickListener));
            Optional.ofNullable(fareClickListener).ifPresent(v -> mDefExFare.setOnClickListener(fareClickListener));
        }
    }
}
