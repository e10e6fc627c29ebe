/*
 * Finds a hotel-booking-provider row's container and logo image and stores them in the holder's
 * fields. unbind clears both fields and drops the target. A second unbind throws
 * IllegalStateException.
 */
package com.sysazo.transit.global.ui.widget.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysazo.transit.global.R;

public class HotelBookingProviderItemRVAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HotelBookingProviderItemRVAdapter.ViewHolder target;

  public HotelBookingProviderItemRVAdapter$ViewHolder_ViewBinding(
      HotelBookingProviderItemRVAdapter.ViewHolder target, View source) {
    this.target = target;

    // Both lookups go by id and throw if the view is missing or has another class.
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.hotel_booking_provider_container, "field 'mContainer'", LinearLayout.class);
    target.mLogoImage = Utils.findRequiredViewAsType(source, R.id.hotel_booking_provider_logo, "field 'mLogoImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    HotelBookingProviderItemRVAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
    target.mLogoImage = null;
  }
}
