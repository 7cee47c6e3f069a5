/*
 * Handles a tap on a row's delete button. It records a tracking event with the product id, then
 * asks the adapter's listener to delete that product. Like the other row listeners, onClick wraps
 * this in a join point and a closure passed to the dispatcher's aroundClick.
 */
package com.dorsavex.lib.modules.mine.modules.collection.adapter;

import android.view.View;

import com.dorsavex.m.app.client.api.model.CollProductInfo;
import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.common.modules.bi.BiTracker;
import com.milania.bi.utils.BizParameter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CollProAdapter$5 implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickStaticPart = null;
    final CollProductInfo item;
    final CollProAdapter adapter;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory;
        onClickStaticPart = (factory = new Factory("CollProAdapter.java", CollProAdapter$5.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.dorsavex.lib.modules.mine.modules.collection.adapter.CollProAdapter$5",
                "android.view.View", "v", "", "void"), 212);
    }

    CollProAdapter$5(CollProAdapter adapter, final CollProductInfo collProductInfo) {
        this.adapter = adapter;
        item = collProductInfo;
    }

    /**
     * The id comes from the captured item, not from the element at a position, so the request
     * names the product that was bound when this listener was set.
     */
    static final void onClickBody(CollProAdapter$5 clickListener, View view, JoinPoint joinPoint) {
        BiTracker.track(view, "2.s192.s118.s44",
                BizParameter.build().putKv("product_id", String.valueOf(clickListener.item.id)));
        // onDelete takes an array of ids, but here the array always holds exactly one. The adapter
        // neither removes the row nor notifies its views; that is left to the listener.
        clickListener.adapter.listener.onDelete(new int[]{clickListener.item.id});
    }

    @Override
    public void onClick(final View v) {
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
        AspectDispatcher dispatcher = AspectDispatcher.aspectOf();
        Object[] state = {this, v, joinPoint};
        dispatcher.aroundClick(new DeleteClickClosure(state).linkClosureAndJoinPoint(69648));
    }
}
