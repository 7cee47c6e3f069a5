/*
 * Builds the node_fcategoryV3Client.getFCategoryClient call, which takes no parameters, and
 * converts its JSON result into an Api_FCATEGORYV3CLIENT_FCategoryClientResult_NodeResp.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.api.resp.Api_FCATEGORYV3CLIENT_FCategoryClientResult_NodeResp;

public class Node_fcategoryV3Client_GetFCategoryClient extends ApiRequest<Api_FCATEGORYV3CLIENT_FCategoryClientResult_NodeResp>{

    public Node_fcategoryV3Client_GetFCategoryClient() {
        super("node_fcategoryV3Client.getFCategoryClient", 0);
        setOrigin("node");

    }


    /**
     * Passes back the code stored on the inherited response without interpreting it.
     */
    public int handleError() {
        return response.code;
    }

    @Override
    protected Api_FCATEGORYV3CLIENT_FCategoryClientResult_NodeResp getResult(JsonObject result) {
        // On any deserialization exception the error is logged and null is returned, so callers
        // must handle a null result.
        try {
            return Api_FCATEGORYV3CLIENT_FCategoryClientResult_NodeResp.deserialize(result);
        } catch (Exception ex) {
            logger.error("Api_FCATEGORYV3CLIENT_FCategoryClientResult_NodeResp deserialize failed.", ex);
        }
        return null;
    }



}
