/*
 * Runs the menu screen's reload action when the error view's retry button is tapped, routing the
 * click through AspectDispatcher's aroundClick advice. The listener, the clicked view and a join
 * point built from onClickStaticPart are packed into a ReloadClickClosure. onReloadClick holds the
 * action, which reruns the fragment's loadData.
 */
package com.dorsavex.module.food.modules.menu.fragment;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ReloadClickListener implements View.OnClickListener {

    final MenuFragment fragment;

    ReloadClickListener(MenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
        AspectDispatcher.aspectOf().aroundClick(new ReloadClickClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    /**
     * Reruns both the store-info and menu requests; the loading view shows again only if the menu
     * list is still empty.
     */
    static final void onReloadClick(ReloadClickListener _this, View v, JoinPoint joinPoint) {
        _this.fragment. loadData();
    }

    // AspectJ generated code

    private static JoinPoint.StaticPart onClickStaticPart;

    /**
     * Builds the static join point description used by every onClick; the static block below runs
     * it when the class loads, before any click can arrive.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("MenuFragment.java", ReloadClickListener.class);

        onClickStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.dorsavex.module.food.modules.menu.fragment.MenuFragment$6",
                        "android.view.View", "v", "", "void"), 352);
    }

    static {
        initJoinPoints();
    }

}
