package dialog;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function0;

/**
 * Shows a simple message dialog with up to three buttons. Every text and action may be null: a
 * button is shown only when its text is given, and a null action just closes the dialog.
 */
public final class DialogHelper {
    private DialogHelper() {
    }

    /**
     * onCancel runs when the dialog is cancelled (back key or touch outside); onDismiss runs
     * whenever it closes, whichever button closed it.
     */
    public static AlertDialog showDialog(Activity activity, Context context, String title, String message,
                                         String positiveText, Function0<?> positiveAction,
                                         String negativeText, Function0<?> negativeAction,
                                         String neutralText, Function0<?> neutralAction,
                                         Function0<?> onCancel, Function0<?> onDismiss) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message);
        if (positiveText != null) {
            builder.setPositiveButton(positiveText, (dialog, which) -> invoke(positiveAction));
        }
        if (negativeText != null) {
            builder.setNegativeButton(negativeText, (dialog, which) -> invoke(negativeAction));
        }
        if (neutralText != null) {
            builder.setNeutralButton(neutralText, (dialog, which) -> invoke(neutralAction));
        }
        builder.setOnCancelListener(dialog -> invoke(onCancel));
        builder.setOnDismissListener(dialog -> invoke(onDismiss));
        AlertDialog alertDialog = builder.create();
        if (!activity.isFinishing()) {
            alertDialog.show();
        }
        return alertDialog;
    }

    private static void invoke(Function0<?> action) {
        if (action != null) {
            action.invoke();
        }
    }
}
