package com.dorsavex.lib.modules.mine.messagebox.api;

import com.dorsavex.m.app.client.api.request.Node_clientIm_GetMessageCount;
import com.dorsavex.m.app.client.api.resp.Api_NodeCLIENTIM_GetMessageCountResp;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.ApiClient;

/**
 * The message box's gateway calls.
 */
public class MessageApi {

    /** The signed-in user's unread messages of every kind (node_clientIm.getMessageCount). */
    public static void fetchMessageCount(ApiCallback<Api_NodeCLIENTIM_GetMessageCountResp> callback) {
        ApiClient.send(new Node_clientIm_GetMessageCount(null), callback);
    }
}
