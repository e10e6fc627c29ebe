/*
 * Shows a non-cancelable dialog with a message and a percent value, which the host updates through
 * setMessageByPath and updatePercent. Both methods write through the binding made in
 * onCreateDialog, so they need the dialog to be created first. The message id and last percent are
 * saved and restored so the view comes back with the same text. Exceptions of type
 * IllegalStateException from show, dismiss and onDismiss are recorded to Crashlytics and not
 * rethrown.
 */
package app.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.injection.ResourceIdSetC;
import app.injection.ResourceIds;

import app.ui.binding.TwoTextBinding2;

import com.afollestad.materialdialogs.MaterialDialog;

public class ProgressDialogFragment extends DialogFragment {
    private MaterialDialog dialog;

    private TwoTextBinding2 binding;
    private int messageRes;
    /**
     * Last percent shown; 0 until updatePercent receives a different non-negative value.
     */
    private int beforePercent;

    /**
     * The percent text is set only together with a message, so a dialog created before any message
     * shows neither.
     */
    private void setupViews(View view) {
        if (this.messageRes != 0) {
            this.binding.firstText.setText(this.messageRes);
            this.binding.secondText.setText(this.beforePercent + "%");
        }

    }

    @Override
    public void dismissAllowingStateLoss() {
        try {
            super.dismissAllowingStateLoss();
        } catch (IllegalStateException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Restores the values written in onSaveInstanceState, so the keys must match there.
        if (savedInstanceState != null) {
            this.messageRes = savedInstanceState.getInt("messageRes");
            this.beforePercent = savedInstanceState.getInt("beforePercent");
        }

        // Outside touches and, through setCancelable below, the back button both leave the dialog
        // open, so only the host can close it.
        MaterialDialog dialog = (this.dialog = new MaterialDialog.Builder(this.requireActivity())
                .customView(ResourceIdSetC.DIALOG_DATA_DOWNLOAD_PROGRESS, false)
                .canceledOnTouchOutside(false)
                .build());
        View view = dialog.getCustomView();
        if (view != null) {
            this.binding = TwoTextBinding2.bind(view);
            this.setupViews(view);
        }

        this.setCancelable(false);
        return this.dialog;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            super.show(manager, tag);
        } catch (IllegalStateException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    /**
     * Substrings are tested in order and the first match wins; a path containing both "tileimages"
     * and "route" gets the tile images message, and a null, empty or unmatched path gets the
     * default.
     */
    public void setMessageByPath(String path) {
        this.messageRes = ResourceIds.progress_default;
        if (!TextUtils.isEmpty(path)) {
            if (path.contains("tileimages")) {
                this.messageRes = ResourceIds.progress_tile_images;
            } else if (path.contains("route")) {
                this.messageRes = ResourceIds.progress_route;
            } else if (path.contains("database")) {
                this.messageRes = ResourceIds.progress_database;
            }
        }

        this.binding.firstText.setText(this.messageRes);
    }

    /**
     * Repeated and negative values are skipped; for example 42 then 42 writes the text once, and
     * -1 leaves the last value on screen.
     */
    public void updatePercent(int percent) {
        if (this.beforePercent != percent && percent >= 0) {
            String percentText = percent + "%";
            this.binding.secondText.setText(percentText);
            this.beforePercent = percent;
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
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("messageRes", this.messageRes);
        outState.putInt("beforePercent", this.beforePercent);
    }
}
