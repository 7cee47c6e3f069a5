/*
 * Parses the reward pop-up. parse builds an instance, then read fills the shared message fields
 * through super.read, then this class's five text fields.
 */
package com.milania.common.modules.backendmsg;

import org.json.JSONException;
import org.json.JSONObject;

/** The membership-reward pop-up (msgType vip_reward): expiry text and the WeChat group card. */
public class VipRewardMessage extends BackendMessage {
    public String subTitle = "";
    public String vipExpireDesc = "";
    public String joinWechatDesc = "";
    public String joinWechatId = "";
    public String couponImg = "";

    @Override
    protected void read(JSONObject json) {
        super.read(json);
        // optString returns "" for a missing key, so none of these fields is null after parsing.
        subTitle = json.optString("subTitle");
        vipExpireDesc = json.optString("vipExpireDesc");
        joinWechatDesc = json.optString("joinWechatDesc");
        joinWechatId = json.optString("joinWechatId");
        couponImg = json.optString("couponImg");
    }

    public static VipRewardMessage parse(String json) throws JSONException {
        VipRewardMessage message = new VipRewardMessage();
        message.read(new JSONObject(json));
        return message;
    }
}
