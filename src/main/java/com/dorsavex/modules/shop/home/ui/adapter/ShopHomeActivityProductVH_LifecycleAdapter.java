/*
 * Forwards lifecycle events from an owner to a ShopHomeActivityProductVH, and acts only on
 * ON_DESTROY, where it calls the receiver's onActivityDestroy if the optional logger approves the
 * call.
 */
package com.dorsavex.modules.shop.home.ui.adapter;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class ShopHomeActivityProductVH_LifecycleAdapter implements GeneratedAdapter {
    final ShopHomeActivityProductVH mReceiver;

    ShopHomeActivityProductVH_LifecycleAdapter(ShopHomeActivityProductVH receiver) {
        mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // Calls made for the any-event pass return at once, so the receiver reacts only to the
        // specific ON_DESTROY dispatch.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("onActivityDestroy", 1)) {
                mReceiver.onActivityDestroy();
            }
        }
    }
}
