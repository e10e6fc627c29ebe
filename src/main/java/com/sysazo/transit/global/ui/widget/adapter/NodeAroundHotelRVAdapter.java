/*
 * Lists hotels near a transit node in a RecyclerView. Each row shows the first image of the
 * hotel's first detail, its name, address and price with a currency label, a rating bar split into
 * filled and empty parts, and the distance from the current node. The list, currency and node are
 * set through setters and read at bind time, so they must be set before rows are bound, or the
 * adapter notified afterwards. The click listener is attached when a row is created, and each
 * bound row's container is tagged with its Hotel.Item.
 */
package com.sysazo.transit.global.ui.widget.adapter;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.sysazo.transit.global.R;
import com.sysazo.transit.global.data.model.Hotel;
import com.sysazo.transit.global.data.model.MultiLangNode;
import com.sysazo.transit.global.util.LocationUtil;

import java.util.ArrayList;
import java.util.List;

public class NodeAroundHotelRVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;

    private View.OnClickListener onItemClickListener;

    /**
     * Optional; without it every row's distance stays 0 and the distance text is hidden.
     */
    private MultiLangNode currentNode;
    /**
     * Shown beside every price; an empty value is not written to the label.
     */
    private String currency;
    private List<Hotel.Item> items = new ArrayList<>();

    public NodeAroundHotelRVAdapter(final Context context) {
        this.context = context;
    }

    public void setCurrentNode(final MultiLangNode currentNode) {
        this.currentNode = currentNode;
    }

    public void setCurrency(final String currency) {
        this.currency = currency;
    }

    /**
     * Replaces the list reference without notifying the RecyclerView, so the caller must notify it
     * before new rows appear. getItemCount counts a null list as empty.
     */
    public void setItems(List<Hotel.Item> items) {
        this.items = items;
    }

    /**
     * Must be set before rows are created, because onCreateViewHolder attaches it only to new
     * views.
     */
    public void setOnItemClickListener(View.OnClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final Hotel.Item item = items.get(position);

        final ViewHolder viewHolder = (ViewHolder) holder;

        //Main Image.
        Glide.with(context).clear(viewHolder.getMainImageView());
        // The Glide clear just above stops a recycled row from showing the previous hotel's image
        // or getting its late result. The chain checks details, the first detail, its images and
        // the first image, stopping at the first null or empty level, before the path is read.
        if (item.details() != null
                && !item.details().isEmpty()
                && item.details().get(0) != null
                && item.details().get(0).images() != null
                && !item.details().get(0).images().isEmpty()
                && item.details().get(0).images().get(0) != null) {
            final String mainImagePath = item.details().get(0).images().get(0).path();
            // An image entry with an empty path leaves the view cleared, without the no-image
            // drawable.
            if (!TextUtils.isEmpty(mainImagePath)) {
                Glide.with(context)
                        .load(mainImagePath)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(viewHolder.getMainImageView());
            }
        } else {
            // The getDrawable overload that takes a theme exists from API 21; older versions use
            // the overload without one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                viewHolder.getMainImageView().setImageDrawable(context.getResources().getDrawable(R.drawable.bg_spot_noimage, context.getTheme()));
            } else {
                viewHolder.getMainImageView().setImageDrawable(context.getResources().getDrawable(R.drawable.bg_spot_noimage));
            }
        }

        //Main Name.
        viewHolder.getMainNameView().setText(item.name());

        //Address Name.
        if (!TextUtils.isEmpty(item.addressName())) {
            viewHolder.getAddressView().setText(item.addressName());
        } else {
            // Cleared on purpose so a recycled row does not keep the previous hotel's address.
            viewHolder.getAddressView().setText("");
        }

        //Price Currency.
        if (!TextUtils.isEmpty(item.price())) {
            viewHolder.getPriceView().setText(item.price());
            // With an empty currency the label keeps its old text, but it is still made visible
            // along with the price.
            if (!TextUtils.isEmpty(currency)) {
                viewHolder.getCurrencyView().setText(currency);
            }
            viewHolder.getCurrencyView().setVisibility(View.VISIBLE);
            viewHolder.getPriceView().setVisibility(View.VISIBLE);
        } else {
            viewHolder.getCurrencyView().setVisibility(View.GONE);
            viewHolder.getPriceView().setVisibility(View.GONE);
        }

        //Hotel Rate.
        float rateOnWeight = (float) item.rate();
        // The two weights always add up to 5: a rate of 3 gives 3 for the filled part and 2 for
        // the empty part. New layout params are built on each bind so weights from a recycled row
        // do not carry over.
        float rateOffWeight = (float) (5 - item.rate());

        final LinearLayout.LayoutParams onParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        onParams.weight = rateOnWeight;
        viewHolder.getRateOnView().setLayoutParams(onParams);
        final LinearLayout.LayoutParams offParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        offParams.weight = rateOffWeight;
        viewHolder.getRateOffView().setLayoutParams(offParams);

        //Store Distance.
        double distance = 0;
        // The hotel's coordinates are passed as they are, while the node's go through
        // microDegreesToDegrees first.
        if (currentNode != null) {
            distance = LocationUtil.INSTANCE.distanceMeters(
                    item.coord().lat(),
                    item.coord().lon(),
                    LocationUtil.INSTANCE.microDegreesToDegrees(currentNode.lat()),
                    LocationUtil.INSTANCE.microDegreesToDegrees(currentNode.lon())
            );
        }
        // A distance of exactly 0, which every row gets when no node is set, hides the text.
        if (distance == 0) {
            viewHolder.getDistanceView().setVisibility(View.GONE);
        } else {
            viewHolder.getDistanceView().setVisibility(View.VISIBLE);
            // Below 1000 m the value is cut to whole meters, so 850.7 shows as 850m. Otherwise it
            // shows kilometers with one decimal, so 1234.0 shows as 1.2km.
            if ((int) distance < 1000) {
                viewHolder.getDistanceView().setText((int) distance + "m");
            } else {
                viewHolder.getDistanceView().setText(String.format("%.1fkm", distance / 1000));
            }
        }

        // Tags the container with the bound hotel so code holding the row's views can tell which
        // hotel it shows.
        viewHolder.getContainer().setTag(item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_node_around_hotel, parent, false);
        if (onItemClickListener != null) {
            v.setOnClickListener(onItemClickListener);
        }
        return new NodeAroundHotelRVAdapter.ViewHolder(v);
    }

    /**
     * ButterKnife.bind in the constructor fills the annotated fields through the matching
     * _ViewBinding class; the getters hand them to onBindViewHolder.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.node_around_hotel_container)
        LinearLayout mContainer;

        @BindView(R.id.node_around_hotel_image)
        ImageView mMainImage;

        @BindView(R.id.node_around_hotel_name)
        TextView mMainName;

        @BindView(R.id.node_around_hotel_address)
        TextView mAddressName;

        @BindView(R.id.node_around_hotel_currency)
        TextView mCurrencyText;

        @BindView(R.id.node_around_hotel_price)
        TextView mPriceText;

        @BindView(R.id.node_around_hotel_rate_container)
        RelativeLayout mHotelRateContainer;

        @BindView(R.id.node_around_hotel_rate_on)
        View mHotelRateOn;

        @BindView(R.id.node_around_hotel_rate_off)
        View mHotelRateOff;

        @BindView(R.id.node_around_hotel_distance)
        TextView mDistanceText;

        public ViewHolder(View v) {
            super(v);

            ButterKnife.bind(this, v);
        }

        public LinearLayout getContainer() {
            return mContainer;
        }

        public ImageView getMainImageView() {
            return mMainImage;
        }

        public TextView getMainNameView() {
            return mMainName;
        }

        public TextView getCurrencyView() {
            return mCurrencyText;
        }

        public TextView getPriceView() {
            return mPriceText;
        }

        public TextView getAddressView() {
            return mAddressName;
        }

        public View getRateOnView() {
            return mHotelRateOn;
        }

        public View getRateOffView() {
            return mHotelRateOff;
        }

        public TextView getDistanceView() {
            return mDistanceText;
        }
    }
}
