/*
 * Finds thirteen views of HelpActivity by id in the given root view and stores each one in the
 * activity's matching field, and unbind sets them all back to null. Four of them, the two dividers
 * and the purchase and restore buttons, are looked up without a type and come back as plain View.
 * The rest are checked as TextView or Toolbar. Each quoted field name is the label that the lookup
 * reports when the view is absent.
 */
package com.sysazo.transit.global.ui.help;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysazo.transit.global.R;

public class HelpActivity_ViewBinding implements Unbinder {
  private HelpActivity target;

  public HelpActivity_ViewBinding(HelpActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // findRequiredView does no type check, unlike findRequiredViewAsType on the lines around it.
    target.mAppBarDivider = Utils.findRequiredView(source, R.id.view_app_bar_divider, "field 'mAppBarDivider'");
    target.mAccountStatusText = Utils.findRequiredViewAsType(source, R.id.help_account_status_name, "field 'mAccountStatusText'", TextView.class);
    target.mPurchaseButton = Utils.findRequiredView(source, R.id.help_account_purchase_button, "field 'mPurchaseButton'");
    target.mRestoreButton = Utils.findRequiredView(source, R.id.help_account_restore_button, "field 'mRestoreButton'");
    target.mTermsText = Utils.findRequiredViewAsType(source, R.id.text_help_terms, "field 'mTermsText'", TextView.class);
    target.mPrivacyText = Utils.findRequiredViewAsType(source, R.id.text_help_privacy, "field 'mPrivacyText'", TextView.class);
    target.mProvisionText = Utils.findRequiredViewAsType(source, R.id.text_help_provision, "field 'mProvisionText'", TextView.class);
    target.mAboutText = Utils.findRequiredViewAsType(source, R.id.text_help_about, "field 'mAboutText'", TextView.class);
    target.mFeedbackText = Utils.findRequiredViewAsType(source, R.id.text_help_feedback, "field 'mFeedbackText'", TextView.class);
    target.mTradeText = Utils.findRequiredViewAsType(source, R.id.text_help_trade, "field 'mTradeText'", TextView.class);
    // This second divider is also looked up without a type, like mAppBarDivider.
    target.mAboutCancellationDivider = Utils.findRequiredView(source, R.id.divider_about_cancellation, "field 'mAboutCancellationDivider'");
    target.mAboutCancellationText = Utils.findRequiredViewAsType(source, R.id.text_about_cancellation, "field 'mAboutCancellationText'", TextView.class);
  }

  @Override
  public void unbind() {
    HelpActivity target = this.target;
    // The target reference doubles as the bound flag: a second unbind finds it null and throws
    // instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so after this call the binding no longer holds the activity.
    this.target = null;

    target.mToolbar = null;
    target.mAppBarDivider = null;
    target.mAccountStatusText = null;
    target.mPurchaseButton = null;
    target.mRestoreButton = null;
    target.mTermsText = null;
    target.mPrivacyText = null;
    target.mProvisionText = null;
    target.mAboutText = null;
    target.mFeedbackText = null;
    target.mTradeText = null;
    target.mAboutCancellationDivider = null;
    target.mAboutCancellationText = null;
  }
}
