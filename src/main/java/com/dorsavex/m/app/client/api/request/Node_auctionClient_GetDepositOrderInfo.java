/*
 * Builds the node_auctionClient.getDepositOrderInfo request with origin node, passing 1 as the
 * second constructor argument. The constructor stores amActivityId as a string, the optional
 * setPlatform adds a platform value, and getResult parses the reply into the deposit order info
 * response.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONCLIENT_GetDepositOrderInfoResponse;

public class Node_auctionClient_GetDepositOrderInfo extends ApiRequest<Api_NodeAUCTIONCLIENT_GetDepositOrderInfoResponse>{

	public Node_auctionClient_GetDepositOrderInfo(int amActivityId) {
		super("node_auctionClient.getDepositOrderInfo",1);
		setOrigin("node");
		try {
			params.put("amActivityId", String.valueOf(amActivityId));
		} catch(Exception e) {
			throw new LocalException("SERIALIZE_ERROR",1020,e);
		}
	}

	public int handleError() {
		return response.code;
	}

	public void setPlatform(String platform) {
		try {
			// Optional; if setPlatform is never called, params holds no platform key.
			params.put("platform", platform);
		} catch(Exception e) {
			throw new LocalException("SERIALIZE_ERROR",1020,e);
		}
	}



	@Override
	protected Api_NodeAUCTIONCLIENT_GetDepositOrderInfoResponse getResult(JsonObject obj) {
		try{
			return Api_NodeAUCTIONCLIENT_GetDepositOrderInfoResponse.deserialize(obj) ;
		}catch(Exception ex){
			// A deserialize failure is logged and returns null instead of throwing.
			logger.error("Api_NodeAUCTIONCLIENT_GetDepositOrderInfoResponse deserialize failed.",ex);
			return null;
		}
	}

	/**
	 * Private and adds no amActivityId, so it can only be called from within this class.
	 */
	private Node_auctionClient_GetDepositOrderInfo() {
		super("node_auctionClient.getDepositOrderInfo",1);
		setOrigin("node");
	}
}
