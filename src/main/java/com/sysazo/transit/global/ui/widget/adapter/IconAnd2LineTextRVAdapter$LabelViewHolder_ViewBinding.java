/*
 * Finds the text view of a list header row and stores it in the label holder's mTextView. unbind
 * clears the field. A repeated unbind throws because the target was dropped.
 */
package com.sysazo.transit.global.ui.widget.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysazo.transit.global.R;

public class IconAnd2LineTextRVAdapter$LabelViewHolder_ViewBinding implements Unbinder {
  private IconAnd2LineTextRVAdapter.LabelViewHolder target;

  public IconAnd2LineTextRVAdapter$LabelViewHolder_ViewBinding(
      IconAnd2LineTextRVAdapter.LabelViewHolder target, View source) {
    this.target = target;

    target.mTextView = Utils.findRequiredViewAsType(source, R.id.text_item_simple_list_header, "field 'mTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    IconAnd2LineTextRVAdapter.LabelViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView = null;
  }
}
