/*
 * Wraps collectThumb.getCollectThumbRule, sending a single integer id and parsing the reply into a
 * rule response.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_COLLECTTHUMB_CollectThumbRuleResponse;

public class CollectThumb_GetCollectThumbRule extends ApiRequest<Api_COLLECTTHUMB_CollectThumbRuleResponse>{

	private CollectThumb_GetCollectThumbRule(){
		super("collectThumb.getCollectThumbRule", 0);
	}

	public CollectThumb_GetCollectThumbRule(int collectThumbId){
		super("collectThumb.getCollectThumbRule", 0);

		try {
			// The id is sent as its decimal text, e.g. 42 becomes "42" and -7 becomes "-7"; no
			// range check is made, so zero and negative ids are passed on as they are.
			params.put("collectThumbId", String.valueOf(collectThumbId));
		} catch (Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}

	public int handleError() {
		return response.code;
	}

	@Override
	protected Api_COLLECTTHUMB_CollectThumbRuleResponse getResult(JsonObject data) {
		try {
			// Deserialization errors are logged and give null.
			return Api_COLLECTTHUMB_CollectThumbRuleResponse.deserialize(data);
		} catch (Exception ex) {
			logger.error("Api_COLLECTTHUMB_CollectThumbRuleResponse deserialize failed.", ex);
			return null;
		}
	}

}
