/*
 * Runs an order search on "orderSearch.searchForOrder" with origin "api-gateway", sending a
 * free-text query together with a serialized page parameter, and parses the hits into
 * Api_ORDERSEARCH_OrderSearchResult. Failures while building the request throw LocalException,
 * while failures while parsing the reply return null.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_ORDERSEARCH_OrderSearchResult;
import com.dorsavex.m.app.client.api.resp.Api_ORDERSEARCH_PageParameter;

public class OrderSearch_SearchForOrder extends ApiRequest<Api_ORDERSEARCH_OrderSearchResult> {

	public OrderSearch_SearchForOrder(String query,Api_ORDERSEARCH_PageParameter pageParameter){
		super("orderSearch.searchForOrder", 1);
		setOrigin("api-gateway");
		try{
			params.put("query",query);
			// Unlike query, pageParameter must not be null, because calling serialize() on null
			// throws and surfaces as LocalException with code 1020.
			params.put("pageParameter",pageParameter.serialize().toString());
		}catch (Exception e){
			throw new LocalException("SERIALIZE_ERROR",1020,e);
		}
	}

	public int handleError() {
		return this.response.errorCode;
	}

	@Override
	protected Api_ORDERSEARCH_OrderSearchResult getResult(JsonObject json) {
		try {
			return Api_ORDERSEARCH_OrderSearchResult.deserialize(json);
		} catch (Exception e) {
			// Parsing failures are logged and turned into a null result.
			logger.error("Api_ORDERSEARCH_OrderSearchResult deserialize failed.", e);
		}
		return null;
	}

	private OrderSearch_SearchForOrder() {
		super("orderSearch.searchForOrder", 1);
		setOrigin("api-gateway");

	}

}
