/*
 * Parses the renew pop-up. parse creates an instance, then read fills the shared message fields
 * through super.read before this class's own keys; VipCouponMessage extends read the same way.
 */
package com.milania.common.modules.backendmsg;

import org.json.JSONException;
import org.json.JSONObject;

/** The "renew your membership" pop-up (msgType vip_renew): the yearly price (cents) and its link. */
public class VipRenewMessage extends BackendMessage {
    /**
     * Starts as "", and optString also gives "" for a missing key, so these fields are not null.
     */
    public String subTitle = "";
    public String saveMoneyDesc = "";
    public int vipBuyPrice;
    public String sendCouponDesc = "";
    public String couponDeductionTip = "";
    public String renewJumpUrl = "";

    @Override
    protected void read(JSONObject json) {
        super.read(json);
        subTitle = json.optString("subTitle");
        saveMoneyDesc = json.optString("saveMoneyDesc");
        // Whole cents; a missing or non-numeric value reads as 0.
        vipBuyPrice = json.optInt("vipBuyPrice");
        sendCouponDesc = json.optString("sendCouponDesc");
        couponDeductionTip = json.optString("couponDeductionTip");
        renewJumpUrl = json.optString("renewJumpUrl");
    }

    public static VipRenewMessage parse(String json) throws JSONException {
        VipRenewMessage message = new VipRenewMessage();
        message.read(new JSONObject(json));
        return message;
    }
}
