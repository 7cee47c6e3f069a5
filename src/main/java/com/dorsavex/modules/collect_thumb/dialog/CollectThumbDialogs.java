package com.dorsavex.modules.collect_thumb.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import com.dorsavex.m.app.client.api.response.FriendInfo;

import java.util.List;

/**
 * The collect-thumb pages' dialogs: a message with up to two buttons, the area restriction, the
 * friends who gave thumbs and the share guide.
 */
public final class CollectThumbDialogs {

    public interface OnDialogConfirmListener {
        void onConfirm();
    }

    private CollectThumbDialogs() {
    }

    /** A message with a confirm button and, when cancelText is not empty, a cancel button; a listener may be null. */
    public static void show(Context context, String message, String confirmText, final View.OnClickListener confirm,
                            String cancelText, final View.OnClickListener cancel) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setMessage(message);
        builder.setPositiveButton(isEmpty(confirmText) ? "确定" : confirmText, (dialog, which) -> {
            if (confirm != null) {
                confirm.onClick(null);
            }
        });
        if (!isEmpty(cancelText)) {
            builder.setNegativeButton(cancelText, (dialog, which) -> {
                if (cancel != null) {
                    cancel.onClick(null);
                }
            });
        }
        builder.show();
    }

    /** Why the product can't be sent everywhere, and the cities it can be sent to. */
    public static void showAreaLimit(Context context, String reason, String cities) {
        new AlertDialog.Builder(context)
                .setTitle(reason)
                .setMessage(cities)
                .setPositiveButton("知道了", null)
                .show();
    }

    /** The friends who gave thumbs: a line each with the amount (cents) their thumb took off. */
    public static void showFriendsDialog(Activity activity, List<FriendInfo> friends, int friendCount) {
        int size = friends == null ? 0 : friends.size();
        String[] lines = new String[size];
        for (int i = 0; i < size; i++) {
            FriendInfo friend = friends.get(i);
            lines[i] = friend.nickname + "  省掉 " + (friend.discount / 100f) + " 元";
        }
        new AlertDialog.Builder(activity)
                .setTitle(friendCount + " 位好友助力")
                .setItems(lines, null)
                .setPositiveButton("知道了", null)
                .show();
    }

    /** Asks the user to share: the price falls from originalPrice towards targetPrice while stock lasts. */
    public static void showShareGuideDialog(Activity activity, String originalPrice, String targetPrice, int stock,
                                            int userCollectThumbId, Long endTime, final OnDialogConfirmListener listener) {
        new AlertDialog.Builder(activity)
                .setMessage("邀请好友点赞，价格从 ¥" + originalPrice + " 最低降到 ¥" + targetPrice + "，仅剩 " + stock + " 件")
                .setPositiveButton("去分享", (dialog, which) -> {
                    if (listener != null) {
                        listener.onConfirm();
                    }
                })
                .setNegativeButton("稍后", null)
                .show();
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
