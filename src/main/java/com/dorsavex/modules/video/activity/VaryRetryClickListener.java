/*
 * Listener that initVaryView gives to VaryViewHelper as its refresh listener, and a click ends in
 * the activity's onRetry. onClick wraps the listener, the view and a new join point in a closure
 * for the click advice, and onClickBody is the step that calls onRetry. The static part, built
 * once when the class loads, describes a method-execution of onClick on BaseVideoActivity$3 that
 * takes a View and returns void.
 */
package com.dorsavex.modules.video.activity;

import android.view.View;

import com.dorsavex.module.weex.aspect.ArticleDetailsActivityAspectj;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class VaryRetryClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickStaticPart = null;
    /**
     * The activity whose onRetry runs, set once in the constructor.
     */
    final BaseVideoActivity activity;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("BaseVideoActivity.java", VaryRetryClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.dorsavex.modules.video.activity.BaseVideoActivity$3", "android.view.View", "v", "",
                        "void"), 334);
    }

    VaryRetryClickListener(BaseVideoActivity activity) {
        this.activity = activity;
    }

    static final void onClickBody(VaryRetryClickListener listener, View v, JoinPoint joinPoint) {
        listener.activity.onRetry();
    }

    // The click body runs through the click aspect's around advice.
    @Override
    public void onClick(View v) {
        ArticleDetailsActivityAspectj.aspectOf().onClickAdvice(new VaryRetryClickClosure(new Object[]{this, v, Factory.makeJP(onClickStaticPart, this, this, v)}).linkClosureAndJoinPoint(69648));
    }
}
