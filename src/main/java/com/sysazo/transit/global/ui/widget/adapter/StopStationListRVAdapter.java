/*
 * Renders the stations of a route as a vertical list with a coloured line running through them.
 * Each Model row carries a node for the names, a line colour, a stop flag, a move time and the
 * plans listed under that station. onBindViewHolder reads the row's own model and, for the
 * move-time bubble, the next row's stop flag. setModels, setCurrentPlan and setItemClickListener
 * only store state that is read during binding. None of them calls a notify method, so callers
 * must refresh the adapter after changing them.
 */
package com.sysazo.transit.global.ui.widget.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sysazo.transit.global.R;
import com.sysazo.transit.global.data.model.MultiLangNode;
import com.sysazo.transit.global.data.model.MultiLangPlan;

import java.util.List;

import timber.log.Timber;

public class StopStationListRVAdapter extends RecyclerView.Adapter<StopStationListRVAdapter.ViewHolder> {

    /**
     * Row data; a null list gives zero rows. Binding indexes into it, so it must not shrink
     * without a refresh.
     */
    private List<Model> models;
    private View.OnClickListener itemClickListener;
    /**
     * Plans whose colour matches this plan's non-empty colour are left out of every row's plan
     * list.
     */
    private MultiLangPlan currentPlan;

    /**
     * Stop rows use the accent colour resource, and rows that are not stops use a fixed colour.
     * Plan names in a row share the same rule.
     */
    private int getMainTextColor(Context context, boolean stop) {
        return stop ? ContextCompat.getColor(context, R.color.accent) : Color.parseColor("#50000000");
    }

    private int getSubTextColor(Context context, boolean stop) {
        return Color.parseColor(stop ? "#8b000000" : "#40000000");
    }


    /**
     * Selected means the segment from this row to the next joins two stops; see moveSelected
     * below.
     */
    private int getMoveTimeBackgroundColor(Context context, boolean selected) {
        return selected ? ContextCompat.getColor(context, R.color.accent) : Color.parseColor("#7F7F7F");
    }

