/*
 * Handles a tap on a product loop page. onClick packs the listener, the view and a join point
 * built from a shared static part into a ProductLoopClosure and dispatches it through
 * AspectDispatcher. handleClick takes those same three values, reports the item's spm, id and
 * link, and opens the link from the adapter's activity.
 */
package com.dorsavex.modules.cms.ui.adapter;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.navigator.Navigator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ProductLoopClickListener implements View.OnClickListener {
    final ProductLoopViewBinder viewBinder;
    final ProductLoopAdapter.ProductLoopItem item;

    ProductLoopClickListener(ProductLoopViewBinder viewBinder, ProductLoopAdapter.ProductLoopItem item) {
        this.viewBinder = viewBinder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        AspectDispatcher.getInstance().dispatch(new ProductLoopClosure(new Object[]{this,view,Factory.makeJP(joinPoint, this, this,view)}).linkClosureAndJoinPoint(69648));
    }
    /**
     * Built once by the static initializer when the class loads, so it is set before any onClick
     * runs.
     */
    private static JoinPoint.StaticPart joinPoint = null;
    private static void initJoinPoints() {
        Factory Factory = new Factory("ProductLoopAdapter.java", ProductLoopClickListener.class);
        joinPoint = Factory.makeSJP("method-execution",
                Factory.makeMethodSig("1","onClick","com.dorsavex.modules.cms.ui.adapter.ProductLoopAdapter$1$2","android.view.View","v","","void"),117);
    }

    /**
     * Reaches the activity through the binder's adapter; the spm report comes before navigation.
     */
    static final void handleClick(ProductLoopClickListener listener, View view, JoinPoint jp) {
        CMSAdapter.reportSpm(view, listener.item.spm, listener.item.id, listener.item.detailLink);
        Navigator.open(listener.viewBinder.adapter.activity, listener.item.detailLink);
    }
    static {
        initJoinPoints();
    }
}
