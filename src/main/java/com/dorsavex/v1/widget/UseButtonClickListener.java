/*
 * Click listener for the guide page's use button. onClick wraps the click in an AspectJ join point
 * and a closure and passes it to AspectDispatcher.aroundOnClick, while onClickBody holds the
 * action of advancing the guide.
 */
package com.dorsavex.v1.widget;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.dorsavex.v1.modules.home.activity.GuideActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class UseButtonClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart clickStaticPart = null;
    final GuideItemView outer;
    UseButtonClickListener(GuideItemView outer) {
        this.outer = outer;
    }



    /**
     * Holds the action: the clicked view's context must be a GuideActivity, whose navigateNext is
     * called; the listener and join point are unused.
     */
    static final void onClickBody(UseButtonClickListener listener, View v, JoinPoint joinPoint) {
        ((GuideActivity)v.getContext()).navigateNext();
    }

    private static void initPointcut() {
        Factory factory = new Factory("GuideItemView.java", UseButtonClickListener.class);
        clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.v1.widget.GuideItemView$1", "android.view.View", "v", "", "void"), 67);
    }

    static {
        // Sets clickStaticPart once at class load.
        initPointcut();
    }

    @Override
    public void onClick(View view) {
        // 点击事件交给切面处理
        JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, view);
        AspectDispatcher dispatcher = AspectDispatcher.aspectOf();
        // The argument order matches onClickBody: listener, view, join point.
        Object[] args = new Object[]{this, view, joinPoint};
        dispatcher.aroundOnClick((new UseButtonClickClosure(args)).linkClosureAndJoinPoint(69648));
    }
}
