/*
 * Opens the link of a collected life-post item when its card is tapped. onClick does not navigate
 * itself. It packs the listener, the tapped view and an AspectJ join point into an argument array
 * and hands the closure to AspectDispatcher. onClickBody holds the routing call. The join point's
 * static part is built once, in the static initializer, so it exists before the first tap.
 */
package com.dorsavex.lib.modules.mine.modules.collection.adapter;

import android.view.View;

import com.dorsavex.m.app.client.api.entity.CollectedContent;
import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.common.utils.RouterUtils;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CollContAdapter$1 implements View.OnClickListener {

    private static JoinPoint.StaticPart onClickStaticPart = null;

    final CollContAdapter adapter;

    final CollectedContent item;

    static {
        // Must run before any onClick, because Factory.makeJP reads onClickStaticPart.
        initJoinPoints();
    }

    CollContAdapter$1(CollContAdapter adapter, final CollectedContent item) {
        this.adapter = adapter;
        this.item = item;
    }

    // Click body, run by the woven around-advice closure
    static final void onClickBody(CollContAdapter$1 collContAdapter$1, View v, JoinPoint joinPoint) {
        // Uses the adapter's context and the link of the item captured when the row was bound, so
        // the item is fixed per bind.
        RouterUtils.open(collContAdapter$1.adapter.getContext(), collContAdapter$1.item.link, 0, new String[0]);
    }

    @Override
    public void onClick(View v) {
        AspectDispatcher.getInstance().dispatch(new AspectClosure1(new Object[]{
                this,
                v,
                Factory.makeJP(onClickStaticPart, (Object) this, (Object) this, v)}).linkClosureAndJoinPoint(69648));
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("CollContAdapter.java", CollContAdapter$1.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.lib.modules.mine.modules.collection.adapter.CollContAdapter$1", "android.view.View", "v", "", "void"), 184);
    }
}
