/*
 * Binds a list of hotel items into card rows for a RecyclerView. The caller configures the adapter
 * through its setters for origin, price label, items and click listener. RecyclerView then calls
 * onCreateViewHolder to inflate cards and onBindViewHolder to fill them for each position. Binding
 * loads the first image of the first detail with Glide, or shows a placeholder. It also shows the
 * name, address and optional price, splits a two-part rate bar by the item's rate, and shows the
 * distance from the origin when one is set. Each card's container is tagged with its item.
 */
package app.home.list;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.sysazo.transit.global.data.model.Hotel;
import com.sysazo.transit.global.data.model.MultiLangNode;

import java.util.ArrayList;
import java.util.List;

import app.injection.DrawableIds;
import app.ui.binding.CardItemBinding2;
import app.util.CoordinateConverter;

public class HotelListAdapter extends RecyclerView.Adapter {

    private static final Object imageTag = "image_request_tag_";

    private Context context;

    /**
     * Reference point for the distance text; while it is null, no distance is shown.
     */
    private MultiLangNode origin;
    /**
     * Text put in the price label view. When it is empty the label keeps whatever text it already
     * had, but the label is still made visible whenever the item has a price.
     */
    private String priceLabel;
    /**
     * Attached in onCreateViewHolder, so it only reaches rows created after it is set.
     */
    private View.OnClickListener itemClickListener;

    /**
     * Raw list expected to hold Hotel.Item entries; getItemCount treats null as empty.
     */
    private List items;

    public HotelListAdapter(Context context) {
        super();
        items = new ArrayList();
        this.context = context;
    }

    public void setOrigin(MultiLangNode origin) {
        this.origin = origin;
    }

    public void setPriceLabel(String priceLabel) {
        this.priceLabel = priceLabel;
    }

    /**
     * Stores the list reference as given and calls no notify method, so the caller must refresh
     * the RecyclerView afterwards.
     */
    public void setItems(List items) {
        this.items = items;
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
        Hotel.Item item = (Hotel.Item)items.get(position);
        HotelViewHolder holder = (HotelViewHolder)viewHolder;

        // A pending load of the row's earlier item is dropped first.
        Glide.with(context).clear(holder.getImageView());
        // The image path is taken only from the first detail's first image. Every step of that
        // chain is checked for null or empty, so any missing link falls back to the placeholder
        // instead of throwing.
        if (item.details() != null && !item.details().isEmpty() && item.details().get(0) != null
                && ((Hotel.Detail)item.details().get(0)).images() != null && !((Hotel.Detail)item.details().get(0)).images().isEmpty()
                && ((Hotel.Detail)item.details().get(0)).images().get(0) != null) {
            String imgSource = ((Hotel.Image)((Hotel.Detail)item.details().get(0)).images().get(0)).path();
            if (!TextUtils.isEmpty(imgSource)) {
                Glide.with(context).load(imgSource).transition(DrawableTransitionOptions.withCrossFade()).into(holder.getImageView());
            } else {
                holder.getImageView().setImageDrawable(context.getResources().getDrawable(DrawableIds.placeholder, context.getTheme()));
            }
        } else {
            holder.getImageView().setImageDrawable(context.getResources().getDrawable(DrawableIds.placeholder, context.getTheme()));
        }

        holder.getNameView().setText(item.name());
        if (!TextUtils.isEmpty(item.addressName())) {
            holder.getAddressView().setText(item.addressName());
        } else {
            // Cleared explicitly because a recycled row would otherwise keep the previous item's
            // address.
            holder.getAddressView().setText("");
        }
        // Both price views are hidden when the item has no price and shown again on a later bind,
        // since rows are reused.
        if (!TextUtils.isEmpty(item.price())) {
            holder.getPriceView().setText(item.price());
            if (!TextUtils.isEmpty(priceLabel)) {
                holder.getPriceLabelView().setText(priceLabel);
            }
            holder.getPriceLabelView().setVisibility(View.VISIBLE);
            holder.getPriceView().setVisibility(View.VISIBLE);
        } else {
            holder.getPriceLabelView().setVisibility(View.GONE);
            holder.getPriceView().setVisibility(View.GONE);
        }

        // The rate bar is two views whose weights sum to 5, so the extra space is split in
        // proportion to the rate. For example, a rate of 3.5 gives weights 1.5 and 3.5, so the
        // right bar gets 70% of the shared space.
        float leftWeight = (float)(5.0 - item.rate());
        float rightWeight = (float)(item.rate());
        LinearLayout.LayoutParams leftParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        leftParams.weight = leftWeight;
        holder.getLeftRateBar().setLayoutParams(leftParams);
        LinearLayout.LayoutParams rightParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        rightParams.weight = rightWeight;
        holder.getRightRateBar().setLayoutParams(rightParams);

        // Distance stays 0 when no origin is set. A computed 0 is treated the same way, so the
        // distance view is hidden in both cases.
        double distance = 0.0;
        if (origin != null) {
            distance = CoordinateConverter.distance(
                    item.coord().lat(), item.coord().lon(),
                    CoordinateConverter.toDouble(origin.lat()),
                    CoordinateConverter.toDouble(origin.lon())
            );
        }
        if (distance == 0.0) {
            holder.getDistanceView().setVisibility(View.GONE);
        } else {
            holder.getDistanceView().setVisibility(View.VISIBLE);
            // Below 1000 the value is truncated to whole metres; from 1000 up it is shown in
            // kilometres with one decimal, using the default locale's separator. For example,
            // 742.9 gives "742m" and 1530 gives "1.5km".
            int d = (int)distance;
            if (d < 1000) {
                holder.getDistanceView().setText(d + "m");
            } else {
                holder.getDistanceView().setText(String.format("%.1fkm", (distance / 1000)));
            }
        }

        // Tagging the container lets code holding that view recover the bound Hotel.Item.
        holder.getContainer().setTag(item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The click listener is attached once per created row, not on each bind, so a listener set
        // after rows exist does not reach them.
        CardItemBinding2 binding = CardItemBinding2.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        if (itemClickListener != null) {
            binding.getRoot().setOnClickListener(itemClickListener);
        }
        return new HotelViewHolder(binding);
    }

    /**
     * Holds the card binding and maps the adapter's roles (image, name, address, price, distance
     * and the two rate bars) onto its views.
     */
    public static class HotelViewHolder extends RecyclerView.ViewHolder {

        private final CardItemBinding2 binding;

        public HotelViewHolder(CardItemBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ImageView getImageView() {
            return binding.thumbnailView;
        }

        public TextView getNameView() {
            return binding.footerView;
        }

        public TextView getAddressView() {
            return binding.titleView;
        }

        public TextView getPriceLabelView() {
            return binding.subtitleView;
        }

        public TextView getPriceView() {
            return binding.actionView;
        }

        public TextView getDistanceView() {
            return binding.dateView;
        }

        public LinearLayout getContainer() {
            return binding.contentLayout;
        }

        public View getLeftRateBar() {
            return binding.bottomDivider;
        }

        public View getRightRateBar() {
            return binding.topDivider;
        }

    }

}
