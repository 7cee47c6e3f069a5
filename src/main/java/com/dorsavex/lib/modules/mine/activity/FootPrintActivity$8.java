/*
 * Cancel button of the delete dialog: a click is passed as a closure with an AspectJ join point to
 * the dispatcher's aroundClick, and it only closes the dialog, leaving the selection as it was.
 */
package com.dorsavex.lib.modules.mine.activity;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;

class FootPrintActivity$8 implements View.OnClickListener {
    /**
     * Created once in the static block and shared by every click.
     */
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint = null;
    final FootPrintActivity activity;

    static {
        initJoinPoint();
    }

    private static void initJoinPoint() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("FootPrintActivity.java", FootPrintActivity$8.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.lib.modules.mine.activity.FootPrintActivity$8", "android.view.View", "v", "", "void"), 389);
    }

    FootPrintActivity$8(FootPrintActivity activity) {
        this.activity = activity;
    }

    /**
     * Only dismisses the dialog; no request is made and nothing is deselected.
     */
    static final void cancelOnClick(FootPrintActivity$8 listener, View v, org.aspectj.lang.JoinPoint thisJoinPoint) {
        listener.activity.dismissDialog();
    }

    @Override
    public void onClick(View v) {
        org.aspectj.lang.JoinPoint thisJoinPoint = org.aspectj.runtime.reflect.Factory.makeJP(joinPoint, this, this, v);
        AspectDispatcher dispatcher = AspectDispatcher.aspectOf();
        Object[] objArr = new Object[]{this, v, thisJoinPoint};
        // this, v and the join point reach the closure handed to aroundClick, not cancelOnClick
        // directly.
        dispatcher.aroundClick(new CancelDeleteClickClosure(objArr).linkClosureAndJoinPoint(69648));
    }
}
