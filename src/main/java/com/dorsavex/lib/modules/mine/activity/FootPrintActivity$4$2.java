/*
 * Listener for the empty-state button that is shown when the display list built from footprints
 * turns out empty. A click opens the home page, with the click passed through an AspectJ join
 * point to the dispatcher's aroundClick.
 */
package com.dorsavex.lib.modules.mine.activity;

import android.content.Context;
import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.common.utils.PageRouter;

class FootPrintActivity$4$2 implements View.OnClickListener {
    /**
     * Created once in the static block and reused for every click.
     */
    private static org.aspectj.lang.JoinPoint.StaticPart joinPoint = null;
    final FootPrintActivity$4 callback;

    static {
        initJoinPoint();
    }

    private static void initJoinPoint() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("FootPrintActivity.java", FootPrintActivity$4$2.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.lib.modules.mine.activity.FootPrintActivity$4$2", "android.view.View", "v", "", "void"), 259);
    }

    FootPrintActivity$4$2(FootPrintActivity$4 callback) {
        this.callback = callback;
    }

    /**
     * Goes home using the activity reached through the enclosing callback; the parameter order
     * matches the array packed in onClick.
     */
    static final void navigateOnClick(FootPrintActivity$4$2 listener, View v, org.aspectj.lang.JoinPoint thisJoinPoint) {
        PageRouter.goHome((Context) listener.callback.activity);
    }

    @Override
    public void onClick(View v) {
        org.aspectj.lang.JoinPoint thisJoinPoint = org.aspectj.runtime.reflect.Factory.makeJP(joinPoint, this, this, v);
        AspectDispatcher dispatcher = AspectDispatcher.aspectOf();
        Object[] objArr = new Object[]{this, v, thisJoinPoint};
        // this, v and the join point are handed to the closure given to aroundClick, not to
        // navigateOnClick directly.
        dispatcher.aroundClick(new EmptyItemsClickClosure(objArr).linkClosureAndJoinPoint(69648));
    }
}
