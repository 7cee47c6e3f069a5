/*
 * Click listener that shows a fixed toast through the activity, reached via the enclosing
 * WidgetDebugActivity$12 instance. onClick builds a join point and hands a closure over the
 * listener, view and join point to the shared AspectDispatcher. dispatchClick holds the toast
 * call.
 */
package com.dorsavex.v1.modules.debug.activity;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.common.utils.ToastUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class WidgetDebugActivity$12$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final WidgetDebugActivity$12 outer;

    static {
        // Fills ajc$tjp_0 during class initialisation, before any click can read it.
        ajc$preClinit();
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        AspectDispatcher instance = AspectDispatcher.getInstance();
        // Array order matches dispatchClick's parameters: listener, view, join point.
        Object[] objArr = new Object[]{this,view,joinPoint};
        instance.dispatch(new ClickClosure12_1(objArr).linkClosureAndJoinPoint(69648));
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("WidgetDebugActivity.java", WidgetDebugActivity$12$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.v1.modules.debug.activity.WidgetDebugActivity$5$1", "android.view.View", "v", "", "void"), 539);
    }

    WidgetDebugActivity$12$1(WidgetDebugActivity$12 widgetDebugActivity$12) {
        this.outer = widgetDebugActivity$12;
    }

    static final void dispatchClick(WidgetDebugActivity$12$1 widgetDebugActivity$12$1, View view, JoinPoint joinPoint) {
        // Uses baseActivity from the activity two levels out as the toast context.
        ToastUtils.showToast(widgetDebugActivity$12$1.outer.activity.baseActivity, "对话框消失了");
    }
}
