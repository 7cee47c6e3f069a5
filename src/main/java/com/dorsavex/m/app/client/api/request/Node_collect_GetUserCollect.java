/*
 * Sends node_collect.getUserCollect with origin "node", carrying a type string and a search
 * request object, and decodes the reply into Api_NodeCOLLECT_GetUserCollectResp. It has no
 * optional setters, so every parameter is fixed at construction.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodeCOLLECTSPU_SearchCollectSpuRequest;
import com.dorsavex.m.app.client.api.resp.Api_NodeCOLLECT_GetUserCollectResp;

public class Node_collect_GetUserCollect extends ApiRequest<Api_NodeCOLLECT_GetUserCollectResp>{

	public Node_collect_GetUserCollect(String type,Api_NodeCOLLECTSPU_SearchCollectSpuRequest request) {
		super("node_collect.getUserCollect", 1);
		setOrigin("node");
		try {
			params.put("type", type);
			// The search request is embedded as JSON text. A null request throws on serialize()
			// and surfaces as LocalException 1020.
			params.put("request", request.serialize().toString());
		} catch (Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}

	public int handleError() {
		return response.code;
	}



	@Override
	protected Api_NodeCOLLECT_GetUserCollectResp getResult(JsonObject data) {
		try{
			Api_NodeCOLLECT_GetUserCollectResp resp = Api_NodeCOLLECT_GetUserCollectResp.deserialize(data);
			return resp;
		} catch (Exception e) {
			// A decode failure yields null after logging.
			logger.error("Api_NodeCOLLECT_GetUserCollectResp deserialize failed.",e);
			return null;
		}
	}

	@SuppressWarnings("unused")
	private Node_collect_GetUserCollect(){
	super("node_collect.getUserCollect", 1);
	setOrigin("node");
	}
}
