/*
 * Carries MoreView's cart action through ClickAspect. onClick builds a JoinPoint from a static
 * part created once at class load, then hands aroundOnClick a closure holding this listener, the
 * view and the join point. dispatchClick is the static body; it reaches the private onCartClick
 * through MoreView.performCartClick.
 */
package com.milania.common.widgets;

import android.view.View;

import com.dorsavex.module.weex.aspect.ClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CartClickListener implements View.OnClickListener {

    private static JoinPoint.StaticPart joinPointSignature;
    final MoreView moreView;

    static {
        initJoinPoint();
    }

    CartClickListener(MoreView moreView) {
        this.moreView = moreView;
    }

    private static void initJoinPoint() {
        // The signature strings describe a public void onClick(View) on the named MoreView type
        // and are shared by every instance.
        Factory factory = new Factory("MoreView.java", CartClickListener.class);
        joinPointSignature = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.milania.common.widgets.MoreView$3", "android.view.View", "view", "", "void"), 79
        );
    }

    @Override
    public void onClick(View v) {
        // A fresh join point per click binds this listener and the clicked view as its arguments.
        JoinPoint jp = Factory.makeJP(joinPointSignature, this, this, v);
        ClickAspect.aspectOf().aroundOnClick(new CartClickClosure(new Object[] {this, v, jp}).linkClosureAndJoinPoint(69648));
    }

    static final void dispatchClick(CartClickListener cartClickListener, View v, JoinPoint jp) {
        MoreView.performCartClick(cartClickListener.moreView, v);
    }

}
