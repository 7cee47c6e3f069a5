/*
 * Handles a tap on an old-style coupon banner by reporting the click and then asking the server to
 * grant the coupon. onClick wraps the tap in an AspectJ join point and passes
 * AspectDispatcher.aroundOnClick a closure that holds the listener, the view and the join point,
 * which are the three values handleClick takes. The stored spm and detailLink feed the report. The
 * listener itself goes into ReceiveCouponCallback, so the response can reach the adapter and the
 * alert image URL.
 */
package com.dorsavex.modules.cms.ui.adapter;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.dorsavex.modules.cms.api.CmsApi;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CouponClickListener implements View.OnClickListener {
    /**
     * The static block builds this once, and every instance shares it. onClick reads it, so it
     * must be set before the first tap.
     */
    private static JoinPoint.StaticPart clickJoinPoint;
    final CouponOldAdapter adapter;
    final String detailLink;
    final String imageAlertUrl;
    final String spm;

    static {
        initJoinPoint();
    }

    CouponClickListener(CouponOldAdapter adapter, String spm, String detailLink, String imageAlertUrl) {
        this.adapter = adapter;
        this.spm = spm;
        this.detailLink = detailLink;
        this.imageAlertUrl = imageAlertUrl;
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("CouponOldAdapter.java", CouponClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.modules.cms.ui.adapter.CouponOldAdapter$1", "android.view.View", "v", "", "void"), 95);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
        AspectDispatcher dispatcher = AspectDispatcher.aspectOf();
        CouponClickClosure closure = new CouponClickClosure(new Object[]{this, v, joinPoint});
        dispatcher.aroundOnClick(closure.linkClosureAndJoinPoint(69648));
    }

    static final void handleClick(CouponClickListener couponClickListener, View view, JoinPoint joinPoint) {
        // The click is reported before the request is sent, so it is counted whatever the server
        // answers.
        CMSAdapter.reportSpm(view, couponClickListener.spm, 0, couponClickListener.detailLink);
        CmsApi.receiveCoupon(new ReceiveCouponCallback(couponClickListener));
    }
}
