/*
 * Copies five string extras from the activity's intent into its package-private fields, turning
 * any missing extra into an empty string; the extra named "id" is stored in targetId.
 */
package com.dorsavex.lib.modules.post.ui;

import com.milania.utils.StringUtils;

import router.core.autowired.api.AutowiredInjector;
/**
 * Fills the route parameters of PostCommentTActivity from its intent extras.
 */
public class PostCommentTActivity$$AutowiredInjector implements AutowiredInjector {
    @Override
    public void inject(Object target) {
        // The cast throws ClassCastException if the router passes any object other than a
        // PostCommentTActivity.
        PostCommentTActivity castTarget = (PostCommentTActivity) target;
        castTarget.targetId = StringUtils.nullToEmpty(castTarget.getIntent().getStringExtra("id"));
        castTarget.postUserId = StringUtils.nullToEmpty(castTarget.getIntent().getStringExtra("postUserId"));
        castTarget.type = StringUtils.nullToEmpty(castTarget.getIntent().getStringExtra("type"));
        castTarget.contentType = StringUtils.nullToEmpty(castTarget.getIntent().getStringExtra("contentType"));
        castTarget.postId = StringUtils.nullToEmpty(castTarget.getIntent().getStringExtra("postId"));
    }
}
