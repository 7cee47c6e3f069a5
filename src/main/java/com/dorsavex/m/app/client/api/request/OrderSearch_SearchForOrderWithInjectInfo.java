/*
 * Performs the same query-plus-page search as OrderSearch_SearchForOrder, but against
 * "orderSearch.searchForOrderWithInjectInfo", and parses the reply into
 * Api_ORDERSEARCH_OrderSearchInjectResult. It additionally overrides getExportParams so the
 * inherited request logic receives a fixed list of export parameter entries.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_ORDERSEARCH_OrderSearchInjectResult;
import com.dorsavex.m.app.client.api.resp.Api_ORDERSEARCH_PageParameter;

public class OrderSearch_SearchForOrderWithInjectInfo extends ApiRequest<Api_ORDERSEARCH_OrderSearchInjectResult> {

	/**
	 * The array holds exactly one entry, because the trailing comma adds no element. The entry
	 * joins the name "orderNumbers" and a class name with a hyphen.
	 */
	private static final String[] exportParams = {"orderNumbers-com.dorsavex.entity.SimpleInjector$Data",};

	public OrderSearch_SearchForOrderWithInjectInfo(String query,Api_ORDERSEARCH_PageParameter pageParameter){
		super("orderSearch.searchForOrderWithInjectInfo", 1);
		setOrigin("api-gateway");
		try{
			params.put("query",query);
			params.put("pageParameter",pageParameter.serialize().toString());
		}catch (Exception e){
			throw new LocalException("SERIALIZE_ERROR",1020,e);
		}
	}

	@Override
	protected String[] getExportParams(){
		return exportParams;
	}

	public int handleError() {
		return this.response.errorCode;
	}

	@Override
	protected Api_ORDERSEARCH_OrderSearchInjectResult getResult(JsonObject json) {
		try {
			// If the reply cannot be deserialized, the error is logged and null is returned.
			return Api_ORDERSEARCH_OrderSearchInjectResult.deserialize(json);
		} catch (Exception e) {
			logger.error("Api_ORDERSEARCH_OrderSearchInjectResult deserialize failed.", e);
		}
		return null;
	}

	private OrderSearch_SearchForOrderWithInjectInfo() {
		super("orderSearch.searchForOrderWithInjectInfo", 1);
		setOrigin("api-gateway");

	}

}
