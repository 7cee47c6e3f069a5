/*
 * Describes the "coupon.shouldPopupV2" call, which takes no parameters and, unlike most of its
 * neighbours, sets no origin. Its reply is decoded into an Api_COUPON_PopupResponse.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.api.resp.Api_COUPON_PopupResponse;
import com.dorsavex.m.app.client.ApiRequest;

public class Coupon_ShouldPopupV2 extends ApiRequest<Api_COUPON_PopupResponse> {
	public Coupon_ShouldPopupV2() {
		super("coupon.shouldPopupV2", 0);
	}
	
	public int handleError() {
		return response.errorCode;
	}
	@Override
    protected Api_COUPON_PopupResponse getResult(JsonObject data){
		try{
			// A decoding failure is logged and yields null instead of an exception, so callers
			// have to test the result for null.
			Api_COUPON_PopupResponse result = Api_COUPON_PopupResponse.deserialize(data);
			return result;
		}catch(Exception e){
			logger.error("Api_COUPON_PopupResponse deserialize failed.", e);
			return null;
		}
	}
}
