/*
 * Skip button listener for the guide. Each click goes as a closure to AspectDispatcher's
 * aroundClick. The static method holding the work first drops everything pending on the activity's
 * handler, so the auto-play runnable cannot advance or leave the guide afterwards, and then calls
 * navigateNext.
 */
package com.dorsavex.v1.modules.home.activity;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;

class GuideActivity$2 implements View.OnClickListener {
    private static org.aspectj.lang.JoinPoint.StaticPart onClickJoinPoint = null;
    final GuideActivity activity;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        org.aspectj.runtime.reflect.Factory factory;
        onClickJoinPoint = (factory = new org.aspectj.runtime.reflect.Factory("GuideActivity.java", GuideActivity$2.class))
                .makeSJP("method-execution",
                        factory.makeMethodSig("1", "onClick", "com.dorsavex.v1.modules.home.activity.GuideActivity$2", "android.view.View", "v", "", "void"), 101);
    }

    GuideActivity$2(GuideActivity guideActivity) {
        this.activity = guideActivity;
    }

    static final void onSkipClicked_aroundBody0(GuideActivity$2 guideActivity$2, View view, org.aspectj.lang.JoinPoint joinPoint) {
        // Passing null removes every callback and message on this handler, not only the auto-play
        // runnable.
        guideActivity$2.activity.handler.removeCallbacksAndMessages(null);
        guideActivity$2.activity.navigateNext();
    }

    @Override
    public void onClick(View view) {
        AspectDispatcher.aspectOf().aroundClick(new SkipClickClosure(new Object[]{this, view, org.aspectj.runtime.reflect.Factory.makeJP(onClickJoinPoint, this, this, view)}).linkClosureAndJoinPoint(69648));
    }
}
