/*
 * Click listener for an order's tvDeleteOrder button, attached only when canDelete is true. A
 * click logs the order id under a fixed tracking code and then asks the fragment to confirm
 * deleting that order; the adapter removes nothing itself. onClick wraps the click in an AspectJ
 * JoinPoint and passes a closure of this listener, the view and the join point to
 * AspectDispatcher.aroundClick.
 */
package com.dorsavex.lib.modules.order.adapter;

import android.view.View;

import com.dorsavex.m.app.client.api.resp.OrderListResult;
import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.common.modules.bi.BiTracker;
import com.milania.bi.utils.BizParameter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class OrderListAdapter$3 implements View.OnClickListener {
    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("OrderListAdapter.java", OrderListAdapter$3.class);
        // Built once by the static block and shared by every instance.
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.lib.modules.order.adapter.OrderListAdapter$11", "android.view.View", "v", "", "void"), 599);
    }

    final OrderListAdapter adapter;
    final OrderListResult order;

    OrderListAdapter$3(OrderListAdapter adapter, OrderListResult order) {
        this.adapter = adapter;
        this.order = order;
    }

    static final void handleClick(OrderListAdapter$3 listener, View v, JoinPoint joinPoint) {
        BiTracker.track(v, "s414.s420", BizParameter.build().putKv("order_id", listener.order.orderId));
        // The event is logged before the fragment is asked to confirm, so it is recorded even if
        // the user backs out.
        listener.adapter.fragment.confirmDeleteOrder(listener.order.orderId);
    }

    /**
     * No initializer, so the value assigned by the static block above is kept.
     */
    private static JoinPoint.StaticPart joinPoint;

    @Override
    public void onClick(View v) {
        JoinPoint linkClosureAndJoinPoint = Factory.makeJP(joinPoint, this, this, v);
        AspectDispatcher instacne = AspectDispatcher.aspectOf();
        Object[] args = new Object[]{this, v, linkClosureAndJoinPoint};
        instacne.aroundClick(new DeleteOrderClickClosure(args).linkClosureAndJoinPoint(69648));
    }
}
