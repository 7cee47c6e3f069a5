/*
 * Asks instantMessaging.createSocialProductLinkMessage to build a product-link message from an
 * Api_INSTANTMESSAGING_SocialProductLinkInfo. The info is sent as JSON text under "parameter" with
 * origin api-gateway, and the reply is decoded into Api_INSTANTMESSAGING_Message_Data. It passes 0
 * to the base constructor, whereas most other messaging requests here pass 1.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_INSTANTMESSAGING_Message_Data;
import com.dorsavex.m.app.client.api.resp.Api_INSTANTMESSAGING_SocialProductLinkInfo;

public class InstantMessaging_CreateSocialProductLinkMessage extends ApiRequest<Api_INSTANTMESSAGING_Message_Data> {
	/**
	 * 创建商品链接消息
	 * @param parameter parameter
	 */
	public InstantMessaging_CreateSocialProductLinkMessage(Api_INSTANTMESSAGING_SocialProductLinkInfo parameter){
		super("instantMessaging.createSocialProductLinkMessage", 0);
		super.setOrigin("api-gateway");
		try{
			// A null parameter makes serialize throw, which is rethrown as LocalException with
			// code 1020 so no half-built request escapes.
			params.put("parameter", parameter.serialize().toString());
		}catch(Exception e){
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}

	private InstantMessaging_CreateSocialProductLinkMessage(){
		super("instantMessaging.createSocialProductLinkMessage", 0);
		super.setOrigin("api-gateway");
	}

	public int handleError(){
		return response.code;	
	}

	@Override
	protected Api_INSTANTMESSAGING_Message_Data getResult(JsonObject obj) {
		try {
			return Api_INSTANTMESSAGING_Message_Data.deserialize(obj);
		}
		catch (Exception e) {
			logger.error("Api_INSTANTMESSAGING_Message_Data deserialize failed.",e);
			return null;
		}
	}
}
