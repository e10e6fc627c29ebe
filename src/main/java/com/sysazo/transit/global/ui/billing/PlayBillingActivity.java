/*
 * Runs a Play Billing purchase screen that shows no choices of its own. onCreate builds a
 * PlayBillingHelper from the injected repository, with this activity as its listener, and starts
 * billing. A successful billing result triggers restorePurchases. The listener callbacks onError
 * and onFailed map each response code to one of three outcomes: launch a subscription for the
 * requested type, show a dialog whose dismissal finishes the activity, or finish and open the main
 * screen. The requested type and source come from intent extras that are read lazily once. helper
 * must be assigned before any callback that uses it, and onDestroy releases it.
 */
package com.sysazo.transit.global.ui.billing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysazo.transit.global.ui.base.BaseActivity;

import com.android.billingclient.api.BillingResult;
import com.sysazo.transit.global.data.model.SysazoBillingConsts;
import com.sysazo.transit.global.ui.main.MainActivity;
import com.sysazo.transit.global.ui.web.WebViewActivity;

import app.transit.data.TransitDataRepository;

import com.sysazo.transit.global.databinding.ActivityPlayBillingBinding;

import dialog.DialogHelper;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import res.Layouts;
import res.Strings;

public final class PlayBillingActivity extends BaseActivity implements PlayBillingHelper.BillingListener {

    /**
     * Holds the intent factories; the static createIntent below only forwards to it.
     */
    public static final Companion companion = new Companion(null);
    private ActivityPlayBillingBinding binding;
    private PlayBillingHelper helper;
    /**
     * Resolves the "intent_key_type" extra on the first getValue() and caches it. It stays null
     * when the extra is absent or was stored as null. A null or empty type is the test every
     * branch below uses for "no item requested".
     */
    private final Lazy intentType$delegate;
    private final Lazy intentFrom$delegate;
    public TransitDataRepository dataManager;

    public PlayBillingActivity() {
        // Reads getIntent() only when the Lazy is first evaluated, not when the activity is
        // constructed, so the read happens once the activity already has its intent.
        final class IntentTypeProvider extends Lambda implements Function0 {
            IntentTypeProvider() {
                super(0);
            }

            @Override
            public final String invoke() {
                return PlayBillingActivity.this.getIntent().getStringExtra("intent_key_type");
            }
        }
        intentType$delegate = LazyKt.lazy(new IntentTypeProvider());
        // Same deferred, cached read for the "intent_key_from" extra, which is passed along as the
        // purchase origin.
        final class IntentFromProvider extends Lambda implements Function0 {
            IntentFromProvider() {
                super(0);
            }

            @Override
            public final String invoke() {
                return PlayBillingActivity.this.getIntent().getStringExtra("intent_key_from");
            }
        }
        intentFrom$delegate = LazyKt.lazy(new IntentFromProvider());
    }

    /**
     * Builds an intent with both extras null. A screen opened this way never launches a
     * subscription itself: startPurchase finishes, and restorePurchases receives false.
     */
    public static final Intent createIntent(final Context context) {
        return companion.createIntent(context);
    }

    /**
     * For a non-empty type, starts the subscription flow with the type and origin and two trailing
     * nulls. A null or "" type just closes the screen.
     */
    private final void startPurchase() {
        final String intentType = this.getIntentType();
        if (intentType != null && intentType.length() != 0) {
            PlayBillingHelper billingHelper = this.helper;
            if (billingHelper == null) {
                // Throws if onCreate has not yet assigned helper, so nothing after this line runs
                // with a null helper.
                Intrinsics.throwUninitializedPropertyAccessException("helper");
                billingHelper = null;
            }
            billingHelper.launchSubscription(intentType, this.getIntentFrom(), null, null);
        } else {
            this.finish();
        }
    }

    private final String getIntentFrom() {
        return (String)this.intentFrom$delegate.getValue();
    }

    private final String getIntentType() {
        return (String)this.intentType$delegate.getValue();
    }

