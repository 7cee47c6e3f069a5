/*
 * Carries MoreView's search action through ClickAspect. onClick makes a JoinPoint from the static
 * part prepared at class load and gives aroundOnClick a closure holding this listener, the view
 * and the join point. dispatchClick is the static body that calls MoreView.onSearchClick.
 */
package com.milania.common.widgets;

import android.view.View;

import com.dorsavex.module.weex.aspect.ClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SearchClickListener implements View.OnClickListener {

    private static JoinPoint.StaticPart joinPointSignature;
    final MoreView moreView;

    static {
        initJoinPoint();
    }

    SearchClickListener(MoreView moreView) {
        this.moreView = moreView;
    }

    private static void initJoinPoint() {
        // Created once in the static block; every instance shares this description of
        // onClick(View).
        Factory factory = new Factory("MoreView.java", SearchClickListener.class);
        joinPointSignature = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.milania.common.widgets.MoreView$2", "android.view.View", "view", "", "void"), 73
        );
    }

    @Override
    public void onClick(View v) {
        // The join point is rebuilt per click so it carries the current view.
        JoinPoint jp = Factory.makeJP(joinPointSignature, this, this, v);
        ClickAspect.aspectOf().aroundOnClick(new SearchClickClosure(new Object[] {this, v, jp}).linkClosureAndJoinPoint(69648));
    }

    static final void dispatchClick(SearchClickListener searchClickListener, View v, JoinPoint jp) {
        searchClickListener.moreView.onSearchClick(v);
    }

}
