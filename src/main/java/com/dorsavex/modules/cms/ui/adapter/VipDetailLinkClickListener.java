/*
 * Routes a tap on a VIP-area image through the shared click aspect, then reports the card's spm
 * and opens its detail link. The static join-point descriptor is built once at class load. Each
 * click makes a per-call join point and passes the listener, the view and that join point, wrapped
 * in a closure, to AspectDispatcher.aroundClick.
 */
package com.dorsavex.modules.cms.ui.adapter;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.navigator.Navigator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class VipDetailLinkClickListener implements View.OnClickListener {
    /**
     * Shared by all instances and set in the static initializer before any click reaches onClick.
     */
    private static JoinPoint.StaticPart joinPoint = null;
    final ImageVipAreaAdapter adapter;
    final String spm;
    final String detailLink;

    static {
        initJoinPoints();
    }

    VipDetailLinkClickListener(ImageVipAreaAdapter imageVipAreaAdapter, String spm, String detailLink) {
        this.adapter = imageVipAreaAdapter;
        this.spm = spm;
        this.detailLink = detailLink;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ImageVipAreaAdapter.java", VipDetailLinkClickListener.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.modules.cms.ui.adapter.ImageVipAreaAdapter$1", "android.view.View", "v", "", "void"), 82);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // the click body runs through the click aspect
        JoinPoint point = Factory.makeJP(joinPoint, this, this, view);
        AspectDispatcher aspect = AspectDispatcher.aspectOf();
        Object[] args = {this, view, point};
        aspect.aroundClick(new VipDetailLinkClickClosure(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Reports with id 0, as the card has no product id, and only then navigates, using the
     * adapter's activity as the navigation context.
     */
    static final void openDetailLink(VipDetailLinkClickListener vipDetailLinkClickListener, View view, JoinPoint point) {
        CMSAdapter.reportSpm(view, vipDetailLinkClickListener.spm, 0, vipDetailLinkClickListener.detailLink);
        Navigator.navigate(vipDetailLinkClickListener.adapter.activity, vipDetailLinkClickListener.detailLink);
    }
}
