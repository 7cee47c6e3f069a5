/*
 * Handles a tap on one product cell of a product page. onClick packs the listener, the view and a
 * join point built from a shared static part into a ProductPageClosure and dispatches it through
 * AspectDispatcher. handleClick takes those same three values, reports the cell's spm, id and
 * link, and opens the link from the adapter's activity.
 */
package com.dorsavex.modules.cms.ui.adapter;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.navigator.Navigator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ProductPageClickListener implements View.OnClickListener {
    final ProductPageViewBinder viewBinder;
    final ProductPageAdapter.ProductPageItem item;

    ProductPageClickListener(ProductPageViewBinder viewBinder, ProductPageAdapter.ProductPageItem item) {
        this.viewBinder = viewBinder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        AspectDispatcher.getInstance().dispatch(new ProductPageClosure(new Object[]{this,view,Factory.makeJP(joinPoint, this, this,view)}).linkClosureAndJoinPoint(69648));
    }
    /**
     * Built once by the static initializer when the class loads, so it is set before any onClick
     * runs.
     */
    private static JoinPoint.StaticPart joinPoint = null;
    private static void initJoinPoints() {
        Factory Factory = new Factory("ProductPageAdapter.java", ProductPageClickListener.class);
        joinPoint = Factory.makeSJP("method-execution",
                Factory.makeMethodSig("1","onClick","com.dorsavex.modules.cms.ui.adapter.ProductPageAdapter$1$2","android.view.View","v","","void"),162);
    }

    /**
     * Reports the cell's own spm, not the page's joined spm, before opening its detail link.
     */
    static final void handleClick(ProductPageClickListener listener, View view, JoinPoint jp) {
        CMSAdapter.reportSpm(view, listener.item.spm, listener.item.id, listener.item.detailLink);
        Navigator.open(listener.viewBinder.adapter.activity, listener.item.detailLink);
    }
    static {
        initJoinPoints();
    }
}
