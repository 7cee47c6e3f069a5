/*
 * Handles a tap on a product row's buy control: it records a click event for the product and opens
 * the product page. onClick wraps the tap in a join point built from a static part set up at class
 * load and passes it to ClickAspect, while onClickAdvice holds the real action. The row item,
 * product and list position are fixed when the listener is created during bind.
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

class BuyClickListener implements View.OnClickListener {
    final ProductItem product;
    final ReFloorProductAdapter.Item item;
    final int position;

    BuyClickListener(ReFloorProductAdapter.Item item, ProductItem product, int position) {
        this.item = item;
        this.product = product;
        this.position = position;
    }

    private static JoinPoint.StaticPart pointcut = null;

    static {
        initPointcut();
    }

    private static void initPointcut() {
        Factory factory = new Factory("ReFloorProductAdapter.java", BuyClickListener.class);
        pointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.modules.video.adapter.ReFloorProductAdapter$Item$1", "android.view.View", "v", "", "void"), 105);
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(pointcut, this, this, v);
        // The aspect runs onClickAdvice through the closure
        ClickAspect.aspectOf().aroundClick(new BuyClickClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    static final void onClickAdvice(BuyClickListener target, View v, JoinPoint joinPoint) {
        BizParameter parameter = BizParameter.build()
                .putKv("product_id", String.valueOf(target.product.getSpuId()));
        // The position is appended to the tracking id, so position 3 is reported as
        // "2.s211.m213.3" and the same product at two positions gets two different ids.
        BiTracker.trackClick(v, "2.s211.m213." + target.position, parameter);

        // The row item's context is used to open the product URL.
        RouterUtils.navigate(target.item.getContext(), target.product.getUrl(), 0);
    }
}
