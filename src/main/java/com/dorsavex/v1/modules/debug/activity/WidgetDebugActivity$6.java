/*
 * Stops a DotsLoadingView when clicked. The click is wrapped in an AspectJ join point and sent to
 * the shared aspect's around advice, and the static handler calls stop on the view captured at
 * construction.
 */
package com.dorsavex.v1.modules.debug.activity;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.common.widgets.DotsLoadingView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class WidgetDebugActivity$6 implements View.OnClickListener {
    private static JoinPoint.StaticPart joinPoint = null;
    final WidgetDebugActivity activity;

    /**
     * Held for the listener's lifetime; the handler only ever calls stop on it.
     */
    final DotsLoadingView dotsLoadingView;

    @Override
    public void onClick(View view) {
        JoinPoint point = Factory.makeJP(joinPoint, this, this, view);
        // hands the click to the aspect's around advice
        AspectDispatcher aspect = AspectDispatcher.aspectOf();
        Object[] args = {this, view, point};
        aspect.aroundClick(new ClickClosure6(args).linkClosureAndJoinPoint(69648));
    }

    WidgetDebugActivity$6(WidgetDebugActivity activity, DotsLoadingView dotsLoadingView) {
        this.activity = activity;
        this.dotsLoadingView = dotsLoadingView;
    }

    static final void stopDotsLoading(WidgetDebugActivity$6 self, View view, JoinPoint joinPoint) {
        self.dotsLoadingView.stop();
    }

    static {
        // Runs at class load, after the null initializer above, so joinPoint is ready before the
        // first click builds a join point from it.
        createJoinPoint();
    }

    private static void createJoinPoint() {
        Factory factory = new Factory("WidgetDebugActivity.java", WidgetDebugActivity$6.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.v1.modules.debug.activity.WidgetDebugActivity$14", "android.view.View", "v", "", "void"), 1255);
    }
}
