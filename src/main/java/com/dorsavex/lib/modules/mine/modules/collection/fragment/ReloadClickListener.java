/*
 * Serves the retry action of the error view that showEmptyOrMessage shows when a load or delete
 * fails with no rows on screen. A click is wrapped in an AspectJ join point and handed to
 * AspectDispatcher's aroundClick inside a ReloadClosure; onClickImpl calls loadData again.
 */
package com.dorsavex.lib.modules.mine.modules.collection.fragment;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ReloadClickListener implements View.OnClickListener {

    private static JoinPoint.StaticPart staticPart;

    static {
        initJoinPoint();
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("CollContentFragment.java", ReloadClickListener.class);
        staticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.dorsavex.lib.modules.mine.modules.collection.fragment.CollContentFragment$5", "android.view.View", "v", "", "void"),
                235);
    }

    final CollContentFragment fragment;

    ReloadClickListener(CollContentFragment fragment) {
        this.fragment = fragment;
    }

    static final void onClickImpl(ReloadClickListener reloadClickListener, View v, JoinPoint joinPoint) {
        // pageOffset is not reset here, so the retry repeats the load with whatever offset the
        // last refresh or load-more set.
        reloadClickListener.fragment.loadData();
    }


    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);
        AspectDispatcher.aspectOf().aroundClick(new ReloadClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
    }
}
