/*
 * Handles a tap on an ad image. onClick wraps the call in a JoinPoint and hands a closure to
 * AspectDispatcher.aroundOnClick, while onClickAdvice holds the click work. When the creative has
 * a click URL, the click is sent to BiTracker, then reported to AdTracker as CLICK, then passed to
 * the view's AdViewListener, and finally the URL is opened through RouterUtils.
 */
package com.milania.common.modules.ad.ui.widget;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.common.modules.ad.data.manager.AdTracker;
import com.milania.common.modules.ad.data.model.AdCreativeInfo;
import com.milania.common.modules.bi.BiTracker;
import com.milania.common.utils.RouterUtils;
import com.milania.utils.ListUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

//广告图片点击监听器
class AdImageViewClickListener implements View.OnClickListener {
    final AdImageView adImageView;
    final AdCreativeInfo creativeInfo;

    AdImageViewClickListener(AdImageView adImageView, AdCreativeInfo creativeInfo) {
        this.adImageView = adImageView;
        this.creativeInfo = creativeInfo;
    }

    // 点击经由切面分发，实际逻辑见 onClickAdvice
    @Override
    public void onClick(View v) {
        // Uses the static joinPointPart built in the static block below; this, this and v are the
        // target, the executing object and the argument.
        JoinPoint joinPoint = Factory.makeJP(joinPointPart, this, this, v);
        AspectDispatcher dispatcher = AspectDispatcher.aspectOf();
        Object[] args = {this, v, joinPoint};
        dispatcher.aroundOnClick(new AdImageViewClickClosure(args).linkClosureAndJoinPoint(69648));
    }

    static final void onClickAdvice(AdImageViewClickListener o, View v, JoinPoint joinPoint) {
        // A missing creative or an empty clickUrl makes the tap do nothing: no tracking, no
        // callback and no navigation.
        if (o.creativeInfo.getCreative() == null || ListUtils.isEmpty(o.creativeInfo.getCreative().clickUrl)) {
            return;
        }

        // The creative's own trackCode takes precedence for the BI click event.
        if (!ListUtils.isEmpty(o.creativeInfo.getCreative().trackCode)) {
            BiTracker.trackClick(v, o.creativeInfo.getCreative().trackCode);
        } else {
            BiTracker.trackClick(v, String.format("", o.creativeInfo.getAdUnitId(), o.creativeInfo.getAdId(), o.creativeInfo.getCreative().id));
        }

        //点击事件上报
        AdTracker.report(o.creativeInfo, "CLICK");
        // Runs before RouterUtils.open, so the listener is told of the click before the URL is
        // opened.
        if (o.adImageView.adViewListener != null) {
            o.adImageView.adViewListener.onAdClick(o.creativeInfo);
        }

        RouterUtils.open(o.adImageView.getContext(), o.creativeInfo.getCreative().clickUrl);
    }

    private static JoinPoint.StaticPart joinPointPart = null;

    static {
        // Built once when the class loads; every onClick reuses this static part for its
        // JoinPoint.
        Factory factory = new Factory("AdImageView.java", AdImageViewClickListener.class);
        joinPointPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.milania.common.modules.ad.ui.widget.AdImageView$2", "android.view.View", "v", "", "void"), 104);
    }
}
