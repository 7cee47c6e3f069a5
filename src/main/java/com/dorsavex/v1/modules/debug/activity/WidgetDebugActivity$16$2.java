/*
 * Listener that $16 attaches to the loading view's no-address state; a click is wrapped in an
 * AspectJ join point and routed through the shared aspect, and the static handler shows a fixed
 * toast on the enclosing activity.
 */
package com.dorsavex.v1.modules.debug.activity;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.common.utils.ToastUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class WidgetDebugActivity$16$2 implements View.OnClickListener {
    /**
     * Filled by the static block when the class loads; it is declared above that block because
     * static initializers run in textual order, so this null assignment happens first.
     */
    private static JoinPoint.StaticPart joinPoint = null;
    final WidgetDebugActivity$16 parent;

    @Override
    public void onClick(View view) {
        JoinPoint point = Factory.makeJP(joinPoint, this, this, view);
        // hands the click to the aspect's around advice
        AspectDispatcher aspect = AspectDispatcher.aspectOf();
        // Ordered as the static handler's parameters: listener, clicked view, join point.
        Object[] args = {this, view, point};
        aspect.aroundClick(new ClickClosure16$2(args).linkClosureAndJoinPoint(69648));
    }

    WidgetDebugActivity$16$2(WidgetDebugActivity$16 parent) {
        this.parent = parent;
    }

    static final void onNoAddressClicked(WidgetDebugActivity$16$2 self, View view, JoinPoint joinPoint) {
        ToastUtils.show(self.parent.activity.baseActivity, "无收货地址点击了");
    }

    static {
        createJoinPoint();
    }

    private static void createJoinPoint() {
        Factory factory = new Factory("WidgetDebugActivity.java", WidgetDebugActivity$16$2.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.v1.modules.debug.activity.WidgetDebugActivity$9$2", "android.view.View", "v", "", "void"), 976);
    }
}
