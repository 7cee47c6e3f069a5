/*
 * Holds a user's sign-in status and point counts and converts them to and from Gson JSON objects.
 * The text overload of deserialize parses a string into a JsonObject and hands it to the
 * JsonObject overload, which fills a new instance key by key. serialize writes all three fields
 * back under the same key names, so serialize followed by deserialize restores every value.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 用户中心签到信息
 */
public class Api_USER_UserCenterSignInInfo implements JsonSerializable {
    /**
     * 今日是否签到
     */
    public boolean isTodaySigned;
    /**
     * 可使用积分
     */
    public int availablePoints;
    /**
     * 下次签到可得积分
     */
    public int nextSignAward;

    /**
     * Null or zero-length text gives null; text that parses to something other than an object
     * makes getAsJsonObject throw IllegalStateException.
     */
    public static Api_USER_UserCenterSignInInfo deserialize(java.lang.String json) {
        if (json == null || json.length() == 0) {
            return null;
        } else {
            return deserialize(new JsonParser().parse(json).getAsJsonObject());
        }
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        json.addProperty("isTodaySigned", this.isTodaySigned);
        json.addProperty("availablePoints", this.availablePoints);
        json.addProperty("nextSignAward", this.nextSignAward);
        return json;
    }

    public static Api_USER_UserCenterSignInInfo deserialize(JsonObject json) {
        // An empty object {} gives null rather than an instance with defaults, while keys that are
        // missing or JSON null simply leave false or 0 in place.
        if (json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }
        Api_USER_UserCenterSignInInfo result = new Api_USER_UserCenterSignInInfo();
        JsonElement f_isTodaySigned = json.get("isTodaySigned");
        if (f_isTodaySigned != null && !f_isTodaySigned.isJsonNull()) {
            result.isTodaySigned = f_isTodaySigned.getAsBoolean();
        }
        JsonElement f_availablePoints = json.get("availablePoints");
        if (f_availablePoints != null && !f_availablePoints.isJsonNull()) {
            result.availablePoints = f_availablePoints.getAsInt();
        }
        JsonElement f_nextSignAward = json.get("nextSignAward");
        if (f_nextSignAward != null && !f_nextSignAward.isJsonNull()) {
            result.nextSignAward = f_nextSignAward.getAsInt();
        }
        return result;
    }
}
