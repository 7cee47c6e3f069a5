/*
 * Dialog key listener that consumes only the back key's key-down event.
 */
package com.dorsavex.v1.modules.debug.activity;

import android.content.DialogInterface;
import android.view.KeyEvent;

class WidgetDebugActivity$12$12 implements DialogInterface.OnKeyListener {
    final WidgetDebugActivity$12 outer;

    WidgetDebugActivity$12$12(WidgetDebugActivity$12 widgetDebugActivity$12) {
        this.outer = widgetDebugActivity$12;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // 4 is KEYCODE_BACK and 0 is ACTION_DOWN. Any other key or action returns false and is
        // passed on to default handling.
        if (keyCode != 4 || event.getAction() != 0) {
            return false;
        }
        return true;
    }
}
