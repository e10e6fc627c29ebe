/*
 * Shows a configurable MaterialDialog inside a DialogFragment, with an optional icon, image,
 * title, message, up to three buttons and an indeterminate spinner. Callers fill a BundleBuilder,
 * pass its Bundle to newInstance, and onCreateDialog reads the same string keys back to build the
 * dialog. Button clicks and dismissal reach the host activity only if it implements the matching
 * listener interface, which onAttach checks. Each click carries the dialogId, so one host can tell
 * its dialogs apart. show, dismiss and onDismiss record IllegalStateException to Crashlytics
 * instead of throwing it.
 */
package com.sysazo.transit.global.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.annimon.stream.Optional;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.sysazo.transit.global.R;

import java.io.Serializable;

public class CommonDialog extends DialogFragment {

    /**
     * Set in onAttach from the host context; the four listeners stay null when the host does not
     * implement the interface, and the callbacks then do nothing.
     */
    private OnDismissListener dismissListener;
    private OnPositiveBtnListener positiveBtnListener;
    private OnNegativeBtnListener negativeBtnListener;
    private OnNeutralBtnListener neutralBtnListener;

    public static CommonDialog newInstance(@Nullable Bundle bundle) {
        CommonDialog fragment = new CommonDialog();
        // A null bundle becomes an empty one, so getArguments() in onCreateDialog is never null;
        // every read then yields 0, null or false, which gives a dialog with no text, buttons or
        // image.
        fragment.setArguments(bundle != null ? bundle : new Bundle());
        return fragment;
    }

