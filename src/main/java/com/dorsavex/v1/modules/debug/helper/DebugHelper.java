package com.dorsavex.v1.modules.debug.helper;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.milania.common.modules.navigator.Navigator2;
import com.milania.common.widgets.AlertDialog;

/**
 * Debug tools of the shell: the home screen hands it the application context at start, the debug
 * screens use it for their tests (the app-update prompt as a dialog and as the update page).
 */
public class DebugHelper {
    private static final String UPDATE_PAGE = "/apponly_updateapp.html";

    static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    /**
     * The update prompt as a dialog: the title, the version and its notes, a button that puts it
     * off (cancelText, its listener) and one that opens the update page.
     */
    public static void showMeiTuanUpdateDialog(final Activity activity, final String newVersion, final String comments, String title,
                                               String cancelText, AlertDialog.OnButtonClickListener cancelListener,
                                               boolean cancelable, boolean canceledOnTouchOutside) {
        String content = TextUtils.isEmpty(newVersion) ? comments : "新版本：" + newVersion + "\n" + comments;
        new AlertDialog.Builder(activity).setTitle(title).setContent(content)
                .setLeftButtonText(cancelText).setLeftButtonClickListener(cancelListener)
                .setRightButtonText("立即更新").setRightButtonClickListener(new AlertDialog.OnButtonClickListener() {
                    @Override
                    public void click(android.app.Dialog dialog) {
                        dialog.dismiss();
                        openUpdatePage(activity, newVersion, comments, "", false);
                    }
                })
                .setCancelable(cancelable).setCanceledOnTouchOutside(canceledOnTouchOutside).create().show();
    }

    /** The update page for the given version, as a forced update. */
    public void testForceUpdateInfoWithArgs(Activity activity, String newVersion, String comments, String downloadUrl) {
        openUpdatePage(activity, newVersion, comments, downloadUrl, true);
    }

    /** The update page with a test version, as an update that may be put off. */
    public void testActivityUpdateNoForce(Activity activity) {
        openUpdatePage(activity, "1.0.0", "我是更新日志", "", false);
    }

    private static void openUpdatePage(Context context, String newVersion, String comments, String downloadUrl, boolean force) {
        Navigator2.build(UPDATE_PAGE)
                .withString("newVersion", newVersion)
                .withString("comments", comments)
                .withString("download_url", downloadUrl)
                .withString("force_update", force ? "1" : "0")
                .navigate(context);
    }
}
