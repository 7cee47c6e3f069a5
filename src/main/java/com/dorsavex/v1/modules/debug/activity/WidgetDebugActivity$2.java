/*
 * Sends a click to one of two in-app routes, depending on login state. The click is wrapped in an
 * AspectJ join point and passed through the shared aspect, and the static handler checks AppInfo
 * and builds a Navigator2 route that navigates from the activity's context.
 */
package com.dorsavex.v1.modules.debug.activity;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.common.base.app.AppInfo;
import com.milania.common.modules.navigator.Navigator2;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class WidgetDebugActivity$2 implements View.OnClickListener {
    private static JoinPoint.StaticPart joinPoint = null;
    /**
     * Owning activity; the handler uses its context to start navigation.
     */
    final WidgetDebugActivity activity;

    @Override
    public void onClick(View view) {
        JoinPoint point = Factory.makeJP(joinPoint, this, this, view);
        // hands the click to the aspect's around advice
        AspectDispatcher aspect = AspectDispatcher.aspectOf();
        Object[] args = {this, view, point};
        aspect.aroundClick(new ClickClosure2(args).linkClosureAndJoinPoint(69648));
    }


    WidgetDebugActivity$2(WidgetDebugActivity activity) {
        this.activity = activity;
    }

    static final void navigateByLoginState(WidgetDebugActivity$2 self, View view, JoinPoint joinPoint) {
        // A logged-out user gets the login route; the second route is reached only when isLoggedIn
        // returns true, and both routes navigate from self.activity.context.
        if(!AppInfo.getInstance().isLoggedIn()){
            Navigator2.build("https://h5app.example/r/login").navigate(self.activity.context);
        } else {
            Navigator2.build("https://h5app.example/apponly_setting.html").navigate(self.activity.context);
        }
    }

    static {
        createJoinPoint();
    }

    private static void createJoinPoint() {
        Factory factory = new Factory("WidgetDebugActivity.java", WidgetDebugActivity$2.class);
        // Built once, at class load, by the static block above; onClick reuses this static part
        // for every click.
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.v1.modules.debug.activity.WidgetDebugActivity$10", "android.view.View", "v", "", "void"), 1067);

    }
}
