/*
 * Handles a tap on a recommend card. onClick packs the listener, the view and a join point built
 * from a shared static part into a ProductRecommendClosure and dispatches it through
 * AspectDispatcher. handleClick takes those same three values, reports the spm, id and link, and
 * opens the link from the adapter's activity. Unlike the loop and page listeners, it stores these
 * values itself rather than holding an item object.
 */
package com.dorsavex.modules.cms.ui.adapter;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.navigator.Navigator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ProductRecommendClickListener implements View.OnClickListener {
    final ProductRecommendAdapter adapter;
    final int id;
    final String detailLink;
    final String spm;

    ProductRecommendClickListener(ProductRecommendAdapter adapter, String spm, int id, String detailLink) {
        this.adapter = adapter;
        this.spm = spm;
        this.id = id;
        this.detailLink = detailLink;
    }

    @Override
    public void onClick(View view) {
        AspectDispatcher.getInstance().dispatch(new ProductRecommendClosure(new Object[]{this,view,Factory.makeJP(joinPoint, this, this,view)}).linkClosureAndJoinPoint(69648));
    }
    /**
     * Built once by the static initializer when the class loads, so it is set before any onClick
     * runs.
     */
    private static JoinPoint.StaticPart joinPoint = null;
    private static void initJoinPoints() {
        Factory Factory = new Factory("ProductRecommendAdapter.java", ProductRecommendClickListener.class);
        joinPoint = Factory.makeSJP("method-execution",
                Factory.makeMethodSig("1","onClick","com.dorsavex.modules.cms.ui.adapter.ProductRecommendAdapter$2","android.view.View","v","","void"),125);
    }

    /**
     * Uses the values captured at bind time and the activity held by the adapter; the spm report
     * comes before navigation.
     */
    static final void handleClick(ProductRecommendClickListener listener, View view, JoinPoint jp) {
        CMSAdapter.reportSpm(view, listener.spm, listener.id, listener.detailLink);

        Navigator.open(listener.adapter.activity, listener.detailLink);
    }
    static {
        initJoinPoints();
    }
}
