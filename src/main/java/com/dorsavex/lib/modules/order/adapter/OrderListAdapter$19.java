/*
 * Click listener for an order's tvConfirm button, attached only when canConfirmReceipt is true. A
 * click logs the order id under a fixed tracking code and then calls the fragment's remindOrder
 * with that id; no URL is opened. onClick wraps the click in an AspectJ JoinPoint and passes a
 * closure of this listener, the view and the join point to AspectDispatcher.aroundClick.
 */
package com.dorsavex.lib.modules.order.adapter;

import android.view.View;

import com.dorsavex.m.app.client.api.resp.OrderListResult;
import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.common.modules.bi.BiTracker;
import com.milania.bi.utils.BizParameter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class OrderListAdapter$19 implements View.OnClickListener {
    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("OrderListAdapter.java", OrderListAdapter$19.class);
        // Built once from the static block; every onClick reuses this static part.
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.lib.modules.order.adapter.OrderListAdapter$9", "android.view.View", "v", "", "void"), 569);
    }

    final OrderListAdapter adapter;
    final OrderListResult order;

    OrderListAdapter$19(OrderListAdapter adapter, OrderListResult order) {
        this.adapter = adapter;
        this.order = order;
    }

    static final void handleClick(OrderListAdapter$19 listener, View v, JoinPoint joinPoint) {
        BiTracker.track(v, "s414.s415", BizParameter.build().putKv("order_id", listener.order.orderId));
        // The adapter's package-private fragment field is what lets this class call the fragment
        // directly.
        listener.adapter.fragment.remindOrder(listener.order.orderId);
    }

    /**
     * Without an initializer, the assignment made in the static block survives, because static
     * initializers run in source order.
     */
    private static JoinPoint.StaticPart joinPoint;

    @Override
    public void onClick(View v) {
        JoinPoint linkClosureAndJoinPoint = Factory.makeJP(joinPoint, this, this, v);
        AspectDispatcher instacne = AspectDispatcher.aspectOf();
        Object[] args = new Object[]{this, v, linkClosureAndJoinPoint};
        instacne.aroundClick(new ConfirmClickClosure(args).linkClosureAndJoinPoint(69648));
    }
}
