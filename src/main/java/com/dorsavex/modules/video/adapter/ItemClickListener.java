/*
 * Handles a tap anywhere on a product row. The action is the same as the buy control's: record a
 * click with the product id, then open the product URL. The tap also passes through ClickAspect as
 * a join point, built from the static part prepared when the class loads. onClickAdvice holds the
 * real work and uses the item, product and position captured at bind time.
 */
package com.dorsavex.modules.video.adapter;

import android.view.View;

import com.dorsavex.module.weex.aspect.ClickAspect;
import com.dorsavex.modules.video.model.ProductItem;
import com.milania.bi.utils.BizParameter;
import com.milania.common.modules.bi.BiTracker;
import com.milania.common.utils.RouterUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ItemClickListener implements View.OnClickListener {
    final ProductItem product;
    final ReFloorProductAdapter.Item item;
    final int position;

    ItemClickListener(ReFloorProductAdapter.Item item, ProductItem product, int position) {
        this.item = item;
        this.product = product;
        this.position = position;
    }

    private static JoinPoint.StaticPart pointcut = null;

    static {
        initPointcut();
    }

    private static void initPointcut() {
        Factory factory = new Factory("ReFloorProductAdapter.java", ItemClickListener.class);
        pointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.modules.video.adapter.ReFloorProductAdapter$Item$2", "android.view.View", "v", "", "void"), 113);
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(pointcut, this, this, v);
        // The aspect runs onClickAdvice through the closure
        ClickAspect.aspectOf().aroundClick(new ItemClickClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    static final void onClickAdvice(ItemClickListener target, View v, JoinPoint joinPoint) {
        BizParameter parameter = BizParameter.build()
                .putKv("product_id", String.valueOf(target.product.getSpuId()));
        // This uses the same id string as the buy control, so position 0 yields "2.s211.m213.0"
        // for both; only the view passed in differs.
        BiTracker.trackClick(v, "2.s211.m213." + target.position, parameter);

        // The row item's context is used for navigation, so the page opens from the screen that
        // shows the list.
        RouterUtils.navigate(target.item.getContext(), target.product.getUrl(), 0);
    }
}
