/*
 * Builds the node_liveVideo.reviewLiveVideoList call, sending a type string and a paging object as
 * JSON text, and maps the reply to an Api_NodeLIVEVIDEO_ReviewLiveVideoListResp.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodeLIVEVIDEO_ReviewLiveVideoListResp;
import com.dorsavex.m.app.client.api.resp.Api_NodePageParameter;

/**
 * 直播列表
 */
public class Node_liveVideo_ReviewLiveVideoList extends ApiRequest<Api_NodeLIVEVIDEO_ReviewLiveVideoListResp> {

	public Node_liveVideo_ReviewLiveVideoList(String type, Api_NodePageParameter pageParameter) {
		super("node_liveVideo.reviewLiveVideoList", 0);
		setOrigin("node");
		// type is stored first, then pageParameter is serialized; a null pageParameter raises a
		// NullPointerException that is rethrown as a LocalException with SERIALIZE_ERROR and 1020.
		try {
			this.params.put("type", type);
			this.params.put("pageParameter", pageParameter.serialize().toString());
		} catch (Exception ex) {
			throw new LocalException("SERIALIZE_ERROR", 1020, ex);
		}

	}
	 
	private Node_liveVideo_ReviewLiveVideoList(){
		super("node_liveVideo.reviewLiveVideoList", 0);
		setOrigin("node");
	}
	public int handleError() { 
		return this.response.code;
	}

	@Override
	protected Api_NodeLIVEVIDEO_ReviewLiveVideoListResp getResult(JsonObject result) {
		// Failures are logged and turned into a null result.
		try{
			return Api_NodeLIVEVIDEO_ReviewLiveVideoListResp.deserialize(result);
		}catch (Exception ex) {
			logger.error("Api_NodeLIVEVIDEO_ReviewLiveVideoListResp deserialize failed.", ex);
		}
		return null;
	}

}
