/*
 * Routes a tap on a product cell through the shared click aspect, then reports it and opens the
 * product's detail link. The static join-point descriptor is built once at class load. Each click
 * makes a per-call join point and passes the listener, the view and that join point, wrapped in a
 * closure, to AspectDispatcher.aroundClick.
 */
package com.dorsavex.modules.cms.ui.adapter;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.navigator.Navigator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ProductClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart joinPoint = null;
    final ProductDoubleAdapter adapter;
    final String spm;
    /**
     * Product id from the entity, passed on to the click report.
     */
    final int id;
    final String detailLink;

    static {
        initJoinPoints();
    }

    ProductClickListener(ProductDoubleAdapter productDoubleAdapter, String spm, int id, String detailLink) {
        this.adapter = productDoubleAdapter;
        this.spm = spm;
        this.id = id;
        this.detailLink = detailLink;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ProductDoubleAdapter.java", ProductClickListener.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.modules.cms.ui.adapter.ProductDoubleAdapter$2", "android.view.View", "v", "", "void"), 121);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // the click body runs through the click aspect
        JoinPoint point = Factory.makeJP(joinPoint, this, this, view);
        AspectDispatcher aspect = AspectDispatcher.aspectOf();
        Object[] args = {this, view, point};
        aspect.aroundClick(new ProductClickClosure(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Unlike the image-card listeners, this reports the real product id instead of 0; the report
     * runs before navigation, which uses the adapter's activity.
     */
    static final void openDetailLink(ProductClickListener productClickListener, View view, JoinPoint point) {
        CMSAdapter.reportSpm(view, productClickListener.spm, productClickListener.id, productClickListener.detailLink);
        Navigator.navigate(productClickListener.adapter.activity, productClickListener.detailLink);
    }
}
