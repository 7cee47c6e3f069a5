/*
 * Wraps collectThumb.getCollectThumbSkuStock, serializing a SKU stock request into one JSON string
 * parameter and parsing the reply into a SKU stock response.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_COLLECTTHUMB_CollectThumbSkuStockRequest;
import com.dorsavex.m.app.client.api.resp.Api_COLLECTTHUMB_CollectThumbSkuStockResponse;

public class CollectThumb_GetCollectThumbSkuStock extends ApiRequest<Api_COLLECTTHUMB_CollectThumbSkuStockResponse>{

	private CollectThumb_GetCollectThumbSkuStock(){
		// The no-argument form is private and registers the method name without any parameter.
		super("collectThumb.getCollectThumbSkuStock", 1);
	}

	public CollectThumb_GetCollectThumbSkuStock(Api_COLLECTTHUMB_CollectThumbSkuStockRequest productCollectSkuStockRequest){
		super("collectThumb.getCollectThumbSkuStock", 1);

		try {
			// Sent under the key collectThumbSkuStockRequest; a null argument fails inside the try
			// and surfaces as LocalException code 1020.
			params.put("collectThumbSkuStockRequest", productCollectSkuStockRequest.serialize().toString());
		} catch (Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}

	public int handleError() {
		return response.code;
	}

	@Override
	protected Api_COLLECTTHUMB_CollectThumbSkuStockResponse getResult(JsonObject data) {
		try {
			// A failed parse is logged with the exception and returns null instead of propagating.
			return Api_COLLECTTHUMB_CollectThumbSkuStockResponse.deserialize(data);
		} catch (Exception ex) {
			logger.error("Api_COLLECTTHUMB_CollectThumbSkuStockResponse deserialize failed.", ex);
			return null;
		}
	}

}
