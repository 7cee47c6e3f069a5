/*
 * Click handler that does nothing. The click still becomes a join point and is passed to
 * AspectDispatcher.aroundClick with a closure, so the aspect sees it, but doNothing has an empty
 * body. The constructor argument is ignored.
 */
package com.milania.module.shell.debug;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class NoOpClickListener implements View.OnClickListener {
    /**
     * Built once in the static block; its null initializer comes first, so the assigned value
     * sticks.
     */
    private static JoinPoint.StaticPart staticPart = null;

    static {
        initStaticPart();
    }

    NoOpClickListener(DebugClickListener listener) {

    }

    // Join point metadata handed to the click aspect.
    private static void initStaticPart() {
        Factory factory = new Factory("WidgetDebugActivity.java", NoOpClickListener.class);
        staticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.milania.module.shell.debug.WidgetDebugActivity$4$4", "android.view.View", "v",
                "", "void"), 478);
    }

    // The click runs through the aspect; its closure calls doNothing.
    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);
        AspectDispatcher dispatcher = AspectDispatcher.aspectOf();
        // Order follows doNothing's parameters: listener, view, join point.
        Object[] args = {this, v, joinPoint};
        dispatcher.aroundClick(new ClickAspectClosureNine(args).linkClosureAndJoinPoint(69648));
    }

    static final void doNothing(NoOpClickListener target, View v, JoinPoint joinPoint) {

    }
}
