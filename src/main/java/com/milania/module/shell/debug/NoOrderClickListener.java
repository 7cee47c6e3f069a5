/*
 * Shows a fixed toast when the action of the no-order state, which LoadingStateClickListener sets
 * up for tag 9, is clicked. onClick puts the listener, the view and a new join point in a
 * NoOrderClickWrapper for AspectDispatcher.aroundClick. handleClick shows the toast.
 */
package com.milania.module.shell.debug;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.common.utils.ToastUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class NoOrderClickListener implements View.OnClickListener {

    // Join point describing onClick, handed to the aspect on every click
    private static JoinPoint.StaticPart onClickStaticPart = null;

    /**
     * The listener that created this one. handleClick reads loadingListener.activity.context from
     * it.
     */
    final LoadingStateClickListener loadingListener;

    NoOrderClickListener(LoadingStateClickListener loadingStateClickListener) {
        this.loadingListener = loadingStateClickListener;
    }

    private static void initStaticPart() {
        Factory factory = new Factory("WidgetDebugActivity.java", NoOrderClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.milania.module.shell.debug.WidgetDebugActivity$8$7", "android.view.View", "v", "", "void"), 915);
    }

    static {
        // Runs at class initialization, so onClickStaticPart is set before the first click
        // arrives.
        initStaticPart();
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
        AspectDispatcher.aspectOf().aroundClick(new NoOrderClickWrapper(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    static final void handleClick(NoOrderClickListener noOrderClickListener, View view, JoinPoint joinPoint) {
        ToastUtils.show(noOrderClickListener.loadingListener.activity.context, "无订单");
    }
}
