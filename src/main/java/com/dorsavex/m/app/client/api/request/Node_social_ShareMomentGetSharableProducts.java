/*
 * Builds the node_social.shareMomentGetSharableProducts request with origin "node". The
 * constructor puts no parameters, so cursor and limit appear only once their setters have added
 * them.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_ShareMomentGetSharableProductsResponse;

public class Node_social_ShareMomentGetSharableProducts extends ApiRequest<Api_NodeSOCIAL_ShareMomentGetSharableProductsResponse> {

    public Node_social_ShareMomentGetSharableProducts() {
        super("node_social.shareMomentGetSharableProducts", 0);
        setOrigin("node");

    }

    public int handleError() {
        return this.response.code;
    }

    public void setCursor(long cursor) {
        try {
            // The cursor is sent as decimal text, e.g. 1500 becomes "1500".
            params.put("cursor", String.valueOf(cursor));
        }catch (Exception e){
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public void setLimit(int limit) {
        try {
            // The limit is stringified the same way, e.g. 20 becomes "20"; no range check is done
            // here.
            params.put("limit", String.valueOf(limit));
        }catch (Exception e){
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    @Override
    protected Api_NodeSOCIAL_ShareMomentGetSharableProductsResponse getResult(JsonObject rspJson) {
        try{
            // A reply that fails to parse is logged and returns null.
            return Api_NodeSOCIAL_ShareMomentGetSharableProductsResponse.deserialize(rspJson);
        }catch (Exception e){
            logger.error("Api_NodeSOCIAL_ShareMomentGetSharableProductsResponse deserialize failed.", e);
            return null;
        }
    }
}
