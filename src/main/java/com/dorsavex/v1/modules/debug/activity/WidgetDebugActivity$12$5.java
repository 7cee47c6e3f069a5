/*
 * Click listener that shows the same fixed toast text as WidgetDebugActivity$12$1. onClick turns
 * the click into a join point and gives a closure over the listener, view and join point to the
 * shared AspectDispatcher. dispatchClick holds the toast call.
 */
package com.dorsavex.v1.modules.debug.activity;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.common.utils.ToastUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class WidgetDebugActivity$12$5 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final WidgetDebugActivity$12 outer;

    static {
        // Class initialisation fills ajc$tjp_0 before onClick can use it.
        ajc$preClinit();
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        AspectDispatcher instance = AspectDispatcher.getInstance();
        // Element order mirrors dispatchClick's three parameters.
        Object[] objArr = new Object[]{this,view,joinPoint};
        instance.dispatch(new ClickClosure12_5(objArr).linkClosureAndJoinPoint(69648));
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("WidgetDebugActivity.java", WidgetDebugActivity$12$5.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.v1.modules.debug.activity.WidgetDebugActivity$5$2", "android.view.View", "v", "", "void"), 544);
    }

    WidgetDebugActivity$12$5(WidgetDebugActivity$12 widgetDebugActivity$12) {
        this.outer = widgetDebugActivity$12;
    }

    static final void dispatchClick(WidgetDebugActivity$12$5 widgetDebugActivity$12$5, View view, JoinPoint joinPoint) {
        // Uses baseActivity of the activity held by the enclosing WidgetDebugActivity$12 as the
        // context.
        ToastUtils.showToast(widgetDebugActivity$12$5.outer.activity.baseActivity, "对话框消失了");
    }
}
