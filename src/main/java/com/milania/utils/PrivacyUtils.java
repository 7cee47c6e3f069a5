package com.milania.utils;

import android.app.Activity;
import android.app.AlertDialog;

import io.reactivex.functions.Consumer;

/**
 * The privacy rules dialog that a screen needing consent shows until the user agrees once.
 */
public class PrivacyUtils {
    static final String KEY_AGREED = "privacy_agreed";

    /**
     * Shows the dialog unless the user agreed before; the answer (true agreed) goes to the
     * callback. isArt picks the art app's wording.
     */
    public static void showPrivacyDialog(final Activity activity, boolean isArt, final Consumer<Boolean> callback) {
        if ("1".equals(PrefsUtils.getString(activity, KEY_AGREED))) {
            return;
        }
        String app = isArt ? "栖木艺术" : "栖木";
        new AlertDialog.Builder(activity)
                .setTitle("用户隐私保护提示")
                .setMessage("请阅读并同意《用户隐私规则》和《" + app + "用户服务协议》后使用登录功能。")
                .setCancelable(false)
                .setPositiveButton("同意", (dialog, which) -> {
                    PrefsUtils.putString(activity, KEY_AGREED, "1");
                    answer(callback, true);
                })
                .setNegativeButton("不同意", (dialog, which) -> answer(callback, false))
                .show();
    }

    private static void answer(Consumer<Boolean> callback, boolean agreed) {
        try {
            callback.accept(agreed);
        } catch (Exception e) {
            Logger.error("PrivacyUtils", e);
        }
    }
}
