/*
 * Retry listener given to the loading view's error state when a footprint load fails. A click is
 * not handled directly: it is wrapped in an AspectJ join point and passed to the dispatcher's
 * aroundClick, and the static handler reloads the current page.
 */
package com.dorsavex.lib.modules.mine.activity;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;

class FootPrintActivity$2$1 implements View.OnClickListener {
    /**
     * Built once in the static block below, before any instance exists, and reused by every click
     * to describe the onClick execution.
     */
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint = null;
    final FootPrintActivity$2 callback;

    static {
        initJoinPoint();
    }

    private static void initJoinPoint() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("FootPrintActivity.java", FootPrintActivity$2$1.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.lib.modules.mine.activity.FootPrintActivity$2$1", "android.view.View", "v", "", "void"), 175);
    }

    FootPrintActivity$2$1(FootPrintActivity$2 callback) {
        this.callback = callback;
    }

    /**
     * Calls loadData(true) at the activity's current pageOffset; the parameters follow the order
     * of the array that onClick packs.
     */
    static final void reloadOnClick(FootPrintActivity$2$1 listener, View v, org.aspectj.lang.JoinPoint thisJoinPoint) {
        listener.callback.activity.loadData(true);
    }

    @Override
    public void onClick(View v) {
        org.aspectj.lang.JoinPoint thisJoinPoint = org.aspectj.runtime.reflect.Factory.makeJP(joinPoint, this, this, v);
        AspectDispatcher dispatcher = AspectDispatcher.aspectOf();
        Object[] objArr = new Object[]{this, v, thisJoinPoint};
        // onClick never calls reloadOnClick itself; this, v and the join point go to the closure
        // passed to aroundClick.
        dispatcher.aroundClick(new ReloadClickClosure(objArr).linkClosureAndJoinPoint(69648));
    }
}
