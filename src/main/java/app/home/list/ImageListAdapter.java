/*
 * Shows a list of spot images. Each SpotDetail.Image path is loaded into its row with Glide and a
 * cross-fade, and a tap on a row's overlay view is reported to the listener as that row's
 * position.
 */
package app.home.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import app.injection.LayoutIds;
import app.injection.ViewIds;

import com.bumptech.glide.Glide;
import com.sysazo.transit.global.data.model.SpotDetail;

import java.util.List;

public class ImageListAdapter extends ArrayAdapter<SpotDetail.Image> {
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private class ImageViewHolder {
        ImageView imageView;
        View overlayView;
    }

    public ImageListAdapter(Context context, List<SpotDetail.Image> list, OnItemClickListener onItemClickListener) {
        // getView inflates its own layout, so it doesn't use the -1 resource passed here.
        super(context, -1, list);
        this.listener = onItemClickListener;
    }

    private void dispatchClick(int position, View view) {
        // With a null listener a tap does nothing, and the clicked view is ignored either way.
        OnItemClickListener onItemClickListener = this.listener;
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(position);
        }
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ImageViewHolder imageViewHolder;
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(LayoutIds.imageListItem, viewGroup, false);
            imageViewHolder = new ImageViewHolder();
            imageViewHolder.imageView = (ImageView) view.findViewById(ViewIds.imageId);
            imageViewHolder.overlayView = view.findViewById(ViewIds.overlayId);
            view.setTag(imageViewHolder);
        } else {
            imageViewHolder = (ImageViewHolder) view.getTag();
        }
        Glide.with(getContext()).load(((SpotDetail.Image) getItem(position)).path()).transition(DrawableTransitionOptions.withCrossFade()).into(imageViewHolder.imageView);
        // The overlay listener is replaced on every bind, so a recycled row reports its current
        // position and not the one it showed earlier.
        imageViewHolder.overlayView.setOnClickListener(clickedView -> dispatchClick(position, clickedView));
        return view;
    }
}
