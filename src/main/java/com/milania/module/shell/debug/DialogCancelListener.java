/*
 * Shows a fixed toast on the activity's context whenever the dialog it is attached to is
 * cancelled; the dialog argument is not used.
 */
package com.milania.module.shell.debug;

import android.content.DialogInterface;

import com.milania.common.utils.ToastUtils;

class DialogCancelListener implements DialogInterface.OnCancelListener {

    final DebugClickListener listener;

    DialogCancelListener(DebugClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        ToastUtils.show(this.listener.activity.context, "对话框消失了");
    }
}
