/*
 * Handles the server's answer to a comment delete sent from the confirmation dialog's click
 * listener. On success it removes the deleted item from the activity's adapter data and redraws
 * the list. It reloads from page 0 when nothing is left, builds a delete CommentEvent with the
 * count removed and the remaining data, and shows a success toast. On failure it shows a toast
 * with the message. Both paths dismiss the progress dialog opened before the request.
 */
package com.dorsavex.lib.modules.post.ui;

import com.dorsavex.m.app.client.api.resp.CommentItem;
import com.dorsavex.m.app.client.api.resp.CommentThread;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.milania.common.event.CommentEvent;
import com.milania.common.utils.ToastUtils;
import com.milania.utils.StringUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.Iterator;

class PostCommentActivity$5$1 extends ApiCallback<Boolean> {
    final PostCommentActivity$5 listener;

    PostCommentActivity$5$1(PostCommentActivity$5 clickListener) {
        this.listener = clickListener;
    }

    @Override
    public void onSuccess(Boolean result) {
        // A reply removes only itself, so the count starts at 1; deleting a thread head raises it
        // to the size of that thread.
        int deleteCount = 1;
        // An item without replyTo is taken as a thread head: the first thread whose index-0 entry
        // has this id is dropped whole. For example, a head with three replies gives a count of 4.
        if (StringUtils.isEmpty(this.listener.item.replyTo)) {
            Iterator it = this.listener.activity.commentAdapter.getData().iterator();
            while (it.hasNext()) {
                CommentThread comment = (CommentThread) it.next();
                if (comment.replies.get(0).id == this.listener.item.id) {
                    deleteCount = comment.replies.size();
                    it.remove();
                    break;
                }
            }
        } else {
            // For a reply, every thread is scanned and every entry with the matching id is
            // removed.
            for (CommentThread comment2 : this.listener.activity.commentAdapter.getData()) {
                Iterator<CommentItem> it2 = comment2.replies.iterator();
                while (it2.hasNext()) {
                    if (it2.next().id == this.listener.item.id) {
                        it2.remove();
                    }
                }
            }
        }
        this.listener.activity.commentAdapter.notifyDataSetChanged();
        // An empty list restarts paging at 0 and reloads, which shows the empty view if the server
        // also has none.
        if (StringUtils.isEmpty(this.listener.activity.commentAdapter.getData())) {
            this.listener.activity.page = 0;
            this.listener.activity.loadComments(true);
        }
        CommentEvent event = new CommentEvent(CommentEvent.Companion.getTYPE_DELETE(), this.listener.activity.postId, this.listener.activity.type, this.listener.activity.commentAdapter.getData());
        event.setDeleteCount(deleteCount);
        EventBus.getDefault().d(event);
        ToastUtils.show(this.listener.activity.mContext, "删除成功");
        this.listener.activity.dismissProgressDialog();
    }

    @Override
    public void onFailure(SimpleMsg msg) {
        ToastUtils.show(this.listener.activity.mContext, "删除失败-" + msg);
        this.listener.activity.dismissProgressDialog();
    }
}
