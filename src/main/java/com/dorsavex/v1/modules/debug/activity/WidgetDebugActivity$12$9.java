/*
 * Click listener that shows the toast 更换 and then dismisses the activity's loading dialog. onClick
 * wraps the click in a join point and a closure over the listener, view and join point, and hands
 * it to the shared AspectDispatcher. dispatchClick holds both steps.
 */
package com.dorsavex.v1.modules.debug.activity;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.common.utils.ToastUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class WidgetDebugActivity$12$9 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final WidgetDebugActivity$12 outer;

    static {
        // Sets ajc$tjp_0 at class initialisation, ahead of any click.
        ajc$preClinit();
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        AspectDispatcher instance = AspectDispatcher.getInstance();
        Object[] objArr = new Object[]{this,view,joinPoint};
        // Listener, view and join point, in dispatchClick's parameter order.
        instance.dispatch(new ClickClosure12_9(objArr).linkClosureAndJoinPoint(69648));
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("WidgetDebugActivity.java", WidgetDebugActivity$12$9.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.v1.modules.debug.activity.WidgetDebugActivity$5$6", "android.view.View", "v", "", "void"), 579);
    }

    WidgetDebugActivity$12$9(WidgetDebugActivity$12 widgetDebugActivity$12) {
        this.outer = widgetDebugActivity$12;
    }

    /**
     * Shows the toast first, then dismisses the loading dialog, both through the activity held by
     * the enclosing WidgetDebugActivity$12.
     */
    static final void dispatchClick(WidgetDebugActivity$12$9 widgetDebugActivity$12$9, View view, JoinPoint joinPoint) {
        ToastUtils.showToast(widgetDebugActivity$12$9.outer.activity.baseActivity, "更换");
        widgetDebugActivity$12$9.outer.activity.loadingDialog.dismiss();
    }
}
