/*
 * Builds the node_auctionClient.getMyAuctionLotRecords request with origin node, passing 1 as the
 * second constructor argument. The constructor stores the auction status string and the paging
 * object as JSON text, and getResult parses the reply into the lot records response.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodeAUCTIONCLIENT_GetMyAuctionLotRecordsResponse;
import com.dorsavex.m.app.client.api.resp.Api_NodePageParameter;

public class Node_auctionClient_GetMyAuctionLotRecords extends ApiRequest<Api_NodeAUCTIONCLIENT_GetMyAuctionLotRecordsResponse>{

	public Node_auctionClient_GetMyAuctionLotRecords(String auctionStatus, Api_NodePageParameter pageParameter) {
		super("node_auctionClient.getMyAuctionLotRecords",1);
		setOrigin("node");
		try {
			params.put("auctionStatus", auctionStatus);
			// A null pageParameter fails here with NullPointerException, which is reported as
			// LocalException code 1020.
			params.put("pageParameter", pageParameter.serialize().toString());
		} catch(Exception e) {
			throw new LocalException("SERIALIZE_ERROR",1020,e);
		}
	}

	public int handleError() {
		return response.code;
	}



	@Override
	protected Api_NodeAUCTIONCLIENT_GetMyAuctionLotRecordsResponse getResult(JsonObject obj) {
		try{
			return Api_NodeAUCTIONCLIENT_GetMyAuctionLotRecordsResponse.deserialize(obj) ;
		}catch(Exception ex){
			// A deserialize failure is logged and returns null instead of throwing.
			logger.error("Api_NodeAUCTIONCLIENT_GetMyAuctionLotRecordsResponse deserialize failed.",ex);
			return null;
		}
	}

	/**
	 * Private and adds neither auctionStatus nor pageParameter, so it can only be called from
	 * within this class.
	 */
	private Node_auctionClient_GetMyAuctionLotRecords() {
		super("node_auctionClient.getMyAuctionLotRecords",1);
		setOrigin("node");
	}
}
