/*
 * Click listener for the button on the empty footprint state that buildItems shows. A click opens
 * the home page. It is routed through an AspectJ join point and the dispatcher's aroundClick
 * instead of being handled directly.
 */
package com.dorsavex.lib.modules.mine.activity;

import android.content.Context;
import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.common.utils.PageRouter;

class FootPrintActivity$3 implements View.OnClickListener {
    /**
     * Created once in the static block and shared by every click.
     */
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint = null;
    final FootPrintActivity activity;

    static {
        initJoinPoint();
    }

    private static void initJoinPoint() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("FootPrintActivity.java", FootPrintActivity$3.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.lib.modules.mine.activity.FootPrintActivity$3", "android.view.View", "v", "", "void"), 195);
    }

    FootPrintActivity$3(FootPrintActivity activity) {
        this.activity = activity;
    }

    /**
     * Sends the user home, using the owning activity as the Context; the parameters match the
     * order of the array built in onClick.
     */
    static final void navigateOnClick(FootPrintActivity$3 listener, View v, org.aspectj.lang.JoinPoint thisJoinPoint) {
        PageRouter.goHome((Context) listener.activity);
    }

    @Override
    public void onClick(View v) {
        org.aspectj.lang.JoinPoint thisJoinPoint = org.aspectj.runtime.reflect.Factory.makeJP(joinPoint, this, this, v);
        AspectDispatcher dispatcher = AspectDispatcher.aspectOf();
        Object[] objArr = new Object[]{this, v, thisJoinPoint};
        // The handler is not called directly: this, v and the join point go into the closure given
        // to aroundClick.
        dispatcher.aroundClick(new EmptyFootprintClickClosure(objArr).linkClosureAndJoinPoint(69648));
    }
}
