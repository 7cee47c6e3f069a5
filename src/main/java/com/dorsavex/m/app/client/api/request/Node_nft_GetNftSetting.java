/*
 * Fetches the NFT settings for one user through node_nft.getNftSetting, sending the user id as
 * given and parsing the reply into Api_NodeNFT_GetNftSettingResult.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodeNFT_GetNftSettingResult;

public class Node_nft_GetNftSetting extends ApiRequest<Api_NodeNFT_GetNftSettingResult> {

	private Node_nft_GetNftSetting() {
		super("node_nft.getNftSetting", 0);
		setOrigin("node");
	}
	
	public Node_nft_GetNftSetting(String userId) {
		super("node_nft.getNftSetting", 0);
		setOrigin("node");
		try {
			// The userId string is stored as passed, with no conversion or check in this class.
			params.put("userId", userId);
		} catch (Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}
	
	/**
	 * Returns the errorCode held by the inherited response, without interpreting it.
	 */
	public int handleError() {
		return response.errorCode;
	}
	
	@Override
	protected Api_NodeNFT_GetNftSettingResult getResult(JsonObject jsonObject) {
		// A failed parse is logged and yields null, so callers need a null check.
		try {
			return Api_NodeNFT_GetNftSettingResult.deserialize(jsonObject);
		} catch (Exception e) {
			logger.error("Api_NodeNFT_GetNftSettingResult deserialize failed.", e);
			return null;
		}
	}
}
