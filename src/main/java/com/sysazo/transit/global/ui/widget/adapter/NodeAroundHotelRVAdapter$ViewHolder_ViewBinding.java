/*
 * Binds the views of a NodeAroundHotelRVAdapter.ViewHolder. The constructor looks up each view by
 * id in the row and stores it in the holder's matching field, and unbind clears those fields
 * again. ButterKnife.bind in the holder's constructor finds this class by the holder's binary
 * class name plus _ViewBinding. Every lookup is required, so a missing id or a view of the wrong
 * type fails at binding time, naming the quoted field in the message.
 */
package com.sysazo.transit.global.ui.widget.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysazo.transit.global.R;

public class NodeAroundHotelRVAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; unbind sets this to null so that a second unbind can be detected.
   */
  private NodeAroundHotelRVAdapter.ViewHolder target;

  public NodeAroundHotelRVAdapter$ViewHolder_ViewBinding(NodeAroundHotelRVAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mContainer = Utils.findRequiredViewAsType(source, R.id.node_around_hotel_container, "field 'mContainer'", LinearLayout.class);
    target.mMainImage = Utils.findRequiredViewAsType(source, R.id.node_around_hotel_image, "field 'mMainImage'", ImageView.class);
    target.mMainName = Utils.findRequiredViewAsType(source, R.id.node_around_hotel_name, "field 'mMainName'", TextView.class);
    target.mAddressName = Utils.findRequiredViewAsType(source, R.id.node_around_hotel_address, "field 'mAddressName'", TextView.class);
    target.mCurrencyText = Utils.findRequiredViewAsType(source, R.id.node_around_hotel_currency, "field 'mCurrencyText'", TextView.class);
    target.mPriceText = Utils.findRequiredViewAsType(source, R.id.node_around_hotel_price, "field 'mPriceText'", TextView.class);
    target.mHotelRateContainer = Utils.findRequiredViewAsType(source, R.id.node_around_hotel_rate_container, "field 'mHotelRateContainer'", RelativeLayout.class);
    // The two rate bars are kept as plain Views, since the adapter only changes their layout
    // params.
    target.mHotelRateOn = Utils.findRequiredView(source, R.id.node_around_hotel_rate_on, "field 'mHotelRateOn'");
    target.mHotelRateOff = Utils.findRequiredView(source, R.id.node_around_hotel_rate_off, "field 'mHotelRateOff'");
    target.mDistanceText = Utils.findRequiredViewAsType(source, R.id.node_around_hotel_distance, "field 'mDistanceText'", TextView.class);
  }

  @Override
  public void unbind() {
    NodeAroundHotelRVAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the holder's references to the row's views.
    target.mContainer = null;
    target.mMainImage = null;
    target.mMainName = null;
    target.mAddressName = null;
    target.mCurrencyText = null;
    target.mPriceText = null;
    target.mHotelRateContainer = null;
    target.mHotelRateOn = null;
    target.mHotelRateOff = null;
    target.mDistanceText = null;
  }
}
