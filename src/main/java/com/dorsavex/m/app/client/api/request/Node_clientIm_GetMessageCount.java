/*
 * Sends node_clientIm.getMessageCount with origin "node" and a list of message content type
 * strings, and decodes the reply into Api_NodeCLIENTIM_GetMessageCountResp. The list is copied
 * element by element into a Gson array, and that array's JSON text becomes the single parameter.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_NodeCLIENTIM_GetMessageCountResp;

import java.util.List;

public class Node_clientIm_GetMessageCount extends ApiRequest<Api_NodeCLIENTIM_GetMessageCountResp>{

	/**
	 * @param messageContentTypes 消息内容类型
	 */
	public Node_clientIm_GetMessageCount(List<String> messageContentTypes) {
		super("node_clientIm.getMessageCount", 1);
		setOrigin("node");
		try {

			JsonArray jsonArray = new JsonArray();
			// A null list sends "[]", and a list of "a" and "b" sends ["a","b"]. A null element
			// makes the JsonPrimitive constructor throw, which surfaces as LocalException 1020.
			if (messageContentTypes != null) {
				for (String messageContentTypes_ele: messageContentTypes) {
					jsonArray.add(new JsonPrimitive(messageContentTypes_ele));
				}
			}
			params.put("messageContentTypes", jsonArray.toString());
		} catch (Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}

	public int handleError() {
		return response.code;
	}


	@Override
	protected Api_NodeCLIENTIM_GetMessageCountResp getResult(JsonObject data) {
		try{
			Api_NodeCLIENTIM_GetMessageCountResp resp = Api_NodeCLIENTIM_GetMessageCountResp.deserialize(data);
			return resp;
		} catch (Exception e) {
			// Returns null rather than throwing when the payload cannot be decoded.
			logger.error("Api_NodeCLIENTIM_GetMessageCountResp deserialize failed.",e);
			return null;
		}
	}

	@SuppressWarnings("unused")
	private Node_clientIm_GetMessageCount(){
	super("node_clientIm.getMessageCount", 1);
	setOrigin("node");
	}
}
