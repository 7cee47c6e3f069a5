/*
 * Back button listener for FindSimilarityActivity. Each click is packed with its view and a join
 * point into a closure for AspectDispatcher's aroundClick. The static method that takes the
 * listener, the view and the join point holds the work, which calls the activity's onBackPressed.
 */
package com.dorsavex.v1.modules.home.activity;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;

class FindSimilarityActivity$1 implements View.OnClickListener {
    /**
     * Built once in the static initializer from AspectJ's reflective Factory and reused by every
     * click.
     */
    private static org.aspectj.lang.JoinPoint.StaticPart onClickJoinPoint = null;
    final FindSimilarityActivity activity;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        org.aspectj.runtime.reflect.Factory factory;
        onClickJoinPoint = (factory = new org.aspectj.runtime.reflect.Factory("FindSimilarityActivity.java", FindSimilarityActivity$1.class))
                .makeSJP("method-execution",
                        factory.makeMethodSig("1", "onClick", "com.dorsavex.v1.modules.home.activity.FindSimilarityActivity$1", "android.view.View", "v", "", "void"), 93);
    }

    FindSimilarityActivity$1(FindSimilarityActivity findSimilarityActivity) {
        this.activity = findSimilarityActivity;
    }

    static final void onBackClicked_aroundBody0(FindSimilarityActivity$1 findSimilarityActivity$1, View view, org.aspectj.lang.JoinPoint joinPoint) {
        findSimilarityActivity$1.activity.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        AspectDispatcher.aspectOf().aroundClick(new BackClickClosure(new Object[]{this, view, org.aspectj.runtime.reflect.Factory.makeJP(onClickJoinPoint, this, this, view)}).linkClosureAndJoinPoint(69648));
    }
}
