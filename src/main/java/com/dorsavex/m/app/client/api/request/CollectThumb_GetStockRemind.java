/*
 * Wraps collectThumb.getStockRemind, a call with no parameters, and parses the reply into a stock
 * remind response; with nothing to serialize, the constructor has no try block and LocalException
 * is not imported.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.api.resp.Api_COLLECTTHUMB_StockRemindResponse;

public class CollectThumb_GetStockRemind extends ApiRequest<Api_COLLECTTHUMB_StockRemindResponse>{

	public CollectThumb_GetStockRemind(){
		super("collectThumb.getStockRemind", 1);
	}

	public int handleError() {
		return response.code;
	}

	@Override
	protected Api_COLLECTTHUMB_StockRemindResponse getResult(JsonObject data) {
		try {
			// Errors are logged and give null.
			return Api_COLLECTTHUMB_StockRemindResponse.deserialize(data);
		} catch (Exception ex) {
			logger.error("Api_COLLECTTHUMB_StockRemindResponse deserialize failed.", ex);
			return null;
		}
	}

}
