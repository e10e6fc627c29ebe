/*
 * Lists MultiLangPlan entries as rows with a colored icon and a name in a RecyclerView. Each bind
 * tints the icon from the plan's color string and shows the sub-name, falling back to the main
 * name. It also tags the row with its plan and attaches the click listener. Divider views are
 * shown only on the first and last rows, so they frame the list.
 */
package app.home.list;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.transit.global.data.model.MultiLangPlan;

import java.util.List;

import app.ui.binding.SpacedItemBinding;

public class PlanListAdapter extends RecyclerView.Adapter {

    private Context context;
    private View.OnClickListener itemClickListener;
    private List plans;

    public PlanListAdapter(Context context) {
        super();
        this.context = context;
    }

    public void setPlans(List plans) {
        this.plans = plans;
    }

    public void setItemClickListener(View.OnClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return plans == null ? 0 : plans.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PlanViewHolder holder = (PlanViewHolder)viewHolder;

        MultiLangPlan p = (MultiLangPlan)plans.get(position);
        // A missing or unparsable color clears the tint rather than leaving the one from the row's
        // earlier plan; Color.parseColor throws IllegalArgumentException for strings it cannot
        // read.
        if (!TextUtils.isEmpty(p.color())) {
            try {
                holder.getColorView().setColorFilter(Color.parseColor(p.color()));
            } catch (IllegalArgumentException e) {
                holder.getColorView().clearColorFilter();
            }
        } else {
            holder.getColorView().clearColorFilter();
        }
        // The sub-name takes precedence; the main name is shown only when the sub-name is empty.
        if (TextUtils.isEmpty(p.subName())) {
            holder.getNameView().setText(p.mainName());
        } else {
            holder.getNameView().setText(p.subName());
        }
        holder.getRootView().setTag(p);
        // Set again on every bind, so a listener set after rows were created still reaches them on
        // their next bind.
        holder.getRootView().setOnClickListener(itemClickListener);
        // With one item, position 0 is also the last, so both dividers show. For example, with 3
        // plans only row 0 shows the top divider and only row 2 shows the bottom one.
        holder.getTopDivider().setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        holder.getBottomDivider().setVisibility(position == getItemCount() - 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SpacedItemBinding binding = SpacedItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        if (itemClickListener != null) {
            binding.getRoot().setOnClickListener(itemClickListener);
        }
        return new PlanViewHolder(binding);
    }

    public static class PlanViewHolder extends RecyclerView.ViewHolder {

        private final SpacedItemBinding binding;

        public PlanViewHolder(SpacedItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ViewGroup getRootView() {
            return binding.container;
        }

        public ImageView getColorView() {
            return binding.icon;
        }

        public TextView getNameView() {
            return binding.label;
        }

        public View getTopDivider() {
            return binding.endSpace;
        }

        public View getBottomDivider() {
            return binding.startSpace;
        }

    }

}
