/*
 * Opens an image viewer on the article's cover image when the header cover is tapped. onClick
 * records a JoinPoint for its own execution and dispatches an ImagePreviewClosure of this, the
 * view and that join point through AspectDispatcher; openImagePreview, which takes those same
 * three values, holds the action.
 */
package com.dorsavex.modules.video.activity;

import android.view.View;

import com.dorsavex.m.app.client.api.model.ArticleDetail;
import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.common.utils.RouterUtils;
import com.milania.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ArticleDetailsActivity$12 implements View.OnClickListener {
    final ArticleDetailsActivity activity;
    final ArticleDetail article;


    ArticleDetailsActivity$12(ArticleDetailsActivity activity, ArticleDetail article) {
        this.activity = activity;
        this.article = article;
    }

    /**
     * Builds a one-element list holding the cover URL and passes it to RouterUtils.openImageList
     * as JSON text.
     */
    static final void openImagePreview(ArticleDetailsActivity$12 listener, View view, JoinPoint joinPoint) {
        List<String> imgs = new ArrayList<>();
        // renderArticle sets this listener only when post.coverImage is non-null and the post has
        // no video, so coverImage is present here.
        imgs.add(listener.article.post.coverImage.url);
        RouterUtils.openImageList(listener.activity.context, "", JsonUtils.toJson(imgs), 0, true, true);
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(clickPointcut, this, this, view);
        AspectDispatcher dispatcher = AspectDispatcher.getInstance();
        Object[] os = {this, view, joinPoint};
        dispatcher.dispatch(new ImagePreviewClosure(os).linkClosureAndJoinPoint(69648));
    }

    private static JoinPoint.StaticPart clickPointcut = null;

    static {
        initPointcut();
    }

    private static void initPointcut() {
        Factory factory = new Factory("ArticleDetailsActivity.java", ArticleDetailsActivity$12.class);
        clickPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.modules.video.activity.ArticleDetailsActivity$9", "android.view.View", "v", "", "void"), 578);
    }
}
