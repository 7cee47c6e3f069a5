package com.dorsavex.module.weex;

import com.milania.common.utils.ToastUtils;

/** The toast a Weex page shows when it fails to render. */
public class WeexToast {

    public static void show() {
        ToastUtils.show("页面加载失败，请稍后重试");
    }
}
