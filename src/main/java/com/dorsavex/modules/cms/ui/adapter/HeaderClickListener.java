/*
 * Click handler for a header row that holds the item's spm and more link and hands each click to
 * ClickAop's aroundClick inside a HeaderClickClosure. The static join point that describes onClick
 * is built once when the class initializes. onClick combines it with this listener and the clicked
 * view into a runtime join point.
 */
package com.dorsavex.modules.cms.ui.adapter;

import android.view.View;

import com.dorsavex.module.weex.aop.ClickAop;
import com.milania.navigator.Navigator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class HeaderClickListener implements View.OnClickListener {

    final String spm;
    final String link;

    HeaderClickListener(HeaderAdapter adapter, String spm, String link) {
        this.spm = spm;
        this.link = link;
    }

    // Routes the click through the click aspect
    @Override
    public void onClick(View v) {
        JoinPoint thisJoinPoint = Factory.makeJP(joinPoint, this, this, v);
        ClickAop.aspectOf().aroundClick(new HeaderClickClosure(new Object[]{this,v,thisJoinPoint}).linkClosureAndJoinPoint(69648));
    }

    final static void handleClick(HeaderClickListener clsObj, View v, JoinPoint joinPoint) {
        // Reports the spm with 0 and the link, then navigates from the clicked view's context
        // rather than from an activity.
        CMSAdapter.reportSpm(v, clsObj.spm, 0, clsObj.link);
        Navigator.navigate(v.getContext(), clsObj.link);
    }

    private static JoinPoint.StaticPart joinPoint;

    // Static join point of onClick
    private static void createJoinPoint() {
        Factory factory = new Factory("HeaderAdapter.java", HeaderClickListener.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
        "com.dorsavex.modules.cms.ui.adapter.HeaderAdapter$1", "android.view.View", "v", "", "void"), 147);
    }

    static {
        createJoinPoint();
    }
}
