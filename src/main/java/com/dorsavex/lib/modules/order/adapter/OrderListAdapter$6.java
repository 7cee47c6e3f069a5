/*
 * Click listener for an order's tvRemind button, attached only when canRemind is true. A click
 * calls the fragment's contactService with the order id and logs no tracking event. onClick builds
 * an AspectJ JoinPoint and gives AspectDispatcher.aroundClick a closure of this listener, the view
 * and the join point, matching handleClick's parameter order.
 */
package com.dorsavex.lib.modules.order.adapter;

import android.view.View;

import com.dorsavex.m.app.client.api.resp.OrderListResult;
import com.dorsavex.module.weex.aspect.AspectDispatcher;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class OrderListAdapter$6 implements View.OnClickListener {
    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("OrderListAdapter.java", OrderListAdapter$6.class);
        // Runs once from the static block, before any click can happen.
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.lib.modules.order.adapter.OrderListAdapter$14", "android.view.View", "v", "", "void"), 644);
    }

    final OrderListAdapter adapter;
    final OrderListResult order;

    OrderListAdapter$6(OrderListAdapter adapter, OrderListResult order) {
        this.adapter = adapter;
        this.order = order;
    }

    static final void handleClick(OrderListAdapter$6 listener, View v, JoinPoint joinPoint) {
        // This reaches the fragment through the adapter's package-private fragment field.
        listener.adapter.fragment.contactService(listener.order.orderId);
    }

    /**
     * Keep this field without an initializer. Static initializers run in source order, so one here
     * would reset what the static block assigned.
     */
    private static JoinPoint.StaticPart joinPoint;

    @Override
    public void onClick(View v) {
        JoinPoint linkClosureAndJoinPoint = Factory.makeJP(joinPoint, this, this, v);
        AspectDispatcher instacne = AspectDispatcher.aspectOf();
        Object[] args = new Object[]{this, v, linkClosureAndJoinPoint};
        instacne.aroundClick(new RemindClickClosure(args).linkClosureAndJoinPoint(69648));
    }
}
