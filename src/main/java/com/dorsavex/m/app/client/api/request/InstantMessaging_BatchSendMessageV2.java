/*
 * Sends instantMessaging.batchSendMessageV2 with origin api-gateway, carrying one batch parameter
 * object serialized to JSON text, and reports success through Api_BoolResp.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_BoolResp;
import com.dorsavex.m.app.client.api.resp.Api_INSTANTMESSAGING_BatchSendMessageParameterV2;

public class InstantMessaging_BatchSendMessageV2 extends ApiRequest<Api_BoolResp> {
	/**
	 * 批量发送消息
	 * @param parameter 批量发送消息V2参数
	 */
	public InstantMessaging_BatchSendMessageV2(Api_INSTANTMESSAGING_BatchSendMessageParameterV2 parameter){
		super("instantMessaging.batchSendMessageV2", 1);
		super.setOrigin("api-gateway");
		try{
			// The whole batch goes as one string under "parameter"; a null argument or a serialize
			// failure becomes LocalException "SERIALIZE_ERROR", code 1020, thrown from the
			// constructor.
			params.put("parameter", parameter.serialize().toString());
		}catch(Exception e){
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}

	private InstantMessaging_BatchSendMessageV2(){
		super("instantMessaging.batchSendMessageV2", 1);
		super.setOrigin("api-gateway");
	}

	public int handleError(){
		return response.code;	
	}

	@Override
	protected Api_BoolResp getResult(JsonObject obj) {
		try {
			// Returns null after logging if the reply cannot be decoded, so a null result means
			// the reply could not be read, not a false answer.
			return Api_BoolResp.deserialize(obj);
		}
		catch (Exception e) {
			logger.error("Api_BoolResp deserialize failed.",e);
			return null;
		}
	}
}
