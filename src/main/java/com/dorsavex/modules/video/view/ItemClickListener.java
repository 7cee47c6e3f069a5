package com.dorsavex.modules.video.view;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.dorsavex.modules.video.model.ProductItem;
import com.milania.common.modules.bi.BiTracker;
import com.milania.bi.utils.BizParameter;
import com.milania.common.utils.RouterUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Row-wide handler: logs the same id as the buy button, then opens the product URL. A product list
 * row hands its product and position in; a product pager card hands itself in (the whole card),
 * and its product and position are read at click time.
 */
class ItemClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart staticPart = null;

    final ProductItem product;
    final int position;
    final FloorDetailsProductListView.ProductAdapter productAdapter;
    final View view;
    final ProductPagerOne owner;

    static {
        initJoinPoints();
    }

    /**
     * This runs once when the class loads, and every click shares the static part.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("ProductPagerOne.java", ItemClickListener.class);
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.modules.video.view.ProductPagerOne$2", "android.view.View", "v", "", "void"), 80);
    }

    ItemClickListener(FloorDetailsProductListView.ProductAdapter productAdapter, ProductItem product, int position, View view) {
        this.productAdapter = productAdapter;
        this.product = product;
        this.position = position;
        this.view = view;
        this.owner = null;
    }

    ItemClickListener(ProductPagerOne owner) {
        this.owner = owner;
        this.productAdapter = null;
        this.product = null;
        this.position = 0;
        this.view = null;
    }

    @Override
    public void onClick(View v) {
        if (owner != null) {
            // A new join point is made for each click, holding this listener and the clicked view.
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);

            // The click body runs through the aspect by way of a closure.
            AspectDispatcher dispatcher = AspectDispatcher.getInstance();
            Object[] args = new Object[]{this, v, joinPoint};
            dispatcher.dispatch((new ItemClickClosure(args)).linkClosureAndJoinPoint(69648));
            return;
        }
        BizParameter bizParameter = BizParameter.build().putKv("product_id", String.valueOf(product.getSpuId()));
        BiTracker.track(v, "2.s211.m213." + position, bizParameter);

        // Uses the context of the row view captured when the row was bound.
        RouterUtils.open(view.getContext(), product.getUrl());
    }

    final static void openProduct(ItemClickListener listener, final View v, JoinPoint joinPoint) {
        BizParameter bi = BizParameter.build().putKv("product_id",String.valueOf(listener.owner.product.getSpuId()));

        // The key ends with the owner's position. For example, position 0 gives "2.s211.s326.0".
        BiTracker.track(v,"2.s211.s326." + listener.owner.position, bi);

        RouterUtils.open(listener.owner.getContext(), listener.owner.product.getUrl(), 0, new String[0]);
    }
}
