/*
 * Click handler that opens whatever text the clicked view shows, treating it as an address for
 * RouterUtils. The click is wrapped in a join point and a closure, then passed to the shared
 * AspectDispatcher. dispatchClick holds the body.
 */
package com.dorsavex.v1.modules.debug.activity;

import android.view.View;
import android.widget.TextView;

import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.common.utils.RouterUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class WidgetDebugActivity$15 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final WidgetDebugActivity activity;

    static {
        // Class initialisation fills ajc$tjp_0 before any click.
        ajc$preClinit();
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        AspectDispatcher instance = AspectDispatcher.getInstance();
        // Listener, view, join point, in the same order as dispatchClick's parameters.
        Object[] objArr = new Object[]{this,view,joinPoint};
        instance.dispatch(new ClickClosure15(objArr).linkClosureAndJoinPoint(69648));
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("WidgetDebugActivity.java", WidgetDebugActivity$15.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.v1.modules.debug.activity.WidgetDebugActivity$8", "android.view.View", "v", "", "void"), 920);
    }

    WidgetDebugActivity$15(WidgetDebugActivity widgetDebugActivity) {
        this.activity = widgetDebugActivity;
    }

    static final void dispatchClick(WidgetDebugActivity$15 widgetDebugActivity$15, View view, JoinPoint joinPoint) {
        // The clicked view must be a TextView, or the cast throws ClassCastException. Its text is
        // passed unchanged, so a row whose text is a full address opens that address.
        RouterUtils.openUrl(widgetDebugActivity$15.activity.context, ((TextView) view).getText().toString());
    }
}
