/*
 * Shows each SpotDetail image in a list row, loading its path with Glide and a cross-fade. Taps on
 * the row's clickable view are reported to an OnImageClickListener with the row position, and rows
 * are reused through a ViewHolder kept as the view tag.
 */
package com.sysazo.transit.global.ui.widget.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.sysazo.transit.global.R;
import com.sysazo.transit.global.data.model.SpotDetail;

import java.util.List;

public class ImageGalleryAdapter extends ArrayAdapter<SpotDetail.Image> {

    private OnImageClickListener listener;

    public ImageGalleryAdapter(Context context, final List<SpotDetail.Image> images, final OnImageClickListener listener) {
        // The -1 layout id is never used for inflation, because getView inflates its own layout.
        super(context, -1, images);
        this.listener = listener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;

        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_spot_detail_gallery, parent, false);
            holder = new ViewHolder();
            holder.imageView = (ImageView) convertView.findViewById(R.id.gallery_image);
            holder.clickableView = convertView.findViewById(R.id.gallery_clickable_view);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final SpotDetail.Image image = getItem(position);

        // Glide ties the request to the ImageView, so loading into a reused view replaces the
        // request left from its previous row.
        Glide.with(getContext())
                .load(image.path())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(holder.imageView);

        // The listener is set again on every bind so the captured position matches the row now
        // shown. When no listener was given, taps do nothing.
        holder.clickableView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onImageClick(position);
            }
        });

        return convertView;

    }

    private class ViewHolder {
        ImageView imageView;
        View clickableView;
    }

    public interface OnImageClickListener {
        void onImageClick(int position);
    }
}
