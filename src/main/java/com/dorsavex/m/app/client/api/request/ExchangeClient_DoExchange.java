/*
 * Redeems a code through "exchangeClient.doExchange" with origin "api-gateway". The constructor
 * puts the required code into params. The two setters can add customizedInfo and prizeId to the
 * same params map before the request goes out. The reply decodes into an
 * Api_EXCHANGECLIENT_ExchangeResponse, or null on failure.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_EXCHANGECLIENT_ExchangeResponse;
import com.dorsavex.m.app.client.ApiRequest;

public class ExchangeClient_DoExchange extends ApiRequest<Api_EXCHANGECLIENT_ExchangeResponse> {
	public ExchangeClient_DoExchange(String code) {
		super("exchangeClient.doExchange", 1);
		setOrigin("api-gateway");
		try {
			// The code string is stored as given. A failure while storing it is rethrown as
			// LocalException code 1020.
			params.put("code", code);
		} catch (Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}
	
	private ExchangeClient_DoExchange() {
		super("exchangeClient.doExchange", 1);
		setOrigin("api-gateway");
	}
	
	public int handleError() {
		return response.errorCode;
	}
	/**
	 * This optional parameter is absent unless the setter is called. It writes into the same
	 * params map that the constructor filled.
	 */
	public void setCustomizedInfo(String customizedInfo) {
		try {
			params.put("customizedInfo", customizedInfo);
		} catch (Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}
	/**
	 * This is a second optional parameter, stored as text under "prizeId" and wrapped the same way
	 * on failure.
	 */
	public void setPrizeId(String prizeId) {
		try {
			params.put("prizeId", prizeId);
		} catch (Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}
	
	@Override
    protected Api_EXCHANGECLIENT_ExchangeResponse getResult(JsonObject data){
		try{
			Api_EXCHANGECLIENT_ExchangeResponse result = Api_EXCHANGECLIENT_ExchangeResponse.deserialize(data);
			return result;
		}catch(Exception e){
			logger.error("Api_EXCHANGECLIENT_ExchangeResponse deserialize failed.", e);
			return null;
		}
	}
}
