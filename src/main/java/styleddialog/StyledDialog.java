package styleddialog;

import android.content.Context;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

public class StyledDialog extends MaterialDialog {

    protected StyledDialog(MaterialDialog.Builder builder) {
        super(builder);
    }

    public interface ButtonCallback {
        void onClick(StyledDialog dialog, DialogAction action);
    }

    public static class Builder {

        private final MaterialDialog.Builder builder;

        public Builder(Context context) {
            this.builder = new MaterialDialog.Builder(context);
        }

        public Builder title(CharSequence title) {
            builder.title(title);
            return this;
        }

        public Builder content(CharSequence content) {
            builder.content(content);
            return this;
        }

        public Builder icon(int iconRes) {
            builder.iconRes(iconRes);
            return this;
        }

        public Builder customView(View view, boolean wrapInScrollView) {
            builder.customView(view, wrapInScrollView);
            return this;
        }

        public Builder customViewLayout(int layoutRes, boolean wrapInScrollView) {
            builder.customView(layoutRes, wrapInScrollView);
            return this;
        }

        public Builder positiveText(CharSequence text) {
            builder.positiveText(text);
            return this;
        }

        public Builder negativeText(CharSequence text) {
            builder.negativeText(text);
            return this;
        }

        public Builder negativeTextRes(int textRes) {
            builder.negativeText(textRes);
            return this;
        }

        public Builder neutralText(CharSequence text) {
            builder.neutralText(text);
            return this;
        }

        public Builder onPositive(ButtonCallback callback) {
            builder.onPositive((dialog, action) -> callback.onClick((StyledDialog) dialog, DialogAction.from(action)));
            return this;
        }

        public Builder onNegative(ButtonCallback callback) {
            builder.onNegative((dialog, action) -> callback.onClick((StyledDialog) dialog, DialogAction.from(action)));
            return this;
        }

        public Builder onNeutral(ButtonCallback callback) {
            builder.onNeutral((dialog, action) -> callback.onClick((StyledDialog) dialog, DialogAction.from(action)));
            return this;
        }

        public Builder canceledOnTouchOutside(boolean canceledOnTouchOutside) {
            builder.canceledOnTouchOutside(canceledOnTouchOutside);
            return this;
        }

        public Builder progress(boolean indeterminate, int max) {
            builder.progress(indeterminate, max);
            return this;
        }

        public StyledDialog build() {
            return new StyledDialog(builder);
        }
    }
}
