/*
 * Handles a tap on a product's buy button in one of two modes, chosen by which constructor built
 * it. Built from a list row, onClick tracks the tap under the row position with the product id,
 * then opens the product URL using the row view's context. Built from a pager card, onClick
 * instead creates an AspectJ join point and hands a closure to the shared aspect dispatcher.
 * openProduct holds the card-mode tracking and navigation.
 */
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
 * Buy-button handler: logs the tap, then opens the product URL. A product list row hands its
 * product and position in; a product pager card hands itself in, and its product and position are
 * read at click time.
 */
class BuyClickListener implements View.OnClickListener{
    /**
     * Shared by every instance and built once by the static initializer; it is null until
     * initJoinPoints has run.
     */
    private static JoinPoint.StaticPart staticPart = null;

    /**
     * This field and the next three are set only by the list-row constructor and hold null or 0 in
     * card mode.
     */
    final ProductItem product;
    final int position;
    final FloorDetailsProductListView.ProductAdapter productAdapter;
    final View view;
    /**
     * Non-null only in card mode; onClick tests it to choose which path runs.
     */
    final ProductPagerOne owner;

    static {
        initJoinPoints();
    }

    /**
     * Uses AspectJ's reflective Factory to describe a method-execution of a void onClick(View v)
     * method, for the join point made on each card tap.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("ProductPagerOne.java", BuyClickListener.class);
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.modules.video.view.ProductPagerOne$1", "android.view.View", "v", "", "void"), 72);
    }

    /**
     * List-row mode: view supplies the context used for navigation, so it must be non-null.
     */
    BuyClickListener(FloorDetailsProductListView.ProductAdapter productAdapter, ProductItem product, int position, View view){
        this.productAdapter = productAdapter;
        this.product = product;
        this.position = position;
        this.view = view;
        this.owner = null;
    }

    /**
     * Card mode: the other fields are final, so they get neutral values that this path never
     * reads.
     */
    BuyClickListener(ProductPagerOne owner) {
        this.owner = owner;
        this.productAdapter = null;
        this.product = null;
        this.position = 0;
        this.view = null;
    }

    @Override
    public void onClick(View v) {
        if (owner != null) {
            // This listener is both the this and target of the join point, and the clicked view is
            // its single argument.
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);

            // The click body runs through the aspect by way of a closure.
            AspectDispatcher dispatcher = AspectDispatcher.getInstance();
            // Listener, view and join point go in the same order as openProduct's parameters.
            Object[] args = new Object[]{this, v, joinPoint};
            dispatcher.dispatch((new BuyClickClosure(args)).linkClosureAndJoinPoint(69648));
            return;
        }
        // For example, a tap on the row at position 3 is tracked as 2.s211.m213.3 with product_id
        // set to the product's spu id.
        BizParameter bizParameter = BizParameter.build().putKv("product_id", String.valueOf(product.getSpuId()));
        BiTracker.track(v, "2.s211.m213." + position, bizParameter);

        RouterUtils.open(view.getContext(), product.getUrl(), 0);
    }

    /**
     * Card-mode body: tracks under 2.s211.s326.<position>, reads product and context from the
     * card, and routes with an empty extra-argument array; joinPoint is not read here.
     */
    final static void openProduct(BuyClickListener listener, final View v, JoinPoint joinPoint) {

        BizParameter bi = BizParameter.build().putKv("product_id",String.valueOf(listener.owner.product.getSpuId()));

        BiTracker.track(v,"2.s211.s326." + listener.owner.position, bi);

        RouterUtils.open(listener.owner.getContext(), listener.owner.product.getUrl(), 0, new String[0]);
    }
}
