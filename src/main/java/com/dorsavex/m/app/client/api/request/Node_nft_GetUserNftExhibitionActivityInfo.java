/*
 * Requests node_nft.getUserNftExhibitionActivityInfo with origin "node" and no parameters, and
 * converts the reply into Api_NodeNFT_GetUserNftExhibitionActivityInfoResult.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.api.resp.Api_NodeNFT_GetUserNftExhibitionActivityInfoResult;

public class Node_nft_GetUserNftExhibitionActivityInfo extends ApiRequest<Api_NodeNFT_GetUserNftExhibitionActivityInfoResult> {

	public Node_nft_GetUserNftExhibitionActivityInfo() {
		super("node_nft.getUserNftExhibitionActivityInfo", 1);
		setOrigin("node");
	}
	
	/**
	 * Returns the inherited response's errorCode without mapping it.
	 */
	public int handleError() {
		return response.errorCode;
	}
	
	@Override
	protected Api_NodeNFT_GetUserNftExhibitionActivityInfoResult getResult(JsonObject jsonObject) {
		try {
			// Any exception while parsing is logged and replaced by a null result, so a null
			// return means the reply could not be read.
			return Api_NodeNFT_GetUserNftExhibitionActivityInfoResult.deserialize(jsonObject);
		} catch (Exception e) {
			logger.error("Api_NodeNFT_GetUserNftExhibitionActivityInfoResult deserialize failed.", e);
			return null;
		}
	}
}
