/*
 * Builds a "search.getSearchPageTabs" call sent through the "api-gateway" origin, with one request
 * object carried as JSON text under the "param" key. The ApiRequest base class passes the response
 * JSON to getResult, which turns it into a tab result, or into null if that conversion fails.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_SEARCH_GetSearchPageTabsReq;
import com.dorsavex.m.app.client.api.resp.Api_SEARCH_SearchPageTabResult;

public class Search_GetSearchPageTabs extends ApiRequest<Api_SEARCH_SearchPageTabResult> {
	
    public Search_GetSearchPageTabs(Api_SEARCH_GetSearchPageTabsReq param) {
    	super("search.getSearchPageTabs", 0);
        setOrigin("api-gateway");

    	// If param is null, param.serialize() throws a NullPointerException, and this catch
    	// rethrows it as LocalException "SERIALIZE_ERROR" with code 1020, so construction fails.
    	try {
    		params.put("param", param.serialize().toString());
		} catch (Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}

    /**
     * Reads errorCode from the inherited response field, so response must be non-null when this is
     * called.
     */
    public int handleError() {
        return response.errorCode;
    }

    

    @Override
    protected Api_SEARCH_SearchPageTabResult getResult(JsonObject jsonResult) {
        Api_SEARCH_SearchPageTabResult result = null;
        // Deserialization errors are logged and swallowed, so callers must handle a null result.
        try {
            result = Api_SEARCH_SearchPageTabResult.deserialize(jsonResult);
        } catch (Exception e) {
            logger.error("Api_SEARCH_SearchPageTabResult deserialize failed.", e);
        }
        return result;
    }

    private Search_GetSearchPageTabs() {
    	super("search.getSearchPageTabs", 0);
        setOrigin("api-gateway");
    }
}
