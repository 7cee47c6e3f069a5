/*
 * Cancels the collection of one item when its delete button is tapped. It sends a tracking event
 * with the item id, builds a CollectContentParam from the item's id and type with collected set to
 * false, and passes it to the adapter's OnCollActionListener. The adapter's data is not changed
 * here. Dispatch goes through AspectDispatcher with an AspectJ join point, as in the sibling
 * listeners.
 */
package com.dorsavex.lib.modules.mine.modules.collection.adapter;

import android.view.View;

import com.dorsavex.m.app.client.api.entity.CollectContentParam;
import com.dorsavex.m.app.client.api.entity.CollectedContent;
import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.common.modules.bi.BiTracker;
import com.milania.bi.utils.BizParameter;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CollContAdapter$5 implements View.OnClickListener {

    private static JoinPoint.StaticPart onClickStaticPart = null;

    final CollContAdapter adapter;

    /**
     * Item from the bind that created this listener. Its id and type are copied into the cancel
     * request.
     */
    final CollectedContent item;

    static {
        initJoinPoints();
    }

    CollContAdapter$5(CollContAdapter adapter, final CollectedContent item) {
        this.adapter = adapter;
        this.item = item;
    }

    // Click body, run by the woven around-advice closure
    static final void onClickBody(CollContAdapter$5 collContAdapter$5, View v, JoinPoint joinPoint) {
        // The post id is converted to text with String.valueOf.
        BiTracker.track(v, "2.s192.s1135.s1136", BizParameter.build().putKv("post_id", String.valueOf(collContAdapter$5.item.id)));
        CollectContentParam collection = new CollectContentParam();
        collection.id = collContAdapter$5.item.id;
        collection.type = collContAdapter$5.item.type;
        // collected is false, which marks this request as an un-collect rather than a collect.
        collection.collected = false;
        // listener is the one given to the adapter's constructor.
        collContAdapter$5.adapter.listener.onCancelCollect(collection);
    }

    @Override
    public void onClick(View v) {
        AspectDispatcher.getInstance().dispatch(new AspectClosure5(new Object[]{
                this,
                v,
                Factory.makeJP(onClickStaticPart, (Object) this, (Object) this, v)}).linkClosureAndJoinPoint(69648));
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("CollContAdapter.java", CollContAdapter$5.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.lib.modules.mine.modules.collection.adapter.CollContAdapter$5", "android.view.View", "v", "", "void"), 280);
    }
}
