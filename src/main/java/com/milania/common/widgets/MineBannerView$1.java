/*
 * Click listener for one banner image, created per item by MineBannerView.addItemView. Each click
 * is wrapped in an AspectJ join point and handed to AspectDispatcher's around-click handling
 * through a BannerClickClosure. The click body lives in the static onClickAdvice: it reports the
 * click to BiTracker with the item's trackData and then routes to the item's linkUrl.
 */
package com.milania.common.widgets;

import android.view.View;

import com.dorsavex.m.app.client.api.resp.BannerItem;
import com.dorsavex.module.weex.aop.AspectDispatcher;
import com.milania.common.modules.bi.BiTracker;
import com.milania.common.utils.RouterUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MineBannerView$1 implements View.OnClickListener {
    /**
     * Static description of the onClick method execution, built once in the class initializer and
     * reused for the join point of every click.
     */
    private static JoinPoint.StaticPart joinPoint = null;
    final MineBannerView bannerView;
    final BannerItem item;

    static {
        createJoinPoints();
    }

    private static void createJoinPoints() {
        Factory factory = new Factory("MineBannerView.java", MineBannerView$1.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.milania.common.widgets.MineBannerView$1", "android.view.View", "v", "", "void"), 129);
    }

    MineBannerView$1(MineBannerView mineBannerView, BannerItem bannerItem) {
        this.bannerView = mineBannerView;
        this.item = bannerItem;
    }

    /**
     * Tracking is issued before navigation, and both use the banner and item captured when the
     * listener was created.
     */
    static final void onClickAdvice(MineBannerView$1 listener, View view, JoinPoint point) {
        BiTracker.trackClick(view, listener.item.trackData);
        RouterUtils.navigate(listener.bannerView.getContext(), listener.item.linkUrl);
    }

    @Override
    public void onClick(View view) {
        // 点击事件经由切面分发，最终执行 onClickAdvice
        JoinPoint point = Factory.makeJP(joinPoint, this, this, view);
        AspectDispatcher dispatcher = AspectDispatcher.aspectOf();
        // The array carries the same three values as onClickAdvice's parameters, in the same
        // order: listener, view, join point.
        Object[] args = new Object[]{this, view, point};
        dispatcher.aroundClick(new BannerClickClosure(args).linkClosureAndJoinPoint(69648));
    }
}
