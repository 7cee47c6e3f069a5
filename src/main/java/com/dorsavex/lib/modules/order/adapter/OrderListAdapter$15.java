/*
 * Click listener for an order row's rlContent area. It opens the order's detailUrl, and while the
 * fragment is searching it first logs a tracking event that includes the row position and the
 * search keyword. onClick wraps the click in an AspectJ JoinPoint and passes a closure of this
 * listener, the view and the join point to AspectDispatcher.aroundClick, in handleClick's
 * parameter order.
 */
package com.dorsavex.lib.modules.order.adapter;

import android.view.View;

import com.dorsavex.m.app.client.api.resp.OrderListResult;
import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.modules.bi.BiTracker;
import com.milania.bi.utils.BizParameter;
import com.milania.utils.ListUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class OrderListAdapter$15 implements View.OnClickListener {
    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("OrderListAdapter.java", OrderListAdapter$15.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.lib.modules.order.adapter.OrderListAdapter$5", "android.view.View", "v", "", "void"), 417);
    }

    final OrderListAdapter adapter;
    final OrderListResult order;
    final RecyclerHolder holder;

    OrderListAdapter$15(OrderListAdapter adapter, OrderListResult order, RecyclerHolder holder) {
        this.adapter = adapter;
        this.order = order;
        this.holder = holder;
    }

    static final void handleClick(OrderListAdapter$15 listener, View view, JoinPoint joinPoint) {
        // With an empty detailUrl the whole click does nothing, and no tracking event is sent.
        if (!ListUtils.isEmpty(listener.order.detailUrl)) {
            if (listener.adapter.fragment.isSearching()) {
                // The position is read at click time and appended to the code; for example, a
                // holder at adapter position 4 logs "2.s700.s74.4".
                BiTracker.track(view, "2.s700.s74." + listener.holder.getAdapterPosition(), BizParameter.build()
                        .putKv("keyword", listener.adapter.fragment.searchKeyword));
            }
            listener.adapter.openUrl(listener.order.detailUrl);
        }
    }

    /**
     * No initializer, on purpose: static initializers run in source order, so one here would undo
     * the assignment made by the static block.
     */
    private static JoinPoint.StaticPart joinPoint;

    @Override
    public void onClick(View v) {
        JoinPoint linkClosureAndJoinPoint = Factory.makeJP(joinPoint, this, this, v);
        AspectDispatcher instacne = AspectDispatcher.aspectOf();
        Object[] args = new Object[]{this, v, linkClosureAndJoinPoint};
        instacne.aroundClick(new ContentClickClosure(args).linkClosureAndJoinPoint(69648));
    }
}
