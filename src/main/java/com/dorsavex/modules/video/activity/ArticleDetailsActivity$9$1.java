/*
 * Retries the article load from the error view shown by ArticleDetailsActivity$9.onFailure: a tap
 * hides that view, shows the loading spinner and calls loadArticle, which sends a new request with
 * a new callback. The activity is reached through the parent callback's field. onClick dispatches
 * a RetryClosure of this, the view and a JoinPoint for its own execution through AspectDispatcher.
 */
package com.dorsavex.modules.video.activity;

import android.view.View;

import com.dorsavex.module.weex.aspect.AspectDispatcher;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ArticleDetailsActivity$9$1 implements View.OnClickListener {
    final ArticleDetailsActivity$9 parent;

    ArticleDetailsActivity$9$1(ArticleDetailsActivity$9 parent) {
        this.parent = parent;
    }

    static final void retryLoad(ArticleDetailsActivity$9$1 listener, View view, JoinPoint joinPoint) {
        listener.parent.activity.statusView.hide();
        listener.parent.activity.loadingProgress.setVisibility(View.VISIBLE);
        listener.parent.activity.loadArticle();
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(clickPointcut, this, this, view);
        AspectDispatcher dispatcher = AspectDispatcher.getInstance();
        Object[] os = {this, view, joinPoint};
        dispatcher.dispatch(new RetryClosure(os).linkClosureAndJoinPoint(69648));
    }

    private static JoinPoint.StaticPart clickPointcut = null;

    static {
        initPointcut();
    }

    private static void initPointcut() {
        Factory factory = new Factory("ArticleDetailsActivity.java", ArticleDetailsActivity$9$1.class);
        clickPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.modules.video.activity.ArticleDetailsActivity$6$1", "android.view.View", "v", "", "void"), 486);
    }
}
