/*
 * Fills a PostCommentActivity's postId, postUserId and type from the string extras "id",
 * "postUserId" and "type" of its launching intent; an absent extra leaves that field null.
 */
package com.dorsavex.lib.modules.post.ui;

import router.core.autowired.api.AutowiredInjector;
/**
 * Autowired注入的代码
 */
public class PostCommentActivity$$AutowiredInjector implements AutowiredInjector {
    @Override
    public void inject(Object t) {
        com.dorsavex.lib.modules.post.ui.PostCommentActivity instance = (com.dorsavex.lib.modules.post.ui.PostCommentActivity)t;
        instance.postId = instance.getIntent().getStringExtra("id");
        instance.postUserId = instance.getIntent().getStringExtra("postUserId");
        instance.type = instance.getIntent().getStringExtra("type");
    }
}
