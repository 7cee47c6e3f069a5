/*
 * Starts third-party authorization with the value 2 when the pre-login screen's Wb button is
 * clicked; WxLoginClickListener passes 1 instead. onClick does not run that action itself. It
 * builds an AspectJ join point from the static part prepared at class load, then hands the
 * listener, the view and the join point in a closure to AspectDispatcher.aroundOnClick.
 * onClickBody holds the action.
 */
package com.dorsavex.lib.modules.login.activity;

import android.view.View;

import com.dorsavex.lib.modules.login.launcher.LoginLauncher;
import com.dorsavex.module.weex.aspect.AspectDispatcher;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class WbLoginClickListener implements View.OnClickListener {

    private static JoinPoint.StaticPart onClickStaticPart = null;

    final PreLoginActivity activity;

    static {
        // Runs at class load, so onClickStaticPart is set before any click.
        preClinit();
    }

    WbLoginClickListener(PreLoginActivity activity) {
        this.activity = activity;
    }

    // Builds the static join point describing onClick for the click aspect
    private static void preClinit() {
        Factory factory;
        onClickStaticPart = (factory = new Factory("PreLoginActivity.java", WbLoginClickListener.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.dorsavex.lib.modules.login.activity.PreLoginActivity$4", "android.view.View", "v",
                "", "void"), 99);
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
        AspectDispatcher dispatcher = AspectDispatcher.aspectOf();
        Object[] args = {this, v, joinPoint};
        dispatcher.aroundOnClick(new WbLoginClickClosure(args).linkClosureAndJoinPoint(69648));
    }

    static final void onClickBody(WbLoginClickListener listener, View v, JoinPoint joinPoint) {
        LoginLauncher.startThirdAuth(listener.activity.context, 2);
    }

}
