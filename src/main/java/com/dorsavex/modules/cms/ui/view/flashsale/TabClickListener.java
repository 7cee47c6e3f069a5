/*
 * Handles clicks on FlashSaleOldTab tab views. onClick packs the listener, the view and a join
 * point into a closure for AspectDispatcher's around advice. handleTabClick holds the work of
 * tracking the tapped tab and selecting it.
 */
package com.dorsavex.modules.cms.ui.view.flashsale;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.bi.BiHelper;
import com.milania.bi.BiTracker;
import com.milania.bi.utils.BizParameter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class TabClickListener implements View.OnClickListener {
    final FlashSaleOldTab tab;

    TabClickListener(FlashSaleOldTab tab) {
        this.tab = tab;
    }

    @Override
    public void onClick(View v) {
        // Routes the click through the aspect advice.
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
        AspectDispatcher dispatcher = AspectDispatcher.aspectOf();
        Object[] args = {this, v, joinPoint};
        dispatcher.methodAroundAdvice(new TabClickClosure(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Created once by the static initializer, before any onClick uses it.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;

    private static void initJoinPoints() {
        Factory factory = new Factory("FlashSaleOldTab.java", TabClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.dorsavex.modules.cms.ui.view.flashsale.FlashSaleOldTab$1",
                        "android.view.View", "v", "", "void"), 112);
    }

    static {
        initJoinPoints();
    }

    static final void handleTabClick(TabClickListener onClickListener, View v, JoinPoint joinPoint) {
        // The child position equals the tab position because rebuildTabViews adds one view per tab
        // in list order.
        int tabIndex = onClickListener.tab.indexOfChild(v);
        // Tapping the tab that is already selected sends no event and does not notify the tab
        // listener again.
        if (tabIndex != onClickListener.tab.selectedIndex) {
            // The event carries the tab title and the tab's spm, and it is sent before the
            // selection changes.
            BizParameter bizParameter = BizParameter.build("tab_name", onClickListener.tab.tabs.get(tabIndex).getTabTitle());
            BiTracker.get().track(BiHelper.buildEvent(v, onClickListener.tab.tabs.get(tabIndex).getSpm(), bizParameter));
            FlashSaleOldTab.performSelectTab(onClickListener.tab, tabIndex);
        }
    }
}
