/*
 * Click listener for a product row's ll_similar area. It logs a BiTracker event with the product
 * id and the bound position, then calls RouterUtils.openSimilar for that product. onClick does not
 * do this work itself: it packs the listener, the view and a join point into a closure and passes
 * it to AspectDispatcher.aroundClick. handleClick does the work and takes those same three
 * objects. The static initializer must fill clickStaticPart before any click, because onClick
 * reads it.
 */
package com.dorsavex.lib.modules.mine.adapter;

import android.view.View;

import com.dorsavex.m.app.client.api.resp.FootprintProduct;
import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.bi.utils.BizParameter;
import com.milania.common.modules.bi.BiTracker;
import com.milania.common.utils.RouterUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class FootprintAdapter$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart clickStaticPart = null;
    final FootprintAdapter adapter;
    final FootprintProduct item;
    /**
     * This is the position when the row was bound. Here it is used only as tracking data, never to
     * index the list.
     */
    final int position;

    FootprintAdapter$1(FootprintAdapter adapter, FootprintProduct item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    static final void handleClick(FootprintAdapter$1 listener, View view, JoinPoint joinPoint) {
        BiTracker.track(view, "2.s200.s118.s683", BizParameter.build().putKv("product_id", String.valueOf(listener.item.productId)).putKv("position", String.valueOf(listener.position)));
        // The product id comes from the FootprintProduct captured at bind time, not from a lookup
        // in the adapter's current list.
        RouterUtils.openSimilar(listener.adapter.getContext(), listener.item.productId, 0);
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, view);
        AspectDispatcher.aspectOf().aroundClick(new SimilarClickClosure(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    static {
        initStaticPart();
    }

    private static void initStaticPart() {
        Factory factory = new Factory("FootprintAdapter.java", FootprintAdapter$1.class);
        clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.lib.modules.mine.adapter.FootprintAdapter$1", "android.view.View", "v", "", "void"), 171);
    }
}
