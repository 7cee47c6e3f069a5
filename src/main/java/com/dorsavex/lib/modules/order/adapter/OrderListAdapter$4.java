/*
 * Click listener for an order's tvCancelOrder button, attached only when canCancel is true. A
 * click logs the order id under a fixed tracking code and then calls the fragment's
 * confirmCancelOrder with that id. onClick builds an AspectJ JoinPoint and hands
 * AspectDispatcher.aroundClick a closure of this listener, the view and the join point, in
 * handleClick's parameter order.
 */
package com.dorsavex.lib.modules.order.adapter;

import android.view.View;

import com.dorsavex.m.app.client.api.resp.OrderListResult;
import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.common.modules.bi.BiTracker;
import com.milania.bi.utils.BizParameter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class OrderListAdapter$4 implements View.OnClickListener {
    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("OrderListAdapter.java", OrderListAdapter$4.class);
        // Runs once from the static block; onClick reads the stored static part.
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.lib.modules.order.adapter.OrderListAdapter$12", "android.view.View", "v", "", "void"), 614);
    }

    final OrderListAdapter adapter;
    final OrderListResult order;

    OrderListAdapter$4(OrderListAdapter adapter, OrderListResult order) {
        this.adapter = adapter;
        this.order = order;
    }

    static final void handleClick(OrderListAdapter$4 listener, View v, JoinPoint joinPoint) {
        BiTracker.track(v, "s414.s419", BizParameter.build().putKv("order_id", listener.order.orderId));
        // The adapter does not change its data here; only the id goes to the fragment.
        listener.adapter.fragment.confirmCancelOrder(listener.order.orderId);
    }

    /**
     * Leave this field without an initializer. Static initializers run in source order, so one
     * here would overwrite the static block's assignment.
     */
    private static JoinPoint.StaticPart joinPoint;

    @Override
    public void onClick(View v) {
        JoinPoint linkClosureAndJoinPoint = Factory.makeJP(joinPoint, this, this, v);
        AspectDispatcher instacne = AspectDispatcher.aspectOf();
        Object[] args = new Object[]{this, v, linkClosureAndJoinPoint};
        instacne.aroundClick(new CancelOrderClickClosure(args).linkClosureAndJoinPoint(69648));
    }
}
