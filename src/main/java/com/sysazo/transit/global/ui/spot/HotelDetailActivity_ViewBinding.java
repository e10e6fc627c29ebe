/*
 * Looks up every view the hotel detail screen uses inside a given root, writes each one into the
 * activity's fields, and clears them all on unbind. The constructor must run once the layout is in
 * place, because every lookup is required. Unbind may run only once, and after it the activity's
 * view fields are null.
 */
package com.sysazo.transit.global.ui.spot;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.sysazo.transit.global.R;

public class HotelDetailActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity only between binding and unbind; a null value also marks the binder as
     * already unbound.
     */
    private HotelDetailActivity target;

    /**
     * Every lookup below searches source, so calling this before the layout holding these IDs is
     * attached fails at the first line.
     */
    public HotelDetailActivity_ViewBinding(HotelDetailActivity target, View source) {
        this.target = target;

        // If the ID is absent or the view is not of the given class, each typed lookup throws
        // IllegalStateException naming the field, such as field 'mContent'. The string serves only
        // that message.
        target.mContent = Utils.findRequiredViewAsType(source, R.id.hotel_detail_content, "field 'mContent'", ViewGroup.class);
        target.mAppBar = Utils.findRequiredViewAsType(source, R.id.hotel_detail_appbar, "field 'mAppBar'", AppBarLayout.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_hotel_detail, "field 'mToolbar'", Toolbar.class);
        target.mCollapsingToolbar = Utils.findRequiredViewAsType(source, R.id.hotel_detail_collapsing_toolbar, "field 'mCollapsingToolbar'", CollapsingToolbarLayout.class);
        target.mMainImageContainer = Utils.findRequiredViewAsType(source, R.id.hotel_detail_main_image_container, "field 'mMainImageContainer'", RelativeLayout.class);
        target.mMainImage = Utils.findRequiredViewAsType(source, R.id.hotel_detail_main_image, "field 'mMainImage'", ImageView.class);
        target.mImageCredit = Utils.findRequiredViewAsType(source, R.id.hotel_detail_main_image_credit, "field 'mImageCredit'", TextView.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.hotel_detail_name, "field 'mName'", TextView.class);
        target.mGenre = Utils.findRequiredViewAsType(source, R.id.hotel_detail_genre, "field 'mGenre'", TextView.class);
        target.mCurrencyText = Utils.findRequiredViewAsType(source, R.id.hotel_detail_currency, "field 'mCurrencyText'", TextView.class);
        target.mPriceText = Utils.findRequiredViewAsType(source, R.id.hotel_detail_price, "field 'mPriceText'", TextView.class);
        // mRateOn and mRateOff are bound as plain View with no cast, so their layout elements may
        // be any view type; the same holds for mPrLine, mAddressLine and mFooter.
        target.mRateOn = Utils.findRequiredView(source, R.id.hotel_detail_rate_on, "field 'mRateOn'");
        target.mRateOff = Utils.findRequiredView(source, R.id.hotel_detail_rate_off, "field 'mRateOff'");
        target.mRateValue = Utils.findRequiredViewAsType(source, R.id.hotel_detail_rate_value, "field 'mRateValue'", TextView.class);
        // The container and each of its three buttons are separate required lookups, so every one
        // of these IDs must exist in the layout.
        target.mHotelRouteSearchContainer = Utils.findRequiredViewAsType(source, R.id.hotel_detail_route_search_container, "field 'mHotelRouteSearchContainer'", LinearLayout.class);
        target.mHotelDepartureButton = Utils.findRequiredViewAsType(source, R.id.button_hotel_detail_departure, "field 'mHotelDepartureButton'", Button.class);
        target.mHotelArrivalButton = Utils.findRequiredViewAsType(source, R.id.button_hotel_detail_arrival, "field 'mHotelArrivalButton'", Button.class);
        target.mHotelGoHereButton = Utils.findRequiredViewAsType(source, R.id.button_hotel_detail_go_here, "field 'mHotelGoHereButton'", Button.class);
        target.mPr = Utils.findRequiredViewAsType(source, R.id.hotel_detail_pr, "field 'mPr'", TextView.class);
        target.mPrLine = Utils.findRequiredView(source, R.id.hotel_detail_pr_line, "field 'mPrLine'");
        target.mAddressTitle = Utils.findRequiredViewAsType(source, R.id.hotel_detail_address_title, "field 'mAddressTitle'", TextView.class);
        target.mAddress = Utils.findRequiredViewAsType(source, R.id.hotel_detail_address, "field 'mAddress'", TextView.class);
        target.mAddressLine = Utils.findRequiredView(source, R.id.hotel_detail_address_line, "field 'mAddressLine'");
        // The around-node views come in two numbered sets (container, distance, title, sub). Both
        // sets are required, so the layout always holds both slots whatever number of nodes is
        // later shown.
        target.mAroundNodeContainer1 = Utils.findRequiredViewAsType(source, R.id.hotel_detail_around_node_container1, "field 'mAroundNodeContainer1'", LinearLayout.class);
        target.mAroundNodeContainer2 = Utils.findRequiredViewAsType(source, R.id.hotel_detail_around_node_container2, "field 'mAroundNodeContainer2'", LinearLayout.class);
        target.mAroundNodeDistance1 = Utils.findRequiredViewAsType(source, R.id.hotel_detail_around_node_distance1, "field 'mAroundNodeDistance1'", TextView.class);
        target.mAroundNodeDistance2 = Utils.findRequiredViewAsType(source, R.id.hotel_detail_around_node_distance2, "field 'mAroundNodeDistance2'", TextView.class);
        target.mAroundNodeTitle1 = Utils.findRequiredViewAsType(source, R.id.hotel_detail_around_node_title1, "field 'mAroundNodeTitle1'", TextView.class);
        target.mAroundNodeTitle2 = Utils.findRequiredViewAsType(source, R.id.hotel_detail_around_node_title2, "field 'mAroundNodeTitle2'", TextView.class);
        target.mAroundNodeSub1 = Utils.findRequiredViewAsType(source, R.id.hotel_detail_around_node_sub1, "field 'mAroundNodeSub1'", TextView.class);
        target.mAroundNodeSub2 = Utils.findRequiredViewAsType(source, R.id.hotel_detail_around_node_sub2, "field 'mAroundNodeSub2'", TextView.class);
        target.mMapContainer = Utils.findRequiredViewAsType(source, R.id.hotel_detail_map_container, "field 'mMapContainer'", LinearLayout.class);
        target.mGalleryTitle = Utils.findRequiredViewAsType(source, R.id.hotel_detail_gallery_title, "field 'mGalleryTitle'", TextView.class);
        target.mHotelBookingButton = Utils.findRequiredViewAsType(source, R.id.button_hotel_detail_booking, "field 'mHotelBookingButton'", Button.class);
        target.mFooter = Utils.findRequiredView(source, R.id.hotel_detail_footer, "field 'mFooter'");
        // This is the last lookup. If any lookup throws, the fields assigned before it stay set on
        // the activity, because nothing here rolls them back.
        target.mPreparingLayout = Utils.findRequiredViewAsType(source, R.id.hotel_detail_layout_preparing, "field 'mPreparingLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The field is copied to a local so it can be cleared first, which marks the binder
        // unbound before any view field is touched.
        HotelDetailActivity target = this.target;
        // A second unbind throws instead of being ignored, so callers must unbind exactly once per
        // binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the same 36 fields the constructor set, in the same order, so the activity drops
        // its view references; code reading them after unbind gets null. A new view field must be
        // added in both places.
        target.mContent = null;
        target.mAppBar = null;
        target.mToolbar = null;
        target.mCollapsingToolbar = null;
        target.mMainImageContainer = null;
        target.mMainImage = null;
        target.mImageCredit = null;
        target.mName = null;
        target.mGenre = null;
        target.mCurrencyText = null;
        target.mPriceText = null;
        target.mRateOn = null;
        target.mRateOff = null;
        target.mRateValue = null;
        target.mHotelRouteSearchContainer = null;
        target.mHotelDepartureButton = null;
        target.mHotelArrivalButton = null;
        target.mHotelGoHereButton = null;
        target.mPr = null;
        target.mPrLine = null;
        target.mAddressTitle = null;
        target.mAddress = null;
        target.mAddressLine = null;
        target.mAroundNodeContainer1 = null;
        target.mAroundNodeContainer2 = null;
        target.mAroundNodeDistance1 = null;
        target.mAroundNodeDistance2 = null;
        target.mAroundNodeTitle1 = null;
        target.mAroundNodeTitle2 = null;
        target.mAroundNodeSub1 = null;
        target.mAroundNodeSub2 = null;
        target.mMapContainer = null;
        target.mGalleryTitle = null;
        target.mHotelBookingButton = null;
        target.mFooter = null;
        target.mPreparingLayout = null;
    }
}
