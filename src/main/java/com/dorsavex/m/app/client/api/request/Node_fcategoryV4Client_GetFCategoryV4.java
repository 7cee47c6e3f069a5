/*
 * Builds the parameterless node_fcategoryV4Client.getFCategoryV4 call and maps its JSON result to
 * an Api_NodeFCATEGORYV4CLIENT_GetFCategoryV4Response.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.api.resp.Api_NodeFCATEGORYV4CLIENT_GetFCategoryV4Response;

public class Node_fcategoryV4Client_GetFCategoryV4 extends ApiRequest<Api_NodeFCATEGORYV4CLIENT_GetFCategoryV4Response> {

    public Node_fcategoryV4Client_GetFCategoryV4() {
        super("node_fcategoryV4Client.getFCategoryV4", 0);
        setOrigin("node");

    }


    /**
     * Returns the inherited response's code as is; no local error mapping happens here.
     */
    public int handleError() {
        return response.code;
    }

    @Override
    protected Api_NodeFCATEGORYV4CLIENT_GetFCategoryV4Response getResult(JsonObject result) {
        // A failed deserialize is logged rather than thrown, leaving null as the result the caller
        // sees.
        try {
            return Api_NodeFCATEGORYV4CLIENT_GetFCategoryV4Response.deserialize(result);
        } catch (Exception ex) {
            logger.error("Api_NodeFCATEGORYV4CLIENT_GetFCategoryV4Response deserialize failed.", ex);
        }
        return null;
    }



}
