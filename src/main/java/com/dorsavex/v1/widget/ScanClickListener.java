/*
 * Click listener for the scan icon in HomeTitleView. Each click is wrapped in an AspectJ join
 * point and a closure and handed to AspectDispatcher.aroundOnClick. onClickBody holds the action:
 * it records a BI click on the tapped view and then opens the QR scanner.
 */
package com.dorsavex.v1.widget;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.common.base.activity.BaseActivity;
import com.milania.common.modules.bi.BiTracker;
import com.milania.common.utils.RouterUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ScanClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart clickStaticPart = null;
    final HomeTitleView outer;
    ScanClickListener(HomeTitleView outer) {
        this.outer = outer;
    }



    static final void onClickBody(ScanClickListener listener, View v, JoinPoint joinPoint) {
        BiTracker.trackClick(v, "s20.s1178");
        // The title view's context must be a BaseActivity; any other context fails this cast with
        // a ClassCastException.
        RouterUtils.openQrScanner((BaseActivity)listener.outer.getContext());
    }

    private static void initPointcut() {
        Factory factory = new Factory("HomeTitleView.java", ScanClickListener.class);
        clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.v1.widget.HomeTitleView$1", "android.view.View", "v", "", "void"), 74);
    }

    static {
        // Sets clickStaticPart once at class load, before the first click can build a join point.
        initPointcut();
    }

    @Override
    public void onClick(View view) {
        // 点击事件交给切面处理
        JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, view);
        AspectDispatcher dispatcher = AspectDispatcher.aspectOf();
        // Same order as onClickBody's parameters: listener, view, join point.
        Object[] args = new Object[]{this, view, joinPoint};
        dispatcher.aroundOnClick((new ScanClickClosure(args)).linkClosureAndJoinPoint(69648));
    }
}
