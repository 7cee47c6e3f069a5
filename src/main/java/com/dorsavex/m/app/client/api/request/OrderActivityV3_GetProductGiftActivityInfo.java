/*
 * Requests gift-activity information for one product from
 * "orderActivityV3.getProductGiftActivityInfo" and parses the reply into
 * Api_ORDERACTIVITYV3_GetProductGiftActivityInfoResponse. The only input is an int spuId, and no
 * origin is set.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_ORDERACTIVITYV3_GetProductGiftActivityInfoResponse;

public class OrderActivityV3_GetProductGiftActivityInfo extends ApiRequest<Api_ORDERACTIVITYV3_GetProductGiftActivityInfoResponse> {

	public OrderActivityV3_GetProductGiftActivityInfo(int spuId){
		super("orderActivityV3.getProductGiftActivityInfo", 0);
		try{
			// The int is turned into decimal text, so a spuId of 1001 is sent as "1001" and a
			// negative id keeps its minus sign.
			params.put("spuId",String.valueOf(spuId));
		}catch (Exception e){
			throw new LocalException("SERIALIZE_ERROR",1020,e);
		}
	}

	public int handleError() {
		return this.response.errorCode;
	}

	@Override
	protected Api_ORDERACTIVITYV3_GetProductGiftActivityInfoResponse getResult(JsonObject json) {
		try {
			// If deserializing throws, the error is logged and null is returned.
			return Api_ORDERACTIVITYV3_GetProductGiftActivityInfoResponse.deserialize(json);
		} catch (Exception e) {
			logger.error("Api_ORDERACTIVITYV3_GetProductGiftActivityInfoResponse deserialize failed.", e);
		}
		return null;
	}

	/**
	 * It is private and adds no spuId, so it cannot be used to build a request from outside.
	 */
	private OrderActivityV3_GetProductGiftActivityInfo() {
		super("orderActivityV3.getProductGiftActivityInfo", 0);
	}

}
