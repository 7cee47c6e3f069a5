/*
 * Click handler for one banner image. onClick wraps the call in a MineBannerClickClosure with an
 * AspectJ join point and passes it to AspectDispatcher. onClick_aroundBody0 does the actual work
 * of tracking the click and opening the item's link.
 */
package com.dorsavex.lib.modules.mine.widget;

import android.view.View;

import com.dorsavex.m.app.client.api.resp.MineEntrance;
import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.common.modules.bi.BiTracker;
import com.milania.common.utils.RouterUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MineBannerClickListener implements View.OnClickListener {

    final MineBannerView owner;
    final MineEntrance item;

    MineBannerClickListener(MineBannerView myOwner, MineEntrance myItem) {
        owner = myOwner;
        item = myItem;
    }

    // 点击先交给切面处理，再经闭包执行 onClick_aroundBody0
    @Override
    public void onClick(View v) {
        AspectDispatcher.aspectOf().interceptClick(new MineBannerClickClosure(new Object[]{this, v, Factory.makeJP(ajc$tjp_0, this, this, v)}).linkClosureAndJoinPoint(69648));
    }

    /**
     * Records the click with the entry's trackingKey, then opens its linkUrl in the owning banner
     * view's context.
     */
    static final void onClick_aroundBody0(MineBannerClickListener object, View v, JoinPoint joinPoint) {
        BiTracker.trackClick(v, object.item.trackingKey);
        RouterUtils.openUrl(object.owner.getContext(), object.item.linkUrl);
    }

    private static JoinPoint.StaticPart ajc$tjp_0;
    static {
        ajc$preClinit();
    }
    /**
     * Builds the static join-point part that every onClick passes to makeJP. The static block runs
     * it at class load, before any click.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("MineBannerView.java", MineBannerClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.lib.modules.mine.widget.MineBannerView$1", "android.view.View", "v", "", "void"), 130);
    }
}
