/*
 * Opens the notification settings on any click, whatever the view or its tag. onClick packs the
 * listener, the view and a fresh join point into a ToolClickWrapper for
 * AspectDispatcher.aroundClick. handleClick makes the NotificationUtils call with the stored
 * activity's context.
 */
package com.milania.module.shell.debug;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.utils.notification.NotificationUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ToolClickListener implements View.OnClickListener {

    // Join point describing onClick, handed to the aspect on every click
    private static JoinPoint.StaticPart onClickStaticPart = null;

    /**
     * Read only in handleClick, where its context is passed to NotificationUtils.openSettings.
     */
    final WidgetDebugActivity activity;

    ToolClickListener(WidgetDebugActivity activity) {
        this.activity = activity;
    }

    private static void initStaticPart() {
        Factory factory = new Factory("WidgetDebugActivity.java", ToolClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.milania.module.shell.debug.WidgetDebugActivity$9", "android.view.View", "v", "", "void"), 988);
    }

    static {
        // Runs with class initialization, so the static part of the join point is ready for the
        // first click.
        initStaticPart();
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
        AspectDispatcher.aspectOf().aroundClick(new ToolClickWrapper(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    static final void handleClick(ToolClickListener toolClickListener, View view, JoinPoint joinPoint) {
        NotificationUtils.openSettings(toolClickListener.activity.context);
    }
}
