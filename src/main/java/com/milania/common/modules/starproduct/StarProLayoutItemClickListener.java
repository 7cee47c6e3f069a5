/*
 * Handles a tap on one product item of the galleries, passing it through the AspectJ ClickAspect
 * around advice. It keeps the product index given by the callback and reaches the layout through
 * the callback's owner. From there it opens that product's page and reports the click.
 */
package com.milania.common.modules.starproduct;

import android.view.View;

import com.dorsavex.module.weex.aspect.ClickAspect;
import com.milania.common.utils.RouterUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class StarProLayoutItemClickListener implements View.OnClickListener {
    final StarProLayoutCallback owner;
    /**
     * Index into the layout's products list as it stood when the callback built this item.
     */
    final int index;


    StarProLayoutItemClickListener(StarProLayoutCallback owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    static final void handleClick(StarProLayoutItemClickListener owner, View v, JoinPoint proceedingJoinPoint) {
        // Uses the product's id and extra fields, with an empty third argument.
        RouterUtils.openProduct(owner.owner.owner.activity, owner.owner.owner.products.get(owner.index).id, owner.owner.owner.products.get(owner.index).extra, "");
        owner.owner.owner.reportClick(v, String.format("", owner.index, owner.owner.owner.products.get(owner.index).id));
    }

    // The click body runs through ClickAspect, which proceeds via ItemClickClosure.
    @Override
    public void onClick(View v) {
        JoinPoint proceedingJoinPoint = Factory.makeJP(pointcut, this, this, v);
        ClickAspect.aspectOf().aroundClick(new ItemClickClosure(new Object[]{this, v, proceedingJoinPoint}).linkClosureAndJoinPoint(69648));
    }

    private static JoinPoint.StaticPart pointcut = null;

    private static void initPointcut() {
        Factory factory = new Factory("StarProLayout.java", StarProLayoutItemClickListener.class);
        // Built once by the static block, before any click needs it.
        pointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.milania.common.modules.starproduct.StarProLayout$3$1", "android.view.View", "view", "", "void"), 136);
    }

    static {
        initPointcut();
    }
}