    private int getMoveTimeTextColor(Context context, boolean selected) {
        return selected ? ContextCompat.getColor(context, R.color.primary) : Color.parseColor("#80ffffff");
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        final Context context = viewHolder.itemView.getContext();
        final Resources res = context.getResources();

        // Every view touched below is set, or hidden, on each bind so that a recycled holder shows
        // nothing from its previous row.
        final Model model = models.get(position);
        viewHolder.mStationNameMain.setText(model.node.mainName());
        viewHolder.mStationNameMain.setTextColor(getMainTextColor(context, model.stop));

        // The sub name is hidden when empty and is otherwise given its text, colour and visibility
        // together.
        if (TextUtils.isEmpty(model.node.subName())) {
            viewHolder.mStationNameSub.setVisibility(View.GONE);
        } else {
            viewHolder.mStationNameSub.setText(model.node.subName());
            viewHolder.mStationNameSub.setTextColor(getSubTextColor(context, model.stop));
            viewHolder.mStationNameSub.setVisibility(View.VISIBLE);
        }
        // moveTime is split into whole hours and a remainder. For 135 it gives the hour string
        // with 2, a newline, then the minute string with 15; for 45 it gives only the minute
        // string with 45. The text is not reset when moveTime is zero, but the bubble is made
        // invisible at the end of the bind.
        if (model.moveTime > 0) {
            String duration = model.moveTime / 60 > 0 ? res.getString(R.string.common_hour, model.moveTime / 60) + '\n' : "";
            duration += res.getString(R.string.common_minutes, (model.moveTime % 60));
            viewHolder.mStationMoveTime.setText(duration);

            // The segment is highlighted only if this row is a stop, is not the last row, and the
            // next row is also a stop. For rows stop, non-stop, stop, row 0 gets the gray style
            // because row 1 is not a stop.
            final boolean moveSelected = model.stop && position < getItemCount() - 1 && models.get(position + 1).stop;
            viewHolder.mStationMoveTime.setTextColor(getMoveTimeTextColor(context, moveSelected));
            viewHolder.mStationMoveTime.setBackgroundColor(getMoveTimeBackgroundColor(context, moveSelected));
            viewHolder.mArrowView.setImageResource(moveSelected
                    ? R.drawable.stopstation_duration_bubblesarrow
                    : R.drawable.stopstation_duration_bubblesarrow_gray);
        }

        // Children added on an earlier bind are removed before the plan rows are rebuilt, since
        // holders are reused across positions.
        if (model.plans.size() > 0) {
            viewHolder.mPlanListView.setVisibility(View.VISIBLE);
            viewHolder.mPlanListView.removeAllViews();
            for (MultiLangPlan plan : model.plans) {
                // The skip needs a current plan with a non-empty colour equal to this plan's
                // colour, so a null or empty colour never hides a plan.
                if (currentPlan != null && !TextUtils.isEmpty(currentPlan.color()) && currentPlan.color().equals(plan.color())) {
                    continue;
                }
                final View itemPlan = LayoutInflater.from(context).inflate(R.layout.item_plan_list_in_stop_station, viewHolder.mPlanListView, false);
                ImageView planIcon = itemPlan.findViewById(R.id.plan_icon);
                if (!TextUtils.isEmpty(plan.color())) {
                    try {
                        // A colour string that Color.parseColor rejects is logged, and the icon
                        // keeps its untinted look instead of failing the bind.
                        planIcon.setColorFilter(Color.parseColor(plan.color()));
                    } catch (Exception e) {
                        Timber.i(e, e.getMessage());
                    }
                }
                // The cover is shown over the icon only on rows that are not stops.
                itemPlan.findViewById(R.id.plan_icon_cover).setVisibility(model.stop ? View.GONE : View.VISIBLE);
                TextView mainName = itemPlan.findViewById(R.id.plan_name_main);
                mainName.setText(plan.mainName());
                mainName.setTextColor(getMainTextColor(context, model.stop));

                TextView subName = itemPlan.findViewById(R.id.plan_name_sub);

                // The sub name is hidden when it is empty or merely repeats the main name.
                if (TextUtils.isEmpty(plan.subName()) || plan.subName().equals(plan.mainName())) {
                    subName.setVisibility(View.GONE);
                } else {
                    subName.setText(plan.subName());
                    subName.setTextColor(getSubTextColor(context, model.stop));
                    subName.setVisibility(View.VISIBLE);
                }
                viewHolder.mPlanListView.addView(itemPlan);
            }
            // The whole plan list is one click target. Its tag carries the Model, so the shared
            // listener can tell which row was tapped.
            viewHolder.mPlanListView.setOnClickListener(itemClickListener);
            viewHolder.mPlanListView.setTag(model);
        } else {
            viewHolder.mPlanListView.setVisibility(View.GONE);
            // The listener is removed when there are no plans, so a recycled holder does not stay
            // clickable with an old tag.
            viewHolder.mPlanListView.setOnClickListener(null);
        }

        viewHolder.mStationMark.setImageResource(model.stop ? R.drawable.shape_station_list_stop : R.drawable.shape_station_list_nonstop);
        // The default line colour stands unless lineColor parses. Any exception from parsing, such
        // as one for a malformed string, is logged and keeps the default.
        int color = ContextCompat.getColor(context, R.color.transit_line_default);
        try {
            color = Color.parseColor(model.lineColor);
        } catch (Exception e) {
            Timber.i(e, e.getMessage());
        }
        viewHolder.mUpperLine.setBackgroundColor(color);
        viewHolder.mUnderLine.setBackgroundColor(color);
        // The line above is hidden on the first row and the line below on the last row, so the
        // line runs only between stations. INVISIBLE keeps the space, which keeps the markers
        // aligned.
        viewHolder.mUpperLine.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        viewHolder.mUnderLine.setVisibility(position == getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE);

        // Set after the duration text, so the bubble and arrow are hidden for zero or negative
        // times even when a recycled holder still holds old text.
        viewHolder.mStationMoveTime.setVisibility(model.moveTime > 0 ? View.VISIBLE : View.INVISIBLE);
        viewHolder.mArrowView.setVisibility(model.moveTime > 0 ? View.VISIBLE : View.INVISIBLE);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        final View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_stop_station_list, viewGroup, false);
        return new ViewHolder(view);
    }

    public void setModels(List<Model> models) {
        this.models = models;
    }

    public void setItemClickListener(View.OnClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setCurrentPlan(MultiLangPlan currentPlan) {
        this.currentPlan = currentPlan;
    }

    @Override
    public int getItemCount() {
        return models == null ? 0 : models.size();
    }

    /**
     * One station row. The fields are public and mutable, and the adapter reads them on each bind.
     * plans must be non-null, because binding calls size() on it.
     */
    public static class Model {

        public MultiLangNode node;
        public MultiLangPlan plan;
        public List<MultiLangPlan> plans;
        public String lineColor;
        public boolean stop;
        /**
         * Compared with zero and split by 60 into an hour count and a remainder when shown.
         */
        public long moveTime;

        public Model(MultiLangNode node, MultiLangPlan plan, List<MultiLangPlan> plans, String color, boolean stop, long moveTime) {
            this.node = node;
            this.plan = plan;
            this.plans = plans;
            this.lineColor = color;
            this.stop = stop;
            this.moveTime = moveTime;
        }

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.view_station_list_plan_color_upper)
        View mUpperLine;

        @BindView(R.id.view_station_list_plan_color_under)
        View mUnderLine;

        @BindView(R.id.image_station_list_stop_station)
        ImageView mStationMark;

        @BindView(R.id.text_station_list_name_main)
        TextView mStationNameMain;

        @BindView(R.id.text_station_list_name_sub)
        TextView mStationNameSub;

        @BindView(R.id.text_station_list_move_time)
        TextView mStationMoveTime;

        @BindView(R.id.view_group_station_list)
        ViewGroup mStationGroup;

        @BindView(R.id.view_group_plan_list)
        LinearLayout mPlanListView;

        @BindView(R.id.image_station_list_move_time_arw)
        ImageView mArrowView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
