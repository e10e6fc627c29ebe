/*
 * Wires the ten views of an AreaSelectRVAdapter country row into ViewHolder. The constructor looks
 * up each view under source by id and by class, and assigns it to the matching field. unbind drops
 * the holder reference and then nulls every one of those fields. Construction has to come before
 * unbind, and unbind works only once.
 */
package com.sysazo.transit.global.ui.widget.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysazo.transit.global.R;

public class AreaSelectRVAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AreaSelectRVAdapter.ViewHolder target;

  public AreaSelectRVAdapter$ViewHolder_ViewBinding(AreaSelectRVAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view is not of the requested class, and the
    // quoted field name goes into that error message. Renaming a field in ViewHolder therefore
    // means updating its line here and its line in unbind.
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.image_area_select_area_icon, "field 'mIcon'", ImageView.class);
    target.mNameMain = Utils.findRequiredViewAsType(source, R.id.text_area_select_area_name_main, "field 'mNameMain'", TextView.class);
    target.mNameSub = Utils.findRequiredViewAsType(source, R.id.text_area_select_area_name_sub, "field 'mNameSub'", TextView.class);
    target.mUpdateLayout = Utils.findRequiredViewAsType(source, R.id.layout_area_select_update, "field 'mUpdateLayout'", FrameLayout.class);
    target.mUpdateText = Utils.findRequiredViewAsType(source, R.id.text_area_select_update, "field 'mUpdateText'", TextView.class);
    target.mDownloadLayout = Utils.findRequiredViewAsType(source, R.id.layout_area_select_download, "field 'mDownloadLayout'", FrameLayout.class);
    target.mDownloadImage = Utils.findRequiredViewAsType(source, R.id.image_area_select_download, "field 'mDownloadImage'", ImageView.class);
    target.mMoreImage = Utils.findRequiredViewAsType(source, R.id.image_area_select_more, "field 'mMoreImage'", ImageView.class);
    target.mLoadingProgress = Utils.findRequiredViewAsType(source, R.id.progress_area_select_loading, "field 'mLoadingProgress'", ProgressBar.class);
    target.mUpdatingProgress = Utils.findRequiredViewAsType(source, R.id.progress_area_select_updating, "field 'mUpdatingProgress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    AreaSelectRVAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the null check and throw, so a holder is
    // released exactly once.
    this.target = null;

    target.mIcon = null;
    target.mNameMain = null;
    target.mNameSub = null;
    target.mUpdateLayout = null;
    target.mUpdateText = null;
    target.mDownloadLayout = null;
    target.mDownloadImage = null;
    target.mMoreImage = null;
    target.mLoadingProgress = null;
    target.mUpdatingProgress = null;
  }
}
