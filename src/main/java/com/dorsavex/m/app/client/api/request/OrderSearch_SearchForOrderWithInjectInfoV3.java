/*
 * Searches orders through "orderSearch.searchForOrderWithInjectInfoV3" with origin "api-gateway"
 * and returns Api_ORDERSEARCH_SearchOrderResult, the same result type as V2. Query and page
 * parameter are required up front, and an order number can be added afterwards through
 * setOrderNum.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_ORDERSEARCH_PageParameter;
import com.dorsavex.m.app.client.api.resp.Api_ORDERSEARCH_SearchOrderResult;

public class OrderSearch_SearchForOrderWithInjectInfoV3 extends ApiRequest<Api_ORDERSEARCH_SearchOrderResult> {

	public OrderSearch_SearchForOrderWithInjectInfoV3(String query,Api_ORDERSEARCH_PageParameter pageParameter){
		super("orderSearch.searchForOrderWithInjectInfoV3", 1);
		setOrigin("api-gateway");
		try{
			params.put("query",query);
			// Any exception from serialize() or params.put, including the NullPointerException
			// caused by a null pageParameter, is rethrown as LocalException with code 1020.
			params.put("pageParameter",pageParameter.serialize().toString());
		}catch (Exception e){
			throw new LocalException("SERIALIZE_ERROR",1020,e);
		}
	}

	public int handleError() {
		return this.response.errorCode;
	}

	/**
	 * This setter is optional. The order number is stored as given, with no format check, next to
	 * query and pageParameter.
	 */
	public void setOrderNum(String orderNum) {
		try{
			params.put("orderNum",orderNum);
		}catch (Exception e){
			throw new LocalException("SERIALIZE_ERROR",1020,e);
		}
	}

	@Override
	protected Api_ORDERSEARCH_SearchOrderResult getResult(JsonObject json) {
		try {
			// Deserialization errors are logged and produce null instead of an exception.
			return Api_ORDERSEARCH_SearchOrderResult.deserialize(json);
		} catch (Exception e) {
			logger.error("Api_ORDERSEARCH_SearchOrderResult deserialize failed.", e);
		}
		return null;
	}

	/**
	 * It is private and supplies no query or page parameter.
	 */
	private OrderSearch_SearchForOrderWithInjectInfoV3() {
		super("orderSearch.searchForOrderWithInjectInfoV3", 1);
		setOrigin("api-gateway");

	}

}
