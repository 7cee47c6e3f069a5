/*
 * Handles the gateway's answer to deleting a comment on PostCommentTActivity. It closes the
 * activity's dialogs, takes the comment out of the adapter's data and refreshes the list. It then
 * posts a CommentEvent with the number removed. A failure, or an answer that is not true, only
 * shows a toast.
 */
package com.dorsavex.lib.modules.post.ui;

import com.dorsavex.m.app.client.api.resp.Api_BoolResp;
import com.dorsavex.m.app.client.api.resp.Api_YITSHOPCOMMENTSERVICE_NodeCommentCursor;
import com.dorsavex.m.app.client.api.resp.Api_YITSHOPCOMMENTSERVICE_NodeCommentDetail;
import com.dorsavex.mobile.app.client.facade.ApiCallback2;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.milania.common.event.CommentEvent;
import com.milania.common.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.Iterator;
import java.util.List;

/**
 * The answer to deleting a comment on the comment page: the comment leaves the list (a top-level
 * one with its whole thread, a reply from its thread), and the other pages hear how many went.
 */
class CommentDeleteCallback extends ApiCallback2<Api_BoolResp> {
    private final PostCommentTActivity activity;
    private final Api_YITSHOPCOMMENTSERVICE_NodeCommentDetail detail;

    CommentDeleteCallback(PostCommentTActivity activity, Api_YITSHOPCOMMENTSERVICE_NodeCommentDetail detail) {
        this.activity = activity;
        this.detail = detail;
    }

    @Override
    public void onSuccess(Api_BoolResp result) {
        activity.dismissDialogs();
        if (result == null || !result.value) {
            ToastUtils.show(activity, "删除失败，请重试");
            return;
        }
        List<Api_YITSHOPCOMMENTSERVICE_NodeCommentCursor> data = activity.adapter.getData();
        int deleted = 0;
        for (Iterator<Api_YITSHOPCOMMENTSERVICE_NodeCommentCursor> it = data.iterator(); it.hasNext(); ) {
            Api_YITSHOPCOMMENTSERVICE_NodeCommentCursor cursor = it.next();
            if (cursor.commentList == null || cursor.commentList.isEmpty()) {
                continue;
            }
            // A thread's first comment is taken as its top-level comment. Matching it by id drops
            // the whole thread, so one comment with three replies counts 4.
            if (cursor.commentList.get(0).id == detail.id) {
                deleted = cursor.commentList.size();
                it.remove();
                break;
            }
            // Otherwise the comment is looked for among the thread's replies through List.remove,
            // which counts 1; the loop stops at the first match.
            if (cursor.commentList.remove(detail)) {
                deleted = 1;
                break;
            }
        }
        activity.adapter.notifyDataSetChanged();
        // With no threads left, the activity lets go of its fixed orientation.
        if (data.isEmpty()) {
            activity.releaseFixedOrientation();
        }
        ToastUtils.show(activity, "删除成功");
        CommentEvent event = new CommentEvent(CommentEvent.Companion.getTYPE_DELETE(), activity.targetId, activity.type, data);
        // deleted stays 0 when nothing in the loaded data matched, and the event then carries the
        // unchanged list.
        event.setDeleteCount(deleted);
        EventBus.getDefault().post(event);
    }

    @Override
    public void onFailure(SimpleMsg msg) {
        activity.dismissDialogs();
        ToastUtils.show(activity, msg == null ? "删除失败，请重试" : msg.getContent());
    }
}
