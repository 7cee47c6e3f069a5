/*
 * Handles taps on the decrease control of an UpdateQtyView. It passes the click, wrapped with a
 * join point, to AspectDispatcher.aroundClick. decreaseQty_aroundBody holds the action itself,
 * lowering the quantity by one.
 */
package com.dorsavex.module.cart.widget;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DecreaseClickListener implements View.OnClickListener {
    final UpdateQtyView qtyView;
    DecreaseClickListener(UpdateQtyView updateQtyView) {
        qtyView = updateQtyView;
    }

    @Override
    public void onClick(View view) {
        // The closure carries this listener, the view and a join point built from the shared
        // static part.
        AspectDispatcher.aspectOf().aroundClick(new DecreaseClickClosure(new Object[]{this, view, Factory.makeJP(joinPointStatic, this, this, view)}).linkClosureAndJoinPoint(69648));
    }

    /**
     * Static, so the listener is passed in explicitly. The join point argument is not used.
     */
    static final void decreaseQty_aroundBody(DecreaseClickListener listener, View view, JoinPoint joinPoint) {
        listener.qtyView.changeQty(-1);
    }

    private static JoinPoint.StaticPart joinPointStatic = null;

    static {
        // Fills joinPointStatic once at class load, before any onClick can read it.
        createJoinPoints();
    }

    private static void createJoinPoints() {
        Factory factory = new Factory("UpdateQtyView.java", DecreaseClickListener.class);
        joinPointStatic = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.module.cart.widget.UpdateQtyView$2", "android.view.View", "v", "", "void"), 58);
    }


}
