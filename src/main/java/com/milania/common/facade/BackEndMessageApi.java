/*
 * Reports the keys of backend messages that were shown to the gateway in one acknowledge request.
 */
package com.milania.common.facade;

import com.dorsavex.m.app.client.api.request.BackendMessage_AcknowledgeBackendMessages;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;
import com.dorsavex.mobile.app.client.facade.ApiCallback;
import com.dorsavex.mobile.app.client.facade.ApiClient;

/** Tells the gateway which backend messages were shown (backendMessage.acknowledgeBackendMessages). */
public class BackEndMessageApi {

    private BackEndMessageApi() {
    }

    /**
     * The keys go into the request as given, and the outcome reaches the caller only through
     * callback.
     */
    public static void reportKeys(java.util.List<String> keys, ApiCallback<Api_BoolResp> callback) {
        ApiClient.send(new BackendMessage_AcknowledgeBackendMessages(keys), callback);
    }
}
