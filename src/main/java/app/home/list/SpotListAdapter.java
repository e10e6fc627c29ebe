/*
 * Binds a list of SpotDetail.Item spots into station-style rows for a RecyclerView. Each bind
 * loads the first image of the first detail with Glide or falls back to a placeholder. It then
 * shows the name, the main category chosen by pickMainCategory and, when an origin is set, the
 * distance to it. The row's container is tagged with its item. Items, origin and click listener
 * come from the setters; the listener only reaches rows created after it is set.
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
import com.sysazo.transit.global.data.model.MultiLangNode;
import com.sysazo.transit.global.data.model.SpotDetail;

import java.util.ArrayList;
import java.util.List;

import app.injection.DrawableIds;
import app.ui.binding.StationItemBinding;
import app.util.CoordinateConverter;

public class SpotListAdapter extends RecyclerView.Adapter {

    private static final Object imageTag = "image_request_tag_";

    private Context context;

    /**
     * Point that distances are measured from; while it is null, the distance view is hidden.
     */
    private MultiLangNode origin;
    private View.OnClickListener itemClickListener;

    /**
     * Expected to hold SpotDetail.Item entries; getItemCount treats null as empty.
     */
    private List items;

    public SpotListAdapter(Context context) {
        super();
        items = new ArrayList();
        this.context = context;
    }

    // Returns the category with the longest code
    private SpotDetail.Category pickMainCategory(SpotDetail.Item item) {
        // Ties keep the earlier category because the length comparison is strict. For example,
        // codes "01", "0102" and "0103" pick "0102". A null item or a null or empty category list
        // returns null.
        SpotDetail.Category cData = null;
        if (item != null && item.categories() != null && !item.categories().isEmpty()) {
            for (SpotDetail.Category cItem : item.categories()) {
                if (cData == null || cData.code().length() < cItem.code().length()) {
                    cData = cItem;
                }
            }
        }
        return cData;
    }

    public void setOrigin(MultiLangNode origin) {
        this.origin = origin;
    }

    /**
     * Stores the reference without notifying, so the caller must refresh the list.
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
        SpotDetail.Item item = (SpotDetail.Item)items.get(position);
        SpotViewHolder holder = (SpotViewHolder)viewHolder;

        // A pending load of the row's earlier item is dropped first.
        Glide.with(context).clear(holder.getImageView());
        // Every link of the first detail's first image is checked, so any gap falls back to the
        // placeholder instead of throwing.
        if (item.details() != null && !item.details().isEmpty() && item.details().get(0) != null
                && ((SpotDetail.Detail)item.details().get(0)).images() != null && !((SpotDetail.Detail)item.details().get(0)).images().isEmpty()
                && ((SpotDetail.Detail)item.details().get(0)).images().get(0) != null) {
            String imgSource = ((SpotDetail.Image)((SpotDetail.Detail)item.details().get(0)).images().get(0)).path();
            if (!TextUtils.isEmpty(imgSource)) {
                Glide.with(context).load(imgSource).transition(DrawableTransitionOptions.withCrossFade()).into(holder.getImageView());
            } else {
                holder.getImageView().setImageDrawable(context.getResources().getDrawable(DrawableIds.placeholder, context.getTheme()));
            }
        } else {
            holder.getImageView().setImageDrawable(context.getResources().getDrawable(DrawableIds.placeholder, context.getTheme()));
        }

        holder.getNameView().setText(item.name());
        SpotDetail.Category cData = pickMainCategory(item);
        // The category text is cleared when pickMainCategory found none.
        if (cData != null) {
            holder.getCategoryView().setText(cData.name());
        } else {
            holder.getCategoryView().setText("");
        }

        // A zero distance, whether no origin is set or the computed value is 0, hides the distance
        // view.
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
            // The int cast truncates and %.1f rounds in the default locale. For example, 87.9
            // metres shows "87m" and 2345.6 shows "2.3km".
            int d = (int)distance;
            if (d < 1000) {
                holder.getDistanceView().setText(d + "m");
            } else {
                holder.getDistanceView().setText(String.format("%.1fkm", (distance / 1000)));
            }
        }

        // Tagging the container lets code holding that view recover the bound item.
        holder.getContainer().setTag(item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The listener is set on the row root at creation only, not on each bind.
        StationItemBinding binding = StationItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        if (itemClickListener != null) {
            binding.getRoot().setOnClickListener(itemClickListener);
        }
        return new SpotViewHolder(binding);
    }

    /**
     * Maps the image, name, category, distance and container roles onto the station binding's
     * views.
     */
    public static class SpotViewHolder extends RecyclerView.ViewHolder {

        private final StationItemBinding binding;

        public SpotViewHolder(StationItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ImageView getImageView() {
            return binding.icon;
        }

        public TextView getNameView() {
            return binding.countView;
        }

        public TextView getCategoryView() {
            return binding.titleView;
        }

        public TextView getDistanceView() {
            return binding.subtitleView;
        }

        public LinearLayout getContainer() {
            return binding.container;
        }

    }

}