    @Override
    public void onError(final SysazoBillingConsts.ContentsResponseCode responseCode, String message) {
        Intrinsics.checkNotNullParameter(responseCode, "responseCode");
        switch (responseCode) {
            case BILLING_RESULT_OK: {
                // A null message falls back to the generic completion string. A caller-supplied
                // message is shown as is.
                if (message == null) {
                    message = this.getString(Strings.purchaseCompleted);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                }

                // Duration 0 is Toast.LENGTH_SHORT. The toast is tied to the application window,
                // not this activity, so it still shows after finish().
                Toast.makeText(this, message, 0).show();
                this.finish();
                // The main screen is relaunched only when a specific type was requested. With a
                // null type the screen simply closes after the toast, returning to whatever was
                // below it.
                final String intentType = this.getIntentType();
                if (intentType != null && intentType.length() != 0) {
                    this.startActivity(MainActivity.createLaunchIntent(this, "", true));
                }
                break;
            }
            case BILLING_OTHER_PURCHASED: {
                final String title = this.getString(Strings.billingDialogTitle);
                if (message == null) {
                    message = this.getString(Strings.billingOtherPurchased);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                }

                final class OtherPurchasedDismissAction extends Lambda implements Function0 {
                    OtherPurchasedDismissAction() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        dismiss();
                        return Unit.INSTANCE;
                    }

                    public final void dismiss() {
                        PlayBillingActivity.this.finish();
                    }
                }

                // A single close button. OtherPurchasedDismissAction finishes the activity when
                // the dialog is dismissed.
                DialogHelper.showDialog(this, this, title, message, null, null, this.getString(Strings.dialogClose), null, null, null, null, new OtherPurchasedDismissAction());
                break;
            }
            case BILLING_RESULT_ERROR: {
                final class ErrorDismissAction extends Lambda implements Function0 {
                    ErrorDismissAction() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        dismiss();
                        return Unit.INSTANCE;
                    }

                    public final void dismiss() {
                        PlayBillingActivity.this.finish();
                    }
                }

                DialogHelper.showDialog(this, this, this.getString(Strings.billingDialogTitle), this.getString(Strings.billingError), null, null, this.getString(Strings.dialogClose), null, null, null, null, new ErrorDismissAction());
                break;
            }
            // Expired results branch on the requested type. With a type, the user can retry the
            // purchase. Without one, only an informational dialog is shown.
            case BILLING_RESULT_EXPIRED: {
                final String intentType = this.getIntentType();
                if (intentType != null && intentType.length() != 0) {
                    final class ExpiredRetryAction extends Lambda implements Function0 {
                        ExpiredRetryAction() {
                            super(0);
                        }

                        @Override
                        public Object invoke() {
                            retryPurchase();
                            return Unit.INSTANCE;
                        }

                        public final void retryPurchase() {
                            PlayBillingActivity.this.startPurchase();
                        }
                    }

                    final class ExpiredCancelAction extends Lambda implements Function0 {
                        ExpiredCancelAction() {
                            super(0);
                        }

                        @Override
                        public Object invoke() {
                            finishActivity();
                            return Unit.INSTANCE;
                        }

                        public final void finishActivity() {
                            PlayBillingActivity.this.finish();
                        }
                    }

                    final class ExpiredDismissAction extends Lambda implements Function0 {
                        ExpiredDismissAction() {
                            super(0);
                        }

                        @Override
                        public Object invoke() {
                            finishActivity();
                            return Unit.INSTANCE;
                        }

                        public final void finishActivity() {
                            PlayBillingActivity.this.finish();
                        }
                    }

                    // Retry re-enters startPurchase, which relaunches the subscription for the
                    // same cached type. Both the close button and dismissal finish the activity,
                    // so every exit from this dialog other than retry closes the screen.
                    DialogHelper.showDialog(this, this, this.getString(Strings.billingDialogTitle), this.getString(Strings.billingExpiredRetryMessage), this.getString(Strings.billingRetry), new ExpiredRetryAction(), this.getString(Strings.dialogClose), new ExpiredCancelAction(), null, null, new ExpiredDismissAction(), null);
                    // This break leaves the whole switch, so the plain expired dialog below is
                    // reached only when no type was requested.
                    break;
                }

                final class ExpiredCloseAction extends Lambda implements Function0 {
                    ExpiredCloseAction() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        dismiss();
                        return Unit.INSTANCE;
                    }

                    public final void dismiss() {
                        PlayBillingActivity.this.finish();
                    }
                }

