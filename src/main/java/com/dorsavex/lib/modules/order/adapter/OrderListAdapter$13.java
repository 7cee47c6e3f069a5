/*
 * Click listener for an order row's status text, attached in OrderListAdapter.onBindItem; a click
 * opens the order's statusUrl through the adapter's openUrl, which skips empty URLs. onClick only
 * builds an AspectJ JoinPoint and hands AspectDispatcher.aroundClick a closure holding this
 * listener, the view and the join point, matching handleClick's parameter order.
 */
package com.dorsavex.lib.modules.order.adapter;

import android.view.View;

import com.dorsavex.m.app.client.api.resp.OrderListResult;
import com.dorsavex.module.weex.aspect.AspectDispatcher;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class OrderListAdapter$13 implements View.OnClickListener {
    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("OrderListAdapter.java", OrderListAdapter$13.class);
        // Runs once from the static block, before any instance exists.
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.lib.modules.order.adapter.OrderListAdapter$3", "android.view.View", "v", "", "void"), 173);
    }

    final OrderListAdapter adapter;
    final OrderListResult order;

    OrderListAdapter$13(OrderListAdapter adapter, OrderListResult order) {
        this.adapter = adapter;
        this.order = order;
    }

    static final void handleClick(OrderListAdapter$13 listener, View v, JoinPoint joinPoint) {
        listener.adapter.openUrl(listener.order.statusUrl);
    }

    /**
     * Keep this field without an initializer. Static initializers run in source order, so one here
     * would overwrite the value the static block set.
     */
    private static JoinPoint.StaticPart joinPoint;

    @Override
    public void onClick(View v) {
        JoinPoint linkClosureAndJoinPoint = Factory.makeJP(joinPoint, this, this, v);
        AspectDispatcher instacne = AspectDispatcher.aspectOf();
        Object[] args = new Object[]{this, v, linkClosureAndJoinPoint};
        instacne.aroundClick(new StatusClickClosure(args).linkClosureAndJoinPoint(69648));
    }
}
