/*
 * Click listener that does not act on a click directly: it packs the listener, the clicked view
 * and a join point into a closure and hands that to AspectDispatcher's aroundClick. The work
 * itself sits in a static method that takes the listener, the view and the join point, and starts
 * the DotsLoadingView animation with a WidgetDebugActivity$7$1 built on this listener.
 */
package com.dorsavex.v1.modules.debug.activity;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.common.widgets.DotsLoadingView;

import org.aspectj.lang.JoinPoint;

class WidgetDebugActivity$7 implements View.OnClickListener {
    /**
     * Built once in the static initializer when the class loads, then reused for every click, so
     * it is set before any onClick can run.
     */
    private static JoinPoint.StaticPart onClickJoinPoint = null;
    final WidgetDebugActivity activity;
    final DotsLoadingView dotsLoadingView;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        org.aspectj.runtime.reflect.Factory factory;
        onClickJoinPoint = (factory = new org.aspectj.runtime.reflect.Factory("WidgetDebugActivity.java", WidgetDebugActivity$7.class))
                .makeSJP("method-execution",
                        factory.makeMethodSig("1", "onClick", "com.dorsavex.v1.modules.debug.activity.WidgetDebugActivity$15", "android.view.View", "v", "", "void"), 1262);
    }

    WidgetDebugActivity$7(WidgetDebugActivity debugActivity, DotsLoadingView dotsLoadingView2) {
        this.activity = debugActivity;
        this.dotsLoadingView = dotsLoadingView2;
    }

    static final void onViewClicked_aroundBody12(WidgetDebugActivity$7 listener, View view, JoinPoint joinPoint) {
        listener.dotsLoadingView.startLoading(new WidgetDebugActivity$7$1(listener));
    }

    @Override
    public void onClick(View view) {
        AspectDispatcher.aspectOf().aroundClick(new ClickClosure12_5(new Object[]{this, view, org.aspectj.runtime.reflect.Factory.makeJP(onClickJoinPoint, this, this, view)}).linkClosureAndJoinPoint(69648));
    }
}
