/*
 * Click listener for the refresh button on the error page that showMessageError fills in, and a
 * click ends in the activity's onRetry. onClick wraps the listener, the view and a new join point
 * in a closure for the click advice, and onClickBody is the step that calls onRetry. The join
 * point's static part is built once, when the class loads, as a method-execution of onClick on
 * BaseVideoActivity$4 that takes a View, is recorded under BaseVideoActivity.java and returns
 * void.
 */
package com.dorsavex.modules.video.activity;

import android.view.View;

import com.dorsavex.module.weex.aspect.ArticleDetailsActivityAspectj;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ErrorRetryClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickStaticPart = null;
    /**
     * The activity whose onRetry runs, set once in the constructor.
     */
    final BaseVideoActivity activity;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("BaseVideoActivity.java", ErrorRetryClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.dorsavex.modules.video.activity.BaseVideoActivity$4", "android.view.View", "v", "",
                        "void"), 435);
    }

    ErrorRetryClickListener(BaseVideoActivity activity) {
        this.activity = activity;
    }

    static final void onClickBody(ErrorRetryClickListener listener, View v, JoinPoint joinPoint) {
        listener.activity.onRetry();
    }

    // The click body runs through the click aspect's around advice.
    @Override
    public void onClick(View v) {
        ArticleDetailsActivityAspectj.aspectOf().onClickAdvice(new ErrorRetryClickClosure(new Object[]{this, v, Factory.makeJP(onClickStaticPart, this, this, v)}).linkClosureAndJoinPoint(69648));
    }
}
