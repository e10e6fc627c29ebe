/*
 * Shows a non-cancellable dialog with a message that depends on the download URL and a percentage
 * text. The two TextViews are bound from the custom view when the dialog is built. mMessageRes and
 * mBeforePercent are saved with Icepick and restored in onCreateDialog before binding, so a
 * recreated dialog shows its last message and percent again. setDownloadMessage and
 * setProgressPercent write to the bound views, so they need onCreateDialog to have run first.
 */
package com.sysazo.transit.global.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.sysazo.transit.global.R;

import icepick.Icepick;
import icepick.State;

/**
 * データダウンロード時に表示されるダイアログ.
 */
public class DataDownloadProgressDialog extends DialogFragment {

    @BindView(R.id.text_data_download_progress_message)
    TextView mMessageText;

    @BindView(R.id.text_data_download_progress_progress)
    TextView mProgressText;

    @State
    int mMessageRes;
    @State
    int mBeforePercent;

    private MaterialDialog progressDialog;

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Restoring has to come before bindViews, because bindViews decides from mMessageRes
        // whether to redisplay the saved state.
        Icepick.restoreInstanceState(this, savedInstanceState);
        MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext());
        builder.customView(R.layout.dialog_data_download_progress, false);
        builder.canceledOnTouchOutside(false);
        progressDialog = builder.build();

        View view = progressDialog.getCustomView();
        if (view != null) {
            bindViews(view);
        }
        // Blocks dismissal by the back button as well; tapping outside is already blocked on the
        // builder.
        setCancelable(false);
        return progressDialog;
    }

    @Override public void dismissAllowingStateLoss() {
        try {
            super.dismissAllowingStateLoss();
        } catch (final IllegalStateException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            super.show(manager, tag);
        } catch (final IllegalStateException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * メッセージの表示処理.
     *
     * @param url ダウンロード対象のURL
     */
    public void setDownloadMessage(String url) {
        // The generic message is the default; the first matching substring wins, so a URL
        // containing both "tileimages" and "route" gets the tile message.
        mMessageRes = R.string.dialog_data_download_message;

        if (!TextUtils.isEmpty(url)) {
            if (url.contains("tileimages")) {
                mMessageRes = R.string.dialog_tile_download_message;
            } else if (url.contains("route")) {
                mMessageRes = R.string.dialog_route_download_message;
            } else if (url.contains("database")) {
                mMessageRes = R.string.dialog_station_download_message;
            }
        }

        mMessageText.setText(mMessageRes);
    }

    /**
     * ダウンロードの進捗表示処理.
     *
     * @param percent ダウンロードの進捗率
     */
    public void setProgressPercent(int percent) {
        // パーセントの値が変わらない場合や不正な場合は処理しない
        if (mBeforePercent != percent && 0 <= percent) {
            // For example, 42 shows "42%"; a repeated 42 or any negative value is ignored. Because
            // mBeforePercent starts at 0, a first call with 0 also changes nothing.
            mProgressText.setText(percent + "%");
            mBeforePercent = percent;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        try {
            super.onDismiss(dialog);
        } catch (final IllegalStateException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    /**
     * Viewの設定.
     */
    private void bindViews(View view) {

        ButterKnife.bind(this, view);
        // A 0 here means no message was set before the dialog was recreated, so the layout's
        // default texts are kept.
        if (mMessageRes != 0) {
            mMessageText.setText(mMessageRes);
            // restored percent equals mBeforePercent, so show it directly
            mProgressText.setText(mBeforePercent + "%");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Adds the two fields to the same Bundle that onCreateDialog later passes to
        // Icepick.restoreInstanceState.
        Icepick.saveInstanceState(this, outState);
    }
}
