/*
 * Wraps a membership snapshot together with a discount number, a discount level and a type string,
 * and converts the bundle to and from a Gson JsonObject. Both directions pass the nested vipInfo
 * to Api_VIP_VipInfo, so its keys and date text follow that class.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_VIP_VipInfoV2 implements JsonSerializable {
    public Api_VIP_VipInfo vipInfo;
    public int discount;
    public String discountLevel;
    public String vipType;

    public static Api_VIP_VipInfoV2 deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) return null;
        JsonParser parser = new JsonParser();
        JsonElement el = parser.parse(jsonString);
        return deserialize(el.getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject ret = new JsonObject();
        if (vipInfo != null)
            ret.add("vipInfo", vipInfo.serialize());
        // discount is always written, even when it is 0, while null strings and a null vipInfo are
        // left out.
        ret.addProperty("discount", discount);
        if (discountLevel != null)
            ret.addProperty("discountLevel", discountLevel);
        if (vipType != null)
            ret.addProperty("vipType", vipType);
        return ret;
    }

    public static Api_VIP_VipInfoV2 deserialize(JsonObject jsonObject) {
        // An empty object returns null. A vipInfo value that is itself {} also ends up null,
        // because the nested deserialize treats an empty object the same way.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_VIP_VipInfoV2 ret = new Api_VIP_VipInfoV2();
        JsonElement vipInfoEl = jsonObject.get("vipInfo");
        if (vipInfoEl != null && !vipInfoEl.isJsonNull())
            ret.vipInfo = Api_VIP_VipInfo.deserialize(vipInfoEl.getAsJsonObject());
        JsonElement discountEl = jsonObject.get("discount");
        if (discountEl != null && !discountEl.isJsonNull())
            ret.discount = discountEl.getAsInt();
        JsonElement discountLevelEl = jsonObject.get("discountLevel");
        if (discountLevelEl != null && !discountLevelEl.isJsonNull())
            ret.discountLevel = discountLevelEl.getAsString();
        JsonElement vipTypeEl = jsonObject.get("vipType");
        if (vipTypeEl != null && !vipTypeEl.isJsonNull())
            ret.vipType = vipTypeEl.getAsString();
        return ret;
    }
}
