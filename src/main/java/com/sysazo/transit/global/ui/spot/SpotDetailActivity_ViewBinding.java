/*
 * Looks up every view the spot detail screen uses inside a given root, writes each one into the
 * activity's fields, and clears them all on unbind. Each info section (PR, address, phone,
 * provider) binds a title or text view plus a plain line view. All lookups are required, so the
 * layout must hold every ID, and unbind may run only once.
 */
package com.sysazo.transit.global.ui.spot;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.sysazo.transit.global.R;

public class SpotDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set only between binding and unbind; null here means the bindings were already cleared.
     */
    private SpotDetailActivity target;

    /**
     * All lookups search source, so the layout with these IDs must be attached before this
     * constructor runs.
     */
    public SpotDetailActivity_ViewBinding(SpotDetailActivity target, View source) {
        this.target = target;

        // If the ID is missing or the view is not of the named class, each typed lookup throws
        // IllegalStateException quoting the field, such as field 'mContent'.
        target.mContent = Utils.findRequiredViewAsType(source, R.id.spot_detail_content, "field 'mContent'", ViewGroup.class);
        target.mAppBar = Utils.findRequiredViewAsType(source, R.id.spot_detail_appbar, "field 'mAppBar'", AppBarLayout.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_spot_detail, "field 'mToolbar'", Toolbar.class);
        target.mCollapsingToolbar = Utils.findRequiredViewAsType(source, R.id.spot_detail_collapsing_toolbar, "field 'mCollapsingToolbar'", CollapsingToolbarLayout.class);
        target.mMainImage = Utils.findRequiredViewAsType(source, R.id.spot_detail_main_image, "field 'mMainImage'", ImageView.class);
        target.mImageCredit = Utils.findRequiredViewAsType(source, R.id.spot_detail_main_image_credit, "field 'mImageCredit'", TextView.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.spot_detail_name, "field 'mName'", TextView.class);
        target.mGenre = Utils.findRequiredViewAsType(source, R.id.spot_detail_genre, "field 'mGenre'", TextView.class);
        target.mPr = Utils.findRequiredViewAsType(source, R.id.spot_detail_pr, "field 'mPr'", TextView.class);
        // The four line views (mPrLine, mAddressLine, mPhoneLine, mProviderLine) are bound as
        // plain View with no cast, so any view type satisfies them.
        target.mPrLine = Utils.findRequiredView(source, R.id.spot_detail_pr_line, "field 'mPrLine'");
        target.mAddressTitle = Utils.findRequiredViewAsType(source, R.id.spot_detail_address_title, "field 'mAddressTitle'", TextView.class);
        target.mAddress = Utils.findRequiredViewAsType(source, R.id.spot_detail_address, "field 'mAddress'", TextView.class);
        target.mAddressLine = Utils.findRequiredView(source, R.id.spot_detail_address_line, "field 'mAddressLine'");
        target.mPhoneTitle = Utils.findRequiredViewAsType(source, R.id.spot_detail_phone_title, "field 'mPhoneTitle'", TextView.class);
        target.mPhone = Utils.findRequiredViewAsType(source, R.id.spot_detail_phone, "field 'mPhone'", TextView.class);
        target.mPhoneLine = Utils.findRequiredView(source, R.id.spot_detail_phone_line, "field 'mPhoneLine'");
        // Only the RecyclerView reference is bound here; its adapter and layout manager are not
        // set in this class.
        target.mSpotDetailRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_spot_detail_texts, "field 'mSpotDetailRecycler'", RecyclerView.class);
        // Two numbered around-node slots, each with container, distance, title and sub views, are
        // all required, so both slots must exist in the layout.
        target.mAroundNodeContainer1 = Utils.findRequiredViewAsType(source, R.id.spot_detail_around_node_container1, "field 'mAroundNodeContainer1'", LinearLayout.class);
        target.mAroundNodeContainer2 = Utils.findRequiredViewAsType(source, R.id.spot_detail_around_node_container2, "field 'mAroundNodeContainer2'", LinearLayout.class);
        target.mAroundNodeDistance1 = Utils.findRequiredViewAsType(source, R.id.spot_detail_around_node_distance1, "field 'mAroundNodeDistance1'", TextView.class);
        target.mAroundNodeDistance2 = Utils.findRequiredViewAsType(source, R.id.spot_detail_around_node_distance2, "field 'mAroundNodeDistance2'", TextView.class);
        target.mAroundNodeTitle1 = Utils.findRequiredViewAsType(source, R.id.spot_detail_around_node_title1, "field 'mAroundNodeTitle1'", TextView.class);
        target.mAroundNodeTitle2 = Utils.findRequiredViewAsType(source, R.id.spot_detail_around_node_title2, "field 'mAroundNodeTitle2'", TextView.class);
        target.mAroundNodeSub1 = Utils.findRequiredViewAsType(source, R.id.spot_detail_around_node_sub1, "field 'mAroundNodeSub1'", TextView.class);
        target.mAroundNodeSub2 = Utils.findRequiredViewAsType(source, R.id.spot_detail_around_node_sub2, "field 'mAroundNodeSub2'", TextView.class);
        target.mMapContainer = Utils.findRequiredViewAsType(source, R.id.spot_detail_map_container, "field 'mMapContainer'", LinearLayout.class);
        target.mProviderTitle = Utils.findRequiredViewAsType(source, R.id.spot_detail_provider_title, "field 'mProviderTitle'", TextView.class);
        target.mProvider = Utils.findRequiredViewAsType(source, R.id.spot_detail_provider, "field 'mProvider'", TextView.class);
        target.mProviderLine = Utils.findRequiredView(source, R.id.spot_detail_provider_line, "field 'mProviderLine'");
        target.mGalleryTitle = Utils.findRequiredViewAsType(source, R.id.spot_detail_gallery_title, "field 'mGalleryTitle'", TextView.class);
        // This is the last lookup; if any lookup throws, the fields already assigned above remain
        // set on the activity.
        target.mPreparingLayout = Utils.findRequiredViewAsType(source, R.id.spot_detail_layout_preparing, "field 'mPreparingLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SpotDetailActivity target = this.target;
        // A second unbind throws rather than being ignored, because the target was nulled by the
        // first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the same 31 fields the constructor set, in the same order, so the activity
        // releases its views. A view field added to the constructor needs a matching line here.
        target.mContent = null;
        target.mAppBar = null;
        target.mToolbar = null;
        target.mCollapsingToolbar = null;
        target.mMainImage = null;
        target.mImageCredit = null;
        target.mName = null;
        target.mGenre = null;
        target.mPr = null;
        target.mPrLine = null;
        target.mAddressTitle = null;
        target.mAddress = null;
        target.mAddressLine = null;
        target.mPhoneTitle = null;
        target.mPhone = null;
        target.mPhoneLine = null;
        target.mSpotDetailRecycler = null;
        target.mAroundNodeContainer1 = null;
        target.mAroundNodeContainer2 = null;
        target.mAroundNodeDistance1 = null;
        target.mAroundNodeDistance2 = null;
        target.mAroundNodeTitle1 = null;
        target.mAroundNodeTitle2 = null;
        target.mAroundNodeSub1 = null;
        target.mAroundNodeSub2 = null;
        target.mMapContainer = null;
        target.mProviderTitle = null;
        target.mProvider = null;
        target.mProviderLine = null;
        target.mGalleryTitle = null;
        target.mPreparingLayout = null;
    }
}
