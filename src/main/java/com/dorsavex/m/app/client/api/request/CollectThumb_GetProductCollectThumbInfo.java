/*
 * Wraps collectThumb.getProductCollectThumbInfo for one product, given by its integer spuId, and
 * parses the reply into a product collect-thumb info response.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_COLLECTTHUMB_GetProductCollectThumbInfoResponse;

public class CollectThumb_GetProductCollectThumbInfo extends ApiRequest<Api_COLLECTTHUMB_GetProductCollectThumbInfoResponse>{

	private CollectThumb_GetProductCollectThumbInfo(){
		// Uses the same method name and second argument 0 as the public constructor but adds no
		// spuId.
		super("collectThumb.getProductCollectThumbInfo", 0);
	}

	public CollectThumb_GetProductCollectThumbInfo(int spuId){
		super("collectThumb.getProductCollectThumbInfo", 0);

		try {
			// The spuId goes out as decimal text, e.g. 1001 becomes "1001".
			params.put("spuId", String.valueOf(spuId));
		} catch (Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}

	public int handleError() {
		return response.code;
	}

	@Override
	protected Api_COLLECTTHUMB_GetProductCollectThumbInfoResponse getResult(JsonObject data) {
		try {
			// Null is returned after logging if parsing throws.
			return Api_COLLECTTHUMB_GetProductCollectThumbInfoResponse.deserialize(data);
		} catch (Exception ex) {
			logger.error("Api_COLLECTTHUMB_GetProductCollectThumbInfoResponse deserialize failed.", ex);
			return null;
		}
	}

}
