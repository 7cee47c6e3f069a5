/*
 * Click handler for the empty-state button that AssembleLoadCallback passes to showNoAssemble when
 * both group-buy lists are empty. It reaches the activity through the callback's activity field.
 * Clicks take the same join point and AspectDispatcher around-advice path as the other listeners
 * here, and openGroupon opens the group-buy list route.
 */
package com.dorsavex.lib.modules.mine.activity;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.common.utils.RouterUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class NoAssembleRetryListener implements android.view.View.OnClickListener {

    final AssembleLoadCallback callback;

    NoAssembleRetryListener(AssembleLoadCallback callback) {
        this.callback = callback;
    }

    /**
     * Runs from the static initializer, so the static part exists before the first click builds
     * its join point from it.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("MyAssembleActivity.java", NoAssembleRetryListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.lib.modules.mine.activity.MyAssembleActivity$1$1", "android.view.View", "v", "", "void"), 113);
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        // The click body runs through the aspect's around advice.
        AspectDispatcher.aspectOf().aroundOnClick(new NoAssembleRetryListenerClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    final static void openGroupon(NoAssembleRetryListener listener, View v, JoinPoint joinPoint) {
        RouterUtils.navigate(listener.callback.activity.context, "/r/grouponList");
    }

    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }
}
