package com.dorsavex.lib.modules.mine.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;
import android.widget.EditText;

/**
 * The reply box of an interaction message: a text field in a dialog; a non-empty reply goes to
 * the callback.
 */
public class CommentReplyHelper {

    public interface ReplyCallback {
        void onReply(String content);
    }

    /** entityId is the post or comment replied to; the dialog shows nothing of it. */
    public static void showReplyDialog(Activity activity, int entityId, final ReplyCallback callback) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        final EditText input = new EditText(activity);
        input.setHint("回复");
        new AlertDialog.Builder(activity)
                .setView(input)
                .setNegativeButton("取消", null)
                .setPositiveButton("发送", (dialog, which) -> {
                    String content = input.getText().toString().trim();
                    if (!TextUtils.isEmpty(content) && callback != null) {
                        callback.onReply(content);
                    }
                })
                .show();
    }
}
