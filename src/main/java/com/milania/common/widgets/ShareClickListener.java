/*
 * Carries MoreView's share action through ClickAspect. onClick creates a JoinPoint from the
 * class-level static part and hands aroundOnClick a closure with this listener, the view and that
 * join point. dispatchClick is the static body that calls MoreView.onShareClick, which shares
 * whatever shareInfo holds.
 */
package com.milania.common.widgets;

import android.view.View;

import com.dorsavex.module.weex.aspect.ClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ShareClickListener implements View.OnClickListener {

    private static JoinPoint.StaticPart joinPointSignature;
    final MoreView moreView;

    static {
        initJoinPoint();
    }

    ShareClickListener(MoreView moreView) {
        this.moreView = moreView;
    }

    private static void initJoinPoint() {
        // Made once when the class loads; all instances reuse the same static part for
        // onClick(View).
        Factory factory = new Factory("MoreView.java", ShareClickListener.class);
        joinPointSignature = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.milania.common.widgets.MoreView$4", "android.view.View", "view", "", "void"), 85
        );
    }

    @Override
    public void onClick(View v) {
        // A new join point per click binds this listener and the clicked view.
        JoinPoint jp = Factory.makeJP(joinPointSignature, this, this, v);
        ClickAspect.aspectOf().aroundOnClick(new ShareClickClosure(new Object[] {this, v, jp}).linkClosureAndJoinPoint(69648));
    }

    static final void dispatchClick(ShareClickListener shareClickListener, View v, JoinPoint jp) {
        shareClickListener.moreView.onShareClick(v);
    }

}
