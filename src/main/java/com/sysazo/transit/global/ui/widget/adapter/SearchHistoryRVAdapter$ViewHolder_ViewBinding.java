/*
 * Binds the six views of a SearchHistoryRVAdapter.ViewHolder row by id from the inflated item: the
 * three texts, the foreground layout and the two delete images. It releases them again on unbind.
 * Each lookup demands that the id exist with the given type, so a missing or mistyped view fails
 * when the holder is created. SearchHistoryItemTouchHelper later reads the foreground and delete
 * image fields set here.
 */
package com.sysazo.transit.global.ui.widget.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysazo.transit.global.R;

public class SearchHistoryRVAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchHistoryRVAdapter.ViewHolder target;

  public SearchHistoryRVAdapter$ViewHolder_ViewBinding(SearchHistoryRVAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mStartText = Utils.findRequiredViewAsType(source, R.id.text_search_history_start, "field 'mStartText'", TextView.class);
    target.mGoalText = Utils.findRequiredViewAsType(source, R.id.text_search_history_goal, "field 'mGoalText'", TextView.class);
    target.mDatetimeText = Utils.findRequiredViewAsType(source, R.id.text_search_history_datetime, "field 'mDatetimeText'", TextView.class);
    target.mForegroundLayout = Utils.findRequiredViewAsType(source, R.id.layout_search_history_foreground, "field 'mForegroundLayout'", LinearLayout.class);
    target.mDeleteLeftImage = Utils.findRequiredViewAsType(source, R.id.image_search_history_background_delete_left, "field 'mDeleteLeftImage'", ImageView.class);
    target.mDeleteRightImage = Utils.findRequiredViewAsType(source, R.id.image_search_history_background_delete_right, "field 'mDeleteRightImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    SearchHistoryRVAdapter.ViewHolder target = this.target;
    // Guarding on target makes a repeated unbind throw instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStartText = null;
    target.mGoalText = null;
    target.mDatetimeText = null;
    target.mForegroundLayout = null;
    target.mDeleteLeftImage = null;
    target.mDeleteRightImage = null;
  }
}
