/*
 * Shows a fixed toast when the action of the no-message state, which LoadingStateClickListener
 * sets up for tag 10, is clicked. onClick wraps the listener, the view and a fresh join point in a
 * NoMessageClickWrapper and gives it to AspectDispatcher.aroundClick. handleClick contains the
 * toast.
 */
package com.milania.module.shell.debug;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.common.utils.ToastUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class NoMessageClickListener implements View.OnClickListener {

    // Join point describing onClick, handed to the aspect on every click
    private static JoinPoint.StaticPart onClickStaticPart = null;

    /**
     * The creating listener. handleClick gets its context from loadingListener.activity.context.
     */
    final LoadingStateClickListener loadingListener;

    NoMessageClickListener(LoadingStateClickListener loadingStateClickListener) {
        this.loadingListener = loadingStateClickListener;
    }

    private static void initStaticPart() {
        Factory factory = new Factory("WidgetDebugActivity.java", NoMessageClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.milania.module.shell.debug.WidgetDebugActivity$8$8", "android.view.View", "v", "", "void"), 923);
    }

    static {
        // Sets onClickStaticPart once, when the class initializes, ahead of any onClick call.
        initStaticPart();
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
        AspectDispatcher.aspectOf().aroundClick(new NoMessageClickWrapper(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    static final void handleClick(NoMessageClickListener noMessageClickListener, View view, JoinPoint joinPoint) {
        ToastUtils.show(noMessageClickListener.loadingListener.activity.context, "无消息");
    }
}
