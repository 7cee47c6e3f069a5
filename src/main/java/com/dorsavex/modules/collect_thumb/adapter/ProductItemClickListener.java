/*
 * Handles a tap on a product card. It computes a position code that numbers products from zero,
 * tracks that code with the product id, and then opens the product's url. onClick dispatches a
 * ProductItemClosure wrapping this listener, the view and a join point built from the static part
 * set up at class load.
 */
package com.dorsavex.modules.collect_thumb.adapter;

import android.view.View;

import com.dorsavex.m.app.client.api.response.ProductInfo;
import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.dorsavex.modules.collect_thumb.model.CollectThumbItem;
import com.milania.bi.BiTracker;
import com.milania.bi.utils.BizParameter;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.navigator.Navigator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ProductItemClickListener implements View.OnClickListener {

    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * The holder is kept instead of a bound position, so the position is read at click time, after
     * any inserts or removals.
     */
    final RecyclerHolder holder;
    final ProductInfo product;
    final CollectThumbHomeAdapter adapter;

    ProductItemClickListener(CollectThumbHomeAdapter adapter, RecyclerHolder holder, ProductInfo product) {
        this.adapter = adapter;
        this.holder = holder;
        this.product = product;
    }

    @Override
    public void onClick(View v) {
        // 点击事件经切面分发
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        AspectDispatcher.aspectOf().dispatch(new ProductItemClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));

    }

    static final void handleClick(ProductItemClickListener productItemClickListener, View v, JoinPoint joinPoint) {
        int offset = 0;
        String poisitionCode = null;
        // 排除非商品部分的 offset
        for (CollectThumbItem item : productItemClickListener.adapter.getItemData()) {
            if (item.getViewType() != 2){
                offset++;
            } else {
                break;
            }
        }
        poisitionCode = "2.s723.s724." + (productItemClickListener.holder.getAdapterPosition() - offset);
        BizParameter bizParameter = BizParameter.build()
                .putKv("product_id", Integer.toString(productItemClickListener.product.id));
        BiTracker.get().track(v, poisitionCode, bizParameter);
        Navigator.open(productItemClickListener.adapter.getContext(), productItemClickListener.product.url);
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("CollectThumbHomeAdapter.java", ProductItemClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.modules.collect_thumb.adapter.CollectThumbHomeAdapter$11", "android.view.View", "v", "", "void"), 567);
    }

    static {
        ajc$preClinit();
    }
}
