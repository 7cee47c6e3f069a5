/*
 * Routes lifecycle events to YitLiveAutoDismissView. Only ON_DESTROY reaches its onDestroy, and
 * ON_ANY passes and other events do nothing. When a logger is supplied, the call runs only if the
 * logger approves it, which keeps one method from being invoked twice for an event.
 */
package com.dorsavex.module.live.room.ui.widget;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class YitLiveAutoDismissView_LifecycleAdapter implements GeneratedAdapter {
    final YitLiveAutoDismissView mReceiver;

    YitLiveAutoDismissView_LifecycleAdapter(YitLiveAutoDismissView receiver) {
        this.mReceiver = receiver;
    }

    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }

        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("onDestroy", 1)) {
                this.mReceiver.onDestroy();
            }

            return;
        }
    }
}
