package styleddialog;

public enum DialogAction {
    POSITIVE,
    NEUTRAL,
    NEGATIVE;

    static DialogAction from(com.afollestad.materialdialogs.DialogAction action) {
        return valueOf(action.name());
    }
}
