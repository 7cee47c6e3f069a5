package com.milania.common.modules.backendmsg;

import org.json.JSONException;
import org.json.JSONObject;

/** The membership-coupon pop-up (msgType vip_coupon): a coupon (amount in cents) and the renew offer. */
public class VipCouponMessage extends VipRenewMessage {
    public long couponAmount;
    public String couponExpireDesc = "";

    @Override
    protected void read(JSONObject json) {
        super.read(json);
        couponAmount = json.optLong("couponAmount");
        couponExpireDesc = json.optString("couponExpireDesc");
    }

    public static VipCouponMessage parse(String json) throws JSONException {
        VipCouponMessage message = new VipCouponMessage();
        message.read(new JSONObject(json));
        return message;
    }
}
