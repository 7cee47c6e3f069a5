/*
 * Runnable that calls the owner's preLogin with the stored context and token. When a callback was
 * given, it then passes the callback the boolean result, with null as the second argument. It runs
 * on whichever thread executes it.
 */
package com.unicom.xiaowo.login.settings;

import android.content.Context;

final class LoginTask implements Runnable {
    final LoginHelper owner;
    final Context context;
    final String token;
    final LoginHelper.LoginCallback callback;

    LoginTask(
            LoginHelper owner, Context context, String token, LoginHelper.LoginCallback callback) {
        this.owner = owner;
        this.context = context;
        this.token = token;
        this.callback = callback;
    }

    @Override
    public final void run() {
        boolean result = this.owner.preLogin(context, token);
        if (callback != null) {
            callback.onResult(result, null);
        }
    }
}
