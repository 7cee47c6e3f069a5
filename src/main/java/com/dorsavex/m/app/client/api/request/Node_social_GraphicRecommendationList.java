/*
 * Builds a node_social.graphicRecommendationList request with origin "node" from a content id and
 * a type string. getResult deserializes the reply into a recommendation-list response, returning
 * null after logging on failure.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodeSOCIALREC_GraphicRecommendationListResponse;

public class Node_social_GraphicRecommendationList extends ApiRequest<Api_NodeSOCIALREC_GraphicRecommendationListResponse> {
    public Node_social_GraphicRecommendationList(int contentId, String type) {
        super("node_social.graphicRecommendationList", 0);
        setOrigin("node");
        try {
            // contentId is stored as decimal text, e.g. 15 as "15"; type is stored as given, with
            // no check of its value here.
            params.put("contentId", String.valueOf(contentId));
            params.put("type", type);
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public int handleError() {
        return response.code;
    }

    @Override
    protected Api_NodeSOCIALREC_GraphicRecommendationListResponse getResult(JsonObject obj) {
        try {
            return Api_NodeSOCIALREC_GraphicRecommendationListResponse.deserialize(obj);
        } catch (Exception e) {
            logger.error("Api_NodeSOCIALREC_GraphicRecommendationListResponse deserialize failed.", e);
            // The exception is logged and swallowed, so null is the only failure signal to
            // callers.
            return null;
        }
    }

    /**
     * Private form without contentId or type, callable only inside this class.
     */
    private Node_social_GraphicRecommendationList() {
        super("node_social.graphicRecommendationList", 0);
        setOrigin("node");
    }
}
