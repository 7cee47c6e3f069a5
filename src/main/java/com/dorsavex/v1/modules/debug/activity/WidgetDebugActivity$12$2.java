/*
 * Runnable that dismisses the activity's loading dialog, reached through the enclosing
 * WidgetDebugActivity$12 instance, whenever it runs.
 */
package com.dorsavex.v1.modules.debug.activity;

class WidgetDebugActivity$12$2 implements Runnable {
    final WidgetDebugActivity$12 outer;

    WidgetDebugActivity$12$2(WidgetDebugActivity$12 widgetDebugActivity$12) {
        this.outer = widgetDebugActivity$12;
    }

    @Override
    public void run() {
        this.outer.activity.loadingDialog.dismiss();
    }
}
