/*
 * Click listener for an order row's tv_paytail_money button; bindPaymentActions attaches it only
 * when the order's depositInfo has canPayTail set. A click logs a tracking event, then either
 * opens the deposit's payUrl or passes the order's id, total, pay options and extras to the
 * fragment's handlePayClick. onClick does not do this work itself. It builds an AspectJ JoinPoint
 * from the static part prepared when the class loads, and gives AspectDispatcher.aroundClick a
 * closure holding this listener, the clicked view and that join point, which is the same order as
 * handleClick's parameters.
 */
package com.dorsavex.lib.modules.order.adapter;

import android.view.View;

import com.dorsavex.lib.modules.order.R;
import com.dorsavex.m.app.client.api.resp.DepositInfo;
import com.dorsavex.m.app.client.api.resp.OrderListResult;
import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.modules.bi.BiTracker;
import com.milania.bi.utils.BizParameter;
import com.milania.utils.ListUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class OrderListAdapter$10 implements View.OnClickListener {
    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("OrderListAdapter.java", OrderListAdapter$10.class);
        // Built once by the static block, so every onClick reuses a single method-execution static
        // part.
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.lib.modules.order.adapter.OrderListAdapter$18", "android.view.View", "v", "", "void"), 707);
    }

    final OrderListAdapter adapter;
    final OrderListResult order;
    final RecyclerHolder holder;
    final DepositInfo payingInfo;

    OrderListAdapter$10(OrderListAdapter adapter, OrderListResult order, RecyclerHolder holder,
                        DepositInfo payingInfo) {
        this.adapter = adapter;
        this.order = order;
        this.holder = holder;
        this.payingInfo = payingInfo;
    }

    /**
     * The payingInfo field is never null here, because the adapter creates this listener only
     * inside a payingInfo != null check.
     */
    static final void handleClick(OrderListAdapter$10 listener, View v, JoinPoint joinPoint) {
        BizParameter bp = BizParameter.build("order_id", listener.order.orderId);
        // The search state is read when the click happens, not when the row was bound, so the
        // event code tracks the fragment's current mode.
        if (listener.adapter.fragment.isSearching()) {
            BiTracker.track(listener.holder.getView(R.id.tv_pay_deposit), "2.s713.s414.s1104", bp);
        } else {
            BiTracker.track(listener.holder.getView(R.id.tv_pay_deposit), "2.s7.s414.s1104", bp);
        }
        // If ListUtils.isEmpty reports payUrl empty, payment falls back to the in-app flow; any
        // other payUrl goes through openUrl.
        if (ListUtils.isEmpty(listener.payingInfo.payUrl)) {
            listener.adapter.fragment.handlePayClick(listener.order.orderId,
                    listener.order.totalAmount, listener.order.payOptions, listener.order.payExtras);
        } else {
            listener.adapter.openUrl(listener.payingInfo.payUrl);
        }
    }

    /**
     * This field has no initializer, so the value the static block assigns above is kept. Adding
     * "= null" here would wipe it, because static initializers run in source order.
     */
    private static JoinPoint.StaticPart joinPoint;

    @Override
    public void onClick(View v) {
        // The listener is both the this and target of the join point, and the clicked view is its
        // single argument.
        JoinPoint linkClosureAndJoinPoint = Factory.makeJP(joinPoint, this, this, v);
        AspectDispatcher instacne = AspectDispatcher.aspectOf();
        Object[] args = new Object[]{this, v, linkClosureAndJoinPoint};
        instacne.aroundClick(new PayTailMoneyClickClosure(args).linkClosureAndJoinPoint(69648));
    }
}
