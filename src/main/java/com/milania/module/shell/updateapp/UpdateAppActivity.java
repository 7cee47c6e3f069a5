/*
 * Shows the app update dialog from the public fields filled in before onCreate, and finishes
 * itself when that dialog is dismissed. A force-update flag of "1" blocks the back key and skips
 * the update-closed notification on finish.
 */
package com.milania.module.shell.updateapp;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import com.milania.common.base.TransparentActivity;
import com.milania.common.utils.ToastUtils;
import com.milania.utils.statusbar.StatusBarUtils;

public class UpdateAppActivity extends TransparentActivity {

    public String newVersion;
    public String comments;
    public String downloadUrl;
    public String forceUpdateFlag;

    private boolean forceUpdate;
    private UpdateDialog updateDialog;


    private void releaseFixedOrientation() {
        if (updateDialog != null && updateDialog.isDialogShowing()) {
            updateDialog.dismissDialog();
        }
    }

    @Override
    public void finish() {
        // Only an optional update reports that the prompt was closed.
        if (!forceUpdate) {
            UpdateHelper.onUpdateClosed();
        }
        releaseFixedOrientation();
        super.finish();

        // Zero animations, so the transparent screen disappears without a transition.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onBackPressed() {
        if (!forceUpdate) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any value other than exactly "1", including an empty string, means the update is
        // optional.
        forceUpdate = "1".equals(forceUpdateFlag);
        // Without both a version and a download URL there is nothing to offer. In that case the
        // screen closes and shows a toast saying the app is already the latest version.
        if (!TextUtils.isEmpty(newVersion) && !TextUtils.isEmpty(downloadUrl)) {
            updateDialog = new UpdateDialog(this, newVersion, comments, downloadUrl, forceUpdate);
            updateDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    UpdateAppActivity.this.finish();
                }
            });
            updateDialog.showDialog();
        } else {
            finish();
            ToastUtils.show("已经是最新版本");
        }
    }

    @Override
    public void onDestroy() {
        releaseFixedOrientation();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        StatusBarUtils.setTransparent(activityRef);
    }
}
