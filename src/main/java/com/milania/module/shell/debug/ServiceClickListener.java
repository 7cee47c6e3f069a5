/*
 * Opens a support entry chosen by the Integer tag of the clicked view. onClick sends the listener,
 * the view and a new join point through a ServiceClickWrapper to AspectDispatcher.aroundClick.
 * handleClick makes the choice and uses the stored activity's context.
 */
package com.milania.module.shell.debug;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.common.utils.ServiceHelper;
import com.milania.navigator.Navigator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ServiceClickListener implements View.OnClickListener {

    // Join point describing onClick, handed to the aspect on every click
    private static JoinPoint.StaticPart onClickStaticPart = null;

    final WidgetDebugActivity activity;

    ServiceClickListener(WidgetDebugActivity activity) {
        this.activity = activity;
    }

    private static void initStaticPart() {
        Factory factory = new Factory("WidgetDebugActivity.java", ServiceClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.milania.module.shell.debug.WidgetDebugActivity$6", "android.view.View", "v", "", "void"), 738);
    }

    static {
        // Sets the static part at class initialization, before the first click.
        initStaticPart();
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
        AspectDispatcher.aspectOf().aroundClick(new ServiceClickWrapper(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    static final void handleClick(ServiceClickListener serviceClickListener, View view, JoinPoint joinPoint) {
        // A null tag fails on unboxing and a non-Integer tag fails the cast.
        int intValue = ((Integer) view.getTag()).intValue();
        // Only tags 0, 3 and 4 act. Tag 0 calls ServiceHelper.open, while tags 3 and 4 open fixed
        // addresses through Navigator. Tags 1, 2 and any others do nothing.
        if (intValue == 0) {
            ServiceHelper.open(serviceClickListener.activity.context);
        } else if (intValue == 3) {
            Navigator.open(serviceClickListener.activity.context, "http://cs.shop.example");
        } else if (intValue == 4) {
            Navigator.open(serviceClickListener.activity.context, "https://h5app-stage.shop.example/service.html?isBlank=true");
        }
    }
}
