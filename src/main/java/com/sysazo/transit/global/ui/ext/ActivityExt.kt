/*
 * Builds and shows a platform AlertDialog from optional texts and callbacks, using the passed
 * context rather than the receiver Activity. Each button appears only when its label is non-empty.
 */
package com.sysazo.transit.global.ui.ext

import android.app.Activity
import android.app.AlertDialog
import android.content.Context

fun Activity.showAlertDialog(
    context: Context,
    title: String? = null,
    message: String? = null,
    positiveText: String? = null,
    onPositiveClick: (() -> Unit)? = null,
    negativeText: String? = null,
    onNegativeClick: (() -> Unit)? = null,
    neutralText: String? = null,
    onNeutralClick: (() -> Unit)? = null,
    onCancel: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null
) {
    val builder = AlertDialog.Builder(context)
        .setTitle(title)
        .setMessage(message)
    // A null or empty label omits the button entirely, even when a click callback is supplied.
    if (!positiveText.isNullOrEmpty()) {
        builder.setPositiveButton(positiveText) { _, _ -> onPositiveClick?.invoke() }
    }
    if (!negativeText.isNullOrEmpty()) {
        builder.setNegativeButton(negativeText) { _, _ -> onNegativeClick?.invoke() }
    }
    if (!neutralText.isNullOrEmpty()) {
        builder.setNeutralButton(neutralText) { _, _ -> onNeutralClick?.invoke() }
    }
    // The cancel listener is registered only when a callback is given, but a dismiss listener is
    // always set and does nothing when onDismiss is null.
    onCancel?.let { callback -> builder.setOnCancelListener { callback() } }
    builder.setOnDismissListener { onDismiss?.invoke() }
    builder.show()
}
