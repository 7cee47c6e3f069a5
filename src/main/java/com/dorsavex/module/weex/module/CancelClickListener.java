/*
 * Click listener for the cancel button of the dialog built by
 * WXNotificationModule.showSimpleAlertDialog. onClick does not call JavaScript directly. It builds
 * an AspectJ join point for the click and hands a CancelClickClosure to ClickAspect.dispatch.
 * invokeCallback holds the callback invocation itself.
 */
package com.dorsavex.module.weex.module;

import android.view.View;

import com.taobao.weex.bridge.JSCallback;
import com.dorsavex.module.weex.aspect.ClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CancelClickListener implements View.OnClickListener {
    final JSCallback callback;

    /**
     * The module argument is not kept; only the JS callback is stored.
     */
    CancelClickListener(WXNotificationModule this$0, JSCallback callback) {
        this.callback = callback;
    }
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        ajc$preClinit();
    }

    /**
     * Runs once from the static initializer and builds the join point static part that describes
     * onClick. Every click reuses it.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("WXNotificationModule.java", CancelClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.module.weex.module.WXNotificationModule$2", "android.view.View", "v", "", "void"), 68);
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        ClickAspect clickAspect = ClickAspect.getInstance();
        clickAspect.dispatch(new CancelClickClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    /**
     * Ignores the view and the join point, and invokes the stored JS callback with a null
     * argument.
     */
    static final void invokeCallback(CancelClickListener cancelClickListener, View v, JoinPoint cjp) {
        cancelClickListener.callback.invoke(null);
    }
}
