/*
 * Handles a tap on the card's "more" button by asking the adapter to open this card's delete menu.
 * The product id is stored as a string in the adapter's expandedItemId and every card is rebound.
 * The matching card's bindData then animates its menu in and clears the id. Dispatch goes through
 * AspectDispatcher, as in the other card listeners.
 */
package com.milania.common.modules.recommend.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import com.dorsavex.m.app.client.api.resp.RecommendProduct;
import com.dorsavex.module.weex.aspect.AspectDispatcher;

class CommonRecommendProductAdapter$GridItem$7 implements View.OnClickListener {
    private static JoinPoint.StaticPart joinPoint = null;
    final CommonRecommendProductAdapter.GridItem item;
    final RecommendProduct product;

    CommonRecommendProductAdapter$GridItem$7(CommonRecommendProductAdapter.GridItem item, RecommendProduct product) {
        this.item = item;
        this.product = product;
    }

    @Override
    public void onClick(View v) {
        JoinPoint clickJoinPoint = Factory.makeJP(joinPoint, this, this, v);
        AspectDispatcher.instance().dispatch(new MoreClickClosure(new Object[]{this, v, clickJoinPoint}).linkClosureAndJoinPoint(69648));
    }

    static final void onClickBody(CommonRecommendProductAdapter$GridItem$7 listener, View v, JoinPoint joinPoint2) {
        // Example: product id 42 becomes "42". Only a card whose bindData sees id 42 expands, and
        // only once, because bindData resets the field to empty.
        listener.item.adapter.expandedItemId = "" + listener.product.id;
        listener.item.adapter.notifyDataSetChanged();
    }

    static {
        initJoinPoint();
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("CommonRecommendProductAdapter.java", CommonRecommendProductAdapter$GridItem$7.class);
        joinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.milania.common.modules.recommend.adapter.CommonRecommendProductAdapter$GridItem$7", "android.view.View", "v", "", "void"), 272);
    }
}
