/*
 * Handles taps on an AdImageView for one creative. onClick builds a join point from a static part
 * prepared at class load. It packs itself, the view and that join point into an array matching
 * onClick_aroundBody2's parameters, and hands a closure over that array to
 * AspectDispatcher.aroundClick. The body reports the click to BiTracker and records a CLICK with
 * AdTracker. It then either passes the creative to the view's AdViewListener or, with none set,
 * navigates to the link URL.
 */
package com.dorsavex.modules.cms.ad.widgets;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.dorsavex.modules.cms.ads.AdTracker;
import com.dorsavex.modules.cms.ads.model.AdCreativeInfo;
import com.milania.bi.BiHelper;
import com.milania.bi.BiTracker;
import com.milania.navigator.Navigator;
import com.milania.utils.StringUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CreativeClickListener implements View.OnClickListener {

    private static JoinPoint.StaticPart ajc$tjp_1 = null;

    final AdImageView adImageView;
    final AdCreativeInfo creativeInfo;

    CreativeClickListener(AdImageView adImageView,AdCreativeInfo creativeInfo) {
        this.adImageView = adImageView;
        this.creativeInfo = creativeInfo;
    }

    private static void ajc$preClinit() {
        Factory jpf = new Factory("AdImageView.java", CreativeClickListener.class);
        ajc$tjp_1 = jpf.makeSJP("method-execution", jpf.makeMethodSig("1", "onClick", "com.dorsavex.modules.cms.ad.widgets.AdImageView$2", "android.view.View", "v", "", "void"), 107);
    }

    static {
        // Runs once before any onClick can run, so ajc$tjp_1 is already set when makeJP reads it.
        ajc$preClinit();
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, v);
        AspectDispatcher dispatcher = AspectDispatcher.aspectOf();
        Object[] args = {this, v, joinPoint};
        dispatcher.aroundClick(new CreativeClickClosure(args).linkClosureAndJoinPoint(69648));
    }

    static final void onClick_aroundBody2(CreativeClickListener listener, View view, JoinPoint joinPoint) {
        if (listener.creativeInfo.getCreative() != null) {
            // An empty link URL makes the tap do nothing at all, not even the click reports.
            if(StringUtils.isEmptyString(listener.creativeInfo.getCreative().linkUrl)){
                return;
            }

            if(!StringUtils.isEmptyString(listener.creativeInfo.getCreative().trackingCode)){
                // The creative's own tracking code is used whenever it is present.
                BiTracker.get().reportClick(BiHelper.buildEvent(view,listener.creativeInfo.getCreative().trackingCode));
            }else{
                BiTracker.get().reportClick(BiHelper.buildEvent(view,String.format("",listener.creativeInfo.getAdUnitId(),listener.creativeInfo.getAdId(),listener.creativeInfo.getCreative().id)));
            }
            AdTracker.track(listener.creativeInfo, "CLICK");
            // A set AdViewListener takes over navigation, so the link is opened only if that
            // listener does it.
            if(listener.adImageView.adViewListener!=null){
                listener.adImageView.adViewListener.onAdClick(listener.creativeInfo);
            } else {
                Navigator.navigate(listener.adImageView.getContext(), listener.creativeInfo.getCreative().linkUrl);
            }
        }
    }
}
