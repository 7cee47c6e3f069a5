/*
 * Shows a fixed toast when the action of the error state, set up by LoadingStateClickListener for
 * tag 11, is clicked. onClick wraps the listener, the view and a fresh join point in a
 * ReloadClickWrapper and passes it to AspectDispatcher.aroundClick. handleClick holds the toast.
 */
package com.milania.module.shell.debug;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.common.utils.ToastUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ReloadClickListener implements View.OnClickListener {

    // Join point describing onClick, handed to the aspect on every click
    private static JoinPoint.StaticPart onClickStaticPart = null;

    /**
     * The creating listener. handleClick reaches the toast's context as
     * loadingListener.activity.context.
     */
    final LoadingStateClickListener loadingListener;

    ReloadClickListener(LoadingStateClickListener loadingStateClickListener) {
        this.loadingListener = loadingStateClickListener;
    }

    private static void initStaticPart() {
        Factory factory = new Factory("WidgetDebugActivity.java", ReloadClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.milania.module.shell.debug.WidgetDebugActivity$8$9", "android.view.View", "v", "", "void"), 931);
    }

    static {
        // Runs once at class initialization, ahead of any click.
        initStaticPart();
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
        AspectDispatcher.aspectOf().aroundClick(new ReloadClickWrapper(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    static final void handleClick(ReloadClickListener reloadClickListener, View view, JoinPoint joinPoint) {
        ToastUtils.show(reloadClickListener.loadingListener.activity.context, "重新加载");
    }
}
