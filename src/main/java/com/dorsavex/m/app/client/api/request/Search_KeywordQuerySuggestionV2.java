/*
 * Builds a "search.keywordQuerySuggestionV2" call through the "api-gateway" origin. It takes the
 * same required q and scene as the first version, adds an optional tabType next to maxSize, and
 * returns the V2 suggestion response type. getResult gives null when the reply cannot be parsed.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_SEARCH_SearchSuggestionResV2;

public class Search_KeywordQuerySuggestionV2 extends ApiRequest<Api_SEARCH_SearchSuggestionResV2> {
	
    public Search_KeywordQuerySuggestionV2(String q, String scene) {
    	super("search.keywordQuerySuggestionV2", 0);
        setOrigin("api-gateway");

    	// Plain string values; the catch only covers a failure in params.put.
    	try {
    		params.put("q", q);
    		params.put("scene", scene);
		} catch (Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}

    /**
     * Needs the inherited response to be set, or it throws.
     */
    public int handleError() {
        return response.errorCode;
    }

    
    /**
     * Optional. For example, value 5 is sent as the string "5".
     */
    public void setMaxSize(int value) {
    	try {
    		params.put("maxSize", String.valueOf(value));
		} catch (Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
    }

    /**
     * Optional tab filter, passed through as given, with no checks on the value.
     */
    public void setTabType(String value) {
    	try {
    		params.put("tabType", value);
		} catch (Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
    }

    

    @Override
    protected Api_SEARCH_SearchSuggestionResV2 getResult(JsonObject jsonResult) {
        Api_SEARCH_SearchSuggestionResV2 result = null;
        // Exceptions are logged and swallowed, so a null return signals a reply that could not be
        // parsed.
        try {
            result = Api_SEARCH_SearchSuggestionResV2.deserialize(jsonResult);
        } catch (Exception e) {
            logger.error("Api_SEARCH_SearchSuggestionResV2 deserialize failed.", e);
        }
        return result;
    }

    private Search_KeywordQuerySuggestionV2() {
    	super("search.keywordQuerySuggestionV2", 0);
        setOrigin("api-gateway");
    }
}