    @Override public void dismiss() {
        // Swallows the IllegalStateException that a fragment transaction can raise, for example
        // after the host has saved its state, and records it instead of crashing.
        try {
            super.dismiss();
        } catch (final IllegalStateException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // A value of 0 means "not set" for both drawable ids, which matches BundleBuilder's
        // default when the setter is never called.
        @DrawableRes int icon = getArguments().getInt("ICON");
        @DrawableRes int mainImage = getArguments().getInt("MAIN_IMAGE");
        CharSequence title = getArguments().getCharSequence("TITLE");
        CharSequence content = getArguments().getCharSequence("CONTENT");
        CharSequence positiveText = getArguments().getCharSequence("POSITIVE_TEXT");
        CharSequence negativeText = getArguments().getCharSequence("NEGATIVE_TEXT");
        CharSequence neutralText = getArguments().getCharSequence("NEUTRAL_TEXT");
        boolean hasProgress = getArguments().getBoolean("HAS_PROGRESS");
        boolean isCanceledOnTouchOutside = getArguments().getBoolean("CANCELED_ON_TOUCH_OUTSIDE");
        int dialogId = getArguments().getInt("DIALOG_ID");

        MaterialDialog.Builder builder = new MaterialDialog.Builder(requireContext());
        if (icon != 0) {
            builder.iconRes(icon);
        }
        // With a main image, the content text goes into the custom layout's sub text view and is
        // not also passed to builder.content, so it is shown only once.
        if (mainImage != 0) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_image_text, null);
            ImageView dialogMainImage = (ImageView) view.findViewById(R.id.dialog_main_image);
            // The themed getDrawable overload exists only from Lollipop on; older versions use the
            // unthemed call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                dialogMainImage.setImageDrawable(requireContext().getResources().getDrawable(mainImage, requireContext().getTheme()));
            } else {
                dialogMainImage.setImageDrawable(requireContext().getResources().getDrawable(mainImage));
            }
            TextView dialogSubText = (TextView) view.findViewById(R.id.dialog_sub_text);
            if (!TextUtils.isEmpty(content)) {
                dialogSubText.setText(content);
            }
            builder.customView(view, true);
        } else if (!TextUtils.isEmpty(content)) {
            builder.content(content);
        }
        if (!TextUtils.isEmpty(title)) {
            builder.title(title);
        }
        // A button is added only when its text is non-empty, so an unset label leaves that button
        // out entirely.
        if (!TextUtils.isEmpty(positiveText)) {
            builder.positiveText(positiveText);
            builder.onPositive((dialog, which) -> {
                // Forwards the configured dialogId; if the host did not implement the listener,
                // the click just closes the dialog.
                Optional.ofNullable(positiveBtnListener)
                        .ifPresent(listener -> listener.onPositiveClick(dialogId));
            });
        }
        if (!TextUtils.isEmpty(negativeText)) {
            builder.negativeText(negativeText);
            builder.onNegative((dialog, which) -> {
                Optional.ofNullable(negativeBtnListener)
                        .ifPresent(listener -> listener.onNegativeClick(dialogId));
            });

        }
        if (!TextUtils.isEmpty(neutralText)) {
            builder.neutralText(neutralText);
            builder.onNeutral((dialog, which) -> {
                Optional.ofNullable(neutralBtnListener)
                        .ifPresent(listener -> listener.onNeutralClick(dialogId));
            });
        }
        // This runs before the progress block, which overrides it, so a progress dialog can never
        // be cancelled by tapping outside, whatever the caller set.
        builder.canceledOnTouchOutside(isCanceledOnTouchOutside);

        if (hasProgress) {
            // true makes the bar indeterminate, so the 0 maximum has no effect.
            builder.progress(true, 0);
            builder.canceledOnTouchOutside(false);
        }

        MaterialDialog dialogMaterial = builder.build();

        // The progress bar exists only after build(), which is why its indeterminate drawable is
        // replaced here and not on the builder.
        if (hasProgress) {
            ProgressBar progressBar = dialogMaterial.getProgressBar();
            Drawable ind = ContextCompat.getDrawable(requireContext(), R.drawable.animation_progress_icon);
            progressBar.setIndeterminateDrawable(ind);

        }
        return dialogMaterial;
    }

    @Override public void show(FragmentManager manager, String tag) {
        try {
            super.show(manager, tag);
        } catch (final IllegalStateException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * 所持先のActivityにインタフェースが実装されていれば、コールバックを行う.
     */
    @Override
    public void onAttach(final Context context) {
        // The context is the host activity, so each interface it implements becomes a callback
        // target.
        super.onAttach(context);

        // Each cast is tried on its own, so a host may implement any subset of the four
        // interfaces.
        try {
            dismissListener = (OnDismissListener) context;
        } catch (ClassCastException e) {
            // do nothing
        }

        try {
            positiveBtnListener = (OnPositiveBtnListener) context;
        } catch (ClassCastException e) {
            // do nothing
        }

        try {
            negativeBtnListener = (OnNegativeBtnListener) context;
        } catch (ClassCastException e) {
            // do nothing
        }

        try {
            neutralBtnListener = (OnNeutralBtnListener) context;
        } catch (ClassCastException e) {
            // do nothing
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

        try {
            // The host listener runs only after super.onDismiss completes; if that throws, the
            // listener is skipped and the exception is recorded.
            super.onDismiss(dialog);
            Optional.ofNullable(dismissListener)
                    .ifPresent(OnDismissListener::onDismiss);

        } catch (final IllegalStateException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Dialogの終了リスナーインタフェース.
     */
    public interface OnDismissListener {
        void onDismiss();
    }

    /**
     * Dialogのポジティブボタン押下リスナーインタフェース.
     */
    public interface OnPositiveBtnListener {
        /**
         * dialogId is the value given to BundleBuilder.setDialogId, or 0 if it was never set.
         */
        void onPositiveClick(int dialogId);
    }

    /**
     * Dialogのネガティブ押下リスナーインタフェース.
     */
    public interface OnNegativeBtnListener {
        void onNegativeClick(int dialogId);
    }

    /**
     * Dialogの中立ボタン押下リスナーインタフェース.
     */
    public interface OnNeutralBtnListener {
        void onNeutralClick(int dialogId);
    }

    /**
     * Collects dialog options and writes them under the keys onCreateDialog reads; any field left
     * unset is stored as 0, null or false.
     */
    public static class BundleBuilder implements Serializable {
        /**
         * Used only to resolve string resource ids in the setters; it is not written to the
         * bundle.
         */
        Context context;
        int icon;
        int mainImage;
        int dialogId;
        CharSequence title;
        CharSequence content;
        CharSequence positiveText;
        CharSequence negativeText;
        CharSequence neutralText;
        boolean hasProgress;
        boolean canceledOnTouchOutside;

        public BundleBuilder(Context context) {
            this.context = context;
        }

        public Bundle build() {
            // The keys here must match those read in onCreateDialog exactly, or the value is
            // silently lost.
            Bundle bundle = new Bundle();
            bundle.putInt("ICON", icon);
            bundle.putInt("MAIN_IMAGE", mainImage);
            bundle.putInt("DIALOG_ID", dialogId);
            bundle.putCharSequence("TITLE", title);
            bundle.putCharSequence("CONTENT", content);
            bundle.putCharSequence("POSITIVE_TEXT", positiveText);
            bundle.putCharSequence("NEGATIVE_TEXT", negativeText);
            bundle.putCharSequence("NEUTRAL_TEXT", neutralText);
            bundle.putBoolean("HAS_PROGRESS", hasProgress);
            bundle.putBoolean("CANCELED_ON_TOUCH_OUTSIDE", canceledOnTouchOutside);
            return bundle;
        }

        public BundleBuilder setCanceledOnTouchOutside(boolean isCanceledOnTouchOutside) {
            this.canceledOnTouchOutside = isCanceledOnTouchOutside;
            return this;
        }

        public BundleBuilder setContentHtml(int resId) {
            // Newlines are turned into <br/> before HTML parsing, because HTML treats newlines as
            // spaces; for example "A\nB" becomes "A<br/>B" and shows as two lines.
            CharSequence content = Html.fromHtml(context.getString(resId).replace("\n", "<br/>"));
            return setContent(content);
        }

        public BundleBuilder setContent(CharSequence content) {
            this.content = content;
            return this;
        }

        public BundleBuilder setDialogId(int dialogId) {
            this.dialogId = dialogId;
            return this;
        }

        public BundleBuilder setHasProgress(boolean hasProgress) {
            this.hasProgress = hasProgress;
            return this;
        }

        public BundleBuilder setMainImage(int mainImage) {
            this.mainImage = mainImage;
            return this;
        }

        public BundleBuilder setNegativeText(int resId) {
            // A resId of 0 leaves any earlier text in place, so callers can pass 0 to mean "no
            // button".
            if (resId == 0) {
                return this;
            }
            return setNegativeText(context.getText(resId));
        }

        public BundleBuilder setNegativeText(CharSequence negativeText) {
            this.negativeText = negativeText;
            return this;
        }

        public BundleBuilder setPositiveText(int resId) {
            if (resId == 0) {
                return this;
            }
            return setPositiveText(context.getText(resId));
        }

        public BundleBuilder setPositiveText(CharSequence positiveText) {
            this.positiveText = positiveText;
            return this;
        }

        public BundleBuilder setTitle(int resId) {
            // Unlike the button text setters, this one has no 0 check, so resId must name a real
            // string.
            return setTitle(context.getText(resId));
        }

        public BundleBuilder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }
    }
}
