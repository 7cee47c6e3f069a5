/*
 * Sends node_coupon.queryUserCardInCenter with origin "node" and no parameters, and decodes the
 * reply into Api_NodeCOUPON_QueryUserCardInCenterRes. handleError reports the base response's
 * code, and a payload that fails to decode is logged and returned as null.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.api.resp.Api_NodeCOUPON_QueryUserCardInCenterRes;

public class Node_coupon_QueryUserCardInCenter extends ApiRequest<Api_NodeCOUPON_QueryUserCardInCenterRes>{

	public Node_coupon_QueryUserCardInCenter() {
		super("node_coupon.queryUserCardInCenter", 1);
		setOrigin("node");
	}

	public int handleError() {
		return response.code;
	}



	@Override
	protected Api_NodeCOUPON_QueryUserCardInCenterRes getResult(JsonObject data) {
		try{
			Api_NodeCOUPON_QueryUserCardInCenterRes resp = Api_NodeCOUPON_QueryUserCardInCenterRes.deserialize(data);
			return resp;
		} catch (Exception e) {
			logger.error("Api_NodeCOUPON_QueryUserCardInCenterRes deserialize failed.",e);
			return null;
		}
	}

}
