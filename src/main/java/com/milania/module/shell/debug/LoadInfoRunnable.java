/*
 * Runs the activity's picked photos through PhotoService, looked up from BridgeConfig, then shows
 * the comma-joined result in a toast posted through ThreadUtils.post.
 */
package com.milania.module.shell.debug;

import java.util.ArrayList;

import com.milania.common.service.PhotoService;
import com.milania.common.utils.ToastUtils;
import com.milania.utils.ThreadUtils;
import com.milania.yitbridge.BridgeConfig;

class LoadInfoRunnable implements Runnable {
    final ImagePickerClickListener listener;

    LoadInfoRunnable(ImagePickerClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        final ArrayList photos;
        // The result must be an ArrayList or the cast throws; photos is final so the inner
        // runnable can capture it.
        photos = (ArrayList) BridgeConfig
                .getService(PhotoService.class)
                .process(null, listener.activity.pickedPhotos);
        ThreadUtils.post(new Runnable() {
            @Override
            public void run() {
                ToastUtils.show(listener.activity.context, listener.activity.joinWithComma(photos));
            }
        });
    }
}
