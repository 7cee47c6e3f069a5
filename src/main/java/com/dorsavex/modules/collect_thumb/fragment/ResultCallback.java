/*
 * Login callback from confirmLaunch that keeps the fragment and the list position; when the login
 * result is true it posts a ConfirmLaunchRunnable on the main thread 800 ms later so the confirm
 * dialog is shown, and a false result does nothing.
 */
package com.dorsavex.modules.collect_thumb.fragment;

import com.milania.common.login.LoginCallbackManager;
import com.milania.utils.ThreadUtils;

class ResultCallback implements LoginCallbackManager.LoginCallback {

    final CollectThumbHomeFragment fragment;

    final int position;

    ResultCallback(CollectThumbHomeFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onLoginResult(boolean isLogin) {
        if (isLogin) {
            ThreadUtils.getMain().postDelayed(new ConfirmLaunchRunnable(this), 800);
        }
    }
}
