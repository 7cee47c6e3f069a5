/*
 * Click listener for an order's tvDelivery button, attached only when canViewDelivery is true. A
 * click logs the order id under a fixed tracking code and then opens deliveryUrl through the
 * adapter, which does nothing for an empty URL. onClick wraps the click in an AspectJ JoinPoint
 * and passes a closure of this listener, the view and the join point to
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

class OrderListAdapter$5 implements View.OnClickListener {
    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("OrderListAdapter.java", OrderListAdapter$5.class);
        // Built once at class load by the static block.
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.lib.modules.order.adapter.OrderListAdapter$13", "android.view.View", "v", "", "void"), 629);
    }

    final OrderListAdapter adapter;
    final OrderListResult order;

    OrderListAdapter$5(OrderListAdapter adapter, OrderListResult order) {
        this.adapter = adapter;
        this.order = order;
    }

    static final void handleClick(OrderListAdapter$5 listener, View v, JoinPoint joinPoint) {
        BiTracker.track(v, "s414.s418", BizParameter.build().putKv("order_id", listener.order.orderId));
        // The event is logged even when deliveryUrl is empty, because openUrl checks the URL only
        // after tracking has run.
        listener.adapter.openUrl(listener.order.deliveryUrl);
    }

    /**
     * No initializer, so the value the static block stored is kept; static initializers run in
     * source order.
     */
    private static JoinPoint.StaticPart joinPoint;

    @Override
    public void onClick(View v) {
        JoinPoint linkClosureAndJoinPoint = Factory.makeJP(joinPoint, this, this, v);
        AspectDispatcher instacne = AspectDispatcher.aspectOf();
        Object[] args = new Object[]{this, v, linkClosureAndJoinPoint};
        instacne.aroundClick(new DeliveryClickClosure(args).linkClosureAndJoinPoint(69648));
    }
}
