/*
 * Cancel listener that, when its dialog is cancelled, shows the same fixed toast text as
 * WidgetDebugActivity$12$1 and $12$5, using the activity's baseActivity as context.
 */
package com.dorsavex.v1.modules.debug.activity;

import android.content.DialogInterface;

import com.milania.common.utils.ToastUtils;

class WidgetDebugActivity$12$6 implements DialogInterface.OnCancelListener {
    final WidgetDebugActivity$12 outer;

    WidgetDebugActivity$12$6(WidgetDebugActivity$12 widgetDebugActivity$12) {
        this.outer = widgetDebugActivity$12;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        ToastUtils.showToast(this.outer.activity.baseActivity, "对话框消失了");
    }
}
