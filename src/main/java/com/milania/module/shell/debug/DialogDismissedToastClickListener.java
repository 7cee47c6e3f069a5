/*
 * Click handler that shows a fixed dialog-dismissed toast. It first passes the click to
 * AspectDispatcher.aroundClick, wrapped in a closure over this listener, the view and a join
 * point. The join point's static part is made once at class load, and the listener field supplies
 * the context.
 */
package com.milania.module.shell.debug;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.common.utils.ToastUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DialogDismissedToastClickListener implements View.OnClickListener {
    /**
     * Shared by all instances and set in the static block; that block follows this initializer, so
     * the null does not overwrite it.
     */
    private static JoinPoint.StaticPart staticPart = null;

    final DebugClickListener listener;

    static {
        initStaticPart();
    }

    DialogDismissedToastClickListener(DebugClickListener listener) {
        this.listener = listener;
    }

    // Join point metadata handed to the click aspect.
    private static void initStaticPart() {
        Factory factory = new Factory("WidgetDebugActivity.java", DialogDismissedToastClickListener.class);
        staticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.milania.module.shell.debug.WidgetDebugActivity$4$1", "android.view.View", "v",
                "", "void"), 457);
    }

    // The click runs through the aspect; its closure calls showDismissedToast.
    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);
        AspectDispatcher dispatcher = AspectDispatcher.aspectOf();
        // Same order as showDismissedToast's parameters.
        Object[] args = {this, v, joinPoint};
        dispatcher.aroundClick(new ClickAspectClosureFive(args).linkClosureAndJoinPoint(69648));
    }

    static final void showDismissedToast(DialogDismissedToastClickListener target, View v, JoinPoint joinPoint) {
        ToastUtils.show(target.listener.activity.context, "对话框消失了");
    }

}
