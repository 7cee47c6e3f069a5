/*
 * Item-click listener that shows a toast naming the clicked position, then closes the activity's
 * loading dialog.
 */
package com.dorsavex.v1.modules.debug.activity;

import android.view.View;
import android.widget.AdapterView;

import com.milania.common.utils.ToastUtils;

class WidgetDebugActivity$12$11 implements AdapterView.OnItemClickListener {
    final WidgetDebugActivity$12 outer;

    WidgetDebugActivity$12$11(WidgetDebugActivity$12 widgetDebugActivity$12) {
        this.outer = widgetDebugActivity$12;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position is concatenated into the text, so position 0 gives 第0个位置. Dismissal follows
        // the toast.
        ToastUtils.showToast(this.outer.activity.baseActivity, "第" + position + "个位置");
        this.outer.activity.loadingDialog.dismiss();
    }
}
