/*
 * Handles the cancel button of the delete dialog that deleteSelectItem opens. A click is wrapped
 * in an AspectJ join point and handed, with the listener and view, to AspectDispatcher's
 * aroundClick inside a CancelDeleteClosure. onClickImpl only calls the fragment's finishPage and
 * sends no delete request.
 */
package com.dorsavex.lib.modules.mine.modules.collection.fragment;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CancelDeleteClickListener implements View.OnClickListener {

    /**
     * Built once when the class loads and shared by every instance; each click pairs it with the
     * current listener and view.
     */
    private static JoinPoint.StaticPart staticPart;

    static {
        initJoinPoint();
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("CollContentFragment.java", CancelDeleteClickListener.class);
        staticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.dorsavex.lib.modules.mine.modules.collection.fragment.CollContentFragment$8", "android.view.View", "v", "", "void"),
                325);
    }

    final CollContentFragment fragment;

    CancelDeleteClickListener(CollContentFragment fragment) {
        this.fragment = fragment;
    }

    static final void onClickImpl(CancelDeleteClickListener cancelDeleteClickListener, View v, JoinPoint joinPoint) {
        cancelDeleteClickListener.fragment.finishPage();
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);
        // The array holds the listener, the view and the join point in that order, the same order
        // as onClickImpl's parameters.
        AspectDispatcher.aspectOf().aroundClick(new CancelDeleteClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
    }
}
