/*
 * Lists spots near a transit node in a RecyclerView. Each row shows the first image of the spot's
 * first detail, its name, the name of its main category and its distance from the current node.
 * findMainCategory picks the main category at bind time as the one with the longest code. The list
 * and node are set through setters and read during binding, the click listener is attached when a
 * row is created, and each bound row's container is tagged with its SpotDetail.Item.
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
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.sysazo.transit.global.R;
import com.sysazo.transit.global.data.model.MultiLangNode;
import com.sysazo.transit.global.data.model.SpotDetail;
import com.sysazo.transit.global.util.LocationUtil;

import java.util.ArrayList;
import java.util.List;

public class NodeAroundSpotRVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;

    private View.OnClickListener onItemClickListener;

    /**
     * Optional; when it is null every distance is 0 and the distance text is hidden.
     */
    private MultiLangNode currentNode;
    private List<SpotDetail.Item> items = new ArrayList<>();

    public NodeAroundSpotRVAdapter(final Context context) {
        this.context = context;
    }

    //Find the Category with the longest code.
    private SpotDetail.Category findMainCategory(final SpotDetail.Item item) {
        // Returns null for a null item or a missing or empty category list. The strict comparison
        // keeps the first of equally long codes, so codes 01, 0102 and 0103 give 0102.
        SpotDetail.Category mainCategory = null;
        if (item == null || item.categories() == null || item.categories().isEmpty()) {
            return mainCategory;
        }
        for (SpotDetail.Category itemCategory : item.categories()) {
            if (mainCategory == null || mainCategory.code().length() < itemCategory.code().length()) {
                mainCategory = itemCategory;
            }
        }

        return mainCategory;
    }

    public void setCurrentNode(final MultiLangNode currentNode) {
        this.currentNode = currentNode;
    }

    /**
     * No change is signalled here, so the caller has to notify the adapter. getItemCount treats a
     * null list as empty.
     */
    public void setItems(List<SpotDetail.Item> items) {
        this.items = items;
    }

    /**
     * Takes effect only for rows created afterwards, since onCreateViewHolder attaches it to new
     * views only.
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

        final SpotDetail.Item item = items.get(position);
        final ViewHolder viewHolder = (ViewHolder) holder;

        //Main Image.
        Glide.with(context).clear(viewHolder.getMainImageView());
        // The clear just before keeps a recycled row from showing another spot's image. Each level
        // down to the first image is checked before its path is read.
        if (item.details() != null
                && !item.details().isEmpty()
                && item.details().get(0) != null
                && item.details().get(0).images() != null
                && !item.details().get(0).images().isEmpty()
                && item.details().get(0).images().get(0) != null) {
            String mainImagePath = item.details().get(0).images().get(0).path();
            // An empty path leaves the view cleared rather than showing the no-image drawable.
            if (!TextUtils.isEmpty(mainImagePath)) {
                Glide.with(context)
                        .load(mainImagePath)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(viewHolder.getMainImageView());
            }
        } else {
            // The getDrawable overload that takes a theme needs API 21; older devices use the one
            // without a theme.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                viewHolder.getMainImageView().setImageDrawable(context.getResources().getDrawable(R.drawable.bg_spot_noimage, context.getTheme()));
            } else {
                viewHolder.getMainImageView().setImageDrawable(context.getResources().getDrawable(R.drawable.bg_spot_noimage));
            }
        }

        //Main Name.
        viewHolder.getMainNameView().setText(item.name());

        //Main Category.
        SpotDetail.Category mainCategory = findMainCategory(item);
        // Without a category the text is cleared.
        if (mainCategory != null) {
            viewHolder.getCategoryView().setText(mainCategory.name());
        } else {
            viewHolder.getCategoryView().setText("");
        }

        //Store Distance.
        double distance = 0;
        // The spot's coordinates are passed unchanged, the node's after conversion with
        // microDegreesToDegrees.
        if (currentNode != null) {
            distance = LocationUtil.INSTANCE.distanceMeters(
                    item.coord().lat(),
                    item.coord().lon(),
                    LocationUtil.INSTANCE.microDegreesToDegrees(currentNode.lat()),
                    LocationUtil.INSTANCE.microDegreesToDegrees(currentNode.lon())
            );
        }
        // Zero also covers the no-node case. Below 1000 m the meters are cut to whole numbers, so
        // 999.9 shows as 999m. From 1000 m it shows kilometers with one decimal, so 2750.0 shows
        // as 2.8km.
        if (distance == 0) {
            viewHolder.getDistanceView().setVisibility(View.GONE);
        } else {
            viewHolder.getDistanceView().setVisibility(View.VISIBLE);
            if ((int) distance < 1000) {
                viewHolder.getDistanceView().setText((int) distance + "m");
            } else {
                viewHolder.getDistanceView().setText(String.format("%.1fkm", distance / 1000));
            }
        }

        // Tags the container with the spot shown so code holding the view can recover it.
        viewHolder.getContainer().setTag(item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_node_around_spot, parent, false);
        if (onItemClickListener != null) {
            v.setOnClickListener(onItemClickListener);
        }
        return new NodeAroundSpotRVAdapter.ViewHolder(v);
    }

    /**
     * ButterKnife.bind in the constructor fills the annotated fields through the matching
     * _ViewBinding class; the getters expose them to onBindViewHolder.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.node_around_spot_container)
        LinearLayout mContainer;

        @BindView(R.id.node_around_spot_image)
        ImageView mMainImage;

        @BindView(R.id.node_around_spot_name)
        TextView mMainName;

        @BindView(R.id.node_around_spot_category)
        TextView mCategoryName;

        @BindView(R.id.node_around_spot_distance)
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

        public TextView getCategoryView() {
            return mCategoryName;
        }

        public TextView getDistanceView() {
            return mDistanceText;
        }
    }
}
