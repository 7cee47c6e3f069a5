/*
 * Calls the activity's onBackPressed when any of the back icons is tapped. onClick doesn't call
 * goBack directly; it builds a JoinPoint for its own execution and dispatches a BackClosure
 * holding this, the view and that join point through AspectDispatcher.
 */
package com.dorsavex.modules.video.activity;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * A single instance from the activity's backClickListener field is set on ivBack, backView and
 * novideoBack.
 */
class ArticleDetailsActivity$5 implements View.OnClickListener {
    final ArticleDetailsActivity activity;


    ArticleDetailsActivity$5(ArticleDetailsActivity activity) {
        this.activity = activity;
    }

    static final void goBack(ArticleDetailsActivity$5 listener, View view, JoinPoint joinPoint) {
        listener.activity.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(clickPointcut, this, this, view);
        AspectDispatcher dispatcher = AspectDispatcher.getInstance();
        Object[] os = {this, view, joinPoint};
        dispatcher.dispatch(new BackClosure(os).linkClosureAndJoinPoint(69648));
    }

    private static JoinPoint.StaticPart clickPointcut = null;

    static {
        initPointcut();
    }

    private static void initPointcut() {
        Factory factory = new Factory("ArticleDetailsActivity.java", ArticleDetailsActivity$5.class);
        clickPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.modules.video.activity.ArticleDetailsActivity$2", "android.view.View", "v", "", "void"), 187);
    }
}
