/*
 * Closes a product card's open delete menu with an animation when the menu backdrop is tapped.
 * onClick does not run this itself: it builds an AspectJ join point from the static part prepared
 * at class load, then hands the listener, view and join point to AspectDispatcher inside a
 * closure, while onClickBody holds the work.
 */
package com.milania.common.modules.recommend.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import com.dorsavex.module.weex.aspect.AspectDispatcher;

class CommonRecommendProductAdapter$GridItem$1 implements View.OnClickListener {
    /**
     * Filled once by the static initializer before any instance can exist, so onClick never reads
     * it as null.
     */
    private static JoinPoint.StaticPart joinPoint = null;
    final CommonRecommendProductAdapter.GridItem item;

    CommonRecommendProductAdapter$GridItem$1(CommonRecommendProductAdapter.GridItem item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        JoinPoint clickJoinPoint = Factory.makeJP(joinPoint, this, this, v);
        AspectDispatcher.instance().dispatch(new HideMenuClickClosure(new Object[]{this, v, clickJoinPoint}).linkClosureAndJoinPoint(69648));
    }

    static final void onClickBody(CommonRecommendProductAdapter$GridItem$1 listener, View v, JoinPoint joinPoint2) {
        // 8 is View.GONE, so animateDeleteLayout takes its hide branch.
        CommonRecommendProductAdapter.animateDeleteLayoutOf(listener.item.adapter, listener.item.ll_rec_del_layout, listener.item.tv_rec_del_similar, listener.item.tv_rec_del_delete, 8);
    }

    static {
        initJoinPoint();
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("CommonRecommendProductAdapter.java", CommonRecommendProductAdapter$GridItem$1.class);
        joinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.milania.common.modules.recommend.adapter.CommonRecommendProductAdapter$GridItem$1", "android.view.View", "v", "", "void"), 194);
    }
}
