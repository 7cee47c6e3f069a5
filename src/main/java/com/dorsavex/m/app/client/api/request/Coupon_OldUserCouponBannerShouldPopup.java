/*
 * Builds the coupon.oldUserCouponBannerShouldPopup call, which takes no parameters and sets no
 * origin. It reads the reply as an Api_COUPON_OldUserCouponBannerShouldPopupResponse.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.api.resp.Api_COUPON_OldUserCouponBannerShouldPopupResponse;

public class Coupon_OldUserCouponBannerShouldPopup extends ApiRequest<Api_COUPON_OldUserCouponBannerShouldPopupResponse> {
  public Coupon_OldUserCouponBannerShouldPopup() {
    super("coupon.oldUserCouponBannerShouldPopup", 1);
  }

  public int handleError() {
    return response.code;
  }


  /**
   * Every exception thrown by deserialize is caught and logged, and the method then returns null.
   */
  @Override
  protected Api_COUPON_OldUserCouponBannerShouldPopupResponse getResult(JsonObject jo) {
    Api_COUPON_OldUserCouponBannerShouldPopupResponse datas;

    try {
      datas = Api_COUPON_OldUserCouponBannerShouldPopupResponse.deserialize(jo);
    } catch (Exception e) {
      datas = null;
      logger.error("Api_COUPON_OldUserCouponBannerShouldPopupResponse deserialize failed.", e);
    }

    return datas;
  }
}
