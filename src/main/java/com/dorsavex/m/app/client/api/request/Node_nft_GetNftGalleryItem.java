/*
 * Builds a node_nft.getNftGalleryItem call that carries a series id and a paging object, and maps
 * the reply to Api_NodeNFTGALLERYPROGRAMME_NftGalleryItemResp. The public constructor fills
 * params, and getResult later parses the response.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodeNFTGALLERYPROGRAMME_NftGalleryItemResp;
import com.dorsavex.m.app.client.api.resp.Api_NodePageParameter;

public class Node_nft_GetNftGalleryItem extends ApiRequest<Api_NodeNFTGALLERYPROGRAMME_NftGalleryItemResp> {

	/**
	 * Private, so code outside this class must go through the constructor that supplies the
	 * parameters.
	 */
	private Node_nft_GetNftGalleryItem() {
		super("node_nft.getNftGalleryItem", 1);
		setOrigin("node");
	}
	
	public Node_nft_GetNftGalleryItem(String seriesId, Api_NodePageParameter pageParameter) {
		super("node_nft.getNftGalleryItem", 1);
		setOrigin("node");
		try {
			params.put("seriesId", seriesId);
			// The page parameter is sent as its serialized JSON text. A null pageParameter throws
			// NullPointerException here, and the catch rewraps it as LocalException
			// SERIALIZE_ERROR with code 1020.
			params.put("pageParameter", pageParameter.serialize().toString());
		} catch (Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}
	
	public int handleError() {
		return response.errorCode;
	}
	
	@Override
	protected Api_NodeNFTGALLERYPROGRAMME_NftGalleryItemResp getResult(JsonObject jsonObject) {
		// Parse failures are logged under the response type's name and return null instead of
		// propagating.
		try {
			return Api_NodeNFTGALLERYPROGRAMME_NftGalleryItemResp.deserialize(jsonObject);
		} catch (Exception e) {
			logger.error("Api_NodeNFTGALLERYPROGRAMME_NftGalleryItemResp deserialize failed.", e);
			return null;
		}
	}
}
