/*
 * Requests node_nft.getUserNftCollectionV3 for a user and session, with optional filters, a
 * reference number and a sub-order number set afterwards. The filter list is turned into JSON
 * array text, and the reply is deserialized into Api_NodeNFT_GetUserNftCollectionResultV3.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodeNFT_GetUserNftCollectionResultV3;
import com.dorsavex.m.app.client.api.resp.Api_NodeNFT_NftFilterValue;

import java.util.List;

public class Node_nft_GetUserNftCollectionV3 extends ApiRequest<Api_NodeNFT_GetUserNftCollectionResultV3> {

	private Node_nft_GetUserNftCollectionV3() {
		super("node_nft.getUserNftCollectionV3", 0);
		setOrigin("node");
	}
	
	public Node_nft_GetUserNftCollectionV3(String userId, String sessionId) {
		super("node_nft.getUserNftCollectionV3", 0);
		setOrigin("node");
		try {
			// The userId and sessionId are both stored as given. No check for null or empty values
			// happens in this class.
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
	 * Builds a JSON array from the filter objects and stores its string form under
	 * nftFilterValues.
	 */
	public void setNftFilterValues(List<Api_NodeNFT_NftFilterValue> nftFilterValues) {
		try {
			JsonArray _jsonArray = new JsonArray();
			// With a null list the loop is skipped and "[]" is still stored, so the key is present
			// whenever this setter runs.
			if (nftFilterValues != null) {
				for (Api_NodeNFT_NftFilterValue obj: nftFilterValues) {
					// Null entries are dropped, so three inputs with one null give a two-element
					// array.
					if (obj != null) _jsonArray.add(obj.serialize());
				}
			}
			params.put("nftFilterValues", _jsonArray.toString());

		} catch (Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}

	/**
	 * Stores referenceNo as given. Any failure becomes LocalException SERIALIZE_ERROR 1020.
	 */
	public void setReferenceNo(String value) {
		try {
			params.put("referenceNo", value);
		} catch (Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}
	
	/**
	 * Stores subOrderNumber unchanged.
	 */
	public void setSubOrderNumber(String value) {
		try {
			params.put("subOrderNumber", value);
		} catch (Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}
	
	@Override
	protected Api_NodeNFT_GetUserNftCollectionResultV3 getResult(JsonObject jsonObject) {
		try {
			// A deserialize error is logged, and the method returns null.
			return Api_NodeNFT_GetUserNftCollectionResultV3.deserialize(jsonObject);
		} catch (Exception e) {
			logger.error("Api_NodeNFT_GetUserNftCollectionResultV3 deserialize failed.", e);
			return null;
		}
	}
}
