/*
 * Calls confirmLaunch again for the position saved in a ResultCallback, which posts this runnable
 * on the main thread after a successful login.
 */
package com.dorsavex.modules.collect_thumb.fragment;

class ConfirmLaunchRunnable implements Runnable {

    final ResultCallback callback;
    ConfirmLaunchRunnable(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        this.callback.fragment.confirmLaunch(this.callback.position);
    }
}
