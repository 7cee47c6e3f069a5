package com.dorsavex.modules.productinfo.adapter;

import com.milania.common.base.BaseActivity;
import com.milania.common.service.ImageSaver;
import com.milania.common.utils.ToastUtils;

/**
 * Tells the user how saving a previewed image went: a loading mark while it saves, then a toast.
 */
class SaveImageCallback implements ImageSaver.Callback {

    private final BaseActivity context;

    SaveImageCallback(PhotoPagerAdapter adapter, BaseActivity context) {
        this.context = context;
    }

    @Override
    public void onStart() {
        context.showDefaultLoading();
    }

    @Override
    public void onError(String message) {
        ToastUtils.showToast(context, message);
    }

    @Override
    public void onFinish() {
        context.hideLoading();
    }

    @Override
    public void onSuccess(String data) {
        ToastUtils.showToast(context, "已保存到相册");
    }
}
