/*
 * Fetches the products of one ordering activity in one store from
 * "orderActivity.getOrderingActivityProductInfo" and parses them into
 * Api_ORDERACTIVITY_ActivityProductResponse. Both ids are required by the constructor, while limit
 * and offset are optional paging values that callers add through setters before the request is
 * sent.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_ORDERACTIVITY_ActivityProductResponse;

public class OrderActivity_GetOrderingActivityProductInfo extends ApiRequest<Api_ORDERACTIVITY_ActivityProductResponse> {

	public OrderActivity_GetOrderingActivityProductInfo(int activityId,int storeId){
		super("orderActivity.getOrderingActivityProductInfo", 0);
		try{
			// Both ids become decimal strings, so activityId 7 with storeId 300 is stored as "7"
			// and "300".
			params.put("activityId",String.valueOf(activityId));
			params.put("storeId",String.valueOf(storeId));
		}catch (Exception e){
			throw new LocalException("SERIALIZE_ERROR",1020,e);
		}
	}

	public int handleError() {
		return this.response.errorCode;
	}

	public void setLimit(int limit) {
		try{
			// The value is sent without any range check, so setLimit(20) followed by setOffset(40)
			// stores "20" and "40", and negative numbers pass through unchanged.
			params.put("limit",String.valueOf(limit));
		}catch (Exception e){
			throw new LocalException("SERIALIZE_ERROR",1020,e);
		}
	}

	public void setOffset(int offset) {
		try{
			params.put("offset",String.valueOf(offset));
		}catch (Exception e){
			throw new LocalException("SERIALIZE_ERROR",1020,e);
		}
	}

	@Override
	protected Api_ORDERACTIVITY_ActivityProductResponse getResult(JsonObject json) {
		try {
			return Api_ORDERACTIVITY_ActivityProductResponse.deserialize(json);
		} catch (Exception e) {
			// A reply that cannot be parsed is logged, and the caller receives null.
			logger.error("Api_ORDERACTIVITY_ActivityProductResponse deserialize failed.", e);
		}
		return null;
	}

	private OrderActivity_GetOrderingActivityProductInfo() {
		super("orderActivity.getOrderingActivityProductInfo", 0);
	}

}
