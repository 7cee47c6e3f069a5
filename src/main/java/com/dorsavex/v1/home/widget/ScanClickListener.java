/*
 * Handles taps on the title bar's scan icon, using the same AspectJ pattern as the cart listener.
 * onClick builds a join point from the class-wide static part. It then passes
 * AspectDispatcher.aroundClick a closure with this listener, the view and the join point.
 * onClickBody records the click under the scan tracking code and starts the camera permission and
 * scan flow.
 */
package com.dorsavex.v1.home.widget;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.bi.BiTracker;
import com.milania.common.base.BaseActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ScanClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart joinPoints = null;
    final HomeTitleView homeTitleView;

    static {
        initJoinPoints();
    }

    ScanClickListener(HomeTitleView homeTitleView) {
        this.homeTitleView = homeTitleView;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("HomeTitleView.java", ScanClickListener.class);
        joinPoints = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.v1.home.widget.HomeTitleView$1", "android.view.View", "v", "", "void"), 84);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(joinPoints, this, this, view);
        AspectDispatcher dispatcher = AspectDispatcher.aspectOf();
        dispatcher.aroundClick(new ScanClickClosure(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    // Actual click handling, run through the aspect closure
    static final void onClickBody(ScanClickListener scanClickListener, View view, JoinPoint joinPoint) {
        BiTracker.get().trackClick(view, "s20.s1178");
        // The cast requires the title bar to live in a BaseActivity context; otherwise it throws
        // ClassCastException.
        HomeTitleView.requestCameraAndScan((BaseActivity) scanClickListener.homeTitleView.getContext());
    }
}
