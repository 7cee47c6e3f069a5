/*
 * Shows a fixed toast when the error view set up by LoadingStateClickListener for tag 2 is
 * clicked. The click does not run the toast directly. onClick builds a join point from the class's
 * static part, packs the listener, view and join point into a ClickToastWrapper, and hands it to
 * AspectDispatcher.aroundClick. handleClick holds the toast itself.
 */
package com.milania.module.shell.debug;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.common.utils.ToastUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ClickToastListener implements View.OnClickListener {

    // Join point describing onClick, handed to the aspect on every click
    private static JoinPoint.StaticPart onClickStaticPart = null;

    /**
     * Source of the toast's context, which handleClick reads as loadingListener.activity.context.
     */
    final LoadingStateClickListener loadingListener;

    ClickToastListener(LoadingStateClickListener loadingStateClickListener) {
        this.loadingListener = loadingStateClickListener;
    }

    private static void initStaticPart() {
        Factory factory = new Factory("WidgetDebugActivity.java", ClickToastListener.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.milania.module.shell.debug.WidgetDebugActivity$8$1", "android.view.View", "v", "", "void"), 861);
    }

    static {
        // Runs once at class initialization, so onClickStaticPart is set before any instance can
        // be clicked.
        initStaticPart();
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
        AspectDispatcher.aspectOf().aroundClick(new ClickToastWrapper(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    static final void handleClick(ClickToastListener clickToastListener, View view, JoinPoint joinPoint) {
        ToastUtils.show(clickToastListener.loadingListener.activity.context, "我被点击了");
    }
}
