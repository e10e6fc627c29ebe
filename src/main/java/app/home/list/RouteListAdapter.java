/*
 * Shows route pairs, each a plan and a node, as detail rows in a RecyclerView. Pairs are appended
 * one at a time with addItem, which notifies the insertion so the new row animates in. Each bind
 * fills the plan's color and its main and sub names. It also builds a title from the node's main
 * name through a string format resource, adds the node's sub-name, tags the row with its pair and
 * attaches the click listener.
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

import com.sysazo.transit.global.data.model.MultiLangNode;
import com.sysazo.transit.global.data.model.MultiLangPlan;

import java.util.ArrayList;

import app.injection.ResourceIds;
import app.ui.binding.ListItemDetailBinding;

public class RouteListAdapter extends RecyclerView.Adapter {

    private Context context;
    private View.OnClickListener itemClickListener;
    /**
     * Starts empty and grows only through addItem; the adapter creates and owns this list.
     */
    private ArrayList items;

    public RouteListAdapter(Context context) {
        super();
        items = new ArrayList();
        this.context = context;
    }

    public void addItem(RoutePair data) {
        items.add(data);
        // getItemCount() - 1 is read after the add, so it is the index of the new pair. For example,
        // appending to 3 pairs gives index 3.
        notifyItemInserted(getItemCount() - 1);
    }

    public void setItemClickListener(View.OnClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        RoutePairViewHolder holder = (RoutePairViewHolder)viewHolder;

        RoutePair p = (RoutePair)items.get(position);
        // The icon is tinted only when the plan has a color string.
        if (!TextUtils.isEmpty(p.plan.color())) {
            holder.getColorView().setColorFilter(Color.parseColor(p.plan.color()));
        }
        holder.getMainNameView().setText(p.plan.mainName());
        // The sub-name view is hidden when the sub-name is empty and shown again otherwise, since
        // rows are reused.
        if (TextUtils.isEmpty(p.plan.subName())) {
            holder.getSubNameView().setVisibility(View.GONE);
        } else {
            holder.getSubNameView().setVisibility(View.VISIBLE);
            holder.getSubNameView().setText(p.plan.subName());
        }

        // The node's main name fills the format argument of the routeFormat string resource.
        String title = context.getString(ResourceIds.routeFormat, p.node.mainName());
        holder.getTitleView().setText(title);
        if (TextUtils.isEmpty(p.node.subName())) {
            holder.getTitleSubNameView().setVisibility(View.GONE);
        } else {
            holder.getTitleSubNameView().setVisibility(View.VISIBLE);
            holder.getTitleSubNameView().setText(p.node.subName());
        }

        holder.getRootView().setTag(p);
        // Set on every bind, so a listener set after rows exist still reaches them.
        // onCreateViewHolder also sets it on the binding root, which may be a different view from
        // this container.
        holder.getRootView().setOnClickListener(itemClickListener);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListItemDetailBinding binding = ListItemDetailBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        if (itemClickListener != null) {
            binding.getRoot().setOnClickListener(itemClickListener);
        }
        return new RoutePairViewHolder(binding);
    }

    /**
     * Mutable pair of a node and a plan plus a highlighted flag. It is tagged onto its row so a
     * click handler can read it back.
     */
    public static class RoutePair {

        public MultiLangNode node;
        public MultiLangPlan plan;
        public boolean highlighted;

        public RoutePair(MultiLangNode node, MultiLangPlan plan, boolean highlighted) {
            super();
            this.node = node;
            this.plan = plan;
            this.highlighted = highlighted;
        }
    }

    /**
     * Maps the plan and node roles onto the detail binding's views.
     */
    public static class RoutePairViewHolder extends RecyclerView.ViewHolder {

        private final ListItemDetailBinding binding;

        public RoutePairViewHolder(ListItemDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ViewGroup getRootView() {
            return binding.container;
        }

        public ImageView getColorView() {
            return binding.icon;
        }

        public TextView getMainNameView() {
            return binding.timeView;
        }

        public TextView getSubNameView() {
            return binding.statusView;
        }

        public TextView getTitleView() {
            return binding.nameView;
        }

        public TextView getTitleSubNameView() {
            return binding.codeView;
        }

    }

}
