/*
 * Handles the retry button on the error page that showEmptyState shows for a failed first-page
 * load. It resets the fragment's offset to 0 and calls loadData, so a successful reply clears
 * items before adding the new page. The tap first goes through ClickAspect.aroundClick with a join
 * point built in onClick.
 */
package com.dorsavex.lib.modules.mine.modules.collection.fragment;

import android.view.View;

import com.dorsavex.module.weex.aspect.ClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class RetryLoadListener implements View.OnClickListener {
    final CollProductDataFragment fragment;

    RetryLoadListener(CollProductDataFragment fragment) {
        this.fragment = fragment;
    }

    private static JoinPoint.StaticPart pointcut = null;

    static {
        initPointcut();
    }

    private static void initPointcut() {
        Factory factory = new Factory( "CollProductDataFragment.java", RetryLoadListener.class);
        pointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.lib.modules.mine.modules.collection.fragment.CollProductDataFragment$4", "android.view.View", "v", "", "void"), 258);
    }

    static final void onClickImpl(RetryLoadListener o, View v, JoinPoint joinPoint) {
        // The zero offset matters: loadData clears items only when offset is 0, and showEmptyState
        // shows a full page only for offset 0.
        o.fragment.offset = 0;
        o.fragment.loadData();
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(pointcut, this, this, v);
        ProceedingJoinPoint linkClosureAndJoinPoint = new RetryClickClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648);
        ClickAspect.aspectOf().aroundClick(linkClosureAndJoinPoint);
    }

}
