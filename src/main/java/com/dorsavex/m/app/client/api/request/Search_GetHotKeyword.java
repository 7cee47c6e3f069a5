/*
 * Builds a "search.getHotKeyword" call with origin "api-gateway" for a given scene and parses the
 * reply into an Api_SEARCH_HotQueryItemInfo_ArrayResp.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_SEARCH_HotQueryItemInfo_ArrayResp;

public class Search_GetHotKeyword extends ApiRequest<Api_SEARCH_HotQueryItemInfo_ArrayResp> {
    private Search_GetHotKeyword() {
        super("search.getHotKeyword", 0);
        setOrigin("api-gateway");
    }

    public Search_GetHotKeyword(String scene) {
        super("search.getHotKeyword", 0);
        setOrigin("api-gateway");
        try {
            // The scene string is stored as-is, without JSON encoding, unlike the object
            // parameters of other requests.
            params.put("scene", scene);
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    /**
     * Reads errorCode from the inherited response, so it depends on a response having been stored.
     */
    public int handleError() {
        return response.errorCode;
    }

    @Override
    protected Api_SEARCH_HotQueryItemInfo_ArrayResp getResult(JsonObject value) {
        try {
            // A deserialize failure is logged and turned into null.
            return Api_SEARCH_HotQueryItemInfo_ArrayResp.deserialize(value);
        } catch (Exception e) {
            logger.error("Api_SEARCH_HotQueryItemInfo_ArrayResp deserialize failed.", e);
        }
        return null;
    }

}
