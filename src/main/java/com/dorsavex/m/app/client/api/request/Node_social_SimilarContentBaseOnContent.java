/*
 * Builds the node_social.similarContentBaseOnContent request with origin "node" from a content id
 * and a numberPush count, and maps the reply to an
 * Api_NodeSOCIALREC_SimilarContentBaseOnContentResponse.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIALREC_SimilarContentBaseOnContentResponse;

public class Node_social_SimilarContentBaseOnContent extends ApiRequest<Api_NodeSOCIALREC_SimilarContentBaseOnContentResponse> {

    public Node_social_SimilarContentBaseOnContent(int contentId, int numberPush) {
        super("node_social.similarContentBaseOnContent", 0);
        setOrigin("node");

        try {
            // Both ints go out as decimal text, e.g. contentId 42 and numberPush 10 become "42"
            // and "10".
            params.put("contentId", String.valueOf(contentId));
            params.put("numberPush", String.valueOf(numberPush));
        }catch (Exception e){
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public int handleError() {
        return this.response.code;
    }

    @Override
    protected Api_NodeSOCIALREC_SimilarContentBaseOnContentResponse getResult(JsonObject rspJson) {
        try{
            // If deserialization throws, the error is logged and null is returned.
            return Api_NodeSOCIALREC_SimilarContentBaseOnContentResponse.deserialize(rspJson);
        }catch (Exception e){
            logger.error("Api_NodeSOCIALREC_SimilarContentBaseOnContentResponse deserialize failed.", e);
            return null;
        }
    }

    /**
     * The no-argument form sets the same method name and origin but no parameters, and it cannot
     * be called from outside this class.
     */
    private Node_social_SimilarContentBaseOnContent(){
        super("node_social.similarContentBaseOnContent", 0);
        setOrigin("node");
    }
}
