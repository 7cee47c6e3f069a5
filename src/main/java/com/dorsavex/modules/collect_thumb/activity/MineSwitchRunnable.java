/*
 * Runs on the UI thread and retries showMine on the callback's activity, with the flag that
 * callback saved.
 */
package com.dorsavex.modules.collect_thumb.activity;

class MineSwitchRunnable implements Runnable {
    final MineLoginCallback loginCallback;

    MineSwitchRunnable(MineLoginCallback loginCallback) {
        this.loginCallback = loginCallback;
    }

    @Override
    public void run() {
        loginCallback.activity.showMine(loginCallback.updatePath);
    }
}
