/*
 * An adapter that lists hotel booking providers, given as code strings, with each row showing only
 * the provider's logo. The list is passed at construction. At bind time each code is turned into a
 * HotelProviderType, which supplies the logo drawable id. The click listener is attached when a
 * row is created. Binding stores the row's position as the container's tag.
 */
package com.sysazo.transit.global.ui.widget.adapter;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sysazo.transit.global.R;
import com.sysazo.transit.global.data.spot.HotelProviderType;

import java.util.List;

public class HotelBookingProviderItemRVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Supplies the resources and theme used to load logo drawables.
     */
    private final Context context;
    private android.view.View.OnClickListener onItemClickListener;
    private List<String> providers;

    public HotelBookingProviderItemRVAdapter(Context context, List<String> models) {
        this.context = context;
        this.providers = models;
    }

    public void setOnItemClickListener(android.view.View.OnClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return providers == null ? 0 : providers.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;

        HotelProviderType providerType = HotelProviderType.fromCode(providers.get(position));
        // On API 21 and up, the theme-aware getDrawable overload is used. Older versions call the
        // overload without a theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            holder.getLogoImage().setImageDrawable(context.getResources().getDrawable(providerType.getLogoResId(), context.getTheme()));
        } else {
            holder.getLogoImage().setImageDrawable(context.getResources().getDrawable(providerType.getLogoResId()));
        }
        // The tag holds the adapter position at bind time, not the provider code. A reader must
        // index into the same list to get the code.
        holder.getContainer().setTag(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hotel_booking_provider, parent, false);
        // Only a listener set before a row is created is attached to that row.
        if (onItemClickListener != null) v.setOnClickListener(onItemClickListener);
        return new ViewHolder(v);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.hotel_booking_provider_container)
        LinearLayout mContainer;
        @BindView(R.id.hotel_booking_provider_logo)
        ImageView mLogoImage;

        public ViewHolder(View view) {
            super(view);
            // itemView is the view just passed to super, so binding against it is the same as
            // binding against view.
            ButterKnife.bind(this, itemView);
        }

        public LinearLayout getContainer() {
            return mContainer;
        }

        public ImageView getLogoImage() {
            return mLogoImage;
        }
    }
}
