/*
 * Requests "order.refreshOrderList" and parses the reply into Api_ORDERS_RefreshOrderListResponse.
 * The public constructor takes no arguments, so every parameter, an order status string and a
 * structured refresh request, is optional and added through setters. No origin is set.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_ORDERS_RefreshOrderListRequest;
import com.dorsavex.m.app.client.api.resp.Api_ORDERS_RefreshOrderListResponse;

public class Order_RefreshOrderList extends ApiRequest<Api_ORDERS_RefreshOrderListResponse> {

	public Order_RefreshOrderList(){
		super("order.refreshOrderList", 1);
	}

	public int handleError() {
		return this.response.errorCode;
	}

	public void setOrderStatus(String orderStatus) {
		try{
			params.put("orderStatus",orderStatus);
		}catch (Exception e){
			throw new LocalException("SERIALIZE_ERROR",1020,e);
		}
	}

	public void setRefreshOrderListRequest(Api_ORDERS_RefreshOrderListRequest refreshOrderListRequest) {
		try{
			// The request object is sent as the string form of its serialize() result, so passing
			// null throws LocalException with code 1020 rather than leaving the field out.
			params.put("refreshOrderListRequest",refreshOrderListRequest.serialize().toString());
		}catch (Exception e){
			throw new LocalException("SERIALIZE_ERROR",1020,e);
		}
	}

	@Override
	protected Api_ORDERS_RefreshOrderListResponse getResult(JsonObject json) {
		try {
			// If parsing throws, the error is logged and null is returned.
			return Api_ORDERS_RefreshOrderListResponse.deserialize(json);
		} catch (Exception e) {
			logger.error("Api_ORDERS_RefreshOrderListResponse deserialize failed.", e);
		}
		return null;
	}

}
