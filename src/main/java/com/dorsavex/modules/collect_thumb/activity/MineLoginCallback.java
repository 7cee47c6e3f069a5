/*
 * Receives the login result started by showMine. On success it posts a MineSwitchRunnable to the
 * UI thread so showMine runs again with the saved flag; on failure it does nothing.
 */
package com.dorsavex.modules.collect_thumb.activity;

import com.milania.common.login.LoginCallbackManager;

class MineLoginCallback implements LoginCallbackManager.LoginCallback {
    final CollectThumbActivity activity;
    final boolean updatePath;

    MineLoginCallback(CollectThumbActivity activity, boolean updatePath) {
        this.activity = activity;
        this.updatePath = updatePath;
    }

    @Override
    public void onLoginResult(boolean success) {
        if (success) {
            activity.runOnUiThread(new MineSwitchRunnable(this));
        }
    }
}
