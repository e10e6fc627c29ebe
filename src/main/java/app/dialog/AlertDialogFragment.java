/*
 * Shows a Material-styled alert built from a Bundle whose keys are written by the nested Builder's
 * toBundle and read back in onCreateDialog, so both sides must use the same key strings. Button,
 * dismiss and neutral callbacks go to listeners taken from the host context in onAttach, and each
 * button callback carries the DIALOG_ID argument so one host can tell its dialogs apart.
 * Exceptions of type IllegalStateException from show, dismiss and onDismiss are recorded to
 * Crashlytics and kept from reaching the caller.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.injection.DrawableIds;
import app.injection.ResourceIdSetA;
import app.injection.ResourceIdSetC;

import com.annimon.stream.Optional;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.io.Serializable;

public class AlertDialogFragment extends DialogFragment {
    /**
     * Each listener stays null unless the host context implements that interface; every callback
     * path checks for null before use.
     */
    private DismissListener dismissListener;
    private PositiveListener positiveListener;
    private NegativeListener negativeListener;
    private NeutralListener neutralListener;

    /**
     * Lets code outside the fragment deliver a neutral result straight to a listener with a given
     * code, the same call onNeutralClick makes for a button press.
     */
    public static void dispatchNeutral(int neutralButtonCode, NeutralListener listener) {
        invokeNeutral(neutralButtonCode, listener);
    }

    private static void invokePositive(int positiveButtonCode, PositiveListener positiveListener) {
        positiveListener.onPositive(positiveButtonCode);
    }

    /**
     * Runs on the positive button; with no positive listener attached the press does nothing
     * beyond what the dialog library does itself.
     */
    private void onPositiveClick(int positiveButtonCode, MaterialDialog dialog, DialogAction action) {
        Optional.ofNullable(this.positiveListener)
                .ifPresent(listener -> invokePositive(positiveButtonCode, listener));
    }

    private static void invokeNegative(int negativeButtonCode, NegativeListener negativeListener) {
        negativeListener.onNegative(negativeButtonCode);
    }

    private void onNegativeClick(int negativeButtonCode, MaterialDialog dialog, DialogAction action) {
        Optional.ofNullable(this.negativeListener)
                .ifPresent(listener -> invokeNegative(negativeButtonCode, listener));
    }

    private static void invokeNeutral(int neutralButtonCode, NeutralListener it) {
        it.onNeutral(neutralButtonCode);
    }

    private void onNeutralClick(int neutralButtonCode, MaterialDialog dialog, DialogAction action) {
        Optional.ofNullable(this.neutralListener)
                .ifPresent(listener -> invokeNeutral(neutralButtonCode, listener));
    }

    /**
     * The Bundle is expected to come from Builder.toBundle, since onCreateDialog reads
     * getArguments() without a null check.
     */
    public static AlertDialogFragment newInstance(Bundle args) {
        AlertDialogFragment f = new AlertDialogFragment();
        f.setArguments(args);
        return f;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Missing keys read as 0, null or false, which the checks below treat as not set, so a
        // bare Bundle yields a dialog with no icon, title, text or buttons.
        int icon = this.getArguments().getInt("ICON");
        int image = this.getArguments().getInt("MAIN_IMAGE");
        CharSequence title = this.getArguments().getCharSequence("TITLE");
        CharSequence content = this.getArguments().getCharSequence("CONTENT");
        CharSequence positiveText = this.getArguments().getCharSequence("POSITIVE_TEXT");
        CharSequence negativeText = this.getArguments().getCharSequence("NEGATIVE_TEXT");
        CharSequence neutralText = this.getArguments().getCharSequence("NEUTRAL_TEXT");
        boolean hasProgress = this.getArguments().getBoolean("HAS_PROGRESS");
        boolean canceledTouchOutside = this.getArguments().getBoolean("CANCELED_ON_TOUCH_OUTSIDE");
        int dialogId = this.getArguments().getInt("DIALOG_ID");
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this.getActivity());
        if (icon != 0) {
            builder.iconRes(icon);
        }

        // With a main image, the content text goes into the custom view's text field instead of
        // builder.content, so it is shown once and below the image; without an image, plain
        // content is used if present.
        if (image != 0) {
            View view = LayoutInflater.from(this.requireActivity()).inflate(ResourceIdSetC.dialog_image, null);
            ImageView mainImage = (ImageView)view.findViewById(ResourceIdSetA.main_image);
            Resources resources = this.getActivity().getResources();
            mainImage.setImageDrawable(resources.getDrawable(image, this.getActivity().getTheme()));
            TextView contentText = (TextView)view.findViewById(ResourceIdSetA.content_text);
            if (!TextUtils.isEmpty(content)) {
                contentText.setText(content);
            }

            builder.customView(view, true);
        } else if (!TextUtils.isEmpty(content)) {
            builder.content(content);
        }

        if (!TextUtils.isEmpty(title)) {
            builder.title(title);
        }

        // A button appears only when its label is non-empty, and its click handler is attached
        // only then; for example a Builder given only setPositiveText yields a single button that
        // reports dialogId to onPositive.
        if (!TextUtils.isEmpty(positiveText)) {
            builder.positiveText(positiveText);
            builder.onPositive((shownDialog, action) -> onPositiveClick(dialogId, shownDialog, action));
        }

        if (!TextUtils.isEmpty(negativeText)) {
            builder.negativeText(negativeText);
            builder.onNegative((shownDialog, action) -> onNegativeClick(dialogId, shownDialog, action));
        }

        if (!TextUtils.isEmpty(neutralText)) {
            builder.neutralText(neutralText);
            builder.onNeutral((shownDialog, action) -> onNeutralClick(dialogId, shownDialog, action));
        }

        // Set before the progress check so that a progress dialog can override it.
        builder.canceledOnTouchOutside(canceledTouchOutside);
        // A progress dialog is never dismissed by an outside touch, whatever
        // CANCELED_ON_TOUCH_OUTSIDE says.
        if (hasProgress) {
            builder.progress(true, 0);
            builder.canceledOnTouchOutside(false);
        }

        MaterialDialog dialog = builder.build();
        // The progress bar exists only on the built dialog, so its indeterminate drawable is
        // replaced after build.
        if (hasProgress) {
            Drawable d = ContextCompat.getDrawable(this.getActivity(), DrawableIds.progress_indeterminate);
            dialog.getProgressBar().setIndeterminateDrawable(d);
        }

        return dialog;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // The exception is recorded and not rethrown, so callers can show the dialog at any point
        // without wrapping the call.
        try {
            super.show(manager, tag);
        } catch (IllegalStateException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Each cast is tried on its own, so a host may implement any subset of the four listener
        // interfaces; a failed cast only skips that one listener.
        try {
            this.dismissListener = (DismissListener)context;
        } catch (ClassCastException e) {
        }

        try {
            this.positiveListener = (PositiveListener)context;
        } catch (ClassCastException e) {
        }

        try {
            this.negativeListener = (NegativeListener)context;
        } catch (ClassCastException e) {
        }

        try {
            this.neutralListener = NeutralListener.class.cast(context);
        } catch (ClassCastException e) {
        }

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        try {
            super.onDismiss(dialog);
            // The dismiss listener runs after the fragment's own dismiss handling, and is skipped
            // if that handling throws.
            Optional.ofNullable(this.dismissListener)
                    .ifPresent(listener -> listener.onDismiss());
        } catch (IllegalStateException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    @Override
    public void dismiss() {
        // Same recording and swallowing of IllegalStateException as in show.
        try {
            super.dismiss();
        } catch (IllegalStateException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    public interface DismissListener {
        void onDismiss();
    }

    public interface PositiveListener {
        void onPositive(int dialogId);
    }

    public interface NegativeListener {
        void onNegative(int dialogId);
    }

    public interface NeutralListener {
        void onNeutral(int dialogId);
    }

    /**
     * Collects dialog options and turns them into the argument Bundle; the Context is used only to
     * resolve resource ids and is not written into the Bundle.
     */
    public static class Builder implements Serializable {
        int icon;
        int mainImage;
        CharSequence title;
        CharSequence content;
        CharSequence positiveText;
        CharSequence negativeText;
        CharSequence neutralText;
        boolean hasProgress;
        boolean canceledOnTouchOutside;
        int dialogId;
        Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Keys here must match those read in onCreateDialog; unset fields are written as 0, null
         * or false.
         */
        public Bundle toBundle() {
            Bundle bundle = new Bundle();
            bundle.putInt("ICON", this.icon);
            bundle.putInt("MAIN_IMAGE", this.mainImage);
            bundle.putInt("DIALOG_ID", this.dialogId);
            bundle.putCharSequence("TITLE", this.title);
            bundle.putCharSequence("CONTENT", this.content);
            bundle.putCharSequence("POSITIVE_TEXT", this.positiveText);
            bundle.putCharSequence("NEGATIVE_TEXT", this.negativeText);
            bundle.putCharSequence("NEUTRAL_TEXT", this.neutralText);
            bundle.putBoolean("HAS_PROGRESS", this.hasProgress);
            bundle.putBoolean("CANCELED_ON_TOUCH_OUTSIDE", this.canceledOnTouchOutside);
            return bundle;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        /**
         * Newlines become <br/> before HTML parsing, because HTML collapses plain line breaks; for
         * example "Line1\nLine2" becomes "Line1<br/>Line2" and shows on two lines.
         */
        public Builder setContentRes(int contentResId) {
            String text = this.context.getString(contentResId);
            this.setContent(Html.fromHtml(text.replace("\n", "<br/>")));
            return this;
        }

        public Builder setContent(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder setDialogId(int dialogId) {
            this.dialogId = dialogId;
            return this;
        }

        public Builder setHasProgress(boolean hasProgress) {
            this.hasProgress = hasProgress;
            return this;
        }

        public Builder setMainImage(int mainImage) {
            this.mainImage = mainImage;
            return this;
        }

        public Builder setNegativeTextRes(int negativeTextResId) {
            // An id of 0 leaves the current text untouched, so passing 0 means no negative button
            // unless setNegativeText was used; the neutral and positive variants below follow the
            // same rule.
            return negativeTextResId == 0 ? this : this.setNegativeText(this.context.getText(negativeTextResId));
        }

        public Builder setNegativeText(CharSequence negativeText) {
            this.negativeText = negativeText;
            return this;
        }

        public Builder setNeutralTextRes(int neutralTextResId) {
            return neutralTextResId == 0 ? this : this.setNeutralText(this.context.getText(neutralTextResId));
        }

        public Builder setNeutralText(CharSequence neutralText) {
            this.neutralText = neutralText;
            return this;
        }

        public Builder setPositiveTextRes(int positiveTextResId) {
            return positiveTextResId == 0 ? this : this.setPositiveText(this.context.getText(positiveTextResId));
        }

        public Builder setPositiveText(CharSequence positiveText) {
            this.positiveText = positiveText;
            return this;
        }

        public Builder setTitleRes(int titleResId) {
            // Unlike the button setters, no check for id 0 is made here, so the id is always
            // passed to getText.
            return this.setTitle(this.context.getText(titleResId));
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }
    }
}
