/*
 * Handles a tap on the delete button of a product's menu. It records a click with action_type "1".
 * A logged-in user then goes straight to the adapter's dislike flow. A logged-out user is sent to
 * login, and a bare dislike request is deferred to CommonRecommendProductAdapter$GridItem$4$1. As
 * in the other card listeners, onClick wraps the listener, view and join point in a closure for
 * AspectDispatcher, and onClickBody does the work.
 */
package com.milania.common.modules.recommend.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import com.dorsavex.m.app.client.api.resp.RecommendProduct;
import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.common.base.app.AppInfo;
import com.milania.common.modules.bi.BiTracker;
import com.milania.bi.utils.BizParameter;
import com.milania.common.utils.RouterUtils;

class CommonRecommendProductAdapter$GridItem$4 implements View.OnClickListener {
    private static JoinPoint.StaticPart joinPoint = null;
    final CommonRecommendProductAdapter.GridItem item;
    final RecommendProduct product;
    /**
     * Adapter position the card had when bindData attached this listener; dislikeProduct removes
     * the item at this index.
     */
    final int position;

    CommonRecommendProductAdapter$GridItem$4(CommonRecommendProductAdapter.GridItem item, RecommendProduct product, int position) {
        this.item = item;
        this.product = product;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        JoinPoint clickJoinPoint = Factory.makeJP(joinPoint, this, this, v);
        AspectDispatcher.instance().dispatch(new DeleteClickClosure(new Object[]{this, v, clickJoinPoint}).linkClosureAndJoinPoint(69648));
    }

    static final void onClickBody(CommonRecommendProductAdapter$GridItem$4 listener, View v, JoinPoint joinPoint2) {
        BiTracker.trackClick(v, listener.product.exposeKey, BizParameter.build("action_type", "1"));
        // Login state is checked at tap time, not at bind time.
        if (AppInfo.getInstance().isLogin()) {
            CommonRecommendProductAdapter.dislikeProductOf(listener.item.adapter, listener.product, listener.position);
        } else {
            // On this path dislikeProductOf is never called, so the card stays in the list even
            // after a successful login.
            RouterUtils.login(listener.item.adapter.context, null, new CommonRecommendProductAdapter$GridItem$4$1(listener));
        }
    }

    static {
        initJoinPoint();
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("CommonRecommendProductAdapter.java", CommonRecommendProductAdapter$GridItem$4.class);
        joinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.milania.common.modules.recommend.adapter.CommonRecommendProductAdapter$GridItem$4", "android.view.View", "v", "", "void"), 231);
    }
}
