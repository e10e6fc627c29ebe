/*
 * Finds the six views of a two-line list row and assigns them to the holder: icon, title,
 * subtitle, distance text, "more" image and "next" image. Every one is required, so a layout
 * missing any of them fails at construction. unbind nulls all six fields and throws if it is
 * called a second time.
 */
package com.sysazo.transit.global.ui.widget.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysazo.transit.global.R;

public class IconAnd2LineTextRVAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IconAnd2LineTextRVAdapter.ViewHolder target;

  public IconAnd2LineTextRVAdapter$ViewHolder_ViewBinding(
      IconAnd2LineTextRVAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mIcon = Utils.findRequiredViewAsType(source, R.id.image_2line_list_item_icon, "field 'mIcon'", ImageView.class);
    target.mMain = Utils.findRequiredViewAsType(source, R.id.text_2line_list_item_title, "field 'mMain'", TextView.class);
    target.mSub = Utils.findRequiredViewAsType(source, R.id.text_2line_list_item_sub, "field 'mSub'", TextView.class);
    target.mDistanceText = Utils.findRequiredViewAsType(source, R.id.text_2line_list_distance, "field 'mDistanceText'", TextView.class);
    // This is the same view that onCreateViewHolder reveals with findViewById for HOME_SETTING
    // rows before the holder is built.
    target.mMoreImage = Utils.findRequiredViewAsType(source, R.id.image_2line_list_item_more, "field 'mMoreImage'", ImageView.class);
    target.mNextImage = Utils.findRequiredViewAsType(source, R.id.image_2line_list_item_next, "field 'mNextImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    IconAnd2LineTextRVAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIcon = null;
    target.mMain = null;
    target.mSub = null;
    target.mDistanceText = null;
    target.mMoreImage = null;
    target.mNextImage = null;
  }
}
