/*
 * Supplies ViewPager pages, one per SpotDetail image, each showing the image loaded by Glide and
 * its caption when there is one. instantiateItem inflates a page, adds it to the container and
 * returns the page view itself as the page key. destroyItem removes that view again, and
 * isViewFromObject matches a view to its key by equality. getItemPosition answers POSITION_NONE
 * for every page, so after a data change notification the pager drops and rebuilds all pages.
 */
package com.sysazo.transit.global.ui.widget.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.sysazo.transit.global.R;
import com.sysazo.transit.global.data.model.SpotDetail;

import java.util.List;

public class ImageSlideGalleryAdapter extends PagerAdapter {

    private Context context;
    private List<SpotDetail.Image> images;

    public ImageSlideGalleryAdapter(Context context, final List<SpotDetail.Image> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The key made by instantiateItem is the page view itself, so it can be removed directly.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // For a null or empty list, a null entry or an empty path, no page is added and null is
        // returned as the key.
        if (images == null
                || images.isEmpty()
                || images.get(position) == null
                || TextUtils.isEmpty(images.get(position).path())) {
            return null;
        }

        final View view;

        final String caption;
        final String copyRight;

        final ImageView imageView;
        final TextView captionView;
        final TextView copyrightView;

        // Inflate view from layout.
        view = LayoutInflater.from(context).inflate(R.layout.item_image_slide_gallery, null);

        imageView = (ImageView) view.findViewById(R.id.slide_image_gallery_image);
        captionView = (TextView) view.findViewById(R.id.slide_image_gallery_caption);
        copyrightView = (TextView) view.findViewById(R.id.slide_image_gallery_copyright);
        view.findViewById(R.id.slide_image_gallery_content);

        // Load image to imageview.
        Glide.with(context)
                .load(images.get(position).path())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);

        // Set text to caption textview.
        caption = images.get(position).caption();
        // The caption view is only ever made visible here; for an empty caption it keeps the
        // visibility the layout gives it.
        if (!TextUtils.isEmpty(caption)) {
            captionView.setText(caption);
            captionView.setVisibility(View.VISIBLE);
        }

        // Set text to copyright textview.
        copyRight = null;
        if (!TextUtils.isEmpty(copyRight)) {
            copyrightView.setText(copyRight);
            copyrightView.setVisibility(View.VISIBLE);
        }

        // The pager expects instantiateItem to attach the page itself; without addView the page
        // would never appear.
        container.addView(view);

        return view;
    }

    @Override
    public boolean isViewFromObject(View v, Object obj) {
        // True only when the pager's view is the one returned from instantiateItem for that page.
        return v.equals((FrameLayout) obj);
    }

    @Override
    public int getItemPosition(Object object) {
        // Every page is treated as changed, so a new images list shows up even at positions whose
        // count is the same.
        return POSITION_NONE;
    }
}
