/*
 * Retry listener placed on the error view when the similar-product info request fails. Clicks
 * reach AspectDispatcher's aroundClick as a closure. The static method holding the work goes
 * through the enclosing callback to its activity and calls loadData, which sends both the info
 * request and the product list request again.
 */
package com.dorsavex.v1.modules.home.activity;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;

class FindSimilarityActivity$4$1 implements View.OnClickListener {
    private static org.aspectj.lang.JoinPoint.StaticPart onClickJoinPoint = null;
    /**
     * The failing callback, kept only so the work can reach its activity.
     */
    final FindSimilarityActivity$4 parent;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        org.aspectj.runtime.reflect.Factory factory;
        onClickJoinPoint = (factory = new org.aspectj.runtime.reflect.Factory("FindSimilarityActivity.java", FindSimilarityActivity$4$1.class))
                .makeSJP("method-execution",
                        factory.makeMethodSig("1", "onClick", "com.dorsavex.v1.modules.home.activity.FindSimilarityActivity$4$1", "android.view.View", "v", "", "void"), 205);
    }

    FindSimilarityActivity$4$1(FindSimilarityActivity$4 findSimilarityActivity$4) {
        this.parent = findSimilarityActivity$4;
    }

    static final void retryLoad_aroundBody0(FindSimilarityActivity$4$1 findSimilarityActivity$4$1, View view, org.aspectj.lang.JoinPoint joinPoint) {
        findSimilarityActivity$4$1.parent.activity.loadData();
    }

    @Override
    public void onClick(View view) {
        AspectDispatcher.aspectOf().aroundClick(new RetryClickClosure(new Object[]{this, view, org.aspectj.runtime.reflect.Factory.makeJP(onClickJoinPoint, this, this, view)}).linkClosureAndJoinPoint(69648));
    }
}
