/*
 * Handles the action button on the empty page that showEmptyState shows for the "ALL" category,
 * sending the user to shopping through RouterUtils.goShopping with the fragment's host activity.
 * The tap passes through ClickAspect.aroundClick first: onClick builds a join point from the
 * static part made at class load, then wraps it in a closure with this listener and the view.
 */
package com.dorsavex.lib.modules.mine.modules.collection.fragment;

import android.view.View;

import com.dorsavex.module.weex.aspect.ClickAspect;
import com.milania.common.utils.RouterUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class EmptyStateActionListener implements View.OnClickListener {
    final CollProductDataFragment fragment;

    EmptyStateActionListener(CollProductDataFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Shared by all instances and set once by the static block.
     */
    private static JoinPoint.StaticPart pointcut = null;

    static {
        initPointcut();
    }

    private static void initPointcut() {
        Factory factory = new Factory( "CollProductDataFragment.java", EmptyStateActionListener.class);
        pointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.lib.modules.mine.modules.collection.fragment.CollProductDataFragment$3", "android.view.View", "v", "", "void"), 247);
    }

    static final void onClickImpl(EmptyStateActionListener o, View v, JoinPoint joinPoint) {
        RouterUtils.goShopping(o.fragment.activity);
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(pointcut, this, this, v);
        ProceedingJoinPoint linkClosureAndJoinPoint = new EmptyStateClickClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648);
        ClickAspect.aspectOf().aroundClick(linkClosureAndJoinPoint);
    }

}
