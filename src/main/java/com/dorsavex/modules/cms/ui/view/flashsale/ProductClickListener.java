/*
 * Handles clicks on flash-sale product and more cards. onClick does not act directly: it wraps the
 * listener, the view and a join point into a closure and passes it to AspectDispatcher's around
 * advice. handleClick holds the click's work, which is reporting product clicks and opening the
 * entity's detail link.
 */
package com.dorsavex.modules.cms.ui.view.flashsale;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.dorsavex.modules.cms.data.item.entity.ItemFlashSaleOldProductEntity;
import com.milania.navigator.Navigator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ProductClickListener implements View.OnClickListener {
    final ProductAdapter adapter;
    final ItemFlashSaleOldProductEntity entity;

    ProductClickListener(ProductAdapter adapter, ItemFlashSaleOldProductEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        // Routes the click through the aspect advice.
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
        AspectDispatcher dispatcher = AspectDispatcher.aspectOf();
        Object[] args = {this, v, joinPoint};
        dispatcher.methodAroundAdvice(new ProductClickClosure(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Built once in the static initializer when the class loads, so it is set before any onClick
     * makes a join point from it.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;

    private static void initJoinPoints() {
        Factory factory = new Factory("FlashSaleOldItem.java", ProductClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.modules.cms.ui.view.flashsale.FlashSaleOldItem$2$1", "android.view.View", "v", "", "void"), 160);
    }

    static {
        initJoinPoints();
    }

    static final void handleClick(ProductClickListener listener, View v, JoinPoint joinPoint) {
        // Only PRODUCT entities are reported to tracking, but product and more cards both
        // navigate.
        if (listener.entity.getType() == ItemFlashSaleOldProductEntity.Type.PRODUCT) {
            listener.adapter.flashSaleItem.reportProductClick(v, listener.entity);
        }
        // Navigates to the entity's detail link using the adapter's context.
        Navigator.navigate(listener.adapter.context, listener.entity.getDetailLink());
    }
}
