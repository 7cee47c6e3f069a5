/*
 * Builds a "search.getSearchDiscoveryV2" call with origin "api-gateway" that sends a scene and can
 * also send a tabType. The reply is parsed into an Api_SEARCH_SearchDiscoveryItem_ArrayResp. The
 * public constructor fills "scene", and the optional setTabType adds "tabType" to the same params
 * afterwards.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_SEARCH_SearchDiscoveryItem_ArrayResp;

public class Search_GetSearchDiscoveryV2 extends ApiRequest<Api_SEARCH_SearchDiscoveryItem_ArrayResp> {
    private Search_GetSearchDiscoveryV2() {
        super("search.getSearchDiscoveryV2", 0);
        setOrigin("api-gateway");
    }

    public Search_GetSearchDiscoveryV2(String scene) {
        super("search.getSearchDiscoveryV2", 0);
        setOrigin("api-gateway");
        try {
            params.put("scene", scene);
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    public int handleError() {
        return response.errorCode;
    }

    public void setTabType(String tabType) {
        try {
            // Stores the tab type as plain text under "tabType", next to the "scene" set in the
            // constructor. Any failure here is rethrown as LocalException 1020, the same as in
            // construction.
            params.put("tabType", tabType);
        } catch (Exception e) {
            throw new LocalException("SERIALIZE_ERROR", 1020, e);
        }
    }

    @Override
    protected Api_SEARCH_SearchDiscoveryItem_ArrayResp getResult(JsonObject value) {
        try {
            return Api_SEARCH_SearchDiscoveryItem_ArrayResp.deserialize(value);
        } catch (Exception e) {
            logger.error("Api_SEARCH_SearchDiscoveryItem_ArrayResp deserialize failed.", e);
        }
        return null;
    }

}
