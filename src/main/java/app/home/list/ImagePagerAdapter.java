/*
 * Supplies ViewPager pages, one for each SpotDetail.Image in the given list. instantiateItem
 * inflates a page, loads the image path with Glide, shows the caption when there is one and adds
 * the page to the container. destroyItem removes the page again. getItemPosition reports every
 * page as changed, so the pager rebuilds all pages when the data changes.
 */
package app.home.list;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.sysazo.transit.global.data.model.SpotDetail;

import res.LayoutIds;
import res.ViewIds;

import java.util.List;

public class ImagePagerAdapter extends androidx.viewpager.widget.PagerAdapter
{

    private static final Object imageTag = "image_request_tag_";

    private Context context;
    /**
     * Held by reference as passed in; the page count is its size.
     */
    private List images;

    public ImagePagerAdapter(Context context, List images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // -2 (POSITION_NONE): pages are always recreated when the data changes
        return -2;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // An entry with no image path produces no page view: null is returned and nothing is added
        // to the container.
        if (images == null || images.isEmpty() || images.get(position) == null
                || TextUtils.isEmpty(((SpotDetail.Image)images.get(position)).path())) {
            return null;
        }
        final String caption = ((SpotDetail.Image)images.get(position)).caption();
        // The subtitle is always null here, so subtitleView is never filled and keeps its
        // visibility from the layout.
        final String subtitle = null;
        View view = LayoutInflater.from(context).inflate(LayoutIds.imagePagerItem, null);
        ImageView imageView = view.findViewById(ViewIds.imageId);
        TextView captionView = view.findViewById(ViewIds.captionId);
        TextView subtitleView = view.findViewById(ViewIds.subtitleId);
        view.findViewById(ViewIds.extraId);

        Glide.with(context).load(((SpotDetail.Image)images.get(position)).path()).transition(DrawableTransitionOptions.withCrossFade()).into(imageView);

        // The caption view is only made visible for a non-empty caption; otherwise it keeps its
        // visibility from the layout.
        if (!TextUtils.isEmpty(caption)) {
            captionView.setText(caption);
            captionView.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(subtitle)) {
            subtitleView.setText(subtitle);
            subtitleView.setVisibility(View.VISIBLE);
        }

        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals((FrameLayout)object);
    }

}
