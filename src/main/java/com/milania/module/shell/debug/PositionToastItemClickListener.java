/*
 * On an adapter item click, shows a toast with the clicked position and then dismisses the
 * activity's loading dialog.
 */
package com.milania.module.shell.debug;

import android.view.View;
import android.widget.AdapterView;

import com.milania.common.utils.ToastUtils;

class PositionToastItemClickListener implements AdapterView.OnItemClickListener {
    final DebugClickListener listener;

    PositionToastItemClickListener(DebugClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position is the adapter's zero-based index, so the first item gives 第0个位置.
        ToastUtils.show(this.listener.activity.context, "第" + position + "个位置");
        this.listener.activity.loadingDialog.dismiss();
    }

}
