/*
 * Shows a list of MultiLangPlan entries as RecyclerView rows, each with a tinted icon, one name
 * and spacer views at the two ends of the list. The caller sets the plan list and the click
 * listener. onCreateViewHolder inflates a row, whose views ButterKnife binds in ViewHolder, and
 * onBindViewHolder fills it for a position. The list is held by reference, and setPlans does not
 * notify the adapter, so a change shows only after the caller triggers a refresh.
 */
package com.sysazo.transit.global.ui.widget.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sysazo.transit.global.R;
import com.sysazo.transit.global.data.model.MultiLangPlan;

import java.util.List;

public class NodeWithPlanRVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<MultiLangPlan> plans;
    private View.OnClickListener clickListener;

    public NodeWithPlanRVAdapter(Context context) {
    }

    public void setPlans(List<MultiLangPlan> plans) {
        this.plans = plans;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        // A null list, as before setPlans is called, counts as zero rows, so RecyclerView binds
        // nothing.
        return plans == null ? 0 : plans.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = ((ViewHolder) holder);
        MultiLangPlan plan = plans.get(position);

        // The color string goes to Color.parseColor, which throws IllegalArgumentException on a
        // value it cannot parse. An empty or null color clears the filter, so a recycled row does
        // not keep the previous plan's tint.
        if (!TextUtils.isEmpty(plan.color())) {
            viewHolder.getIcon().setColorFilter(Color.parseColor(plan.color()));
        } else {
            viewHolder.getIcon().clearColorFilter();
        }
        // プラン名
        if (TextUtils.isEmpty(plan.subName())) {
            // Only one name is shown. The sub name wins when present, and the main name is the
            // fallback.
            viewHolder.getName().setText(plan.mainName());
        } else {
            viewHolder.getName().setText(plan.subName());
        }

        //クリックイベントを設定
        viewHolder.getContainer().setTag(plan);
        // The container carries the plan as its tag, so the shared listener learns which plan was
        // tapped from the clicked view. The listener is read at bind time, so one set later
        // reaches rows as they are rebound.
        viewHolder.getContainer().setOnClickListener(clickListener);

        // The start spacer shows only on the first row and the end spacer only on the last. With
        // three plans, position 0 gets the start spacer and position 2 the end one, while a single
        // plan at position 0 gets both.
        viewHolder.getStartMargin().setVisibility(position == 0 ? View.VISIBLE : View.GONE);

        viewHolder.getEndMargin().setVisibility(position == getItemCount() - 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_node_with_plan, parent, false);
        // A listener present at creation also goes on the whole row view, on top of the container
        // listener set in onBindViewHolder. A listener set after a holder exists reaches that row
        // only through the container.
        if (clickListener != null) {
            view.setOnClickListener(clickListener);
        }
        return new ViewHolder(view);
    }

    /**
     * Holds the row's views, which ButterKnife.bind fills in the constructor using the ids on the
     * annotated fields. The getters hand them to onBindViewHolder.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.plan_container)
        ViewGroup mContainer;
        @BindView(R.id.plan_icon)
        ImageView mIcon;
        @BindView(R.id.plan_name)
        TextView mName;
        @BindView(R.id.plan_start_margin)
        View mStartMargin;
        @BindView(R.id.plan_end_margin)
        View mEndMargin;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public ViewGroup getContainer() {
            return mContainer;
        }

        public ImageView getIcon() {
            return mIcon;
        }

        public TextView getName() {
            return mName;
        }

        public View getStartMargin() {
            return mStartMargin;
        }

        public View getEndMargin() {
            return mEndMargin;
        }
    }
}
