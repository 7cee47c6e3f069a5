/*
 * Handles a tap on the recommend tip. It records the click against the tip's analytics view,
 * smoothly scrolls the fragment's list to the position getRecommendProductPos computes, and hides
 * the tip. The tap goes through onClickInner, which builds an AspectJ join point and hands a
 * RecommendTipClosure to AspectDispatcher.around; onClickBody holds the action.
 */
package com.dorsavex.modules.cms.ui.fragment;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.bi.BiTracker;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class RecommendTipClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final CMSPageNewFragment fragment;

    RecommendTipClickListener(CMSPageNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        RecommendTipClickListener.onClickInner(this, v);
    }

    static final void onClickBody(RecommendTipClickListener _this, View v, JoinPoint joinPoint) {
        // Any exception in these three steps is swallowed, so a failed step skips the steps after
        // it without crashing the tap.
        try {
            BiTracker.get().click(_this.fragment.recommendTipView.getBiview());
            _this.fragment.recyclerView.smoothScrollToPosition(_this.fragment.getRecommendProductPos());
            _this.fragment.hideRecommendTip();
        } catch (Exception e) {
        }
    }

    private static void onClickInner(RecommendTipClickListener _this, View v) {
        // A new join point is made for every click from the static part set up in ajc$preClinit.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, _this, _this, v);
        AspectDispatcher aspectDispatcher = AspectDispatcher.getInstance();
        Object[] args = new Object[]{_this, v, joinPoint};
        aspectDispatcher.around(new RecommendTipClosure(args).linkClosureAndJoinPoint(69648));
    }

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("CMSPageNewFragment.java", RecommendTipClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.modules.cms.ui.fragment.CMSPageNewFragment$1", "android.view.View", "v", "", "void"), 279);
    }
}
