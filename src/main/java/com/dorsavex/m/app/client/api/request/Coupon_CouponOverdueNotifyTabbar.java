/*
 * Builds the coupon.couponOverdueNotifyTabbar call, which takes no parameters, and reads its reply
 * as an Api_StringResp. It never calls setOrigin.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.api.resp.Api_StringResp;

public class Coupon_CouponOverdueNotifyTabbar extends ApiRequest<Api_StringResp> {
  public Coupon_CouponOverdueNotifyTabbar() {
    super("coupon.couponOverdueNotifyTabbar", 1);
  }

  public int handleError() {
    return response.code;
  }


  /**
   * Gives null, after logging, when the reply cannot be read as an Api_StringResp.
   */
  @Override
  protected Api_StringResp getResult(JsonObject jo) {
    Api_StringResp datas;

    try {
      datas = Api_StringResp.deserialize(jo);
    } catch (Exception e) {
      datas = null;
      logger.error("Api_StringResp deserialize failed.", e);
    }

    return datas;
  }
}
