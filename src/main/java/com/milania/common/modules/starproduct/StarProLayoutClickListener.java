/*
 * Sends taps on the replace button through the AspectJ ClickAspect around advice, with a join
 * point built from a static pointcut. The click body, handleClick, restarts the staggered slides
 * of the galleries and reports the click.
 */
package com.milania.common.modules.starproduct;

import android.view.View;

import com.dorsavex.module.weex.aspect.ClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class StarProLayoutClickListener implements View.OnClickListener {
    final StarProLayout owner;

    StarProLayoutClickListener(StarProLayout owner) {
        this.owner = owner;
    }

    static final void handleClick(StarProLayoutClickListener owner, View v, JoinPoint proceedingJoinPoint) {
        owner.owner.animateGalleries();
        // Reported against the replace button rather than the tapped view, with an empty position.
        owner.owner.reportClick(owner.owner.replaceButton, "");
    }

    // The click body runs through ClickAspect, which proceeds via ClickClosure.
    @Override
    public void onClick(View v) {
        JoinPoint proceedingJoinPoint = Factory.makeJP(pointcut, this, this, v);
        ClickAspect.aspectOf().aroundClick(new ClickClosure(new Object[]{this, v, proceedingJoinPoint}).linkClosureAndJoinPoint(69648));
    }

    private static JoinPoint.StaticPart pointcut = null;

    private static void initPointcut() {
        Factory factory = new Factory("StarProLayout.java", StarProLayoutClickListener.class);
        // Built once by the static block, before any click needs it.
        pointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.milania.common.modules.starproduct.StarProLayout$1", "android.view.View", "view", "", "void"), 69);
    }

    static {
        initPointcut();
    }
}
