/*
 * Handles the product-count button shown when an article has two or more buy products: it logs a
 * BI click, then shows a RecommendProductDialogFragment listing them. The products travel as a
 * fastjson string in a Bundle next to the post id. onClick dispatches a ProductListClosure of
 * this, the view and a JoinPoint for its own execution through AspectDispatcher, and
 * showProductList does the work.
 */
package com.dorsavex.modules.video.activity;

import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.dorsavex.lib.modules.post.ui.RecommendProductDialogFragment;
import com.dorsavex.m.app.client.api.model.ArticleDetail;
import com.dorsavex.module.weex.aspect.AspectDispatcher;
import com.milania.bi.utils.BizParameter;
import com.milania.common.modules.bi.BiTracker;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ArticleDetailsActivity$4 implements View.OnClickListener {
    final ArticleDetailsActivity activity;
    final ArticleDetail article;

    ArticleDetailsActivity$4(ArticleDetailsActivity activity, ArticleDetail article) {
        this.activity = activity;
        this.article = article;
    }

    static final void showProductList(ArticleDetailsActivity$4 listener, View view, JoinPoint joinPoint) {
        BiTracker.trackClick(view, "2.s897.s832.s900", BizParameter.build().putKv("post_id", listener.activity.postId));
        Bundle bundle = new Bundle();
        // The list is serialised at click time, so the dialog gets its contents as text under the
        // key products rather than the live list.
        bundle.putString("products", JSON.toJSONString(listener.article.productInfo.buyProducts));
        bundle.putString("post_id", listener.activity.postId);
        RecommendProductDialogFragment rpdf = RecommendProductDialogFragment.newInstance(bundle);
        FragmentTransaction transaction = listener.activity.getSupportFragmentManager().beginTransaction();
        // The fragment is added under the tag product_fragment with no container view.
        // commitAllowingStateLoss avoids the exception a plain commit throws after the activity
        // has saved its state, at the cost that this add may be lost on restore.
        transaction.add(rpdf, "product_fragment");
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(clickPointcut, this, this, view);
        AspectDispatcher dispatcher = AspectDispatcher.getInstance();
        Object[] os = {this, view, joinPoint};
        dispatcher.dispatch(new ProductListClosure(os).linkClosureAndJoinPoint(69648));
    }

    private static JoinPoint.StaticPart clickPointcut = null;

    static {
        initPointcut();
    }

    private static void initPointcut() {
        Factory factory = new Factory("ArticleDetailsActivity.java", ArticleDetailsActivity$4.class);
        clickPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.modules.video.activity.ArticleDetailsActivity$12", "android.view.View", "v", "", "void"), 680);
    }
}
