/*
 * Describes the "coupon.shouldPopupV3" call, which has no parameters and no origin set. Its reply
 * is decoded into an Api_COUPON_GiftActivityResponse rather than the popup type that the V2 call
 * uses.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.api.resp.Api_COUPON_GiftActivityResponse;
import com.dorsavex.m.app.client.ApiRequest;

public class Coupon_ShouldPopupV3 extends ApiRequest<Api_COUPON_GiftActivityResponse> {
	public Coupon_ShouldPopupV3() {
		super("coupon.shouldPopupV3", 0);
	}
	
	public int handleError() {
		return response.errorCode;
	}
	@Override
    protected Api_COUPON_GiftActivityResponse getResult(JsonObject data){
		try{
			// If deserialize throws, the error is logged and the method returns null.
			Api_COUPON_GiftActivityResponse result = Api_COUPON_GiftActivityResponse.deserialize(data);
			return result;
		}catch(Exception e){
			logger.error("Api_COUPON_GiftActivityResponse deserialize failed.", e);
			return null;
		}
	}
}
