/*
 * Backs the join button shown on product cards whose status is processing. The click is tracked
 * with the product id and a fixed cat_button value of 1, and then the fragment's confirmLaunch
 * receives the same product id. onClick does no work of its own: it creates a join point from the
 * static part prepared in the static initializer and dispatches a CatButtonClosure wrapping this
 * listener, the view and the join point through AspectDispatcher.
 */
package com.dorsavex.modules.collect_thumb.adapter;

import android.view.View;

import com.dorsavex.m.app.client.api.response.ProductInfo;
import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.bi.BiTracker;
import com.milania.bi.utils.BizParameter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CatButtonClickListener implements View.OnClickListener {

    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Product captured at bind time; a later rebind builds a new listener rather than updating
     * this one.
     */
    final ProductInfo product;
    final CollectThumbHomeAdapter adapter;

    CatButtonClickListener(CollectThumbHomeAdapter adapter, ProductInfo product) {
        this.adapter = adapter;
        this.product = product;
    }

    @Override
    public void onClick(View v) {
        // 点击事件经切面分发
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        AspectDispatcher.aspectOf().dispatch(new CatButtonClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));

    }

    static final void handleClick(CatButtonClickListener catButtonClickListener, View v, JoinPoint joinPoint) {
        BizParameter bizParameter = BizParameter.build()
                .putKv("product_id", Integer.toString(catButtonClickListener.product.id))
                .putKv("cat_button", "1");
        BiTracker.get().track(v, "2.s723.s707.s725", bizParameter);
        catButtonClickListener.adapter.fragment.confirmLaunch(catButtonClickListener.product.id);
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("CollectThumbHomeAdapter.java", CatButtonClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.modules.collect_thumb.adapter.CollectThumbHomeAdapter$14", "android.view.View", "v", "", "void"), 678);
    }

    static {
        ajc$preClinit();
    }
}
