/*
 * Renders a route summary in a RecyclerView, one row per RouteItem. Each row shows a node's names,
 * an optional travel-time box with an arrow toward the next row, the plans at that node as colored
 * chips, a node icon, and line stubs above and below. The caller supplies the rows, a click
 * listener and the selected plan through setters. bindItem reads all three, and it looks at
 * neighbouring rows: the time box highlight depends on the next item, and the line stubs depend on
 * the row's position. Colors come from the item's hex strings when they parse, and otherwise from
 * theme or fixed fallbacks.
 */
package app.home.list;

import timber.log.Timber;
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

import app.injection.DrawableIds;
import app.injection.LayoutIds;
import app.injection.ResourceColors;
import app.injection.ResourceIds;
import app.injection.ViewIds;
import app.ui.binding.ItemSummaryBinding;

import com.sysazo.transit.global.data.model.MultiLangNode;
import com.sysazo.transit.global.data.model.MultiLangPlan;

import java.util.List;

public class RouteAdapter extends RecyclerView.Adapter<RouteAdapter.RouteViewHolder> {

    /**
     * Rows to display. getItemCount treats null as an empty list. setItems only swaps this
     * reference, so the caller must notify the adapter before a change shows on screen.
     */
    private List<RouteItem> items;
    private View.OnClickListener itemClickListener;
    /**
     * Plan whose color is left out of every row's chip list. Null turns that filter off.
     */
    private MultiLangPlan selectedPlan;

    public RouteAdapter() {
        super();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RouteViewHolder holder, int position) {
        bindItem(holder, position);
    }

