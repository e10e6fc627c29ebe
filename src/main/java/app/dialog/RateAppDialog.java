/*
 * Shows a non-cancelable rating prompt whose single positive button opens the store page for this
 * app's package through AppStore.openStore. onCreateDialog builds an AlertDialog and wires that
 * button to onRatePositive. The show, onDismiss and onDestroyView overrides catch
 * IllegalStateException and report it to Crashlytics instead of throwing it.
 */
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
        // The store opens only when getActivity() is non-null; otherwise the tap does nothing.
        if (getActivity() != null) {
            // The package name comes from the hosting activity, so the store page opened is the
            // one for the running app.
            AppStore.openStore(getActivity(), getActivity().getPackageName());
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());

        builder
                .setTitle(ResourceIds.rateDialogTitle)
                .setMessage(ResourceIds.rateDialogMessage)
                .setPositiveButton(ResourceIds.rateDialogConfirm, this::onRatePositive);

        // With cancel disabled and no negative button, back presses and outside taps do nothing,
        // and the dialog closes only through the positive button.
        setCancelable(false);

        return builder.create();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            super.show(manager, tag);
        } catch (IllegalStateException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        try {
            super.onDismiss(dialog);
        } catch (IllegalStateException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // dismiss() runs only after super.onDestroyView() returns. An IllegalStateException from it is recorded
        // and swallowed.
        try {
            dismiss();
        } catch (IllegalStateException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
}
