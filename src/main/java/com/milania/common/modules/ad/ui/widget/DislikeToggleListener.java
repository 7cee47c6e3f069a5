/*
 * Toggles the 不感兴趣 button of a YitAdLayout2 when the more icon is tapped. The click passes through
 * AspectDispatcher, and onClickAdvice flips the button's visibility based on the layout's
 * dislikeVisible flag.
 */
package com.milania.common.modules.ad.ui.widget;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DislikeToggleListener implements View.OnClickListener {
    final YitAdLayout2 adLayout;

    DislikeToggleListener(YitAdLayout2 adLayout) {
        this.adLayout = adLayout;
    }

    // 点击经由切面分发，实际逻辑见 onClickAdvice
    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(joinPointPart, this, this, view);
        AspectDispatcher dispatcher = AspectDispatcher.aspectOf();
        Object[] args = {this, view, joinPoint};
        dispatcher.aroundOnClick(new DislikeToggleClosure(args).linkClosureAndJoinPoint(69648));
    }

    static final void onClickAdvice(DislikeToggleListener o, View view, JoinPoint joinPoint) {
        // setDislikeVisibility keeps this flag in step, so taps alternate between GONE and
        // VISIBLE. With no dislike button built, the flag stays false and each tap requests
        // VISIBLE again.
        if (o.adLayout.dislikeVisible) {
            o.adLayout.setDislikeVisibility(View.GONE);
        } else {
            o.adLayout.setDislikeVisibility(View.VISIBLE);
        }
    }

    private static JoinPoint.StaticPart joinPointPart = null;

    static {
        // Built once when the class loads and shared by every onClick of this class.
        Factory factory = new Factory("YitAdLayout2.java", DislikeToggleListener.class);
        joinPointPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.milania.common.modules.ad.ui.widget.YitAdLayout2$3", "android.view.View", "v", "", "void"), 178);
    }
}
