/*
 * Maps one sign-up gift bag, meaning a type string plus an optional coupon card object and an
 * optional VIP experience qualification object, between JSON and public fields. Both nested
 * objects go to their own classes' serialize() and deserialize(JsonObject), so this class only
 * routes keys and skips null fields.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeUSER_SignUpGiftBag implements JsonSerializable {
    /**
     * 礼包类型
     */
    public String type;

    /**
     * 优惠券信息
     */
    public Api_NodeCOUPON_UserCardInfoResponse couponCardInfo;

    /**
     * VIP体验资格信息
     */
    public Api_NodeUSER_VipExperienceQualificationInfo vipExperienceQualificationInfo;

    public static Api_NodeUSER_SignUpGiftBag deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if (type != null) {
            jsonObject.addProperty("type", type);
        }
        if (couponCardInfo != null) {
            // A null nested field leaves its key out entirely, so a bag with only a type
            // serializes to one key.
            jsonObject.add("couponCardInfo", couponCardInfo.serialize());
        }
        if (vipExperienceQualificationInfo != null) {
            jsonObject.add("vipExperienceQualificationInfo", vipExperienceQualificationInfo.serialize());
        }
        return jsonObject;
    }

    /**
     * A bag with every field null serializes to {}, and {} reads back as null rather than as an
     * empty bag.
     */
    public static Api_NodeUSER_SignUpGiftBag deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_NodeUSER_SignUpGiftBag obj = new Api_NodeUSER_SignUpGiftBag();
        JsonElement jsonElement;
                
        jsonElement = jsonObject.get("type");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            obj.type = jsonElement.getAsString();
        }
                
        jsonElement = jsonObject.get("couponCardInfo");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            // A non-object value here makes getAsJsonObject throw before the nested deserializer
            // runs.
            obj.couponCardInfo = Api_NodeCOUPON_UserCardInfoResponse.deserialize(jsonElement.getAsJsonObject());
        }
                
        jsonElement = jsonObject.get("vipExperienceQualificationInfo");
        if (jsonElement != null && !jsonElement.isJsonNull()) {
            obj.vipExperienceQualificationInfo = Api_NodeUSER_VipExperienceQualificationInfo.deserialize(jsonElement.getAsJsonObject());
        }
        return obj;
    }
}
