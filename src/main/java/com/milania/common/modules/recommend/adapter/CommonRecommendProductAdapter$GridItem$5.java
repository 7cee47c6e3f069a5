/*
 * Handles a tap anywhere on a product card. It records a click event keyed by the product's expose
 * key and opens the product's target URL. onClick wraps the listener, view and join point into a
 * closure for AspectDispatcher, and onClickBody does the work using the product captured when the
 * card was bound.
 */
package com.milania.common.modules.recommend.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import com.dorsavex.m.app.client.api.resp.RecommendProduct;
import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.common.modules.bi.BiTracker;
import com.milania.common.utils.RouterUtils;

class CommonRecommendProductAdapter$GridItem$5 implements View.OnClickListener {
    private static JoinPoint.StaticPart joinPoint = null;
    final CommonRecommendProductAdapter.GridItem item;
    final RecommendProduct product;

    CommonRecommendProductAdapter$GridItem$5(CommonRecommendProductAdapter.GridItem item, RecommendProduct product) {
        this.item = item;
        this.product = product;
    }

    @Override
    public void onClick(View v) {
        JoinPoint clickJoinPoint = Factory.makeJP(joinPoint, this, this, v);
        AspectDispatcher.instance().dispatch(new ItemClickClosure(new Object[]{this, v, clickJoinPoint}).linkClosureAndJoinPoint(69648));
    }

    static final void onClickBody(CommonRecommendProductAdapter$GridItem$5 listener, View v, JoinPoint joinPoint2) {
        // Unlike the menu buttons, no action_type parameter is attached.
        BiTracker.trackClick(v, listener.product.exposeKey);
        // The page opens from the card's getContext(), with an empty array for the trailing
        // arguments.
        RouterUtils.openUrl(listener.item.getContext(), listener.product.targetUrl, 150, new String[0]);
    }

    static {
        initJoinPoint();
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("CommonRecommendProductAdapter.java", CommonRecommendProductAdapter$GridItem$5.class);
        joinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.milania.common.modules.recommend.adapter.CommonRecommendProductAdapter$GridItem$5", "android.view.View", "v", "", "void"), 256);
    }
}
