/*
 * Stop listener for a DotsLoadingView whose onStopped does nothing, so a stop notification has no
 * effect here.
 */
package com.dorsavex.v1.modules.debug.activity;

import com.milania.common.widgets.DotsLoadingView;

class WidgetDebugActivity$7$1 implements DotsLoadingView.StopListener {
    final WidgetDebugActivity$7 parent;


    @Override
    public void onStopped() {
        // intentionally empty
    }

    WidgetDebugActivity$7$1(WidgetDebugActivity$7 parent) {
        this.parent = parent;
    }
}
