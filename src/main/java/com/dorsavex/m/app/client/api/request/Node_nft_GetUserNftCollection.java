/*
 * Requests a user's NFT collection through node_nft.getUserNftCollection. The constructor stores
 * the userId, and the optional setters add itemId and subOrderNumber to the same params before the
 * reply is parsed into Api_NodeNFT_GetUserNftCollectionResult.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodeNFT_GetUserNftCollectionResult;

public class Node_nft_GetUserNftCollection extends ApiRequest<Api_NodeNFT_GetUserNftCollectionResult> {

	private Node_nft_GetUserNftCollection() {
		super("node_nft.getUserNftCollection", 0);
		setOrigin("node");
	}
	
	public Node_nft_GetUserNftCollection(String userId) {
		super("node_nft.getUserNftCollection", 0);
		setOrigin("node");
		try {
			params.put("userId", userId);
		} catch (Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}
	
	public int handleError() {
		return response.errorCode;
	}
	
	/**
	 * Adds the optional itemId as decimal text, for example 42 becomes "42". It writes to the same
	 * params the constructor filled.
	 */
	public void setItemId(int value) {
		try {
			params.put("itemId", String.valueOf(value));
		} catch (Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}
	
	/**
	 * Adds the optional subOrderNumber string as given. Any failure from params.put is rewrapped
	 * as LocalException 1020.
	 */
	public void setSubOrderNumber(String value) {
		try {
			params.put("subOrderNumber", value);
		} catch (Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}
	
	@Override
	protected Api_NodeNFT_GetUserNftCollectionResult getResult(JsonObject jsonObject) {
		// A deserialize failure is logged and gives null.
		try {
			return Api_NodeNFT_GetUserNftCollectionResult.deserialize(jsonObject);
		} catch (Exception e) {
			logger.error("Api_NodeNFT_GetUserNftCollectionResult deserialize failed.", e);
			return null;
		}
	}
}
