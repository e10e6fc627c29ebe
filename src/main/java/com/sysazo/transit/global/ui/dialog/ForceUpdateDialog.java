/*
 * Shows an alert that the user cannot cancel, whose only button opens the store page for this
 * app's own package, and which dismisses itself when its view is destroyed.
 */
package com.sysazo.transit.global.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.sysazo.transit.global.R;
import com.sysazo.transit.global.util.IntentUtil;

public class ForceUpdateDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setTitle(R.string.force_update_app_title);
        builder.setMessage(R.string.force_update_app_message);
        // The null listener is replaced once the dialog shows by a listener set on the button
        // itself, which bypasses the default close-on-click, so the alert stays up after the store
        // is opened.
        builder.setPositiveButton(R.string.area_select_update, null);

        // Blocks dismissal by the back key or an outside tap.
        setCancelable(false);

        AlertDialog alertDialog = builder.create();
        alertDialog.setOnShowListener(d -> alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
            // The tap does nothing when getContext() is null.
            if (getContext() != null) {
                IntentUtil.openStorePage(getContext(), getContext().getPackageName());
            }
        }));
        return alertDialog;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // An IllegalStateException from showing, dismissing or dismissAllowingStateLoss is reported to Crashlytics
        // instead of propagating, so the calling screen keeps running.
        try {
            super.show(manager, tag);
        } catch (IllegalStateException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void onDismiss(DialogInterface d) {
        try {
            super.onDismiss(d);
        } catch (IllegalStateException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            // Runs on every view teardown, which may come after state was saved, hence the
            // state-loss variant.
            dismissAllowingStateLoss();
        } catch (IllegalStateException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
}
