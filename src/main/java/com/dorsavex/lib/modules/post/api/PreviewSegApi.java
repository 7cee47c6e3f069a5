package com.dorsavex.lib.modules.post.api;

import com.google.gson.JsonObject;
import com.dorsavex.lib.modules.post.model.SegContent;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.mobile.app.client.facade.ApiClient;

/**
 * The segment preview's load (PreviewSegActivity): the style sheet and HTML of the segment at segUrl.
 * No request class of the gateway's names one, so the method name (segment.getSegContent) is the
 * stand-in server's own.
 */
public class PreviewSegApi {

    public static PostApi.Call<SegContent> requestSegContent(String segUrl) {
        return callback -> ApiClient.request(new SegContentRequest(segUrl), callback);
    }

    static class SegContentRequest extends ApiRequest<SegContent> {
        SegContentRequest(String segUrl) {
            super("segment.getSegContent", 0);
            params.put("segUrl", segUrl);
        }

        @Override
        protected SegContent getResult(JsonObject content) {
            return SegContent.deserialize(content);
        }
    }
}