                DialogHelper.showDialog(this, this, this.getString(Strings.billingDialogTitle), this.getString(Strings.billingExpired), null, null, this.getString(Strings.dialogClose), null, null, null, null, new ExpiredCloseAction());
                break;
            }
            case BILLING_NO_ORDER: {
                final String intentType = this.getIntentType();
                // With a requested type, having no existing order means a purchase can start right
                // away, without showing a dialog.
                if (intentType != null && intentType.length() != 0) {
                    this.startPurchase();
                    break;
                }

                final class NoOrderDismissAction extends Lambda implements Function0 {
                    NoOrderDismissAction() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        dismiss();
                        return Unit.INSTANCE;
                    }

                    public final void dismiss() {
                        PlayBillingActivity.this.finish();
                    }
                }

                DialogHelper.showDialog(this, this, this.getString(Strings.billingDialogTitle), this.getString(Strings.billingNoOrder), null, null, this.getString(Strings.dialogClose), null, null, null, null, new NoOrderDismissAction());
                break;
            }
            // Any other code is ignored. The activity stays open until another callback finishes
            // it.
            default:
                break;
        }

    }

    @Override
    public void onFailed(final SysazoBillingConsts.ContentsResponseCode responseCode, final String message, final String url) {
        // A local copy, so a null message can be replaced by the default text while the original
        // message is still the one passed to the web view in the OK branch.
        String text = message;
        Intrinsics.checkNotNullParameter(responseCode, "responseCode");
        switch (responseCode) {
            case BILLING_RESULT_OK:
                this.finish();
                // Unlike onError, the main screen is opened regardless of whether a type was
                // requested.
                this.startActivity(MainActivity.createLaunchIntent(this, "", true));
                // A non-null url also opens a web view with message and url. It is started after
                // the main screen, so it is the last activity launched.
                if (url != null) {
                    this.startActivity(WebViewActivity.createIntent(this, message, url));
                }
                break;
            case BILLING_OTHER_PURCHASED: {
                final String title = this.getString(Strings.billingDialogTitle);
                if (message == null) {
                    text = this.getString(Strings.billingOtherPurchased);
                    Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                }

                final class LinkOtherPurchasedDismissAction extends Lambda implements Function0 {
                    LinkOtherPurchasedDismissAction() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        dismiss();
                        return Unit.INSTANCE;
                    }

                    public final void dismiss() {
                        PlayBillingActivity.this.finish();
                    }
                }

                DialogHelper.showDialog(this, this, title, text, null, null, this.getString(Strings.dialogClose), null, null, null, null, new LinkOtherPurchasedDismissAction());
                break;
            }
            // These three codes share the generic billing error dialog, and the incoming message
            // is not shown.
            case BILLING_RESULT_ERROR:
            case BILLING_RESULT_EXPIRED:
            case BILLING_NO_ORDER: {
                final class LinkErrorDismissAction extends Lambda implements Function0 {
                    LinkErrorDismissAction() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        dismiss();
                        return Unit.INSTANCE;
                    }

                    public final void dismiss() {
                        PlayBillingActivity.this.finish();
                    }
                }

                DialogHelper.showDialog(this, this, this.getString(Strings.billingDialogTitle), this.getString(Strings.billingError), null, null, this.getString(Strings.dialogClose), null, null, null, null, new LinkErrorDismissAction());
                break;
            }
            default:
                break;
        }

    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before getDataManager() below, which throws while dataManager is
        // unset.
        this.getActivityComponent().inject(this);
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, Layouts.activityPlayBilling);
        Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(...)");
        this.binding = (ActivityPlayBillingBinding)contentBinding;
        // The helper is assigned before startBilling(), so any callback that reads this.helper finds
        // it.
        this.helper = new PlayBillingHelper(this, this.getDataManager(), this);
        // The binding must be stored first; beyond that, no other field is set after this call, so
        // callbacks triggered from inside startBilling see fully initialised state.
        this.helper.startBilling();
    }

    @Override
    protected void onDestroy() {
        // Releasing the helper after super.onDestroy() still has the assigned helper available.
        // This throws if onCreate never reached the helper assignment.
        super.onDestroy();
        PlayBillingHelper billingHelper = this.helper;
        if (billingHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("helper");
            billingHelper = null;
        }

        billingHelper.release();
    }

    @Override
    public void onPurchaseStarted() {
        PlayBillingHelper billingHelper = this.helper;
        if (billingHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("helper");
            billingHelper = null;
        }

        // Called when Play reports the purchase and the server request starts: the completed
        // purchase is tracked.
        billingHelper.trackCompletedPurchase(this);
    }

    /**
     * Returns the injected repository, or throws an UninitializedPropertyAccessException naming
     * "dataManager" if injection has not run.
     */
    public final TransitDataRepository getDataManager() {
        final TransitDataRepository transitDataRepository = this.dataManager;
        if (transitDataRepository != null) {
            return transitDataRepository;
        }

        Intrinsics.throwUninitializedPropertyAccessException("dataManager");
        return null;
    }

    @Override
    public void onFinished() {
        this.finish();
    }

    @Override
    public void onBillingResult(final BillingResult rs) {
        Intrinsics.checkNotNullParameter(rs, "rs");
        // Code 0 is the Play Billing OK response. Any other setup result is ignored here, which
        // leaves the activity open.
        if (rs.getResponseCode() == 0) {
            PlayBillingHelper billingHelper = this.helper;
            if (billingHelper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("helper");
                billingHelper = null;
            }

            String intentType = this.getIntentType();
            // Stays false for a null or "" type. For example, an intent from createIntent(context)
            // gives false, and one with a non-empty type extra gives true.
            boolean hasIntentType = false;
            if (intentType != null && intentType.length() != 0) {
                hasIntentType = true;
            }

            // Restores existing purchases, for a purchase when a specific item was requested (type
            // non-empty).
            billingHelper.restorePurchases(hasIntentType, null);
        }

    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Delegates to the private constructor; the marker argument is ignored. The outer class
         * uses this to build its single companion instance.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Null arguments are stored as null extras, which getStringExtra later returns as null.
         * That null is treated the same as an empty string.
         */
        public final Intent createIntentWithExtras(final Context context, final String type, final String from) {
            Intrinsics.checkNotNullParameter(context, "context");
            final Intent intent = new Intent(context, PlayBillingActivity.class);
            intent.putExtra("intent_key_type", type);
            intent.putExtra("intent_key_from", from);
            return intent;
        }

        public final Intent createIntent(final Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // Passing null for both extras means no type is requested, so the screen never starts
            // a purchase on its own.
            return this.createIntentWithExtras(context, null, null);
        }
    }
}
