/*
 * Handles taps on the share icons by forwarding the view to
 * ArticleDetailsActivity.onToolbarClickShare. onClick doesn't call share itself: it builds a
 * JoinPoint for its own execution and dispatches a ShareClickClosure holding this, the view and
 * that join point through AspectDispatcher.
 */
package com.dorsavex.modules.video.activity;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ArticleDetailsActivity$1 implements View.OnClickListener {
    final ArticleDetailsActivity activity;

    ArticleDetailsActivity$1(ArticleDetailsActivity activity) {
        this.activity = activity;
    }

    /**
     * Takes the same three values that onClick packs into its array, in that order.
     */
    static final void share(ArticleDetailsActivity$1 listener, View view, JoinPoint joinPoint) {
        listener.activity.onToolbarClickShare(view);
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(clickPointcut, this, this, view);
        AspectDispatcher dispatcher = AspectDispatcher.getInstance();
        Object[] os = {this, view, joinPoint};
        dispatcher.dispatch(new ShareClickClosure(os).linkClosureAndJoinPoint(69648));
    }

    /**
     * The null initializer runs before the static block because it comes first in the text, so the
     * value set by initPointcut is the one kept.
     */
    private static JoinPoint.StaticPart clickPointcut = null;

    static {
        initPointcut();
    }

    private static void initPointcut() {
        Factory factory = new Factory("ArticleDetailsActivity.java", ArticleDetailsActivity$1.class);
        clickPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.modules.video.activity.ArticleDetailsActivity$1", "android.view.View", "v", "", "void"), 181);
    }
}
