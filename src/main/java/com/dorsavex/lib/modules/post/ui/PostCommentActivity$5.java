/*
 * Click listener for the delete button of PostCommentActivity's confirmation dialog, holding the
 * activity and the item to delete. onClick wraps this listener, the clicked view and a join point
 * into a DeleteClickClosure and passes it to AspectDispatcher.aroundClick. deleteComment shows a
 * progress dialog and sends the delete request with PostCommentActivity$5$1 as its callback.
 */
package com.dorsavex.lib.modules.post.ui;

import android.view.View;

import com.dorsavex.lib.modules.post.api.PostApi;
import com.dorsavex.m.app.client.api.resp.CommentItem;
import com.dorsavex.module.weex.aspect.AspectDispatcher;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PostCommentActivity$5 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final PostCommentActivity activity;
    final CommentItem item;

    static {
        // ajc$tjp_0 must exist before any onClick builds a join point from it, so it is filled
        // once when the class loads.
        ajc$preClinit();
    }

    PostCommentActivity$5(PostCommentActivity this$0, CommentItem commentItem) {
        this.activity = this$0;
        this.item = commentItem;
    }

    static final void deleteComment(PostCommentActivity$5 postCommentActivity$5, View v, JoinPoint joinPoint) {
        postCommentActivity$5.activity.showProgressDialog("删除中");
        // postId is parsed as an int here, so a non-numeric id throws NumberFormatException before
        // any request is sent.
        PostApi.deleteComment(Integer.parseInt(postCommentActivity$5.activity.postId), postCommentActivity$5.item.id, postCommentActivity$5.activity.type).execute(new PostCommentActivity$5$1(postCommentActivity$5));
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("PostCommentActivity.java", PostCommentActivity$5.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dorsavex.lib.modules.post.ui.PostCommentActivity$5", "android.view.View", "v", "", "void"), 438);
    }

    @Override
    public void onClick(View v) {
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, v);
        AspectDispatcher dispatcher = AspectDispatcher.aspectOf();
        // The array order is this listener, the view, then the join point, matching the parameter
        // order of deleteComment.
        Object[] objArr = {this, v, makeJP};
        dispatcher.aroundClick(new DeleteClickClosure(objArr).linkClosureAndJoinPoint(69648));
    }
}
