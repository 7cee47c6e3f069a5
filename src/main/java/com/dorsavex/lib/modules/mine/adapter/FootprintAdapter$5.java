/*
 * Click listener for a row's tv_delete view. It logs a BiTracker event with the product id, then
 * asks the adapter's SelectionListener to delete that product. onClick wraps the listener, the
 * view and a join point in a closure for AspectDispatcher.aroundClick, and handleClick does the
 * work.
 */
package com.dorsavex.lib.modules.mine.adapter;

import android.view.View;

import com.dorsavex.m.app.client.api.resp.FootprintProduct;
import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.bi.utils.BizParameter;
import com.milania.common.modules.bi.BiTracker;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class FootprintAdapter$5 implements View.OnClickListener {
    private static JoinPoint.StaticPart clickStaticPart = null;
    final FootprintAdapter adapter;
    final FootprintProduct item;

    FootprintAdapter$5(FootprintAdapter adapter, FootprintProduct item) {
        this.adapter = adapter;
        this.item = item;
    }

    static final void handleClick(FootprintAdapter$5 listener, View view, JoinPoint joinPoint) {
        BiTracker.track(view, "2.s200.s118.s44", BizParameter.build().putKv("product_id", String.valueOf(listener.item.productId)));
        // onDelete takes an array of ids, so a single deletion is sent as a one-element array. The
        // adapter does not remove the entry or refresh the list here; the listener's
        // implementation must do that.
        listener.adapter.listener.onDelete(new int[]{listener.item.productId});
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, view);
        AspectDispatcher.aspectOf().aroundClick(new DeleteClickClosure(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    static {
        initStaticPart();
    }

    private static void initStaticPart() {
        Factory factory = new Factory("FootprintAdapter.java", FootprintAdapter$5.class);
        clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.lib.modules.mine.adapter.FootprintAdapter$5", "android.view.View", "v", "", "void"), 225);
    }
}
