/*
 * Builds a "search.querySuggestion" call through the "api-gateway" origin. Unlike the keyword
 * variants, it requires only the query text q, with maxSize optional. getResult maps the reply to
 * Api_SEARCH_SuggestResult, or to null.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_SEARCH_SuggestResult;

public class Search_QuerySuggestion extends ApiRequest<Api_SEARCH_SuggestResult> {
	
    public Search_QuerySuggestion(String q) {
    	super("search.querySuggestion", 0);
        setOrigin("api-gateway");

    	// q is stored as given, so the catch only covers params.put.
    	try {
    		params.put("q", q);
		} catch (Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}

    /**
     * Reads the inherited response's errorCode; response must be non-null.
     */
    public int handleError() {
        return response.errorCode;
    }

    
    /**
     * The int becomes its decimal string, so 20 is sent as "20".
     */
    public void setMaxSize(int value) {
    	try {
    		params.put("maxSize", String.valueOf(value));
		} catch (Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
    }

    

    @Override
    protected Api_SEARCH_SuggestResult getResult(JsonObject jsonResult) {
        Api_SEARCH_SuggestResult result = null;
        // A parse failure is logged and leaves result null.
        try {
            result = Api_SEARCH_SuggestResult.deserialize(jsonResult);
        } catch (Exception e) {
            logger.error("Api_SEARCH_SuggestResult deserialize failed.", e);
        }
        return result;
    }

    private Search_QuerySuggestion() {
    	super("search.querySuggestion", 0);
        setOrigin("api-gateway");
    }
}
