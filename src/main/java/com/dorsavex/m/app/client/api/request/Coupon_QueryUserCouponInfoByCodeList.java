/*
 * Builds the coupon.queryUserCouponInfoByCodeList call from a single code string and reads the
 * reply as an Api_COUPON_UserCouponResponse_ArrayResp.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_COUPON_UserCouponResponse_ArrayResp;

public class Coupon_QueryUserCouponInfoByCodeList extends ApiRequest<Api_COUPON_UserCouponResponse_ArrayResp> {
  public Coupon_QueryUserCouponInfoByCodeList(String codeStr) {
    super("coupon.queryUserCouponInfoByCodeList", 0);
    setOrigin("api-gateway");

    try {
      // codeStr is stored exactly as given, so any joining of several codes into this one string
      // is up to the caller.
      params.put("codeStr", codeStr);
    } catch (Exception e) {
      throw new LocalException("SERIALIZE_ERROR", 1020, e);
    }
  }

  public int handleError() {
    return response.code;
  }


  /**
   * A reply that fails to deserialize is logged, and null is returned instead of an exception.
   */
  @Override
  protected Api_COUPON_UserCouponResponse_ArrayResp getResult(JsonObject jo) {
    Api_COUPON_UserCouponResponse_ArrayResp datas;

    try {
      datas = Api_COUPON_UserCouponResponse_ArrayResp.deserialize(jo);
    } catch (Exception e) {
      datas = null;
      logger.error("Api_COUPON_UserCouponResponse_ArrayResp deserialize failed.", e);
    }

    return datas;
  }


  /**
   * Private constructor that sets only the method name and origin.
   */
  private Coupon_QueryUserCouponInfoByCodeList() {
    super("coupon.queryUserCouponInfoByCodeList", 0);
    setOrigin("api-gateway");

  }
}
