/*
 * Handles a tap on a collection row's similar-items area. It records a tracking event with the
 * product id and row position, then opens that product's page. onClick does not run this logic
 * itself. It builds an AspectJ join point and passes the dispatcher's aroundClick a closure
 * holding the listener, the view and the join point, which are the three values onClickBody takes.
 */
package com.dorsavex.lib.modules.mine.modules.collection.adapter;

import android.view.View;

import com.dorsavex.m.app.client.api.model.CollProductInfo;
import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.common.modules.bi.BiTracker;
import com.milania.bi.utils.BizParameter;
import com.milania.common.utils.RouterUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CollProAdapter$1 implements View.OnClickListener {
    /**
     * Describes the onClick execution for AspectJ. The static initializer sets it once, before any
     * instance exists, and every click reuses it.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;
    final CollProductInfo item;
    final int position;
    final CollProAdapter adapter;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory;
        onClickStaticPart = (factory = new Factory("CollProAdapter.java", CollProAdapter$1.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.dorsavex.lib.modules.mine.modules.collection.adapter.CollProAdapter$1",
                "android.view.View", "v", "", "void"), 146);
    }

    CollProAdapter$1(CollProAdapter adapter, final CollProductInfo collProductInfo, final int i) {
        this.adapter = adapter;
        item = collProductInfo;
        position = i;
    }

    /**
     * The click logic takes the listener as an argument instead of using this, so the item and
     * position it reads come from that argument.
     */
    static final void onClickBody(CollProAdapter$1 clickListener, View view, JoinPoint joinPoint) {
        BiTracker.track(view, "2.s192.s118.s683",
                BizParameter.build().putKv("product_id", String.valueOf(clickListener.item.id))
                .putKv("position", String.valueOf(clickListener.position)));
        RouterUtils.openProduct(clickListener.adapter.getContext(), clickListener.item.id, 0);
    }

    @Override
    public void onClick(final View v) {
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
        AspectDispatcher dispatcher = AspectDispatcher.aspectOf();
        Object[] state = {this, v, joinPoint};
        dispatcher.aroundClick(new SimilarClickClosure(state).linkClosureAndJoinPoint(69648));
    }
}
