/*
 * Opens, through Navigator, whatever text the clicked view shows. onClick only wraps the listener,
 * the view and a new join point in a CopyTextClickWrapper for AspectDispatcher.aroundClick.
 * handleClick does the navigation, using the context of the stored activity.
 */
package com.milania.module.shell.debug;

import android.view.View;
import android.widget.TextView;

import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.navigator.Navigator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CopyTextClickListener implements View.OnClickListener {

    // Join point describing onClick, handed to the aspect on every click
    private static JoinPoint.StaticPart onClickStaticPart = null;

    final WidgetDebugActivity activity;

    CopyTextClickListener(WidgetDebugActivity activity) {
        this.activity = activity;
    }

    private static void initStaticPart() {
        Factory factory = new Factory("WidgetDebugActivity.java", CopyTextClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.milania.module.shell.debug.WidgetDebugActivity$7", "android.view.View", "v", "", "void"), 819);
    }

    static {
        // Sets the static part at class initialization, before any click can use it.
        initStaticPart();
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
        AspectDispatcher.aspectOf().aroundClick(new CopyTextClickWrapper(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    /**
     * The view must be a TextView or the cast throws. Its current text is passed to Navigator.open
     * as the target as it stands.
     */
    static final void handleClick(CopyTextClickListener copyTextClickListener, View view, JoinPoint joinPoint) {
        Navigator.open(copyTextClickListener.activity.context, ((TextView) view).getText().toString());
    }
}
