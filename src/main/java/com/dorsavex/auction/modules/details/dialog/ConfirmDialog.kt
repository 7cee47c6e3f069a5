package com.dorsavex.auction.modules.details.dialog

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface

/** A proxy-bid notice: a title, the gateway's reason and one button that leads on. */
class ConfirmDialog(context: Context) : AlertDialog(context) {
    fun setContent(title: String?, message: String?, buttonText: String?, onConfirm: () -> Unit) {
        setTitle(title)
        setMessage(message ?: "")
        setButton(DialogInterface.BUTTON_POSITIVE, buttonText ?: "确定") { _, _ -> onConfirm() }
        setButton(DialogInterface.BUTTON_NEGATIVE, "取消") { _, _ -> }
    }
}
