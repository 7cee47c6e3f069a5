/*
 * Dismisses the activity's loading dialog when run, reaching it through the DebugClickListener
 * passed in.
 */
package com.milania.module.shell.debug;

class DialogDismissRunnable implements Runnable {
    final DebugClickListener listener;

    DialogDismissRunnable(DebugClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        this.listener.activity.loadingDialog.dismiss();
    }
}
