/*
 * Builds the coupon.receiveHonourGiftBag call from a gift bag code and reads the reply as an
 * Api_COUPON_HonourGiftBagResponse. Neither constructor calls setOrigin.
 */
package com.dorsavex.m.app.client.api.request;

import com.google.gson.JsonObject;
import com.dorsavex.m.app.client.ApiRequest;
import com.dorsavex.m.app.client.LocalException;
import com.dorsavex.m.app.client.api.resp.Api_COUPON_HonourGiftBagResponse;

public class Coupon_ReceiveHonourGiftBag extends ApiRequest<Api_COUPON_HonourGiftBagResponse> {
  public Coupon_ReceiveHonourGiftBag(String giftBagCode) {
    super("coupon.receiveHonourGiftBag", 1);

    try {
      // The code is stored unchanged. A failure while storing it becomes LocalException with code
      // 1020.
      params.put("giftBagCode", giftBagCode);
    } catch (Exception e) {
      throw new LocalException("SERIALIZE_ERROR", 1020, e);
    }
  }

  public int handleError() {
    return response.code;
  }


  /**
   * Exceptions from deserialize are caught and logged, so the result is null for a malformed
   * reply.
   */
  @Override
  protected Api_COUPON_HonourGiftBagResponse getResult(JsonObject jo) {
    Api_COUPON_HonourGiftBagResponse datas;

    try {
      datas = Api_COUPON_HonourGiftBagResponse.deserialize(jo);
    } catch (Exception e) {
      datas = null;
      logger.error("Api_COUPON_HonourGiftBagResponse deserialize failed.", e);
    }

    return datas;
  }


  private Coupon_ReceiveHonourGiftBag() {
    super("coupon.receiveHonourGiftBag", 1);

  }
}
