/*
 * Click handler that opens customer-service screens chosen by the clicked view's Integer tag. Tag
 * 0 calls CustomerServiceUtils with baseActivity, and tags 3 and 4 open fixed addresses through
 * RouterUtils with the activity's context. Clicks go through a closure handed to the shared
 * AspectDispatcher, and dispatchClick holds the body.
 */
package com.dorsavex.v1.modules.debug.activity;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.common.utils.CustomerServiceUtils;
import com.milania.common.utils.RouterUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class WidgetDebugActivity$14 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final WidgetDebugActivity activity;

    static {
        // Sets ajc$tjp_0 when the class loads, before onClick can use it.
        ajc$preClinit();
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        AspectDispatcher instance = AspectDispatcher.getInstance();
        Object[] objArr = new Object[]{this,view,joinPoint};
        instance.dispatch(new ClickClosure14(objArr).linkClosureAndJoinPoint(69648));
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("WidgetDebugActivity.java", WidgetDebugActivity$14.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.v1.modules.debug.activity.WidgetDebugActivity$7", "android.view.View", "v", "", "void"), 839);
    }

    WidgetDebugActivity$14(WidgetDebugActivity widgetDebugActivity) {
        this.activity = widgetDebugActivity;
    }

    /**
     * Tags 1 and 2 and any value above 4 reach default and do nothing. A missing tag throws
     * NullPointerException when unboxed.
     */
    static final void dispatchClick(WidgetDebugActivity$14 widgetDebugActivity$14, View view, JoinPoint joinPoint) {
        switch ((Integer) view.getTag()) {
            case 0:
                CustomerServiceUtils.openCustomerService(widgetDebugActivity$14.activity.baseActivity);
                return;
            case 3:
                // Tags 3 and 4 differ only in the address passed; both use context rather than
                // baseActivity.
                RouterUtils.openUrl(widgetDebugActivity$14.activity.context, "http://cs.shop.example");
                return;
            case 4:
                RouterUtils.openUrl(widgetDebugActivity$14.activity.context, "https://h5app-stage.shop.example/service.html?isBlank=true");
                return;
            default:
                return;
        }
    }
}
