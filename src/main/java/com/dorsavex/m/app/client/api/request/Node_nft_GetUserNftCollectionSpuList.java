/*
 * Requests a user's collection grouped by SPU through node_nft.getUserNftCollectionSpuList. The
 * constructor stores userId and sessionId, and optional setters add filter values, a reference
 * number and a sub-order number. Filters are serialized into one JSON array string, and the reply
 * becomes Api_NodeNFT_GetUserNftCollectionSpuListResp.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodeNFT_GetUserNftCollectionSpuListResp;
import com.dorsavex.m.app.client.api.resp.Api_NodeNFT_NftFilterValue;

import java.util.List;

public class Node_nft_GetUserNftCollectionSpuList extends ApiRequest<Api_NodeNFT_GetUserNftCollectionSpuListResp> {

	private Node_nft_GetUserNftCollectionSpuList() {
		super("node_nft.getUserNftCollectionSpuList", 0);
		setOrigin("node");
	}
	
	public Node_nft_GetUserNftCollectionSpuList(String userId, String sessionId) {
		super("node_nft.getUserNftCollectionSpuList", 0);
		setOrigin("node");
		try {
			params.put("userId", userId);
			params.put("sessionId", sessionId);
		} catch (Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}
	
	public int handleError() {
		return response.errorCode;
	}
	
	/**
	 * Serializes the filters into a JSON array and stores its text under nftFilterValues.
	 */
	public void setNftFilterValues(List<Api_NodeNFT_NftFilterValue> nftFilterValues) {
		try {
			JsonArray _jsonArray = new JsonArray();
			// A null list still produces an empty array, so the key is always written, as "[]".
			if (nftFilterValues != null) {
				for (Api_NodeNFT_NftFilterValue obj: nftFilterValues) {
					// Null elements are skipped, so a list [a, null, b] yields an array of two
					// serialized objects.
					if (obj != null) _jsonArray.add(obj.serialize());
				}
			}
			// Only the JSON text of the array is stored, because params holds string values.
			params.put("nftFilterValues", _jsonArray.toString());

		} catch (Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}

	/**
	 * Adds the optional referenceNo as given, and rewraps any failure as LocalException
	 * SERIALIZE_ERROR 1020.
	 */
	public void setReferenceNo(String value) {
		try {
			params.put("referenceNo", value);
		} catch (Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}
	
	/**
	 * Adds the optional subOrderNumber string unchanged.
	 */
	public void setSubOrderNumber(String value) {
		try {
			params.put("subOrderNumber", value);
		} catch (Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}
	
	@Override
	protected Api_NodeNFT_GetUserNftCollectionSpuListResp getResult(JsonObject jsonObject) {
		try {
			// A reply that fails to parse is logged, and null is returned.
			return Api_NodeNFT_GetUserNftCollectionSpuListResp.deserialize(jsonObject);
		} catch (Exception e) {
			logger.error("Api_NodeNFT_GetUserNftCollectionSpuListResp deserialize failed.", e);
			return null;
		}
	}
}
