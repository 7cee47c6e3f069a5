/*
 * Click handler for the web-config icon. onClick does not toggle anything itself: it builds a
 * JoinPoint from the static part set up when the class loads, packs the handler, view and join
 * point into a closure, and passes that closure to AspectDispatcher.aroundClick. The actual toggle
 * sits in the static toggleDebugWebConfig, whose parameters follow the order of that array.
 */
package com.dorsavex.v1.modules.debug.activity;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DebugActivity$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final DebugActivity activity;

    DebugActivity$1(DebugActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        AspectDispatcher dispatcher = AspectDispatcher.aspectOf();
        Object[] args = {this, v, joinPoint};
        dispatcher.aroundClick(new WebConfigClickClosure(args).linkClosureAndJoinPoint(69648));
    }

    static final void toggleDebugWebConfig(DebugActivity$1 this$1, View v, JoinPoint aspectJoinPoint) {
        // Flips the stored flag, then rebinds the whole screen so the icon text and colour follow
        // the new state.
        if (DebugWebConfig.isEnabled(this$1.activity.context)) {
            DebugWebConfig.setEnabled(this$1.activity.context, false);
        } else {
            DebugWebConfig.setEnabled(this$1.activity.context, true);
        }
        // 更新UI
        this$1.activity.subscribeScreenShot();
    }

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("DebugActivity.java", DebugActivity$1.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.dorsavex.v1.modules.debug.activity.DebugActivity$1", "android.view.View", "v", "", "void"), 81);
    }
}
