/*
 * Handles a tap on the coupon alert image by opening the card coupon page. It keeps the
 * CouponImageTarget that showed the dialog and reaches the activity through that target's
 * callback, listener and adapter. onClick builds an AspectJ join point and passes
 * AspectDispatcher.aroundOnClick a closure with the listener, the view and the join point, which
 * are the values handleClick takes.
 */
package com.dorsavex.modules.cms.ui.adapter;

import android.view.View;

import com.dorsavex.mobile.app.client.util.UrlConfig;
import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.navigator.Navigator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MyCardCouponClickListener implements View.OnClickListener {
    /**
     * Static initializers run in text order, so the static block below replaces this null before
     * any instance exists.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;
    final CouponImageTarget target;

    static {
        initJoinPoint();
    }

    MyCardCouponClickListener(CouponImageTarget target) {
        this.target = target;
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("CouponOldAdapter.java", MyCardCouponClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.modules.cms.ui.adapter.CouponOldAdapter$1$1$1$1", "android.view.View", "v", "", "void"), 118);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
        AspectDispatcher dispatcher = AspectDispatcher.aspectOf();
        MyCardCouponClickClosure closure = new MyCardCouponClickClosure(new Object[]{this, v, joinPoint});
        dispatcher.aroundOnClick(closure.linkClosureAndJoinPoint(69648));
    }

    static final void handleClick(MyCardCouponClickListener myCardCouponClickListener, View view, JoinPoint joinPoint) {
        // The link is built from UrlConfig.baseUrl plus a fixed path, and no coupon data is used.
        Navigator.navigate(myCardCouponClickListener.target.callback.listener.adapter.activity, UrlConfig.baseUrl + "/r/myCardCoupon");
    }
}
