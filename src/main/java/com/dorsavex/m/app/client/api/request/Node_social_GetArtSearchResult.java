/*
 * Builds the node_social.getArtSearchResult call from a single
 * Api_NodeSEARCHART_ClientArtTextSearchParam, sent as its serialized JSON text under key param.
 * The reply is parsed into Api_NodeSOCIAL_GetArtSearchResultResp, or null when parsing fails.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCHART_ClientArtTextSearchParam;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_GetArtSearchResultResp;

public class Node_social_GetArtSearchResult extends ApiRequest<Api_NodeSOCIAL_GetArtSearchResultResp> {
    public Node_social_GetArtSearchResult(Api_NodeSEARCHART_ClientArtTextSearchParam param) {
        super("node_social.getArtSearchResult", 0);
        setOrigin("node");
        // A null param makes serialize() throw, and that is rethrown as LocalException
        // SERIALIZE_ERROR 1020, so no object is built without its only parameter.
        try {
            params.put("param", param.serialize().toString());
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public int handleError() {
        return this.response.errorCode;
    }

    @Override
    protected Api_NodeSOCIAL_GetArtSearchResultResp getResult(JsonObject resp) {
        // A deserialize failure is logged and swallowed, and null is returned instead.
        try {

            Api_NodeSOCIAL_GetArtSearchResultResp obj = Api_NodeSOCIAL_GetArtSearchResultResp.deserialize(resp);
            return obj;
        } catch (Exception e) {
            logger.error("Api_NodeSOCIAL_GetArtSearchResultResp deserialize failed.", e);
        }
        return null;
    }

    /**
     * Private constructor with no param stored, callable only inside this class.
     */
    private Node_social_GetArtSearchResult() {
        super("node_social.getArtSearchResult", 0);
        setOrigin("node");
    }
}
