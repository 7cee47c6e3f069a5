/*
 * Handles a scan tap. It shows a camera-permission explanation, then runs a callback that
 * dismisses it and, for the camera entry, either asks the user to enable the camera or opens the
 * scan page.
 */
package com.dorsavex.lib.modules.mine.widget

import android.Manifest
import android.app.Activity
import android.content.Context
import android.view.View
import com.milania.common.utils.PermissionTipUtils as DialogHelper
import com.milania.common.utils.ToastUtils
import com.milania.navigator.Navigator
import e.c.a.b

internal class ScanClickListener(private val context: Context) : View.OnClickListener {
    override fun onClick(v: View) {
        // Throws ClassCastException unless the listener was built with an Activity context.
        val activity = context as Activity
        DialogHelper.showMessage(
                activity, "相机权限使用说明",
                "用于拍照、录制视频、直播、扫一扫及实名认证中的校验等场景"
        )
        //申请相机权限，授权后打开扫一扫
        b(activity).d(
                Manifest.permission.CAMERA, Manifest.permission.VIBRATE
        ).a { permission ->
            DialogHelper.dismiss(activity)
            // Callbacks whose a is not the camera permission only dismiss the dialog.
            if (Manifest.permission.CAMERA == permission.a) {
                if (!permission.b) {
                    ToastUtils.show(context, "请打开相机权限")
                } else {
                    Navigator.open("https://h5app.example/apponly_qr.html").start(context)
                }
            }
        }
    }

}
