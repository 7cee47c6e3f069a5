/*
 * Handles a tap anywhere on a participation row by opening the share page for that record through
 * CollectThumbHomeAdapter.openShareActivity. It uses request code 121, the same code the details
 * button uses, and does not track the click. onClick builds a join point from the static part
 * prepared at class load and dispatches a ProductDetailClosure with this listener, the view and
 * the join point through AspectDispatcher.
 */
package com.dorsavex.modules.collect_thumb.adapter;

import android.view.View;

import com.dorsavex.m.app.client.api.response.UserCollect;
import com.dorsavex.module.weex.aspect.AspectDispatcher;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ProductDetailClickListener implements View.OnClickListener {

    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final UserCollect userCollect;
    final CollectThumbHomeAdapter adapter;

    ProductDetailClickListener(CollectThumbHomeAdapter adapter, UserCollect userCollect) {
        this.adapter = adapter;
        this.userCollect = userCollect;
    }

    @Override
    public void onClick(View v) {
        // 点击事件经切面分发
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        AspectDispatcher.aspectOf().dispatch(new ProductDetailClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));

    }

    static final void handleClick(ProductDetailClickListener productDetailClickListener, View v, JoinPoint joinPoint) {
        // Only collectId is read, so the record's status makes no difference to where this leads.
        CollectThumbHomeAdapter.openShareActivity(productDetailClickListener.adapter.getContext(), productDetailClickListener.userCollect.collectId, 121);
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("CollectThumbHomeAdapter.java", ProductDetailClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.modules.collect_thumb.adapter.CollectThumbHomeAdapter$10", "android.view.View", "v", "", "void"), 412);
    }

    static {
        ajc$preClinit();
    }
}
