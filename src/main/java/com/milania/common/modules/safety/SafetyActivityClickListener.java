/*
 * Routes a tap on the verification text through the AspectJ ClickAspect around advice. onClick
 * builds a join point from the static pointcut and hands the listener, view and join point to the
 * closure. handleClick restarts verification on the owning activity.
 */
package com.milania.common.modules.safety;

import android.view.View;

import com.dorsavex.module.weex.aspect.ClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SafetyActivityClickListener implements View.OnClickListener {
    final SafetyActivity owner;

    SafetyActivityClickListener(SafetyActivity owner) {
        this.owner = owner;
    }

    static final void handleClick(SafetyActivityClickListener owner, View v, JoinPoint proceedingJoinPoint) {
        // The view and join point arguments go unused.
        owner.owner.startVerification();
    }

    // The click body runs through ClickAspect, which proceeds via ClickClosure.
    @Override
    public void onClick(View v) {
        JoinPoint proceedingJoinPoint = Factory.makeJP(pointcut, this, this, v);
        ClickAspect.aspectOf().aroundClick(new ClickClosure(new Object[]{this, v, proceedingJoinPoint}).linkClosureAndJoinPoint(69648));
    }

    private static JoinPoint.StaticPart pointcut = null;

    private static void initPointcut() {
        Factory factory = new Factory("SafetyActivity.java", SafetyActivityClickListener.class);
        // Built once by the static block before any onClick; makeMethodSig takes modifiers (1 is
        // public), name, declaring type, parameter type and name, exceptions and return type.
        pointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.milania.common.modules.safety.SafetyActivity$1", "android.view.View", "v", "", "void"), 71);
    }

    static {
        initPointcut();
    }
}
