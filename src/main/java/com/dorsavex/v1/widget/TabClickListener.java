/*
 * Click listener attached to every tab of VerticalTabLayout. Each click passes through
 * AspectDispatcher.aroundOnClick inside a closure. onClickBody holds the tab-switch logic: it
 * reads the tab's index from its tag and starts the indicator animation in the owning layout.
 */
package com.dorsavex.v1.widget;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class TabClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart clickStaticPart = null;
    final VerticalTabLayout outer;
    TabClickListener(VerticalTabLayout outer) {
        this.outer = outer;
    }

    static final void onClickBody(TabClickListener listener, View v, JoinPoint joinPoint) {
        // The tag is the Integer position that setTabs stored on the tab.
        int index = (Integer)v.getTag();
        // Ignored when the selected tab is tapped, while an animation runs, or when selectedIndex
        // has no indicator. Example: with tab 0 selected, tapping tab 2 animates indicator 0 from
        // index 0 to index 2.
        if(listener.outer.selectedIndex != index && !listener.outer.animating && listener.outer.selectedIndex < listener.outer.indicatorLayouts.size()) {
            listener.outer.animateToTab(listener.outer.indicatorLayouts.get(listener.outer.selectedIndex), listener.outer.selectedIndex, index);
        }

    }

    private static void initPointcut() {
        Factory factory = new Factory("VerticalTabLayout.java", TabClickListener.class);
        clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.v1.widget.VerticalTabLayout$1", "android.view.View", "v", "", "void"), 113);
    }

    static {
        // Initialises clickStaticPart at class load.
        initPointcut();
    }

    @Override
    public void onClick(View view) {
        // 点击事件交给切面处理
        JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, view);
        AspectDispatcher dispatcher = AspectDispatcher.aspectOf();
        Object[] args = new Object[]{this, view, joinPoint};
        dispatcher.aroundOnClick((new TabClickClosure(args)).linkClosureAndJoinPoint(69648));
    }
}
