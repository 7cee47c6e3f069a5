/*
 * Click listener for the confirm button of the dialog built by
 * WXNotificationModule.showSimpleAlertDialog. onClick builds an AspectJ join point and passes a
 * closure holding this listener, the view and that join point to ClickAspect.dispatch, so the
 * click goes through the aspect. invokeCallback holds the actual callback invocation.
 */
package com.dorsavex.module.weex.module;

import android.view.View;

import com.taobao.weex.bridge.JSCallback;
import com.dorsavex.module.weex.aspect.ClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ConfirmClickListener implements View.OnClickListener {
    final JSCallback callback;

    /**
     * Only the JS callback is kept; the module reference is dropped.
     */
    ConfirmClickListener(WXNotificationModule this$0, JSCallback callback) {
        this.callback = callback;
    }
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        ajc$preClinit();
    }

    /**
     * Called once from the static block. It describes the onClick method in a static part that
     * each click's join point is built from.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("WXNotificationModule.java", ConfirmClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.module.weex.module.WXNotificationModule$1", "android.view.View", "v", "", "void"), 62);
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        ClickAspect clickAspect = ClickAspect.getInstance();
        clickAspect.dispatch(new ConfirmClickListener_onClick_3_0_WXBusinessModulesLibrary_debug(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    /**
     * Answers the JS confirm callback with null; the view and join point are not used.
     */
    static final void invokeCallback(ConfirmClickListener confirmClickListener, View v, JoinPoint cjp) {
        confirmClickListener.callback.invoke(null);
    }
}
