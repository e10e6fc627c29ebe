/*
 * Lists Model entries, each pairing a plan with a node, as rows that show the plan's tinted icon
 * and names plus a destination line. Items are only appended, through addItem, which notifies
 * RecyclerView of the new last position. onCreateViewHolder inflates a row and onBindViewHolder
 * fills it from the Model at that position. The stored context supplies the resources for
 * formatting the destination text, and the click listener receives the row's Model as the
 * container's tag.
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
import com.sysazo.transit.global.data.model.MultiLangNode;
import com.sysazo.transit.global.data.model.MultiLangPlan;
import com.squareup.phrase.Phrase;

import java.util.ArrayList;

public class PlanListRVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The list starts empty rather than null, so addItem can append right away.
     */
    private ArrayList<Model> items = new ArrayList<>();
    private View.OnClickListener clickListener;
    private Context context;

    public PlanListRVAdapter(Context context) {
        this.context = context;
    }

    public void addItem(Model model) {
        items.add(model);
        // After the add, the new item sits at size minus one; the third item added, for example,
        // is reported inserted at position 2.
        notifyItemInserted(getItemCount() - 1);
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = ((ViewHolder) holder);
        Model model = items.get(position);
        // 色の指定
        if (!TextUtils.isEmpty(model.plan.color())) {
            // An unparseable color string makes Color.parseColor throw. An empty one clears the
            // filter, so a reused row loses the earlier tint.
            viewHolder.getIcon().setColorFilter(Color.parseColor(model.plan.color()));
        } else {
            viewHolder.getIcon().clearColorFilter();
        }
        // プラン名
        viewHolder.getPlanMain().setText(model.plan.mainName());
        if (TextUtils.isEmpty(model.plan.subName())) {
            // The sub name view is hidden when the name is empty and made visible otherwise,
            // because a recycled holder may still carry the previous row's visibility.
            viewHolder.getPlanSub().setVisibility(View.GONE);
        } else {
            viewHolder.getPlanSub().setVisibility(View.VISIBLE);
            viewHolder.getPlanSub().setText(model.plan.subName());
        }
        // 方面
        Phrase phrase = Phrase.from(context.getResources(), R.string.transit_result_bound);
        phrase.put("place", model.node.mainName());
        CharSequence destText = phrase.format();
        viewHolder.getDestMain().setText(destText);
        // The destination sub name follows the same hide-or-show rule as the plan sub name, for
        // the same recycling reason.
        if (TextUtils.isEmpty(model.node.subName())) {
            viewHolder.getDestSub().setVisibility(View.GONE);
        } else {
            viewHolder.getDestSub().setVisibility(View.VISIBLE);
            viewHolder.getDestSub().setText(model.node.subName());
        }

        //クリックイベントを設定
        viewHolder.getContainer().setTag(model);
        // The tag is the whole Model, so the listener can read the node, the plan and the selected
        // flag from the clicked container.
        viewHolder.getContainer().setOnClickListener(clickListener);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plan_list, parent, false);
        // A listener present at creation is also set on the whole row view, besides the container
        // listener set at bind time.
        if (clickListener != null) {
            view.setOnClickListener(clickListener);
        }
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.plan_container)
        ViewGroup mContainer;
        @BindView(R.id.plan_icon)
        ImageView mIcon;
        @BindView(R.id.plan_name_main)
        TextView mPlanMain;
        @BindView(R.id.plan_name_sub)
        TextView mPlanSub;
        @BindView(R.id.dest_name_main)
        TextView mDestMain;
        @BindView(R.id.dest_name_sub)
        TextView mDestSub;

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

        public TextView getPlanMain() {
            return mPlanMain;
        }

        public TextView getPlanSub() {
            return mPlanSub;
        }

        public TextView getDestMain() {
            return mDestMain;
        }

        public TextView getDestSub() {
            return mDestSub;
        }
    }

    /**
     * Pairs a plan with the node shown as its destination. The fields are public and read directly
     * by onBindViewHolder.
     */
    public static class Model {
        public MultiLangNode node;
        public MultiLangPlan plan;
        public boolean selected;

        public Model(MultiLangNode node, MultiLangPlan plan, boolean selected) {
            this.node = node;
            this.plan = plan;
            this.selected = selected;
        }
    }

}
