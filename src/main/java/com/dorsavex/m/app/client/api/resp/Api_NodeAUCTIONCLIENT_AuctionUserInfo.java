/*
 * Holds two bidding-permission flags and a reason string for an auction user, converted to and
 * from Gson objects. Both flags are always written, and the reason only when it is non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeAUCTIONCLIENT_AuctionUserInfo implements JsonSerializable {

    /**
     * 是否无限制竞拍价格额度
     */
    public boolean unLimitedBidPriceQuota;

    /**
     * 是否限定用户竞拍
     */
    public boolean bannedBidUser;

    /**
     * 限制竞拍原因
     */
    public String bannedBidUserReason;

    public static Api_NodeAUCTIONCLIENT_AuctionUserInfo deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();

        // An unset instance serializes both flags as false, so after a round trip a missing flag
        // and an explicit false cannot be told apart.
        json.addProperty("unLimitedBidPriceQuota", this.unLimitedBidPriceQuota);

        json.addProperty("bannedBidUser", this.bannedBidUser);

        if (this.bannedBidUserReason != null) {
            json.addProperty("bannedBidUserReason", this.bannedBidUserReason);
        }

        return json;
    }

    public static Api_NodeAUCTIONCLIENT_AuctionUserInfo deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            // An empty object returns null, so callers must handle a null user info as well as
            // default flags.
            return null;
        }
        Api_NodeAUCTIONCLIENT_AuctionUserInfo object = new Api_NodeAUCTIONCLIENT_AuctionUserInfo();

        JsonElement unLimitedBidPriceQuota = jsonObject.get("unLimitedBidPriceQuota");
        if (unLimitedBidPriceQuota != null && !unLimitedBidPriceQuota.isJsonNull()) {
            // getAsBoolean returns a JSON boolean directly. A string is true only if it equals
            // "true" in any letter case, and a number such as 1 gives false.
            object.unLimitedBidPriceQuota = unLimitedBidPriceQuota.getAsBoolean();
        }

        JsonElement bannedBidUser = jsonObject.get("bannedBidUser");
        if (bannedBidUser != null && !bannedBidUser.isJsonNull()) {
            object.bannedBidUser = bannedBidUser.getAsBoolean();
        }

        JsonElement bannedBidUserReason = jsonObject.get("bannedBidUserReason");
        if (bannedBidUserReason != null && !bannedBidUserReason.isJsonNull()) {
            object.bannedBidUserReason = bannedBidUserReason.getAsString();
        }

        return object;
    }
}
