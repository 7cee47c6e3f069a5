/*
 * Handles a click on the notification-settings row by opening the system notification settings.
 * onClick builds an AspectJ join point for its own execution and passes a closure of this
 * listener, the view and that join point to the AspectDispatcher. onClickAdvice holds the action
 * itself: it calls NotificationUtils with the adapter's activity.
 */
package com.dorsavex.lib.modules.mine.adapter;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.utils.notification.NotificationUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SettingAdapter$1 implements View.OnClickListener {
    /**
     * Owning adapter; its activity is the context handed to NotificationUtils.
     */
    final SettingAdapter adapter;

    SettingAdapter$1(SettingAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Parameter order matches the closure's object array; view and joinPoint are not read.
     */
    static final void onClickAdvice(SettingAdapter$1 listener, View view, JoinPoint joinPoint) {
                NotificationUtils.openNotificationSettings(listener.adapter.activity);
    }

    private static JoinPoint.StaticPart clickJoinPointPart;

    static {
        initJoinPointParts();
    }

    private static void initJoinPointParts() {
        Factory factory = new Factory("SettingAdapter.java", SettingAdapter$1.class);
        clickJoinPointPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.dorsavex.lib.modules.mine.adapter.SettingAdapter$1",
                        "android.view.View", "view", "", "void"), 95);
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(clickJoinPointPart, this, this, view);
        // The array order {this, view, joinPoint} matches the parameter order of onClickAdvice.
        AspectDispatcher.getInstance().dispatch(new SettingAdapterClickClosure(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
    }
}
