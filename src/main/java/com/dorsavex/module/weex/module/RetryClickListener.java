/*
 * Wraps a JavaScript callback as a view click listener whose clicks pass through an around-advice
 * before the callback is invoked with an empty string. onClick builds an AspectJ join point from a
 * static part that the static initializer prepares once, packs the listener, view and join point
 * into a closure, and hands that closure to AspectDispatcher.aroundClick.
 */
package com.dorsavex.module.weex.module;

import android.view.View;

import com.taobao.weex.bridge.JSCallback;

import com.dorsavex.module.weex.aspect.AspectDispatcher;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class RetryClickListener implements View.OnClickListener {

    final JSCallback callback;

    RetryClickListener(WXViewModule wxViewModule, JSCallback callback) {
        this.callback = callback;
    }

    /**
     * Set once by the static block before any instance exists, because makeJP needs it to describe
     * the intercepted onClick.
     */
    private static JoinPoint.StaticPart aspectPointcut;

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(aspectPointcut, this, this, v);
        AspectDispatcher aspectDispatcher = AspectDispatcher.aspectOf();
        Object[] args = new Object[]{this, v, joinPoint};
        RetryClickClosure round = new RetryClickClosure(args);
        aspectDispatcher.aroundClick(round.linkClosureAndJoinPoint(69648));
    }

    // Actual click body, run by the closure when the aspect proceeds
    static final void dispatchRetry(RetryClickListener aspectPath, View v, JoinPoint joinPoint) {
        aspectPath.callback.invoke("");
    }

    private static void aspectPointcutHelper() {
        Factory factory = new Factory("WXViewModule.java", RetryClickListener.class);
        aspectPointcut = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.dorsavex.module.weex.module.WXViewModule$1",
                        "android.view.View",
                        "v", "", "void"), 58);
    }

    static {
        aspectPointcutHelper();
    }

}
