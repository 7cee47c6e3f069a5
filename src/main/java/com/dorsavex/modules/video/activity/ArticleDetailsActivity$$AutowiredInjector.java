/*
 * Copies string extras from the launching Intent into an ArticleDetailsActivity's fields when
 * inject receives one; any other target type fails the cast with ClassCastException.
 */
package com.dorsavex.modules.video.activity;

import router.core.autowired.api.AutowiredInjector;
import com.milania.utils.ListUtils;

public class ArticleDetailsActivity$$AutowiredInjector implements AutowiredInjector {
    @Override
    public void inject(Object target) {
        ArticleDetailsActivity substitute = (ArticleDetailsActivity) target;
        substitute.postId = substitute.getIntent().getStringExtra("postId");
        substitute.articleId = substitute.getIntent().getStringExtra("id");
        // presentComments arrives as text and is turned into the Boolean that renderArticle later
        // tests; onCreate replaces the id extra read above with postId.
        substitute.shouldPresentComments = ListUtils.parseBoolean(substitute.getIntent().getStringExtra("presentComments"));
        substitute.videoUrl = substitute.getIntent().getStringExtra("videoUrl");
        substitute.firstViewUrl = substitute.getIntent().getStringExtra("firstViewUrl");
        substitute.videoTitle = substitute.getIntent().getStringExtra("videoTitle");
        substitute.videoSize = substitute.getIntent().getStringExtra("videoSize");
    }
}
