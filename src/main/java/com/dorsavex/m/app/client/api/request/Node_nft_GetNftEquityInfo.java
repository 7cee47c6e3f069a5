/*
 * Requests node_nft.getNftEquityInfo with origin "node" and no parameters, and turns the reply
 * JSON into an Api_NodeNFT_GetNftEquityInfoResult through its static deserialize.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.api.resp.Api_NodeNFT_GetNftEquityInfoResult;

public class Node_nft_GetNftEquityInfo extends ApiRequest<Api_NodeNFT_GetNftEquityInfoResult> {

	public Node_nft_GetNftEquityInfo() {
		super("node_nft.getNftEquityInfo", 0);
		setOrigin("node");
	}
	
	/**
	 * Passes on the errorCode of the inherited response field unchanged.
	 */
	public int handleError() {
		return response.errorCode;
	}
	
	@Override
	protected Api_NodeNFT_GetNftEquityInfoResult getResult(JsonObject jsonObject) {
		// Any exception from deserialize is logged and becomes null, so callers get a null result,
		// not a thrown error.
		try {
			return Api_NodeNFT_GetNftEquityInfoResult.deserialize(jsonObject);
		} catch (Exception e) {
			logger.error("Api_NodeNFT_GetNftEquityInfoResult deserialize failed.", e);
			return null;
		}
	}
}
