/*
 * Carries MoreView's home action through ClickAspect. onClick creates a JoinPoint from the
 * class-level static part and passes aroundOnClick a closure wrapping this listener, the view and
 * that join point. dispatchClick is the static body that calls MoreView.onHomeClick.
 */
package com.milania.common.widgets;

import android.view.View;

import com.dorsavex.module.weex.aspect.ClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class HomeClickListener implements View.OnClickListener {

    private static JoinPoint.StaticPart joinPointSignature;
    final MoreView moreView;

    static {
        initJoinPoint();
    }

    HomeClickListener(MoreView moreView) {
        this.moreView = moreView;
    }

    private static void initJoinPoint() {
        // Built once in the static block, so every click reuses the same static part describing
        // onClick(View).
        Factory factory = new Factory("MoreView.java", HomeClickListener.class);
        joinPointSignature = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.milania.common.widgets.MoreView$1", "android.view.View", "view", "", "void"), 67
        );
    }

    @Override
    public void onClick(View v) {
        // Each click gets its own join point carrying this listener and the clicked view.
        JoinPoint jp = Factory.makeJP(joinPointSignature, this, this, v);
        ClickAspect.aspectOf().aroundOnClick(new HomeClickClosure(new Object[] {this, v, jp}).linkClosureAndJoinPoint(69648));
    }

    static final void dispatchClick(HomeClickListener homeClickListener, View v, JoinPoint jp) {
        homeClickListener.moreView.onHomeClick(v);
    }

}
