/*
 * Converts a sales card record between a Gson JsonObject and public fields: its id, code, amount,
 * display text, source type and link. The String deserialize parses text and delegates to the
 * JsonObject overload, which builds a new instance. serialize writes the two int fields every time
 * and each string field only when non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 销售卡信息
 */
public class Api_NodeCMS_CouponCardInfo implements JsonSerializable {

    // 销售卡id
    public int cardId;

    public String cardCode;

    // 销售卡金额
    public int cardAmount;

    // 销售卡金额展示文案
    public String amountDesc;

    public String couponSourceType;

    // 跳转地址
    public String h5link;

    public String _vid;

    public static Api_NodeCMS_CouponCardInfo deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        JsonElement jsonElement = new JsonParser().parse(json);
        return deserialize(jsonElement == null ? null : jsonElement.getAsJsonObject());
    }

    @Override
    public com.google.gson.JsonObject serialize() {
        JsonObject obj1 = new JsonObject();

        // cardId and cardAmount are always written, so a blank card serializes to
        // {"cardId":0,"cardAmount":0} and reads back as an instance, not null.
        obj1.addProperty("cardId", cardId);
        if (cardCode != null) {
            obj1.addProperty("cardCode", cardCode);
        }

        obj1.addProperty("cardAmount", cardAmount);
        if (amountDesc != null) {
            obj1.addProperty("amountDesc", amountDesc);
        }

        if (couponSourceType != null) {
            obj1.addProperty("couponSourceType", couponSourceType);
        }

        if (h5link != null) {
            obj1.addProperty("h5link", h5link);
        }

        if (_vid != null) {
            obj1.addProperty("_vid", _vid);
        }

        return obj1;
    }

    /**
     * Returns null for an empty object {}. A missing or JSON-null key leaves 0 for the ints and
     * null for the strings, so 0 and absent look the same.
     */
    public static Api_NodeCMS_CouponCardInfo deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0)
            return null;
        Api_NodeCMS_CouponCardInfo ret = new Api_NodeCMS_CouponCardInfo();

        JsonElement elem1 = jsonObject.get("cardId");
        if (elem1 != null && !elem1.isJsonNull()) {
            ret.cardId = elem1.getAsInt();
        }

        JsonElement elem2 = jsonObject.get("cardCode");
        if (elem2 != null && !elem2.isJsonNull()) {
            ret.cardCode = elem2.getAsString();
        }

        JsonElement elem3 = jsonObject.get("cardAmount");
        if (elem3 != null && !elem3.isJsonNull()) {
            // getAsInt truncates fractional numbers and parses numeric strings, so 99.5 gives 99
            // and "100" gives 100; the amount is held as an int with no unit conversion here.
            ret.cardAmount = elem3.getAsInt();
        }

        JsonElement elem4 = jsonObject.get("amountDesc");
        if (elem4 != null && !elem4.isJsonNull()) {
            ret.amountDesc = elem4.getAsString();
        }

        JsonElement elem5 = jsonObject.get("couponSourceType");
        if (elem5 != null && !elem5.isJsonNull()) {
            ret.couponSourceType = elem5.getAsString();
        }

        JsonElement elem6 = jsonObject.get("h5link");
        if (elem6 != null && !elem6.isJsonNull()) {
            ret.h5link = elem6.getAsString();
        }

        JsonElement elem7 = jsonObject.get("_vid");
        if (elem7 != null && !elem7.isJsonNull()) {
            ret._vid = elem7.getAsString();
        }

        return ret;
    }

}
