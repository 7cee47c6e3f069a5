/*
 * Interaction message list. It reuses the paged loading of AbsMessageActivity with type
 * INTERACTION_V2 and shows rows through an InteractAdapter. Tapping a row opens a reply dialog for
 * that item's entity, and the text entered there is posted through replyComment, which reports the
 * outcome as a toast.
 */
package com.dorsavex.lib.modules.mine.messagebox;

import com.dorsavex.lib.modules.mine.messagebox.adapter.InteractAdapter;
import com.dorsavex.lib.modules.mine.messagebox.adapter.MessageBaseAdapter;
import com.dorsavex.lib.modules.mine.messagebox.api.MessageApi;
import com.dorsavex.lib.modules.mine.model.InteractItem;
import com.dorsavex.lib.modules.mine.util.CommentReplyHelper;
import com.dorsavex.m.app.client.api.resp.Api_YITSHOPCOMMENTSERVICE_CommentInfo;
import com.dorsavex.mobile.app.client.facade.ApiCallback2;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.utils.ToastUtils;

/**
 * 消息盒子之互动消息列表
 */

public class MessageInteractActivity extends AbsMessageActivity {
    @Override
    public MessageBaseAdapter getAdapter() {
        // Called from the base initViews after items is created, so the adapter renders the same
        // list that the base class fills.
        InteractAdapter adapter = new InteractAdapter(this, items);
        adapter.setDeleteSpm("2.s1092.s1093.s87");
        adapter.setOnItemClickListener(new InteractAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerHolder holder, final InteractItem item, int position) {
                CommentReplyHelper.showReplyDialog(activityRef, item.getEntityId(), new CommentReplyHelper.ReplyCallback() {
                    @Override
                    public void onReply(String content) {
                        // The entity id is sent as a decimal string together with the item's
                        // source and comment id; item is final so this later callback can read it.
                        replyComment(Integer.toString(item.getEntityId()), content, item.getSource(), item.getCommentId());
                    }
                });
            }
        });
        return adapter;
    }

    private void replyComment(final String objectCode, String comment, String source, int commentId) {
        MessageApi.replyComment(objectCode, comment, source, commentId).subscribe(new ApiCallback2<Api_YITSHOPCOMMENTSERVICE_CommentInfo>() {
            @Override
            public void onSuccess(Api_YITSHOPCOMMENTSERVICE_CommentInfo resp) {
                // Dialogs are dismissed on both success and failure before the result is shown.
                dismissDialogs();
                ToastUtils.showToast(activityRef, "回复成功");
            }

            @Override
            public void onError(SimpleMsg resp) {
                dismissDialogs();
                ToastUtils.showError(activityRef, resp);
            }
        });
    }

    @Override
    public String getActivityTitle() {
        return "互动";
    }

    @Override
    public String getMessageType() {
        return "INTERACTION_V2";
    }
}
