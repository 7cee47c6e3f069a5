/*
 * Click listener for an order's tvGoPay button, attached when payStatus equals "1". A click passes
 * the order's id, total amount, pay options and extras to the fragment's handlePayClick. This
 * class logs nothing itself; the button's tracking parameters come from the BizParamCollector that
 * bindPaymentActions sets. onClick wraps the click in an AspectJ JoinPoint and passes a closure of
 * listener, view and join point to AspectDispatcher.aroundClick.
 */
package com.dorsavex.lib.modules.order.adapter;

import android.view.View;

import com.dorsavex.m.app.client.api.resp.OrderListResult;
import com.dorsavex.module.weex.aspect.AspectDispatcher;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class OrderListAdapter$8 implements View.OnClickListener {
    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("OrderListAdapter.java", OrderListAdapter$8.class);
        // Built once by the static block and reused by every onClick.
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.lib.modules.order.adapter.OrderListAdapter$16", "android.view.View", "v", "", "void"), 668);
    }

    final OrderListAdapter adapter;
    final OrderListResult order;

    OrderListAdapter$8(OrderListAdapter adapter, OrderListResult order) {
        this.adapter = adapter;
        this.order = order;
    }

    static final void handleClick(OrderListAdapter$8 listener, View v, JoinPoint joinPoint) {
        // Every value is read from the order captured at bind time, not from the current list
        // data.
        listener.adapter.fragment.handlePayClick(listener.order.orderId,
                listener.order.totalAmount, listener.order.payOptions, listener.order.payExtras);
    }

    /**
     * No initializer, so the value assigned by the static block is kept; static initializers run
     * in source order.
     */
    private static JoinPoint.StaticPart joinPoint;

    @Override
    public void onClick(View v) {
        JoinPoint linkClosureAndJoinPoint = Factory.makeJP(joinPoint, this, this, v);
        AspectDispatcher instacne = AspectDispatcher.aspectOf();
        Object[] args = new Object[]{this, v, linkClosureAndJoinPoint};
        instacne.aroundClick(new GoPayClickClosure(args).linkClosureAndJoinPoint(69648));
    }
}
