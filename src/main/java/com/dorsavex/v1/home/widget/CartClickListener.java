/*
 * Handles taps on the shopping cart view. onClick builds an AspectJ join point from the static
 * part prepared once in the class initializer. It then passes AspectDispatcher.aroundClick a
 * closure that carries this listener, the view and that join point. onClickBody holds the actual
 * step, which opens the shopping page in the cart view's context.
 */
package com.dorsavex.v1.home.widget;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.navigator.Navigator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CartClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart joinPoints = null;
    /**
     * Set once by the constructor; onClickBody reads its context to navigate.
     */
    final ShoppingCartView shoppingCartView;

    static {
        initJoinPoints();
    }

    CartClickListener(ShoppingCartView shoppingCartView) {
        this.shoppingCartView = shoppingCartView;
    }

    private static void initJoinPoints() {
        // Built once per class load, so every click reuses this static part and only the per-click
        // join point is new.
        Factory factory = new Factory("ShoppingCartView.java", CartClickListener.class);
        joinPoints = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.v1.home.widget.ShoppingCartView$1", "android.view.View", "v", "", "void"), 60);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(joinPoints, this, this, view);
        AspectDispatcher dispatcher = AspectDispatcher.aspectOf();
        dispatcher.aroundClick(new CartClickClosure(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    // Actual click handling, run through the aspect closure
    static final void onClickBody(CartClickListener cartClickListener, View view, JoinPoint joinPoint) {
        Navigator.navigate(cartClickListener.shoppingCartView.getContext(), "https://h5app.example/r/shopping");
    }
}
