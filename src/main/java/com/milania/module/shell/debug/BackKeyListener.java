/*
 * Returns true, marking the event handled, only for back-key down events; other keys and actions
 * return false, and the constructor argument is unused.
 */
package com.milania.module.shell.debug;

import android.content.DialogInterface;
import android.view.KeyEvent;

class BackKeyListener implements DialogInterface.OnKeyListener {
    BackKeyListener(DebugClickListener listener) {
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN;
    }
}
