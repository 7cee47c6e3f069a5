/*
 * Builds the node_userRec.dislikeEntityAndRefill request with origin "node" from an entity id and
 * type, a tab id, an index and a session id. All five are fixed at construction, and the reply is
 * mapped to an Api_NodeUSERREC_dislikeEntityAndRefill_Resp.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodeUSERREC_dislikeEntityAndRefill_Resp;

public class Node_userRec_DislikeEntityAndRefill extends ApiRequest<Api_NodeUSERREC_dislikeEntityAndRefill_Resp> {

    public Node_userRec_DislikeEntityAndRefill(int entityId, String entityType, int tabId, int index, String sessionId) {
        super("node_userRec.dislikeEntityAndRefill", 0);
        setOrigin("node");

        try {
            // The ints are stringified, e.g. entityId 88, tabId 2 and index 5 become "88", "2" and
            // "5". The entityType and sessionId strings are passed through unchanged.
            params.put("entityId", String.valueOf(entityId));
            params.put("entityType", entityType);
            params.put("tabId", String.valueOf(tabId));
            params.put("index", String.valueOf(index));
            params.put("sessionId", sessionId);
        }catch (Exception e){
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public int handleError() {
        return this.response.code;
    }

    @Override
    protected Api_NodeUSERREC_dislikeEntityAndRefill_Resp getResult(JsonObject rspJson) {
        try{
            // A reply that fails to parse is logged and returns null, not an exception.
            return Api_NodeUSERREC_dislikeEntityAndRefill_Resp.deserialize(rspJson);
        }catch (Exception e){
            logger.error("Api_NodeUSERREC_dislikeEntityAndRefill_Resp deserialize failed.", e);
            return null;
        }
    }

    private Node_userRec_DislikeEntityAndRefill(){
        super("node_userRec.dislikeEntityAndRefill", 0);
        setOrigin("node");
    }
}
