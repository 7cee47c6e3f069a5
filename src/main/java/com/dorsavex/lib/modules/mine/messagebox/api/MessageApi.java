/*
 * Gathers the message box's gateway calls: counts, paged lists, deletion, push settings and
 * comment replies. Most methods send a request with the caller's callback as it is. The list call
 * converts each page through MessageRepository, and the reply call returns a deferred Call that
 * sends only when subscribed.
 */
package com.dorsavex.lib.modules.mine.messagebox.api;

import com.dorsavex.lib.modules.login.api.LoginApi;
import com.dorsavex.lib.modules.mine.messagebox.MessageRepository;
import com.dorsavex.lib.modules.mine.model.MessagePage;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.api.request.Messagetemplate_GetAppPushSettings;
import com.dorsavex.m.app.client.api.request.Messagetemplate_UpdateAppPushSettingItem;
import com.dorsavex.m.app.client.api.request.Messagetemplate_UpdateAppPushSettings;
import com.dorsavex.m.app.client.api.request.Newmessagebox_DeleteMessageById;
import com.dorsavex.m.app.client.api.request.Newmessagebox_GetMessagesList;
import com.dorsavex.m.app.client.api.request.Node_clientIm_GetMessageCount;
import com.dorsavex.m.app.client.api.request.YitShopCommentService_CreateComment;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;
import com.dorsavex.m.app.client.api.resp.Api_MESSAGETEMPLATE_AppNotificationSettings;
import com.dorsavex.m.app.client.api.resp.Api_NEWMESSAGEBOX_NewMessageBoxPageResult;
import com.dorsavex.m.app.client.api.resp.Api_NEWMESSAGEBOX_PageParameter;
import com.dorsavex.m.app.client.api.resp.Api_NodeCLIENTIM_GetMessageCountResp;
import com.dorsavex.m.app.client.api.resp.Api_YITSHOPCOMMENTSERVICE_CommentInfo;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.ApiClient;
import com.milania.common.adapter.model.AdapterItem;

/**
 * The message box's gateway calls.
 */
public class MessageApi {
    /** Rows a page of a message list. */
    static final int PAGE_SIZE = 20;

    /** The signed-in user's unread messages of every kind (node_clientIm.getMessageCount). */
    public static void fetchMessageCount(ApiCallback<Api_NodeCLIENTIM_GetMessageCountResp> callback) {
        ApiClient.send(new Node_clientIm_GetMessageCount(null), callback);
    }

    /** A page (from 0) of one list of messages, as the list's items (newmessagebox.getMessagesList). */
    public static void getMessageList(int pageIndex, final String messageType, final ApiCallback<MessagePage<AdapterItem>> callback) {
        Api_NEWMESSAGEBOX_PageParameter page = new Api_NEWMESSAGEBOX_PageParameter();
        // Pages are counted from 0 and turned into an entry offset; e.g. page 2 asks for rows 40
        // to 59.
        page.offset = pageIndex * PAGE_SIZE;
        page.limit = PAGE_SIZE;
        // Only success is handled here; the other lifecycle steps are left to the relay.
        ApiClient.send(new Newmessagebox_GetMessagesList(page, messageType), new LoginApi.Relay<Api_NEWMESSAGEBOX_NewMessageBoxPageResult, MessagePage<AdapterItem>>(callback) {
            @Override
            public void onSuccess(Api_NEWMESSAGEBOX_NewMessageBoxPageResult result) {
                // A null result gives an empty page with total 0, and the message type is passed
                // on so each row gets its list's item class.
                callback.onSuccess(new MessagePage<>(MessageRepository.toItems(messageType, result == null ? null : result.rows),
                        result == null ? 0 : result.total));
            }
        });
    }

    /**
     * The message id goes out as given, and the callback gets the gateway's boolean reply.
     */
    public static void deleteMessage(String messageId, ApiCallback<Api_BoolResp> callback) {
        ApiClient.send(new Newmessagebox_DeleteMessageById(messageId), callback);
    }

    public static void getNotificationSettings(ApiCallback<Api_MESSAGETEMPLATE_AppNotificationSettings> callback) {
        ApiClient.send(new Messagetemplate_GetAppPushSettings(), callback);
    }

    /** "main" is the system's notification switch; any other key is one kind of message. */
    public static void updateNotificationSetting(String key, boolean enabled, ApiCallback<Api_BoolResp> callback) {
        // Only the exact key main switches the whole push setting; any other key updates that one
        // item with the same enabled flag.
        ApiClient.send("main".equals(key) ? new Messagetemplate_UpdateAppPushSettings(enabled)
                : new Messagetemplate_UpdateAppPushSettingItem(key, enabled), callback);
    }

    /** Replies to a comment on the entity (its id as text) of the given source. */
    public static Call<Api_YITSHOPCOMMENTSERVICE_CommentInfo> replyComment(String objectCode, String comment, String source, int commentId) {
        // The object code must parse as an int; otherwise Integer.parseInt throws
        // NumberFormatException right away, before any request exists.
        YitShopCommentService_CreateComment request = new YitShopCommentService_CreateComment(Integer.parseInt(objectCode), source, comment);
        // The reply target is set on the request rather than passed to its constructor.
        request.setReplyCommentId(commentId);
        return new Call<>(request);
    }

    /** A request that is sent when a callback subscribes to it. */
    public static class Call<T> {
        /**
         * Built once, so subscribing twice sends the same request object twice.
         */
        private final ApiRequest<T> request;

        Call(ApiRequest<T> request) {
            this.request = request;
        }

        public void subscribe(ApiCallback<? super T> callback) {
            // Each subscribe triggers a new send, and the callback may accept any supertype of the
            // response.
            ApiClient.send(request, callback);
        }
    }
}
