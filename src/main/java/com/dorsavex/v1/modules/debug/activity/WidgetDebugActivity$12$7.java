/*
 * Click listener whose onClick builds a join point and passes a closure over the listener, view
 * and join point to the shared AspectDispatcher. The static dispatchClick takes those same three
 * values.
 */
package com.dorsavex.v1.modules.debug.activity;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class WidgetDebugActivity$12$7 implements View.OnClickListener {
    /**
     * Static join-point description, null until ajc$preClinit runs in the static initialiser.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final WidgetDebugActivity$12 outer;

    static {
        ajc$preClinit();
    }

    @Override
    public void onClick(View view) {
        // This listener serves as both the executing object and the target, and the view is the
        // single argument.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        AspectDispatcher instance = AspectDispatcher.getInstance();
        // Array order matches dispatchClick's parameters: listener, view, join point.
        Object[] objArr = new Object[]{this,view,joinPoint};
        instance.dispatch(new ClickClosure12_7(objArr).linkClosureAndJoinPoint(69648));
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("WidgetDebugActivity.java", WidgetDebugActivity$12$7.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.v1.modules.debug.activity.WidgetDebugActivity$5$4", "android.view.View", "v", "", "void"), 560);
    }

    WidgetDebugActivity$12$7(WidgetDebugActivity$12 widgetDebugActivity$12) {
        this.outer = widgetDebugActivity$12;
    }

    static final void dispatchClick(WidgetDebugActivity$12$7 widgetDebugActivity$12$7, View view, JoinPoint joinPoint) {
    }
}
