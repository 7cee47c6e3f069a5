/*
 * Routes a tap on an image card with a rule line through the shared click aspect, then reports the
 * card's spm and opens its detail link. The static join-point descriptor is built once when the
 * class loads. Each click builds a per-call join point, packs the listener, the view and that join
 * point into an argument array, and hands a closure over them to AspectDispatcher.aroundClick.
 * openDetailLink takes that same three values.
 */
package com.dorsavex.modules.cms.ui.adapter;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.navigator.Navigator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DetailLinkClickListener implements View.OnClickListener {
    /**
     * Shared by all instances; the static initializer sets it before any click can reach onClick.
     */
    private static JoinPoint.StaticPart joinPoint = null;
    final ImageSingleRuleAdapter adapter;
    final String spm;
    final String detailLink;

    static {
        initJoinPoints();
    }

    DetailLinkClickListener(ImageSingleRuleAdapter imageSingleRuleAdapter, String spm, String detailLink) {
        this.adapter = imageSingleRuleAdapter;
        this.spm = spm;
        this.detailLink = detailLink;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ImageSingleRuleAdapter.java", DetailLinkClickListener.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.modules.cms.ui.adapter.ImageSingleRuleAdapter$2", "android.view.View", "v", "", "void"), 106);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // the click body runs through the click aspect
        JoinPoint point = Factory.makeJP(joinPoint, this, this, view);
        AspectDispatcher aspect = AspectDispatcher.aspectOf();
        Object[] args = {this, view, point};
        aspect.aroundClick(new DetailLinkClickClosure(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Reports before navigating and passes 0 as the id because this card carries no product id;
     * navigation uses the adapter's activity as its context.
     */
    static final void openDetailLink(DetailLinkClickListener detailLinkClickListener, View view, JoinPoint point) {
        CMSAdapter.reportSpm(view, detailLinkClickListener.spm, 0, detailLinkClickListener.detailLink);
        Navigator.navigate(detailLinkClickListener.adapter.activity, detailLinkClickListener.detailLink);
    }
}
