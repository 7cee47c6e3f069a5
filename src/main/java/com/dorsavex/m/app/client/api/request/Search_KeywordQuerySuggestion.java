/*
 * Builds a "search.keywordQuerySuggestion" call through the "api-gateway" origin. The query text
 * and scene are required in the constructor, and a result cap can be added with setMaxSize.
 * getResult turns the reply into a suggestion response, or into null if parsing fails.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_SEARCH_SearchSuggestionRes;

public class Search_KeywordQuerySuggestion extends ApiRequest<Api_SEARCH_SearchSuggestionRes> {
	
    public Search_KeywordQuerySuggestion(String q, String scene) {
    	super("search.keywordQuerySuggestion", 0);
        setOrigin("api-gateway");

    	// Both values go in as plain strings with no serialization step, so the catch only guards
    	// params.put itself.
    	try {
    		params.put("q", q);
    		params.put("scene", scene);
		} catch (Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}

    /**
     * Reads errorCode from the inherited response, which must be non-null.
     */
    public int handleError() {
        return response.errorCode;
    }

    
    /**
     * Optional field. The int is sent as its decimal string, so 10 becomes "10".
     */
    public void setMaxSize(int value) {
    	try {
    		params.put("maxSize", String.valueOf(value));
		} catch (Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
    }

    

    @Override
    protected Api_SEARCH_SearchSuggestionRes getResult(JsonObject jsonResult) {
        Api_SEARCH_SearchSuggestionRes result = null;
        // Parse failures are logged and produce null instead of an exception.
        try {
            result = Api_SEARCH_SearchSuggestionRes.deserialize(jsonResult);
        } catch (Exception e) {
            logger.error("Api_SEARCH_SearchSuggestionRes deserialize failed.", e);
        }
        return result;
    }

    private Search_KeywordQuerySuggestion() {
    	super("search.keywordQuerySuggestion", 0);
        setOrigin("api-gateway");
    }
}
