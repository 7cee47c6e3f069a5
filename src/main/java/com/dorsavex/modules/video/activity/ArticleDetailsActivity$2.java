/*
 * Opens the author's homepage link when the credit line in the article header is tapped. onClick
 * builds a JoinPoint from the static part prepared at class load and dispatches an
 * AuthorLinkClosure holding this, the view and that join point through AspectDispatcher;
 * openAuthorPage does the navigation.
 */
package com.dorsavex.modules.video.activity;

import android.view.View;

import com.dorsavex.m.app.client.api.model.ArticleDetail;
import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.common.utils.RouterUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ArticleDetailsActivity$2 implements View.OnClickListener {
    final ArticleDetailsActivity activity;
    final ArticleDetail article;

    ArticleDetailsActivity$2(ArticleDetailsActivity activity, ArticleDetail article) {
        this.activity = activity;
        this.article = article;
    }

    static final void openAuthorPage(ArticleDetailsActivity$2 listener, View view, JoinPoint joinPoint) {
        // renderArticle attaches this listener only for a non-null author of type
        // OFFICIAL_INSTITUTION that has a nickname and a homepageUrl passing ListUtils.isEmpty, so
        // the link read here is set.
        RouterUtils.openLink(listener.activity.context, listener.article.post.author.homepageUrl);
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(clickPointcut, this, this, view);
        AspectDispatcher dispatcher = AspectDispatcher.getInstance();
        Object[] os = {this, view, joinPoint};
        dispatcher.dispatch(new AuthorLinkClosure(os).linkClosureAndJoinPoint(69648));
    }

    private static JoinPoint.StaticPart clickPointcut = null;

    static {
        initPointcut();
    }

    private static void initPointcut() {
        Factory factory = new Factory("ArticleDetailsActivity.java", ArticleDetailsActivity$2.class);
        clickPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.modules.video.activity.ArticleDetailsActivity$10", "android.view.View", "v", "", "void"), 607);
    }
}
