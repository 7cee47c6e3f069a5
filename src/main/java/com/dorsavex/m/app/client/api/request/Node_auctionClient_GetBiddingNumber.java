/*
 * Builds the node_auctionClient.getBiddingNumber request with origin node, passing 1 rather than 0
 * as the second constructor argument. It sends the deposit order number as given, and getResult
 * parses the reply into the bidding number response.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONCLIENT_GetBiddingNumberResponse;

public class Node_auctionClient_GetBiddingNumber extends ApiRequest<Api_NodeAUCTIONCLIENT_GetBiddingNumberResponse>{

	public Node_auctionClient_GetBiddingNumber(String depositOrderNumber) {
		super("node_auctionClient.getBiddingNumber",1);
		setOrigin("node");
		try {
			// The string goes into params unchanged, with no conversion or check.
			params.put("depositOrderNumber", depositOrderNumber);
		} catch(Exception e) {
			throw new LocalException("SERIALIZE_ERROR",1020,e);
		}
	}

	public int handleError() {
		return response.code;
	}



	@Override
	protected Api_NodeAUCTIONCLIENT_GetBiddingNumberResponse getResult(JsonObject obj) {
		try{
			return Api_NodeAUCTIONCLIENT_GetBiddingNumberResponse.deserialize(obj) ;
		}catch(Exception ex){
			// A deserialize failure is logged and returns null instead of throwing.
			logger.error("Api_NodeAUCTIONCLIENT_GetBiddingNumberResponse deserialize failed.",ex);
			return null;
		}
	}

	/**
	 * Private and adds no depositOrderNumber, so it can only be called from within this class.
	 */
	private Node_auctionClient_GetBiddingNumber() {
		super("node_auctionClient.getBiddingNumber",1);
		setOrigin("node");
	}
}
