/*
 * Builds a node_social.getSocialImSearchResult request with origin "node" that sends a text-search
 * parameter object as JSON text. Both constructors pass 1 as the base constructor's second
 * argument. getResult deserializes the reply into a search-result response and returns null after
 * logging when that fails.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodeSEARCHART_ClientArtTextSearchParam;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIAL_GetSocialImSearchResultResponse;

/**
 * 社交IM--作品文字搜索
 */
public class Node_social_GetSocialImSearchResult extends ApiRequest<Api_NodeSOCIAL_GetSocialImSearchResultResponse> {
    public Node_social_GetSocialImSearchResult(Api_NodeSEARCHART_ClientArtTextSearchParam param) {
        super("node_social.getSocialImSearchResult", 1);
        setOrigin("node");
        try {
            // The search parameter is serialized and its JSON text stored under "param"; a null
            // param throws NullPointerException here, which is rethrown as LocalException
            // SERIALIZE_ERROR, 1020.
            params.put("param",param.serialize().toString());
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public int handleError() {
        return response.code;
    }

    @Override
    protected Api_NodeSOCIAL_GetSocialImSearchResultResponse getResult(JsonObject obj) {
        try {
            return Api_NodeSOCIAL_GetSocialImSearchResultResponse.deserialize(obj);
        } catch (Exception e) {
            logger.error("Api_NodeSOCIAL_GetSocialImSearchResultResponse deserialize failed.", e);
            return null;
        }
    }

    /**
     * Private form without the search parameter, callable only inside this class.
     */
    private Node_social_GetSocialImSearchResult() {
        super("node_social.getSocialImSearchResult", 1);
        setOrigin("node");
    }
}
