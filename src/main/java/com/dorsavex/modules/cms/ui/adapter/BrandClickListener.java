/*
 * Handles taps on a brand ad image by tracking a CLICK event for the creative and then opening its
 * link with Navigator. The tap is not handled inline. onClick builds an AspectJ join point from a
 * static part made once at class load, then passes a closure carrying the listener, view and join
 * point to AspectDispatcher's aroundClick. handleClick holds the click's effect.
 */
package com.dorsavex.modules.cms.ui.adapter;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.dorsavex.modules.cms.advert.AdTracker;
import com.dorsavex.modules.cms.advert.model.AdCreativeInfo;
import com.milania.common.widgets.LoadImageView;
import com.milania.navigator.Navigator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class BrandClickListener implements View.OnClickListener {

    /**
     * The creative whose link is opened and against which the CLICK event is tracked.
     */
    final AdCreativeInfo adCreativeInfo;
    /**
     * Supplies the context used for navigation.
     */
    final LoadImageView imageView;

    BrandClickListener(AdvertisementBrandAdapter.ChildAdapter childAdapter, AdCreativeInfo adCreativeInfo, LoadImageView imageView) {
        this.adCreativeInfo = adCreativeInfo;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View v) {
        // The click body runs through the dispatcher's around advice.
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
        AspectDispatcher dispatcher = AspectDispatcher.getInstance();
        Object[] args = {this, v, joinPoint};
        dispatcher.aroundClick(new BrandClickClosure(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Takes the same three values packed into args. getCreative() must be non-null here, which the
     * child adapter's bind checks before it creates the listener.
     */
    static final void handleClick(BrandClickListener delegate, View view, JoinPoint joinPoint) {
        AdTracker.track(delegate.adCreativeInfo, "CLICK");
        Navigator.open(delegate.imageView.getContext(), delegate.adCreativeInfo.getCreative().link);
    }

    static {
        // Runs before any instance exists, so clickJoinPoint is ready for the first onClick.
        initJoinPoint();
    }

    /**
     * Declared without an initializer, so the value set by the static block above is not
     * overwritten.
     */
    private static JoinPoint.StaticPart clickJoinPoint;

    /**
     * Make the JoinPoint.
     */
    private static void initJoinPoint() {
        Factory factory = new Factory("AdvertisementBrandAdapter.java", BrandClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.modules.cms.ui.adapter.AdvertisementBrandAdapter$ChildAdapter$1", "android.view.View", "v", "", "void"),65);
    }
}
