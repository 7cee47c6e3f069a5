/*
 * Shows a fixed toast when the action of the no-address state is clicked;
 * LoadingStateClickListener sets that state up for tag 4. onClick wraps the listener, the view and
 * a fresh join point in a NoAddressClickWrapper and passes it to AspectDispatcher.aroundClick.
 * handleClick holds the toast.
 */
package com.milania.module.shell.debug;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.common.utils.ToastUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class NoAddressClickListener implements View.OnClickListener {

    // Join point describing onClick, handed to the aspect on every click
    private static JoinPoint.StaticPart onClickStaticPart = null;

    /**
     * Link back to the creating listener. handleClick walks it as loadingListener.activity.context
     * to get the toast's context.
     */
    final LoadingStateClickListener loadingListener;

    NoAddressClickListener(LoadingStateClickListener loadingStateClickListener) {
        this.loadingListener = loadingStateClickListener;
    }

    private static void initStaticPart() {
        Factory factory = new Factory("WidgetDebugActivity.java", NoAddressClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.milania.module.shell.debug.WidgetDebugActivity$8$2", "android.view.View", "v", "", "void"), 875);
    }

    static {
        // Class initialization sets the static part before any click can reach onClick.
        initStaticPart();
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
        AspectDispatcher.aspectOf().aroundClick(new NoAddressClickWrapper(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    static final void handleClick(NoAddressClickListener noAddressClickListener, View view, JoinPoint joinPoint) {
        ToastUtils.show(noAddressClickListener.loadingListener.activity.context, "无收货地址点击了");
    }
}
