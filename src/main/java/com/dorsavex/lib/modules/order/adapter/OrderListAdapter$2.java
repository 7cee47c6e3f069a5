/*
 * Click listener for an order's tvRebuy button, attached only when canRebuy is true. A click
 * passes the whole OrderListResult to the fragment's onOrderClicked and logs no tracking event.
 * onClick builds an AspectJ JoinPoint and hands AspectDispatcher.aroundClick a closure of this
 * listener, the view and the join point, in handleClick's parameter order.
 */
package com.dorsavex.lib.modules.order.adapter;

import android.view.View;

import com.dorsavex.m.app.client.api.resp.OrderListResult;
import com.dorsavex.module.weex.aspect.AspectDispatcher;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class OrderListAdapter$2 implements View.OnClickListener {
    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("OrderListAdapter.java", OrderListAdapter$2.class);
        // Runs once when the class loads, from the static block.
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.lib.modules.order.adapter.OrderListAdapter$10", "android.view.View", "v", "", "void"), 585);
    }

    final OrderListAdapter adapter;
    final OrderListResult order;

    OrderListAdapter$2(OrderListAdapter adapter, OrderListResult order) {
        this.adapter = adapter;
        this.order = order;
    }

    static final void handleClick(OrderListAdapter$2 listener, View v, JoinPoint joinPoint) {
        listener.adapter.fragment.onOrderClicked(listener.order);
    }

    /**
     * Keep this field without an initializer; static initializers run in source order, so one here
     * would reset the value.
     */
    private static JoinPoint.StaticPart joinPoint;

    @Override
    public void onClick(View v) {
        JoinPoint linkClosureAndJoinPoint = Factory.makeJP(joinPoint, this, this, v);
        AspectDispatcher instacne = AspectDispatcher.aspectOf();
        Object[] args = new Object[]{this, v, linkClosureAndJoinPoint};
        instacne.aroundClick(new RebuyClickClosure(args).linkClosureAndJoinPoint(69648));
    }
}
