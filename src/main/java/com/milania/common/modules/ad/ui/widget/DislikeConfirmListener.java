/*
 * Handles a tap on the 不感兴趣 button of a YitAdLayout2. Its onClickAdvice is reached through
 * AspectDispatcher, like the other click listeners. It removes the creative being shown from the
 * layout's shared creativeInfos list, reports the dislike through AdManager, and tells the
 * layout's DislikeListener whether any creatives remain. It reads and changes YitAdLayout2's
 * package-private fields directly, so showAds must already have set the list and adView before the
 * button can be tapped.
 */
package com.milania.common.modules.ad.ui.widget;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.common.modules.ad.config.AdConfig;
import com.milania.common.modules.ad.splash.manager.AdManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DislikeConfirmListener implements View.OnClickListener {
    final YitAdLayout2 adLayout;

    DislikeConfirmListener(YitAdLayout2 adLayout) {
        this.adLayout = adLayout;
    }

    // 点击经由切面分发，实际逻辑见 onClickAdvice
    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(joinPointPart, this, this, view);
        AspectDispatcher dispatcher = AspectDispatcher.aspectOf();
        Object[] args = {this, view, joinPoint};
        dispatcher.aroundOnClick(new DislikeConfirmClosure(args).linkClosureAndJoinPoint(69648));
    }

    static final void onClickAdvice(DislikeConfirmListener o, View view, JoinPoint joinPoint) {
        String dislikeId = null;
        String materialId = null;

        // If adView is neither view type, adId stays -1 and materialId stays null, and the dislike
        // is still reported with those values.
        int adId = -1;
        if (o.adLayout.adView instanceof AdImageView) {
            adId = o.adLayout.creativeInfos.get(0).getAdId();
            materialId = o.adLayout.creativeInfos.get(0).getMaterialId();
            // A single image holds one creative, so clearing the list removes it; the image view
            // itself stays attached.
            o.adLayout.creativeInfos.clear();
        } else if (o.adLayout.adView instanceof MultiAdViewPager) {
            MultiAdViewPager adViewPager = (MultiAdViewPager) o.adLayout.adView;
            // The adapter's last primary item picks the creative, and the remove below shifts
            // every later creative down one index.
            adId = o.adLayout.creativeInfos.get(adViewPager.getSelectPosition()).getAdId();
            materialId = o.adLayout.creativeInfos.get(adViewPager.getSelectPosition()).getMaterialId();
            o.adLayout.creativeInfos.remove(adViewPager.getSelectPosition());
            adViewPager.refreshPages();
        }

        // A configured dislike id selects the five-argument dislike call, which also carries the
        // material id; otherwise only the unit id and ad id are sent.
        dislikeId = AdConfig.getDislikeId(o.adLayout.adUnitId);

        if (dislikeId != null) {
            AdManager.getInstance().dislike(o.adLayout.getContext(), dislikeId, materialId, o.adLayout.adUnitId, adId);
        } else {
            AdManager.getInstance().dislike(o.adLayout.getContext(), o.adLayout.adUnitId, adId);
        }

        //通知业务方不喜欢
        if (o.adLayout.dislikeListener != null) {
            boolean adViewRemoved = false;
            // True only when no creatives are left, for example after clearing a single-image
            // layout or removing the one remaining pager entry.
            if (o.adLayout.creativeInfos.size() == 0) {
                adViewRemoved = true;
            }
            // Any exception thrown by the listener is caught and dropped, so it does not propagate
            // out of the click.
            try {
                o.adLayout.dislikeListener.onDislike(adViewRemoved);
            } catch (Exception e) {
            }
        }
    }

    private static JoinPoint.StaticPart joinPointPart = null;

    static {
        Factory factory = new Factory("YitAdLayout2.java", DislikeConfirmListener.class);
        joinPointPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.milania.common.modules.ad.ui.widget.YitAdLayout2$4", "android.view.View", "v", "", "void"), 201);
    }
}
