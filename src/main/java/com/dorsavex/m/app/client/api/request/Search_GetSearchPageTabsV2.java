/*
 * Same request as Search_GetSearchPageTabs with the same request and result types; only the method
 * name "search.getSearchPageTabsV2" differs. The request object is sent as JSON text under
 * "param", and getResult converts the reply into a tab result, or into null.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_SEARCH_GetSearchPageTabsReq;
import com.dorsavex.m.app.client.api.resp.Api_SEARCH_SearchPageTabResult;

public class Search_GetSearchPageTabsV2 extends ApiRequest<Api_SEARCH_SearchPageTabResult> {
	
    public Search_GetSearchPageTabsV2(Api_SEARCH_GetSearchPageTabsReq param) {
    	super("search.getSearchPageTabsV2", 0);
        setOrigin("api-gateway");

    	// A null param fails inside serialize(), and the failure surfaces here as LocalException
    	// code 1020.
    	try {
    		params.put("param", param.serialize().toString());
		} catch (Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}

    /**
     * Depends on the inherited response field being set; a null response throws.
     */
    public int handleError() {
        return response.errorCode;
    }

    

    @Override
    protected Api_SEARCH_SearchPageTabResult getResult(JsonObject jsonResult) {
        Api_SEARCH_SearchPageTabResult result = null;
        // Any exception from deserialize is logged, not rethrown, so null means the reply could
        // not be parsed.
        try {
            result = Api_SEARCH_SearchPageTabResult.deserialize(jsonResult);
        } catch (Exception e) {
            logger.error("Api_SEARCH_SearchPageTabResult deserialize failed.", e);
        }
        return result;
    }

    private Search_GetSearchPageTabsV2() {
    	super("search.getSearchPageTabsV2", 0);
        setOrigin("api-gateway");
    }
}
