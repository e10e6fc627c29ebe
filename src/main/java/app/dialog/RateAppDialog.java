package app.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.injection.ResourceIds;

import app.util.AppStore;

public class RateAppDialog extends DialogFragment {

    /**
     * Rate Callbacks
     */
    private void onRatePositive(DialogInterface dialog, int which) {
        // The store opens only when I0() is non-null; otherwise the tap does nothing.
        if (I0() != null) {
            AppStore.openStore(I0(), I0().getPackageName());
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(m0());

        builder
                .setTitle(ResourceIds.rateDialogTitle)
                .setMessage(ResourceIds.rateDialogMessage)
                .setPositiveButton(ResourceIds.rateDialogConfirm, this::onRatePositive);

        J4(false);

        return builder.create();
    }

    @Override
    public void M4(FragmentManager manager, String tag) {
        // An IllegalStateException from showing the dialog is recorded in Crashlytics and not
        // rethrown, so the dialog is simply not shown.
        try {
            super.M4(manager, tag);
        } catch (IllegalStateException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // A dismiss that throws IllegalStateException is recorded in Crashlytics rather than
        // crashing.
        try {
            super.onDismiss(dialog);
        } catch (IllegalStateException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void r3() {
        super.r3();
        // z4() runs only after super.r3() returns. An IllegalStateException from it is recorded
        // and swallowed.
        try {
            z4();
        } catch (IllegalStateException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
}
