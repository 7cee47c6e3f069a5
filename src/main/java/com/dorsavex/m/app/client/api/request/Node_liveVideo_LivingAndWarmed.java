/*
 * Builds the parameterless node_liveVideo.livingAndWarmed call and maps its JSON result to an
 * Api_NodeLIVEVIDEO_LivingAndWarmedResp.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.api.resp.Api_NodeLIVEVIDEO_LivingAndWarmedResp;

public class Node_liveVideo_LivingAndWarmed extends ApiRequest<Api_NodeLIVEVIDEO_LivingAndWarmedResp> {

	public Node_liveVideo_LivingAndWarmed() {
		super("node_liveVideo.livingAndWarmed", 0); 
		setOrigin("node");

	}
	 
	/**
	 * Returns the code on the inherited response unchanged, without mapping it to a local error.
	 */
	public int handleError() { 
		return this.response.code;
	}

	@Override
	protected Api_NodeLIVEVIDEO_LivingAndWarmedResp getResult(JsonObject result) {
		// Any deserialize exception is logged and null is returned, so callers must check for it.
		try{
			return Api_NodeLIVEVIDEO_LivingAndWarmedResp.deserialize(result);
		}catch (Exception ex) {
			logger.error("Api_NodeLIVEVIDEO_LivingAndWarmedResp deserialize failed.", ex);
		}
		return null;
	}

}
