/*
 * Builds the node_user.pendingReceiptLogistics request with origin "node", which has no
 * parameters, and maps its reply to an Api_NodeUSER_PendingReceiptLogisticsResp.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.api.resp.Api_NodeUSER_PendingReceiptLogisticsResp;

public class Node_user_PendingReceiptLogistics extends ApiRequest<Api_NodeUSER_PendingReceiptLogisticsResp> {

    public Node_user_PendingReceiptLogistics() {
        super("node_user.pendingReceiptLogistics", 1);
        setOrigin("node");

    }

    public int handleError() {
        return this.response.code;
    }

    @Override
    protected Api_NodeUSER_PendingReceiptLogisticsResp getResult(JsonObject rspJson) {
        try{
            // Deserialization errors are caught, logged and turned into a null result, so callers
            // get null instead of an exception.
            return Api_NodeUSER_PendingReceiptLogisticsResp.deserialize(rspJson);
        }catch (Exception e){
            logger.error("Api_NodeUSER_PendingReceiptLogisticsResp deserialize failed.", e);
            return null;
        }
    }

}