    @Override
    public RouteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates a new binding for each holder without attaching it, since RecyclerView attaches
        // the row itself.
        ItemSummaryBinding binding = ItemSummaryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new RouteViewHolder(binding);
    }

    /**
     * Binds one row. Holders are reused for other positions, so each optional view gets an
     * explicit visibility on every bind. Without that, a recycled row would keep the text or state
     * of the row it showed before.
     */
    public void bindItem(RouteViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        Resources resources = context.getResources();

        RouteItem item = items.get(position);

        // main name
        holder.getMainNameText().setText(item.node.mainName());
        // Highlighted rows use the theme accent color and other rows a fixed literal color. The
        // sub and English names use the same highlight rule through getSubTextColor.
        holder.getMainNameText().setTextColor(getMainTextColor(context, item.isHighlighted));

        // sub name
        if (TextUtils.isEmpty(item.node.subName())) {
            holder.getSubNameText().setVisibility(View.GONE);
        } else {
            holder.getSubNameText().setText(item.node.subName());
            holder.getSubNameText().setTextColor(getSubTextColor(context, item.isHighlighted));
            holder.getSubNameText().setVisibility(View.VISIBLE);
        }

        // en name
        if (!TextUtils.isEmpty(item.node.enName())) {
            holder.getEnNameText().setText(item.node.enName());
            holder.getEnNameText().setTextColor(getSubTextColor(context, item.isHighlighted));
            holder.getEnNameText().setVisibility(View.VISIBLE);
        } else {
            holder.getEnNameText().setVisibility(View.GONE);
        }

        // 所要時間
        if (item.durationMinutes > 0) {
            String durationText = "";
            // Splits the minutes into an hours line and a remainder. For example, 135 gives 2
            // hours, a newline, then 15 minutes, while 45 gives only the minutes part because 45 /
            // 60 is 0.
            if (item.durationMinutes / 60 > 0) {
                durationText = resources.getString(ResourceIds.hoursFormat, item.durationMinutes / 60) + "\n";
            }
            durationText += resources.getString(ResourceIds.minutesFormat, item.durationMinutes % 60);
            holder.getTimeText().setText(durationText);

            // The time box sits between this row and the next, so it is drawn highlighted only
            // when both rows are highlighted. The bounds check stops the last row from reading
            // past the list, so the last row's box is never highlighted.
            boolean isLastHighlighted = item.isHighlighted && position < getItemCount() - 1 && items.get(position + 1).isHighlighted;

            holder.getTimeText().setTextColor(getTimeTextColor(context, isLastHighlighted));
            holder.getTimeText().setBackgroundColor(getTimeBackgroundColor(context, isLastHighlighted));
            holder.getArrowImage().setImageResource(isLastHighlighted ? DrawableIds.arrowHighlighted : DrawableIds.arrowNormal);
        }

        // カラーインジケータ
        if (item.plans.size() > 0) {
            holder.getColorContainer().setVisibility(View.VISIBLE);
            // Clears chips left from an earlier bind of this recycled holder before this item's
            // chips are added.
            holder.getColorContainer().removeAllViews();

            // Skips any plan whose color string equals the selected plan's color, so the chosen
            // line is not listed again. When no plan is selected or its color is empty, every plan
            // gets a chip. If all plans are skipped, the container stays visible but empty.
            for (MultiLangPlan objPlan : item.plans) {
                // 選択プランと同じ色は除外
                if (selectedPlan != null && !TextUtils.isEmpty(selectedPlan.color()) && selectedPlan.color().equals(objPlan.color())) {
                    continue;
                }

                // Each chip is inflated against the container without attaching, then added at the
                // end of this loop iteration.
                View view = LayoutInflater.from(context).inflate(LayoutIds.planItem, holder.getColorContainer(), false);
                ImageView colorImage = view.findViewById(ViewIds.planColorImage);

                if (!TextUtils.isEmpty(objPlan.color())) {
                    try {
                        // A color that fails to parse is only logged, and the chip's image is left
                        // without a filter.
                        colorImage.setColorFilter(Color.parseColor(objPlan.color()));
                    } catch (Exception e) {
                        Timber.e(e, e.getMessage());
                    }
                }

                View opaqueView = view.findViewById(ViewIds.planOverlay);
                // The overlay is shown, dimming the chip, on rows that are not highlighted.
                opaqueView.setVisibility(item.isHighlighted ? View.GONE : View.VISIBLE);

                TextView mainNameText = view.findViewById(ViewIds.planMainName);
                mainNameText.setText(objPlan.mainName());
                mainNameText.setTextColor(getMainTextColor(context, item.isHighlighted));

                TextView subNameText = view.findViewById(ViewIds.planSubName);
                // The sub name is hidden when it is empty or identical to the main name, so the
                // same text is not printed twice.
                if (TextUtils.isEmpty(objPlan.subName()) || objPlan.subName().equals(objPlan.mainName())) {
                    subNameText.setVisibility(View.GONE);
                } else {
                    subNameText.setText(objPlan.subName());
                    subNameText.setTextColor(getSubTextColor(context, item.isHighlighted));
                    subNameText.setVisibility(View.VISIBLE);
                }

                holder.getColorContainer().addView(view);
            }

            // The shared listener goes on the whole container, and the RouteItem becomes the
            // container's tag, so a handler reading the clicked view's tag gets this row's data.
            holder.getColorContainer().setOnClickListener(itemClickListener);
            holder.getColorContainer().setTag(item);
        } else {
            holder.getColorContainer().setVisibility(View.GONE);
            // Clearing the listener stops a recycled holder from reacting to taps set up for a row
            // that had plans.
            holder.getColorContainer().setOnClickListener(null);
        }

        // 強調表示に応じたアイコン
        holder.getIconImage().setImageResource(item.isHighlighted ? DrawableIds.nodeIconHighlighted : DrawableIds.nodeIconNormal);

        // カラーバー
        int dividerColor = ContextCompat.getColor(context, ResourceColors.lineDefault);
        // Starts from the theme default color and keeps it when colorHex is null or fails to
        // parse. The error is only logged.
        try {
            dividerColor = Color.parseColor(item.colorHex);
        } catch (Exception e) {
            Timber.e(e, e.getMessage());
        }

        holder.getTopLine().setBackgroundColor(dividerColor);
        holder.getBottomLine().setBackgroundColor(dividerColor);

        // Line stubs are hidden on the first and last rows. INVISIBLE is used rather than GONE so
        // the row keeps its layout.
        holder.getTopLine().setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        holder.getBottomLine().setVisibility(position == getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE);

        // Runs after the duration block, which only fills these views and never hides them. Rows
        // with no positive duration keep the space but show nothing there.
        holder.getTimeText().setVisibility(item.durationMinutes > 0 ? View.VISIBLE : View.INVISIBLE);
        holder.getArrowImage().setVisibility(item.durationMinutes > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Maps the highlight state to a theme color or a fixed literal color. The context is only
     * needed for the theme lookup.
     */
    private int getMainTextColor(Context context, boolean isHighlighted) {
        return isHighlighted ? ContextCompat.getColor(context, ResourceColors.accent) : Color.parseColor("#50000000");
    }

    private int getSubTextColor(Context context, boolean isHighlighted) {
        return isHighlighted ? Color.parseColor("#8b000000") : Color.parseColor("#40000000");
    }

    /**
     * Time box colors follow the combined highlight of this row and the next, as computed in
     * bindItem.
     */
    private int getTimeTextColor(Context context, boolean isLastHighlighted) {
        return isLastHighlighted ? ContextCompat.getColor(context, ResourceColors.textOnAccent) : Color.parseColor("#80ffffff");
    }

    private int getTimeBackgroundColor(Context context, boolean isLastHighlighted) {
        return isLastHighlighted ? ContextCompat.getColor(context, ResourceColors.accent) : Color.parseColor("#7F7F7F");
    }

    public void setItems(List<RouteItem> items) {
        this.items = items;
    }

    public void setItemClickListener(View.OnClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Takes effect on the next bind; rows already bound are not refreshed here.
     */
    public void setSelectedPlan(MultiLangPlan plan) {
        this.selectedPlan = plan;
    }

    /**
     * Wraps the inflated binding and exposes its views under the roles bindItem uses. The mapping
     * from role to binding field lives only in these getters.
     */
    public static class RouteViewHolder extends RecyclerView.ViewHolder {

        private final ItemSummaryBinding binding;

        public RouteViewHolder(ItemSummaryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public TextView getTimeText() {
            return binding.titleText;
        }

        public ImageView getArrowImage() {
            return binding.iconLeft;
        }

        public View getTopLine() {
            return binding.spacer;
        }

        public ImageView getIconImage() {
            return binding.iconRight;
        }

        public View getBottomLine() {
            return binding.divider;
        }

        public TextView getMainNameText() {
            return binding.valueText;
        }

        public TextView getEnNameText() {
            return binding.subtitleText;
        }

        public TextView getSubNameText() {
            return binding.labelText;
        }

        public LinearLayout getColorContainer() {
            return binding.leftContainer;
        }
    }

    /**
     * Data for one row: the node to name, the plans drawn as chips, the hex color of the
     * connecting lines, whether the row is highlighted, and the minutes to the next row.
     */
    public static class RouteItem {

        public MultiLangNode node;
        public MultiLangPlan plan;
        /**
         * Must be non-null, because bindItem calls size() on it. An empty list hides the chip
         * container.
         */
        public List<MultiLangPlan> plans;
        public String colorHex;
        public boolean isHighlighted;
        /**
         * Zero or negative values show no time box or arrow.
         */
        public long durationMinutes;

        public RouteItem(MultiLangNode node, MultiLangPlan plan, List<MultiLangPlan> plans, String colorHex, boolean isHighlighted, long durationMinutes) {
            this.node = node;
            this.plan = plan;
            this.plans = plans;
            this.colorHex = colorHex;
            this.isHighlighted = isHighlighted;
            this.durationMinutes = durationMinutes;
        }

    }

}
