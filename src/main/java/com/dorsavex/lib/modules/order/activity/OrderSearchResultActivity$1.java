/*
 * Handles clicks on the search-result back button. onClick packs the listener, the clicked view
 * and a join point into a closure and passes it to AspectDispatcher's around-advice.
 * onClick_aroundBody0 holds the body that finishes the owning activity.
 */
package com.dorsavex.lib.modules.order.activity;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class OrderSearchResultActivity$1 implements View.OnClickListener {
    /**
     * Static part describing onClick's execution. It is built once in the static block and reused
     * for the join point of every click.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final OrderSearchResultActivity this$0;

    static {
        Factory factory = new Factory("OrderSearchResultActivity.java", OrderSearchResultActivity$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.lib.modules.order.activity.OrderSearchResultActivity$1", "android.view.View", "v", "", "void"), 50);
    }

    OrderSearchResultActivity$1(OrderSearchResultActivity orderSearchResultActivity) {
        this.this$0 = orderSearchResultActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        AspectDispatcher.aspectOf().aroundOnClick(new OrderSearchResultClickClosure(new Object[]{this, view, Factory.makeJP(ajc$tjp_0, this, this, view)}).linkClosureAndJoinPoint(69648));
    }

    /**
     * Runs when the advice proceeds. Finishing closes OrderSearchResultActivity, so the back
     * button leaves the screen.
     */
    static final void onClick_aroundBody0(OrderSearchResultActivity$1 listener, View view, JoinPoint joinPoint) {
        listener.this$0.finish();
    }
}
