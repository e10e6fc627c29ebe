// Stand-in for material-dialogs 0.9 (com.afollestad.material-dialogs:core), built over androidx.appcompat AlertDialog.
package com.afollestad.materialdialogs;

public enum DialogAction {
    POSITIVE,
    NEUTRAL,
    NEGATIVE
}
