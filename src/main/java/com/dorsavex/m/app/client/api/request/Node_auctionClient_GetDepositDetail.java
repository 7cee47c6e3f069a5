/*
 * Builds the node_auctionClient.getDepositDetail request with origin node, passing 1 as the second
 * constructor argument. The only parameter is the paging object, serialized to JSON text, and
 * getResult parses the reply into the deposit detail response.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONCLIENT_GetDepositDetailResponse;
import com.dorsavex.m.app.client.api.resp.Api_NodePageParameter;

public class Node_auctionClient_GetDepositDetail extends ApiRequest<Api_NodeAUCTIONCLIENT_GetDepositDetailResponse>{

	public Node_auctionClient_GetDepositDetail(Api_NodePageParameter pageParameter) {
		super("node_auctionClient.getDepositDetail",1);
		setOrigin("node");
		try {
			// A null pageParameter throws NullPointerException here, which the catch below reports
			// as LocalException code 1020.
			params.put("pageParameter", pageParameter.serialize().toString());
		} catch(Exception e) {
			throw new LocalException("SERIALIZE_ERROR",1020,e);
		}
	}

	public int handleError() {
		return response.code;
	}



	@Override
	protected Api_NodeAUCTIONCLIENT_GetDepositDetailResponse getResult(JsonObject obj) {
		try{
			return Api_NodeAUCTIONCLIENT_GetDepositDetailResponse.deserialize(obj) ;
		}catch(Exception ex){
			// A deserialize failure is logged and returns null instead of throwing.
			logger.error("Api_NodeAUCTIONCLIENT_GetDepositDetailResponse deserialize failed.",ex);
			return null;
		}
	}

	/**
	 * Private and adds no pageParameter, so it can only be called from within this class.
	 */
	private Node_auctionClient_GetDepositDetail() {
		super("node_auctionClient.getDepositDetail",1);
		setOrigin("node");
	}
}
