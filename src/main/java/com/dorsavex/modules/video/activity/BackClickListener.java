/*
 * Closes the video floor page when its back control is tapped, but routes the tap through the
 * shared ClickAspect instead of acting directly. onClick builds a join point from the static part
 * prepared at class load, and onClickAdvice holds the real action: finishing the activity this
 * listener was built with.
 */
package com.dorsavex.modules.video.activity;

import android.view.View;

import com.dorsavex.module.weex.aspect.ClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class BackClickListener implements View.OnClickListener {
    final FloorVideoActivity activity;

    BackClickListener(FloorVideoActivity activity) {
        this.activity = activity;
    }

    private static JoinPoint.StaticPart pointcut = null;

    static {
        // The static part must exist before any onClick, since every join point is built from it.
        initPointcut();
    }

    private static void initPointcut() {
        Factory factory = new Factory("FloorVideoActivity.java", BackClickListener.class);
        pointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.modules.video.activity.FloorVideoActivity$1", "android.view.View", "v", "", "void"), 58);
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(pointcut, this, this, v);
        // The aspect runs onClickAdvice through the closure
        ClickAspect.aspectOf().aroundClick(new BackClickClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    static final void onClickAdvice(BackClickListener target, View v, JoinPoint joinPoint) {
        target.activity.finish();
    }
}
