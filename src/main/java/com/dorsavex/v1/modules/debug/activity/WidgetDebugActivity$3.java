/*
 * Opens the app's system settings screen when clicked. The click is wrapped in an AspectJ join
 * point and passed to the shared aspect's around advice, and the static handler gives the
 * activity's baseActivity to ActivityUtils2.openAppSettings.
 */
package com.dorsavex.v1.modules.debug.activity;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.utils.ActivityUtils2;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class WidgetDebugActivity$3 implements View.OnClickListener {
    /**
     * Set once by the static block when the class loads, which runs after this null initializer
     * because static initializers run in textual order.
     */
    private static JoinPoint.StaticPart joinPoint = null;
    final WidgetDebugActivity activity;

    @Override
    public void onClick(View view) {
        JoinPoint point = Factory.makeJP(joinPoint, this, this, view);
        // hands the click to the aspect's around advice
        AspectDispatcher aspect = AspectDispatcher.aspectOf();
        // Same order as the handler's parameters: listener, view, join point.
        Object[] args = {this, view, point};
        aspect.aroundClick(new ClickClosure3(args).linkClosureAndJoinPoint(69648));
    }


    WidgetDebugActivity$3(WidgetDebugActivity activity) {
        this.activity = activity;
    }

    static final void onActionClick(WidgetDebugActivity$3 self, View view, JoinPoint joinPoint) {
        ActivityUtils2.openAppSettings(self.activity.baseActivity);

    }

    static {
        createJoinPoint();
    }

    private static void createJoinPoint() {
        Factory factory = new Factory("WidgetDebugActivity.java", WidgetDebugActivity$3.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.v1.modules.debug.activity.WidgetDebugActivity$11", "android.view.View", "v", "", "void"), 1143);

    }
}
