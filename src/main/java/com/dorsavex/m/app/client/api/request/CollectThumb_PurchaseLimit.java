/*
 * Wraps collectThumb.purchaseLimit for one integer userCollectThumbId and parses the reply into a
 * purchase limit response.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_COLLECTTHUMB_CollectThumbPurchaseLimitResponse;

public class CollectThumb_PurchaseLimit extends ApiRequest<Api_COLLECTTHUMB_CollectThumbPurchaseLimitResponse>{

	private CollectThumb_PurchaseLimit(){
		// Passes 1 as the second ApiRequest argument, as the public constructor does.
		super("collectThumb.purchaseLimit", 1);
	}

	public CollectThumb_PurchaseLimit(int userCollectThumbId){
		super("collectThumb.purchaseLimit", 1);

		try {
			// Sent as decimal text under userCollectThumbId, the same key the detail and share
			// calls use.
			params.put("userCollectThumbId", String.valueOf(userCollectThumbId));
		} catch (Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}

	public int handleError() {
		return response.code;
	}

	@Override
	protected Api_COLLECTTHUMB_CollectThumbPurchaseLimitResponse getResult(JsonObject data) {
		try {
			// Logged and null on a parse failure.
			return Api_COLLECTTHUMB_CollectThumbPurchaseLimitResponse.deserialize(data);
		} catch (Exception ex) {
			logger.error("Api_COLLECTTHUMB_CollectThumbPurchaseLimitResponse deserialize failed.", ex);
			return null;
		}
	}

}
