/*
 * Click handler that shows a toast reading red. onClick builds a join point, packs it with this
 * listener and the view, and hands a closure to AspectDispatcher.aroundClick. The join point's
 * static part is shared and created at class load, and the context comes from the
 * DebugClickListener's activity.
 */
package com.milania.module.shell.debug;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.common.utils.ToastUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class RedToastClickListener implements View.OnClickListener {
    /**
     * Set in the static block, which runs after this null initializer, so the value is not reset.
     */
    private static JoinPoint.StaticPart staticPart = null;

    final DebugClickListener listener;

    static {
        initStaticPart();
    }

    RedToastClickListener(DebugClickListener listener) {
        this.listener = listener;
    }

    // Join point metadata handed to the click aspect.
    private static void initStaticPart() {
        Factory factory = new Factory("WidgetDebugActivity.java", RedToastClickListener.class);
        staticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.milania.module.shell.debug.WidgetDebugActivity$4$12", "android.view.View", "v",
                "", "void"), 632);
    }

    // The click runs through the aspect; its closure calls showRedToast.
    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);
        AspectDispatcher dispatcher = AspectDispatcher.aspectOf();
        // Matches showRedToast's parameter order: listener, view, join point.
        Object[] args = {this, v, joinPoint};
        dispatcher.aroundClick(new ClickAspectClosureSeven(args).linkClosureAndJoinPoint(69648));
    }

    static final void showRedToast(RedToastClickListener target, View v, JoinPoint joinPoint) {
        ToastUtils.show(target.listener.activity.context, "red");
    }

}
