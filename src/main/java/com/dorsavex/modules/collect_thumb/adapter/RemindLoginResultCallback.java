/*
 * Finishes the remind flow that started while logged out. On a successful login it waits one
 * second on the main looper, then calls setRemind with isRemind true for the listener's product
 * through the activity's runOnUiThread. A failed login leaves everything unchanged.
 */
package com.dorsavex.modules.collect_thumb.adapter;

import com.milania.common.login.LoginCallbackManager;
import com.milania.utils.ThreadUtils;

class RemindLoginResultCallback implements LoginCallbackManager.LoginCallback {

    final RemindClickListener listener;

    RemindLoginResultCallback(RemindClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onLoginResult(boolean isLogin) {
        if (isLogin) {
            ThreadUtils.getMain().postDelayed(new Runnable() {
                @Override
                public void run() {
                    listener.adapter.fragment.activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            listener.adapter.setRemind(listener.product.collectId, listener.item.timeInfo.activityId, listener.product.id, true, listener.product);
                        }
                    });
                }
            }, 1000L);
        }
    }
}
