/*
 * Backs the pay button that replaces the details button on participation rows whose normalized
 * status is submitorder. It opens the record's detailUrl through Navigator with the adapter's
 * context and does not track the click. onClick only builds a join point from the static part made
 * at class load and passes an OrderDetailClosure holding this listener, the view and the join
 * point to AspectDispatcher.
 */
package com.dorsavex.modules.collect_thumb.adapter;

import android.view.View;

import com.dorsavex.m.app.client.api.response.UserCollect;
import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.navigator.Navigator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class OrderDetailClickListener implements View.OnClickListener {

    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Captured at bind time; its detailUrl is read only when the click is handled.
     */
    final UserCollect userCollect;
    final CollectThumbHomeAdapter adapter;

    OrderDetailClickListener(CollectThumbHomeAdapter adapter, UserCollect userCollect) {
        this.adapter = adapter;
        this.userCollect = userCollect;
    }

    @Override
    public void onClick(View v) {
        // 点击事件经切面分发
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        AspectDispatcher.aspectOf().dispatch(new OrderDetailClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));

    }

    static final void handleClick(OrderDetailClickListener orderDetailClickListener, View v, JoinPoint joinPoint) {
        Navigator.open(orderDetailClickListener.adapter.getContext(), orderDetailClickListener.userCollect.detailUrl);
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("CollectThumbHomeAdapter.java", OrderDetailClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.modules.collect_thumb.adapter.CollectThumbHomeAdapter$7", "android.view.View", "v", "", "void"), 374);
    }

    static {
        ajc$preClinit();
    }
}
