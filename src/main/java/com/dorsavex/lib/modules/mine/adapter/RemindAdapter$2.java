/*
 * Handles a click on one remind row by opening that row's detail URL. onClick builds an AspectJ
 * join point for its own execution and passes a closure holding this listener, the view and that
 * join point to the AspectDispatcher. onClickAdvice holds the navigation itself: it opens the
 * model's detail URL through RouterUtils, using the adapter's activity as context.
 */
package com.dorsavex.lib.modules.mine.adapter;

import android.view.View;

import com.dorsavex.lib.modules.mine.model.RemindModel;
import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.common.utils.RouterUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class RemindAdapter$2 implements View.OnClickListener {
    /**
     * Owning adapter; only its activity is read, as the context for RouterUtils.
     */
    final RemindAdapter adapter;

    /**
     * Row model captured at bind time, so each row's listener opens its own detail URL even after
     * the views are recycled.
     */
    final RemindModel model;

    RemindAdapter$2(RemindAdapter adapter, RemindModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    /**
     * Parameters come in the same order as the closure's object array; view and joinPoint are not
     * read here.
     */
    static final void onClickAdvice(RemindAdapter$2 listener, View view, JoinPoint joinPoint) {
            RouterUtils.openUrl(listener.adapter.activity, listener.model.getDetailUrl());
    }

    /**
     * Built once by the static initializer below, before any onClick can run.
     */
    private static JoinPoint.StaticPart clickJoinPointPart;

    static {
        initJoinPointParts();
    }

    private static void initJoinPointParts() {
        Factory factory = new Factory("RemindAdapter.java", RemindAdapter$2.class);
        clickJoinPointPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.dorsavex.lib.modules.mine.adapter.RemindAdapter$2",
                        "android.view.View", "v", "", "void"), 368);
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(clickJoinPointPart, this, this, view);
        // The array order {this, view, joinPoint} matches the parameter order of onClickAdvice.
        AspectDispatcher.getInstance().dispatch(new RemindAdapterClickClosure(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
    }
}
