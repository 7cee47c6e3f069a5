/*
 * Shows a DotsLoadingView on click, passing an EmptyLoadingCallback so nothing happens on
 * completion. The click first goes through AspectDispatcher.aroundClick as a join point and
 * closure. The view comes from the constructor, and the activity argument is not stored.
 */
package com.milania.module.shell.debug;

import android.view.View;

import com.milania.common.widgets.DotsLoadingView;
import com.dorsavex.module.weex.aspect.AspectDispatcher;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ShowLoadingClickListener implements View.OnClickListener {
    /**
     * Built once in the static block that follows, so this null initializer does not overwrite it.
     */
    private static JoinPoint.StaticPart staticPart = null;
    final DotsLoadingView loadingView;

    static {
        initStaticPart();
    }

    ShowLoadingClickListener(WidgetDebugActivity activity, DotsLoadingView loadingViewXX) {
        this.loadingView = loadingViewXX;
    }

    // Join point metadata handed to the click aspect.
    private static void initStaticPart() {
        Factory factory = new Factory("WidgetDebugActivity.java", ShowLoadingClickListener.class);
        staticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.milania.module.shell.debug.WidgetDebugActivity$12", "android.view.View", "v",
                "", "void"), 1031);
    }

    // The click runs through the aspect; its closure calls showLoading.
    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);
        AspectDispatcher dispatcher = AspectDispatcher.aspectOf();
        // Same order as showLoading's parameters.
        Object[] args = {this, v, joinPoint};
        dispatcher.aroundClick(new ClickAspectClosureThree(args).linkClosureAndJoinPoint(69648));
    }

    static final void showLoading(ShowLoadingClickListener target, View v, JoinPoint joinPoint) {
        // A new callback is made on every click; target is passed to its constructor but not kept.
        target.loadingView.show(new EmptyLoadingCallback(target));
    }

}
