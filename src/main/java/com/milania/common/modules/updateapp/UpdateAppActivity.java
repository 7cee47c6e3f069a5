/*
 * A transparent screen that shows an UpdateDialog built from the version, notes, link and force
 * flag held in its fields, which must be set before onCreate reads them. With no version or no
 * link it closes at once with a toast. Otherwise, dismissing the dialog closes the screen. A
 * forced update ignores Back and sets no result code, and finish and onDestroy each dismiss the
 * dialog if it is still showing.
 */
package com.milania.common.modules.updateapp;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import com.milania.common.base.app.TransparentActivity;
import com.milania.common.utils.ToastUtils;

/**
 * description: 更新应用透明框
 **/
public class UpdateAppActivity extends TransparentActivity {
    public String newVersion;        //新版本
    public String comments;         //更新内容
    public String downloadUrl;      //下载地址
    public String forceUpdate;      //是否强制更新

    private boolean isForceUpdate;

    private UpdateDialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the exact string "1" forces the update, so null, "0" or "true" all leave it
        // optional.
        isForceUpdate = "1".equals(forceUpdate);
        // With nothing to offer, the dialog is never built and stays null, which is why
        // dismissDialog2 checks it for null.
        if (TextUtils.isEmpty(newVersion) || TextUtils.isEmpty(downloadUrl)) {
            finish();
            ToastUtils.show("已经是最新版本");
            return;
        }
        subscribeScreenShot();
    }


    private void subscribeScreenShot() {
        dialog = new UpdateDialog(this, newVersion, comments, downloadUrl, isForceUpdate);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Dismissing the dialog in any way ends the screen, so no empty transparent window
                // is left behind.
                finish();
            }
        });
        dialog.showDialog();
    }

    @Override
    public void onBackPressed() {
        // A forced update ignores Back, so the user cannot leave without acting in the dialog.
        if (!isForceUpdate) {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        dismissDialog2();
        super.onDestroy();
    }

    @Override
    public void finish() {
        // Result code 100 is sent only for an optional update, and a forced update finishes
        // without it.
        if (!isForceUpdate) {
            setResult(100);
        }
        dismissDialog2();
        super.finish();
        // Zero transition animations keep the transparent window from visibly animating out.
        overridePendingTransition(0, 0);
    }

    private void dismissDialog2() {
        if (null != dialog && dialog.isDialogShowing()) {
            dialog.dismissDialog();
        }
    }
}
