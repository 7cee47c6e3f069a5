/*
 * Handles the buy button shown when an article has exactly one buy product: it logs a BI click
 * carrying the post id, then opens that product's SPU link. onClick only builds a JoinPoint and
 * dispatches a BuyNowClosure of this, the view and that join point through AspectDispatcher.
 */
package com.dorsavex.modules.video.activity;

import android.view.View;

import com.dorsavex.m.app.client.api.model.ArticleDetail;
import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.bi.utils.BizParameter;
import com.milania.common.modules.bi.BiTracker;
import com.milania.common.utils.RouterUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ArticleDetailsActivity$3 implements View.OnClickListener {
    final ArticleDetailsActivity activity;
    final ArticleDetail article;

    ArticleDetailsActivity$3(ArticleDetailsActivity activity, ArticleDetail article) {
        this.activity = activity;
        this.article = article;
    }

    /**
     * renderArticle installs this listener only when buyProducts has size 1, so get(0) is that
     * single product; with two or more, ArticleDetailsActivity$4 handles the button.
     */
    static final void buyNow(ArticleDetailsActivity$3 listener, View view, JoinPoint joinPoint) {
        // Tracking runs before navigation and uses the same tag as the multi-product listener.
        BiTracker.trackClick(view, "2.s897.s832.s900", BizParameter.build().putKv("post_id", listener.activity.postId));
        RouterUtils.openLink(listener.activity.context, listener.article.productInfo.buyProducts.get(0).spu.linkUrl);
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(clickPointcut, this, this, view);
        AspectDispatcher dispatcher = AspectDispatcher.getInstance();
        Object[] os = {this, view, joinPoint};
        dispatcher.dispatch(new BuyNowClosure(os).linkClosureAndJoinPoint(69648));
    }

    private static JoinPoint.StaticPart clickPointcut = null;

    static {
        initPointcut();
    }

    private static void initPointcut() {
        Factory factory = new Factory("ArticleDetailsActivity.java", ArticleDetailsActivity$3.class);
        clickPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.modules.video.activity.ArticleDetailsActivity$11", "android.view.View", "v", "", "void"), 665);
    }
}
