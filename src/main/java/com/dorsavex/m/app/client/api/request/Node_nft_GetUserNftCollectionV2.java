/*
 * Calls node_nft.getUserNftCollectionV2 for a user id, with optional itemId and subOrderNumber
 * added through setters after construction, and parses the reply into
 * Api_NodeNFT_GetUserNftCollectionResultV2. All values end up as strings in params.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodeNFT_GetUserNftCollectionResultV2;

public class Node_nft_GetUserNftCollectionV2 extends ApiRequest<Api_NodeNFT_GetUserNftCollectionResultV2> {

	private Node_nft_GetUserNftCollectionV2() {
		super("node_nft.getUserNftCollectionV2", 0);
		setOrigin("node");
	}
	
	public Node_nft_GetUserNftCollectionV2(String userId) {
		super("node_nft.getUserNftCollectionV2", 0);
		setOrigin("node");
		try {
			// The userId is stored exactly as passed.
			params.put("userId", userId);
		} catch (Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}
	
	public int handleError() {
		return response.errorCode;
	}
	
	/**
	 * Adds itemId as decimal text, so 5 is sent as "5". This can be called at any point after
	 * construction.
	 */
	public void setItemId(int value) {
		try {
			params.put("itemId", String.valueOf(value));
		} catch (Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}
	
	/**
	 * Adds subOrderNumber unchanged. Failures surface as LocalException code 1020.
	 */
	public void setSubOrderNumber(String value) {
		try {
			params.put("subOrderNumber", value);
		} catch (Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}
	
	@Override
	protected Api_NodeNFT_GetUserNftCollectionResultV2 getResult(JsonObject jsonObject) {
		// A parse exception is logged, and the caller receives null.
		try {
			return Api_NodeNFT_GetUserNftCollectionResultV2.deserialize(jsonObject);
		} catch (Exception e) {
			logger.error("Api_NodeNFT_GetUserNftCollectionResultV2 deserialize failed.", e);
			return null;
		}
	}
}
