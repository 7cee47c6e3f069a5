/*
 * Background task that passes the activity's picked images to the ImageService and shows the
 * joined result as a toast.
 */
package com.dorsavex.v1.modules.debug.activity;

import java.util.ArrayList;

import com.milania.common.service.ImageService;
import com.milania.common.utils.ToastUtils;
import com.milania.utils.ThreadUtils;
import com.milania.yitbridge.BridgeSettings;

class WidgetDebugActivity$13$1 implements Runnable {
    final WidgetDebugActivity$13 outer;

    WidgetDebugActivity$13$1(WidgetDebugActivity$13 widgetDebugActivity$13) {
        this.outer = widgetDebugActivity$13;
    }

    @Override
    public void run() {
        // Passes null as the first argument and casts the result to ArrayList; any other result
        // type throws ClassCastException on this background thread.
        final ArrayList list = (ArrayList) BridgeSettings.getService(ImageService.class).invoke(null, this.outer.activity.pickedImages);
        // Posts the toast back to the main thread, where Android UI work runs. list is final so
        // the inner Runnable can capture it.
        ThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showToast(WidgetDebugActivity$13$1.this.outer.activity.baseActivity, WidgetDebugActivity$13$1.this.outer.activity.joinList(list));
            }
        });
    }
}
