/*
 * Builds the node_nft.getNftCollectionInfo call for one nftId string and maps its JSON result to
 * an Api_NodeNFT_GetNftCollectionInfoResult.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodeNFT_GetNftCollectionInfoResult;

/**
 * 获取NFT藏品信息
 */
public class Node_nft_GetNftCollectionInfo extends ApiRequest<Api_NodeNFT_GetNftCollectionInfoResult> {

	public Node_nft_GetNftCollectionInfo(String nftId) {
		super("node_nft.getNftCollectionInfo", 0);
		setOrigin("node");
		// nftId is stored as given, with no local check for null or empty text; any exception here
		// is rethrown as a LocalException with SERIALIZE_ERROR and 1020.
		try {
			this.params.put("nftId", nftId);
		} catch (Exception ex) {
			throw new LocalException("SERIALIZE_ERROR", 1020, ex);
		}

	}
	 
	private Node_nft_GetNftCollectionInfo(){
		super("node_nft.getNftCollectionInfo", 0);
		setOrigin("node");
	}

	public int handleError() { 
		return this.response.code;
	}
	 

	
	
	



	@Override
	protected Api_NodeNFT_GetNftCollectionInfoResult getResult(JsonObject result) {
		// A failed deserialize is logged and returns null.
		try{
			return Api_NodeNFT_GetNftCollectionInfoResult.deserialize(result);
		}catch (Exception ex) {
			logger.error("Api_NodeNFT_GetNftCollectionInfoResult deserialize failed.", ex);
		}
		return null;
	}

}
