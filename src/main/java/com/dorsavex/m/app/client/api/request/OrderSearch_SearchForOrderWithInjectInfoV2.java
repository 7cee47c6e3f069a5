/*
 * Sends a query and a serialized page parameter to "orderSearch.searchForOrderWithInjectInfoV2"
 * with origin "api-gateway" and parses the reply into Api_ORDERSEARCH_SearchOrderResult. Unlike
 * the first inject-info variant, it declares no export params and uses a different result type.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_ORDERSEARCH_PageParameter;
import com.dorsavex.m.app.client.api.resp.Api_ORDERSEARCH_SearchOrderResult;

public class OrderSearch_SearchForOrderWithInjectInfoV2 extends ApiRequest<Api_ORDERSEARCH_SearchOrderResult> {

	public OrderSearch_SearchForOrderWithInjectInfoV2(String query,Api_ORDERSEARCH_PageParameter pageParameter){
		super("orderSearch.searchForOrderWithInjectInfoV2", 1);
		setOrigin("api-gateway");
		try{
			params.put("query",query);
			// The page parameter is flattened to the text form of its serialize() output, so a
			// null pageParameter ends up as LocalException code 1020.
			params.put("pageParameter",pageParameter.serialize().toString());
		}catch (Exception e){
			throw new LocalException("SERIALIZE_ERROR",1020,e);
		}
	}

	public int handleError() {
		return this.response.errorCode;
	}

	@Override
	protected Api_ORDERSEARCH_SearchOrderResult getResult(JsonObject json) {
		try {
			// A failed parse is logged and reported to the caller only as null.
			return Api_ORDERSEARCH_SearchOrderResult.deserialize(json);
		} catch (Exception e) {
			logger.error("Api_ORDERSEARCH_SearchOrderResult deserialize failed.", e);
		}
		return null;
	}

	/**
	 * It is private and carries only the method name and origin, with no search inputs.
	 */
	private OrderSearch_SearchForOrderWithInjectInfoV2() {
		super("orderSearch.searchForOrderWithInjectInfoV2", 1);
		setOrigin("api-gateway");

	}

}
