/*
 * Click listener for ShoppingCartView that routes each click through
 * AspectDispatcher.aroundOnClick instead of acting directly. A static initializer builds one
 * AspectJ static join-point description. onClick pairs that description with this listener and the
 * clicked view, and onClickBody holds the click's action, which opens the shopping cart page
 * through RouterUtils.
 */
package com.dorsavex.v1.widget;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.common.utils.RouterUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class OpenCartClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart clickStaticPart = null;
    final ShoppingCartView outer;
     OpenCartClickListener(ShoppingCartView outer) {
        this.outer = outer;
    }

    static final void onClickBody(OpenCartClickListener listener, View v, JoinPoint joinPoint) {
        // Opens a fixed cart URL with the cart view's context; the view and join point arguments
        // are not used.
        RouterUtils.openUrl(listener.outer.getContext(), "https://h5app.shop.example/r/shopping");
    }

    private static void initPointcut() {
        Factory factory = new Factory("ShoppingCartView.java", OpenCartClickListener.class);
        clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.v1.widget.ShoppingCartView$1", "android.view.View", "v", "", "void"), 58);
    }

    static {
        // Runs once at class load, so clickStaticPart is set before any onClick.
        initPointcut();
    }

    @Override
    public void onClick(View view) {
        // 点击事件交给切面处理
        JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, view);
       AspectDispatcher dispatcher = AspectDispatcher.aspectOf();
        // The argument order is listener, view, join point, matching onClickBody's parameter
        // order.
        Object[] args = new Object[]{this, view, joinPoint};
        dispatcher.aroundOnClick((new OpenCartClickClosure(args)).linkClosureAndJoinPoint(69648));
    }
}
