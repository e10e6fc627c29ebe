/*
 * Looks up the two TextViews in the dialog's custom view by id and assigns them to its fields,
 * failing if either is missing or has the wrong type. unbind sets both fields back to null and
 * throws if it is called a second time.
 */
package com.sysazo.transit.global.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysazo.transit.global.R;

public class DataDownloadProgressDialog_ViewBinding implements Unbinder {
  private DataDownloadProgressDialog target;

  public DataDownloadProgressDialog_ViewBinding(DataDownloadProgressDialog target, View source) {
    this.target = target;

    target.mMessageText = Utils.findRequiredViewAsType(source, R.id.text_data_download_progress_message, "field 'mMessageText'", TextView.class);
    target.mProgressText = Utils.findRequiredViewAsType(source, R.id.text_data_download_progress_progress, "field 'mProgressText'", TextView.class);
  }

  @Override
  public void unbind() {
    DataDownloadProgressDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMessageText = null;
    target.mProgressText = null;
  }
}
