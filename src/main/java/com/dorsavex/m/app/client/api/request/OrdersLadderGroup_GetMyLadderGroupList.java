/*
 * Sends one structured Api_ORDERSLADDERGROUP_GetMyLadderGroupListRequest to
 * "ordersLadderGroup.getMyLadderGroupList" under the single parameter name "request" and parses
 * the reply into Api_ORDERSLADDERGROUP_GetMyLadderGroupListResponse. No origin is set.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_ORDERSLADDERGROUP_GetMyLadderGroupListRequest;
import com.dorsavex.m.app.client.api.resp.Api_ORDERSLADDERGROUP_GetMyLadderGroupListResponse;

public class OrdersLadderGroup_GetMyLadderGroupList extends ApiRequest<Api_ORDERSLADDERGROUP_GetMyLadderGroupListResponse> {

	public OrdersLadderGroup_GetMyLadderGroupList(Api_ORDERSLADDERGROUP_GetMyLadderGroupListRequest request){
		super("ordersLadderGroup.getMyLadderGroupList", 1);
		try{
			// The whole request object becomes one text value, and a null request surfaces as
			// LocalException "SERIALIZE_ERROR", code 1020.
			params.put("request",request.serialize().toString());
		}catch (Exception e){
			throw new LocalException("SERIALIZE_ERROR",1020,e);
		}
	}

	public int handleError() {
		return this.response.errorCode;
	}

	@Override
	protected Api_ORDERSLADDERGROUP_GetMyLadderGroupListResponse getResult(JsonObject json) {
		try {
			// Parsing failures are logged, and the caller receives null.
			return Api_ORDERSLADDERGROUP_GetMyLadderGroupListResponse.deserialize(json);
		} catch (Exception e) {
			logger.error("Api_ORDERSLADDERGROUP_GetMyLadderGroupListResponse deserialize failed.", e);
		}
		return null;
	}

	/**
	 * It is private and sets only the method name, without the required request object.
	 */
	private OrdersLadderGroup_GetMyLadderGroupList() {
		super("ordersLadderGroup.getMyLadderGroupList", 1);
	}

}
