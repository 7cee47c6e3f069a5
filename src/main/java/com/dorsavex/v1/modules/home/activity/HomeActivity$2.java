/*
 * Click listener for one bottom tab button, holding the activity, that tab's config entity and its
 * position. onClick does no work itself: it packs itself, the view and a join point built from the
 * prepared static part into a TabClickClosure and hands that to AspectDispatcher.aroundClick.
 * onClickBody holds the tab handling.
 */
package com.dorsavex.v1.modules.home.activity;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.common.modules.bi.BiTracker;
import com.milania.bi.utils.BizParameter;
import com.milania.common.modules.webconfig.tabbar.TabBarConfigEntity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class HomeActivity$2 implements View.OnClickListener {
    /**
     * Set once by initJoinPoints in the static initializer, so it is ready before any onClick
     * builds a join point from it.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;

    final HomeActivity activity;
    final TabBarConfigEntity entity;
    final int index;

    @Override
    public void onClick(View view) {
        AspectDispatcher.aspectOf().aroundClick(new TabClickClosure(new Object[]{this, view, Factory.makeJP(onClickStaticPart, this, this, view)}).linkClosureAndJoinPoint(69648));
    }

    HomeActivity$2(HomeActivity activity, TabBarConfigEntity entity, int index) {
        this.activity = activity;
        this.entity = entity;
        this.index = index;
    }

    static final void onClickBody(HomeActivity$2 listener, View view, JoinPoint joinPoint) {
        // Every click is tracked with the tab's stat parameter, including a click on the tab that
        // is already showing.
        BiTracker.trackClickWithParams(view, "2.s1.s16.s0", BizParameter.build("tab_name", listener.entity.getStatParam()));
        // A click on the current tab only records the click; any other index goes through
        // switchTab, so login rules still apply.
        if (listener.activity.currentTabIndex != listener.index) {
            listener.activity.switchTab(listener.index);
        }

    }

    private static void initJoinPoints() {
        Factory factory = new Factory("HomeActivity.java", HomeActivity$2.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.v1.modules.home.activity.HomeActivity$2", "android.view.View", "view", "", "void"), 299);
    }

    static {
        initJoinPoints();
    }
}
