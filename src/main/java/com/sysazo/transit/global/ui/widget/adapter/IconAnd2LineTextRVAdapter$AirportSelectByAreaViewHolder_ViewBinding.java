/*
 * Finds the single text view of the "select airport by area" row and stores it in the holder's
 * mTextView. unbind clears it. A second unbind throws because the first one already dropped the
 * target.
 */
package com.sysazo.transit.global.ui.widget.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysazo.transit.global.R;

public class IconAnd2LineTextRVAdapter$AirportSelectByAreaViewHolder_ViewBinding implements Unbinder {
  private IconAnd2LineTextRVAdapter.AirportSelectByAreaViewHolder target;

  public IconAnd2LineTextRVAdapter$AirportSelectByAreaViewHolder_ViewBinding(
      IconAnd2LineTextRVAdapter.AirportSelectByAreaViewHolder target, View source) {
    this.target = target;

    target.mTextView = Utils.findRequiredViewAsType(source, R.id.text_item_select_airport_by_area, "field 'mTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    IconAnd2LineTextRVAdapter.AirportSelectByAreaViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView = null;
  }
}
