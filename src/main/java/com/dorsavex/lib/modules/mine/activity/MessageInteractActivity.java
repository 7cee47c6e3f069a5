/*
 * Interaction message list screen that gives the shared base class its adapter, title and type
 * key. Tapping an item calls CommentHelper.requestSource with the message's entity id. The string
 * that the callback delivers is sent as the reply content through MessageApi.replyComment, while
 * the message's own getSource() value goes in as the source argument. The result is shown as a
 * toast.
 */
package com.dorsavex.lib.modules.mine.activity;

import com.dorsavex.lib.modules.mine.adapter.InteractAdapter;
import com.dorsavex.lib.modules.mine.adapter.MessageBaseAdapter;
import com.dorsavex.lib.modules.mine.util.CommentHelper;
import com.dorsavex.lib.modules.mine.api.MessageApi;
import com.dorsavex.lib.modules.mine.model.InteractMessage;
import com.dorsavex.m.app.client.api.response.ReplyResult;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.SimpleMsg;
import com.milania.common.adapter.holder.RecyclerHolder;
import com.milania.common.utils.ToastUtils;

public class MessageInteractActivity extends AbsMessageActivity{

    @Override
    public MessageBaseAdapter getAdapter() {
        // The adapter is built over the base class's items list, so rows the base adds to items
        // are the ones it displays.
        InteractAdapter interactAdapter = new InteractAdapter(this, items);
        interactAdapter.setDeleteSpm("2.s1092.s1093.s87");
        interactAdapter.setOnItemClickListener(new InteractAdapter.OnInteractClickListener() {
            @Override
            public void onItemClick(RecyclerHolder holder, final InteractMessage message, int position) {
                CommentHelper.requestSource(baseActivity, message.getEntityId(), new CommentHelper.SourceCallback(){

                    @Override
                    public void onSourceLoaded(String source) {
                        // The entity id is an int on the message but is passed to the API as a
                        // string.
                        replyToComment(Integer.toString(message.getEntityId()), source, message.getSource(), message.getCommentId());
                    }
                });
            }
        });
        return interactAdapter;
    }

    private void replyToComment(String entityId, final String content, String source, int commentId) {
        // Both callbacks dismiss the dialog before toasting, so it closes whether the reply
        // succeeds or fails.
        MessageApi.replyComment(entityId, content, source, commentId).execute(new ApiCallback<ReplyResult>() {
            @Override
            public void onSuccess(ReplyResult replyResult) {
                dismissDialog();
                ToastUtils.show(baseActivity, "回复成功");
            }

            @Override
            public void onFailure(SimpleMsg msg) {
                dismissDialog();
                ToastUtils.show(baseActivity, msg);
            }
        });
    }

    @Override
    public String getActivityTitle() {
        return "互动";
    }

    @Override
    public String getMessageType() {
        // Same key as the INTERACTION_V2 counter that MessageReminderActivity shows as the
        // community count.
        return "INTERACTION_V2";
    }


}
