/*
 * Listener that $16 attaches to the loading view's no-search state; each click is wrapped in an
 * AspectJ join point and passed to the shared aspect, and the static handler shows a fixed toast
 * on the enclosing activity.
 */
package com.dorsavex.v1.modules.debug.activity;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.common.utils.ToastUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class WidgetDebugActivity$16$5 implements View.OnClickListener {
    /**
     * Stays null until the static block below runs at class load; keep the block after this line,
     * as static initializers run in textual order.
     */
    private static JoinPoint.StaticPart joinPoint = null;
    final WidgetDebugActivity$16 parent;

    @Override
    public void onClick(View view) {
        JoinPoint point = Factory.makeJP(joinPoint, this, this, view);
        // hands the click to the aspect's around advice
        AspectDispatcher aspect = AspectDispatcher.aspectOf();
        // Same order as the static handler's parameters: listener, clicked view, join point.
        Object[] args = {this, view, point};
        aspect.aroundClick(new ClickClosure16$5(args).linkClosureAndJoinPoint(69648));
    }

    WidgetDebugActivity$16$5(WidgetDebugActivity$16 parent) {
        this.parent = parent;
    }

    static final void onNoSearchResult(WidgetDebugActivity$16$5 self, View view, JoinPoint joinPoint) {
        ToastUtils.show(self.parent.activity.baseActivity, "无搜索");
    }

    static {
        createJoinPoint();
    }

    private static void createJoinPoint() {
        Factory factory = new Factory("WidgetDebugActivity.java", WidgetDebugActivity$16$5.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.v1.modules.debug.activity.WidgetDebugActivity$9$5", "android.view.View", "v", "", "void"), 1000);
    }
}
