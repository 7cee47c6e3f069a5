/*
 * Hides a DotsLoadingView when its button is clicked. onClick wraps the click in a join point and
 * closure for AspectDispatcher.aroundClick, and hideLoading then calls hide on the view captured
 * by the constructor. The join point's static part is shared and built at class load.
 */
package com.milania.module.shell.debug;

import android.view.View;

import com.milania.common.widgets.DotsLoadingView;
import com.dorsavex.module.weex.aspect.AspectDispatcher;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class HideLoadingClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart staticPart = null;
    /**
     * The only state kept; the activity passed to the constructor is not stored.
     */
    final DotsLoadingView loadingView;

    static {
        initStaticPart();
    }

    HideLoadingClickListener(WidgetDebugActivity activity, DotsLoadingView loadingViewXX) {
        this.loadingView = loadingViewXX;
    }

    // Join point metadata handed to the click aspect.
    private static void initStaticPart() {
        Factory factory = new Factory("WidgetDebugActivity.java", HideLoadingClickListener.class);
        staticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.milania.module.shell.debug.WidgetDebugActivity$11", "android.view.View", "v",
                "", "void"), 1024);
    }

    // The click runs through the aspect; its closure calls hideLoading.
    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);
        AspectDispatcher dispatcher = AspectDispatcher.aspectOf();
        // Matches hideLoading's parameter order.
        Object[] args = {this, v, joinPoint};
        dispatcher.aroundClick(new ClickAspectClosureTwo(args).linkClosureAndJoinPoint(69648));
    }

    static final void hideLoading(HideLoadingClickListener target, View v, JoinPoint joinPoint) {
        // Acts on the view captured at construction, not on the clicked view v.
        target.loadingView.hide();
    }

}
