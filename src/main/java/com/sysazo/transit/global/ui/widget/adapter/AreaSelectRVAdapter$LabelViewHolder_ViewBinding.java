/*
 * Fills LabelViewHolder's mTextView from the text_item_simple_text view found under source, and
 * empties it on unbind. The target reference is cleared before the field, so calling unbind twice
 * throws IllegalStateException instead of repeating the work.
 */
package com.sysazo.transit.global.ui.widget.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysazo.transit.global.R;

public class AreaSelectRVAdapter$LabelViewHolder_ViewBinding implements Unbinder {
  private AreaSelectRVAdapter.LabelViewHolder target;

  public AreaSelectRVAdapter$LabelViewHolder_ViewBinding(AreaSelectRVAdapter.LabelViewHolder target,
      View source) {
    this.target = target;

    target.mTextView = Utils.findRequiredViewAsType(source, R.id.text_item_simple_text, "field 'mTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    AreaSelectRVAdapter.LabelViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView = null;
  }
}
