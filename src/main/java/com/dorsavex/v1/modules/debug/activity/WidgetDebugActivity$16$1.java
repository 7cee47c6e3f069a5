/*
 * Click listener that shows a fixed toast through the activity reached via the enclosing
 * WidgetDebugActivity$16 instance. onClick builds a join point and hands a closure over the
 * listener, view and join point to the shared AspectDispatcher. dispatchClick holds the toast
 * call.
 */
package com.dorsavex.v1.modules.debug.activity;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.common.utils.ToastUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class WidgetDebugActivity$16$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final WidgetDebugActivity$16 outer;

    static {
        // Initialises ajc$tjp_0 at class load, before it is read in onClick.
        ajc$preClinit();
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        AspectDispatcher instance = AspectDispatcher.getInstance();
        // Array order follows dispatchClick's parameters: listener, view, join point.
        Object[] objArr = new Object[]{this,view,joinPoint};
        instance.dispatch(new ClickClosure16_1(objArr).linkClosureAndJoinPoint(69648));
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("WidgetDebugActivity.java", WidgetDebugActivity$16$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.v1.modules.debug.activity.WidgetDebugActivity$9$1", "android.view.View", "v", "", "void"), 962);
    }

    WidgetDebugActivity$16$1(WidgetDebugActivity$16 widgetDebugActivity$16) {
        this.outer = widgetDebugActivity$16;
    }

    static final void dispatchClick(WidgetDebugActivity$16$1 widgetDebugActivity$16$1, View view, JoinPoint joinPoint) {
        // Uses baseActivity of the activity held by the enclosing WidgetDebugActivity$16 as the
        // context.
        ToastUtils.showToast(widgetDebugActivity$16$1.outer.activity.baseActivity, "我被点击了");
    }
}
