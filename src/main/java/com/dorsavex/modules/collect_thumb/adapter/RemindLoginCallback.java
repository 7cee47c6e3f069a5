/*
 * After a successful login, waits 600 ms on the main thread and then calls setRemind with isRemind
 * false for the listener's product, turning the reminder off. A failed login does nothing.
 */
package com.dorsavex.modules.collect_thumb.adapter;

import com.milania.common.login.LoginCallbackManager;
import com.milania.utils.ThreadUtils;

class RemindLoginCallback implements LoginCallbackManager.LoginCallback {

    final RemindLoginClickListener listener;

    RemindLoginCallback(RemindLoginClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onLoginResult(boolean isLogin) {
        if (!isLogin) {
            return;
        }
        ThreadUtils.getMain().postDelayed(new Runnable() {
            @Override
            public void run() {
                listener.adapter.setRemind(listener.product.collectId, listener.item.timeInfo.activityId, listener.product.id, false, listener.product);
            }
        }, 600L);
    }
}
