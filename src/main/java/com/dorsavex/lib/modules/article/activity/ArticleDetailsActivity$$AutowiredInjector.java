/*
 * Copies the launching intent's string extras into the fields of an ArticleDetailsActivity, which
 * the target must be or the cast throws. Every value is read as a string. Text fields go through
 * nullToEmpty, presentComments through parseBoolean and progress through toInt, so callers must
 * put even flags and numbers as strings.
 */
package com.dorsavex.lib.modules.article.activity;

import com.milania.utils.StringUtils;

import router.core.autowired.api.AutowiredInjector;
public class ArticleDetailsActivity$$AutowiredInjector implements AutowiredInjector {
    @Override
    public void inject(Object target) {
        ArticleDetailsActivity t = (ArticleDetailsActivity) target;
        t.postId = StringUtils.nullToEmpty(t.getIntent().getStringExtra("postId"));
        // The extra key "id", not "articleId", fills articleId.
        t.articleId = StringUtils.nullToEmpty(t.getIntent().getStringExtra("id"));
        t.presentComments = StringUtils.parseBoolean(t.getIntent().getStringExtra("presentComments"));
        t.progress = StringUtils.toInt(t.getIntent().getStringExtra("progress"));
        t.videoUrl = StringUtils.nullToEmpty(t.getIntent().getStringExtra("videoUrl"));
        t.firstViewUrl = StringUtils.nullToEmpty(t.getIntent().getStringExtra("firstViewUrl"));
        t.videoTitle = StringUtils.nullToEmpty(t.getIntent().getStringExtra("videoTitle"));
        t.videoSize = StringUtils.nullToEmpty(t.getIntent().getStringExtra("videoSize"));
        t.contentType = StringUtils.nullToEmpty(t.getIntent().getStringExtra("contentType"));
    }
}
