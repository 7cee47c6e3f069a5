package com.milania.common.widgets.dialog.notice;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * The notice beside "我的清关信息": why cross-border orders need the buyer's clearance information.
 */
public class HaitaoNoticeDialog {

    public static void show(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("海淘须知")
                .setMessage("购买海外商品需按海关要求提供订购人的真实姓名和身份证号，用于清关；信息仅用于清关。")
                .setPositiveButton("知道了", null)
                .show();
    }
}
