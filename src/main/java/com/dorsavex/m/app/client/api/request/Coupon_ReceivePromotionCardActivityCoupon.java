/*
 * Sends the "coupon.receivePromotionCardActivityCoupon" call with origin "api-gateway" and one
 * card activity id as its only parameter. The parent request class later hands the reply's JSON
 * object to getResult. getResult decodes it into an Api_COUPON_ReceiveActivityCardResult, or
 * returns null if decoding fails.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_COUPON_ReceiveActivityCardResult;
import com.dorsavex.m.app.client.ApiRequest;

public class Coupon_ReceivePromotionCardActivityCoupon extends ApiRequest<Api_COUPON_ReceiveActivityCardResult> {
	public Coupon_ReceivePromotionCardActivityCoupon(int cardActivityId) {
		super("coupon.receivePromotionCardActivityCoupon", 1);
		setOrigin("api-gateway");
		try {
			// The int goes out as its decimal text, so id 305 becomes "305". Any exception while
			// storing it becomes a LocalException with code 1020 that keeps the original cause.
			params.put("cardActivityId", String.valueOf(cardActivityId));
		} catch (Exception e) {
			throw new LocalException("SERIALIZE_ERROR", 1020, e);
		}
	}
	
	private Coupon_ReceivePromotionCardActivityCoupon() {
		super("coupon.receivePromotionCardActivityCoupon", 1);
		setOrigin("api-gateway");
	}
	
	/**
	 * Despite the name, this handles nothing; it only reads errorCode from the inherited response
	 * object.
	 */
	public int handleError() {
		return response.errorCode;
	}
	@Override
    protected Api_COUPON_ReceiveActivityCardResult getResult(JsonObject data){
		try{
			Api_COUPON_ReceiveActivityCardResult result = Api_COUPON_ReceiveActivityCardResult.deserialize(data);
			return result;
		}catch(Exception e){
			logger.error("Api_COUPON_ReceiveActivityCardResult deserialize failed.", e);
			return null;
		}
	}
}
