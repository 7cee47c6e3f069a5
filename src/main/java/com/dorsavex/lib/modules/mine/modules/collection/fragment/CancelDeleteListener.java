/*
 * Handles a tap on the cancel button of the delete-confirmation dialog that
 * CollProductDataFragment.deleteSelectItem opens. onClick does not act directly. It builds an
 * AspectJ join point from the shared static part, packs this listener, the view and the join point
 * into a closure, and hands that closure to ClickAspect.aroundClick. The click's own work, calling
 * finishPage on the fragment, sits in onClickImpl.
 */
package com.dorsavex.lib.modules.mine.modules.collection.fragment;

import android.view.View;

import com.dorsavex.module.weex.aspect.ClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CancelDeleteListener implements View.OnClickListener {
    final CollProductDataFragment fragment;

    CancelDeleteListener(CollProductDataFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Built once by the static block when the class loads, then reused by every click.
     */
    private static JoinPoint.StaticPart pointcut = null;

    static {
        initPointcut();
    }

    private static void initPointcut() {
        Factory factory = new Factory( "CollProductDataFragment.java", CancelDeleteListener.class);
        pointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.lib.modules.mine.modules.collection.fragment.CollProductDataFragment$7", "android.view.View", "v", "", "void"), 378);
    }

    static final void onClickImpl(CancelDeleteListener o, View v, JoinPoint joinPoint) {
        o.fragment.finishPage();
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(pointcut, this, this, v);
        ProceedingJoinPoint linkClosureAndJoinPoint = new CancelDeleteClickClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648);
        ClickAspect.aspectOf().aroundClick(linkClosureAndJoinPoint);
    }
}
