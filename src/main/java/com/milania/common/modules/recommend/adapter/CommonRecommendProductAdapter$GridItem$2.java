/*
 * Handles a tap on the "see similar" button of a product's delete menu. It records a click event
 * with action_type "0", opens that product's page and rebinds the whole list. As in the other card
 * listeners, onClick only wraps the listener, view and join point into a closure for
 * AspectDispatcher, and onClickBody does the work using the product captured at bind time.
 */
package com.milania.common.modules.recommend.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import com.dorsavex.m.app.client.api.resp.RecommendProduct;
import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.common.modules.bi.BiTracker;
import com.milania.bi.utils.BizParameter;
import com.milania.common.utils.RouterUtils;

class CommonRecommendProductAdapter$GridItem$2 implements View.OnClickListener {
    private static JoinPoint.StaticPart joinPoint = null;
    final CommonRecommendProductAdapter.GridItem item;
    final RecommendProduct product;

    CommonRecommendProductAdapter$GridItem$2(CommonRecommendProductAdapter.GridItem item, RecommendProduct product) {
        this.item = item;
        this.product = product;
    }

    @Override
    public void onClick(View v) {
        JoinPoint clickJoinPoint = Factory.makeJP(joinPoint, this, this, v);
        AspectDispatcher.instance().dispatch(new SimilarClickClosure(new Object[]{this, v, clickJoinPoint}).linkClosureAndJoinPoint(69648));
    }

    static final void onClickBody(CommonRecommendProductAdapter$GridItem$2 listener, View v, JoinPoint joinPoint2) {
        BiTracker.trackClick(v, listener.product.exposeKey, BizParameter.build("action_type", "0"));
        RouterUtils.openProduct(listener.item.getContext(), listener.product.id, 151);
        // Rebinding runs bindData for every card. Unless this card's id is still held in
        // expandedItemId, its menu is set GONE without animation.
        listener.item.adapter.notifyDataSetChanged();
    }

    static {
        initJoinPoint();
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("CommonRecommendProductAdapter.java", CommonRecommendProductAdapter$GridItem$2.class);
        joinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.milania.common.modules.recommend.adapter.CommonRecommendProductAdapter$GridItem$2", "android.view.View", "v", "", "void"), 204);
    }
}
