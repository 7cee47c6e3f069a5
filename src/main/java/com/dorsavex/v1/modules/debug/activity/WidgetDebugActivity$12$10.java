/*
 * Item-click listener that shows the clicked position as a toast and then dismisses the activity's
 * loading dialog.
 */
package com.dorsavex.v1.modules.debug.activity;

import android.view.View;
import android.widget.AdapterView;

import com.milania.common.utils.ToastUtils;

class WidgetDebugActivity$12$10 implements AdapterView.OnItemClickListener {
    final WidgetDebugActivity$12 outer;

    WidgetDebugActivity$12$10(WidgetDebugActivity$12 widgetDebugActivity$12) {
        this.outer = widgetDebugActivity$12;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The text is built around the adapter position, so position 2 yields 第2个位置. The toast is
        // shown before the dialog is dismissed.
        ToastUtils.showToast(this.outer.activity.baseActivity, "第" + position + "个位置");
        this.outer.activity.loadingDialog.dismiss();
    }
}
