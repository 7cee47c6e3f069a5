/*
 * Opens the cart advice link when the advice row is tapped. onClick does not act itself: it wraps
 * the listener, the view and a join point in a ListenerClickClosure and hands it to
 * AspectDispatcher.aroundViewClick. The static handleClick holds the BI tracking and navigation,
 * using the ShoppingCarView and advise captured at construction.
 */
package com.dorsavex.module.food.modules.cart.widgets;

import android.view.View;

import com.dorsavex.m.app.client.api.model.AdviseBuyResponse;
import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.bi.BiTracker;
import com.milania.navigator.Navigator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MessageClickListener implements View.OnClickListener{
    final ShoppingCarView shoppingCarView;
    final AdviseBuyResponse advise;
    MessageClickListener(ShoppingCarView shoppingCarView, AdviseBuyResponse advise) {
        this.shoppingCarView = shoppingCarView;
        this.advise = advise;

    }


    private static JoinPoint.StaticPart onClickPointcut;
    static {
        initPointcut();
    }
    // AspectJ join point used to route onClick through the click aspect
    private static void initPointcut() {
        Factory b = new Factory("ShoppingCarView.java", MessageClickListener.class);
        onClickPointcut = b.makeSJP("method-execution", b.makeMethodSig("1", "onClick", "com.dorsavex.module.food.modules.cart.widgets.ShoppingCarView$1", "android.view.View", "v", "", "void"), 210);
    }

    @Override
    public void onClick(View v) {
        AspectDispatcher.aspectOf().aroundViewClick(new ListenerClickClosure(new Object[]{this, v, Factory.makeJP(onClickPointcut, this, this, v)}).linkClosureAndJoinPoint(69648));
    }
    /**
     * Static, so the listener arrives as a parameter. It logs the row's BI view, then navigates
     * the cart's activity to advise.link.url; in the shown code this listener is only attached
     * when that URL is non-blank.
     */
    static final void handleClick(MessageClickListener messageClickListener, View v, JoinPoint joinPoint) {
        BiTracker.get().trackView(messageClickListener.shoppingCarView.ll_message.getBiview());
        Navigator.navigate(messageClickListener.shoppingCarView.activity, messageClickListener.advise.link.url, 203);

    }
}
