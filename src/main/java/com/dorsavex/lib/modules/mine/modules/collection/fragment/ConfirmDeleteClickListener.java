/*
 * Handles the confirm button of the delete dialog opened by deleteSelectItem. A click is wrapped
 * in an AspectJ join point and passed to AspectDispatcher's aroundClick inside a
 * ConfirmDeleteClosure. onClickImpl records a BiTracker click for the view, sends the un-collect
 * requests through deleteItems, then calls finishPage.
 */
package com.dorsavex.lib.modules.mine.modules.collection.fragment;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.common.modules.bi.BiTracker;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ConfirmDeleteClickListener implements View.OnClickListener {

    private static JoinPoint.StaticPart staticPart;

    static {
        initJoinPoint();
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("CollContentFragment.java", ConfirmDeleteClickListener.class);
        staticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.dorsavex.lib.modules.mine.modules.collection.fragment.CollContentFragment$7", "android.view.View", "v", "", "void"),
                318);
    }

    final CollContentFragment fragment;
    /**
     * The list built in deleteSelectItem when the dialog was opened; it is passed to deleteItems
     * unchanged.
     */
    final List requests;

    ConfirmDeleteClickListener(CollContentFragment fragment, List requests) {
        this.fragment = fragment;
        this.requests = requests;
    }

    static final void onClickImpl(ConfirmDeleteClickListener confirmDeleteClickListener, View v, JoinPoint joinPoint) {
        BiTracker.trackClick(v, "2.s192.s1135.s322");
        // deleteItems only starts the request; the rows are removed later in that method's success
        // callback.
        confirmDeleteClickListener.fragment.deleteItems(confirmDeleteClickListener.requests);
        confirmDeleteClickListener.fragment.finishPage();
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);
        AspectDispatcher.aspectOf().aroundClick(new ConfirmDeleteClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
    }
}
