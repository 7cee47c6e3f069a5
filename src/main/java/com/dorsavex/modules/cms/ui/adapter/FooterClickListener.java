/*
 * Click handler for the footer row that keeps the item's spm and link and sends each click to
 * ClickAop's aroundClick before reporting and navigating. onClick builds a runtime join point from
 * the static one created once in the class initializer. It then packs the listener, the view and
 * that join point into a FooterClickClosure.
 */
package com.dorsavex.modules.cms.ui.adapter;

import android.view.View;

import com.dorsavex.module.weex.aop.ClickAop;
import com.milania.navigator.Navigator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class FooterClickListener implements View.OnClickListener {

    final String spm;
    final String link;

    FooterClickListener(FooterAdapter adapter, String spm, String link) {
        this.spm = spm;
        this.link = link;
    }

    // Routes the click through the click aspect
    @Override
    public void onClick(View v) {
        JoinPoint thisJoinPoint = Factory.makeJP(joinPoint, this, this, v);
        ClickAop.aspectOf().aroundClick(new FooterClickClosure(new Object[]{this,v,thisJoinPoint}).linkClosureAndJoinPoint(69648));
    }

    final static void handleClick(FooterClickListener clsObj, View v, JoinPoint joinPoint) {
        // Reports the spm with 0 and the link, then navigates using the clicked view's context.
        CMSAdapter.reportSpm(v, clsObj.spm, 0, clsObj.link);
        Navigator.navigate(v.getContext(), clsObj.link);
    }

    private static JoinPoint.StaticPart joinPoint;

    // Static join point of onClick
    private static void createJoinPoint() {
        Factory factory = new Factory("FooterAdapter.java", FooterClickListener.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
        "com.dorsavex.modules.cms.ui.adapter.FooterAdapter$1", "android.view.View", "v", "", "void"), 88);
    }

    static {
        createJoinPoint();
    }
}
