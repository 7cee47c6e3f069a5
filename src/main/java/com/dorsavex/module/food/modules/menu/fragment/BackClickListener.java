/*
 * Routes a click on the menu screen's back button through AspectDispatcher's aroundClick advice
 * rather than acting on it directly. The listener, the clicked view and a join point built from
 * onClickStaticPart are packed into a BackClickClosure. onBackClick holds the back action itself,
 * which calls onBackPressed on the fragment's hosting activity.
 */
package com.dorsavex.module.food.modules.menu.fragment;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class BackClickListener implements View.OnClickListener {

    /**
     * Read from onBackClick, so its activity field must already be set when a click arrives.
     */
    final MenuFragment fragment;

    BackClickListener(MenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // onClickStaticPart is filled in by the static initializer when the class loads, so it is
        // set before any instance can receive a click.
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
        AspectDispatcher.aspectOf().aroundClick(new BackClickClosure(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    static final void onBackClick(BackClickListener _this, View view, JoinPoint joinPoint) {
        _this.fragment.activity.onBackPressed();
    }

    // AspectJ generated code

    private static JoinPoint.StaticPart onClickStaticPart;

    /**
     * Builds the static join point description that every onClick passes to Factory.makeJP.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("MenuFragment.java", BackClickListener.class);

        onClickStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.dorsavex.module.food.modules.menu.fragment.MenuFragment$3",
                        "android.view.View", "view", "", "void"), 143);
    }

    static {
        initJoinPoints();
    }

}
