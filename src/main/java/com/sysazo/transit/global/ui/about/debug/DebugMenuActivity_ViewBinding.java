/*
 * Attaches a DebugMenuActivity to its layout views. The constructor fetches the toolbar, the
 * server spinner, several value TextViews and the action Buttons by id and writes them into the
 * activity's fields. unbind nulls those fields again. Each instance binds one target once, and
 * after unbind it holds no reference and refuses further calls.
 */
package com.sysazo.transit.global.ui.about.debug;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysazo.transit.global.R;

public class DebugMenuActivity_ViewBinding implements Unbinder {
  private DebugMenuActivity target;

  public DebugMenuActivity_ViewBinding(DebugMenuActivity target, View source) {
    this.target = target;

    // Every lookup is required: if the source has no view with an id, or that view is not of the
    // requested class, the call throws and the fields after it stay unset. The quoted field name
    // only feeds that error message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mSpinner = Utils.findRequiredViewAsType(source, R.id.dev_server_spinner, "field 'mSpinner'", Spinner.class);
    target.mUUidConfirmButton = Utils.findRequiredViewAsType(source, R.id.dev_uuid_confirm_button, "field 'mUUidConfirmButton'", Button.class);
    target.mCourseType = Utils.findRequiredViewAsType(source, R.id.dev_course_type_value, "field 'mCourseType'", TextView.class);
    target.mPaymentType = Utils.findRequiredViewAsType(source, R.id.dev_payment_type_value, "field 'mPaymentType'", TextView.class);
    target.mServiceType = Utils.findRequiredViewAsType(source, R.id.dev_service_type_value, "field 'mServiceType'", TextView.class);
    target.mTokenExpires = Utils.findRequiredViewAsType(source, R.id.dev_token_expires_value, "field 'mTokenExpires'", TextView.class);
    target.mDeleteTokenExpiresButton = Utils.findRequiredViewAsType(source, R.id.dev_token_expires_delete_button, "field 'mDeleteTokenExpiresButton'", Button.class);
    target.mAuthToken = Utils.findRequiredViewAsType(source, R.id.dev_auth_token_value, "field 'mAuthToken'", TextView.class);
    target.mDeleteAuthTokensButton = Utils.findRequiredViewAsType(source, R.id.dev_auth_token_delete_button, "field 'mDeleteAuthTokensButton'", Button.class);
  }

  @Override
  public void unbind() {
    DebugMenuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail at the null check above.
    this.target = null;

    // Nulling the fields leaves the activity holding none of the bound views once unbind returns.
    target.mToolbar = null;
    target.mSpinner = null;
    target.mUUidConfirmButton = null;
    target.mCourseType = null;
    target.mPaymentType = null;
    target.mServiceType = null;
    target.mTokenExpires = null;
    target.mDeleteTokenExpiresButton = null;
    target.mAuthToken = null;
    target.mDeleteAuthTokensButton = null;
  }
}
