/*
 * Holds a coupon gift's two integer amounts, offAmount and fullAmount, along with its display
 * texts, and converts them to and from a flat Gson JsonObject. The strings are kept exactly as
 * received, and no code here relates the two amounts or checks them against each other. Ints are
 * always written, while strings are written only when non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodePRODUCT_CouponGift implements JsonSerializable {
    // 满额赠
    public int offAmount;
    // 满
    public int fullAmount;
    // 满额赠__amount
    public String amountDesc;
    // 优惠券名字
    public String couponName;
    // 描述
    public String description;
    // 使用时间
    public String userTimeDesc;

    /**
     * Null or zero-length text returns null. Malformed or non-object JSON throws instead of
     * returning null.
     */
    public static Api_NodePRODUCT_CouponGift deserialize(String src) {
        if (src == null) return null;
        if (src.length() == 0) return null;
        JsonParser parser = new JsonParser();
        JsonElement element = parser.parse(src);
        return deserialize(element.getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // Both amounts are always written, so a gift read without amounts is output with
        // "offAmount": 0 and "fullAmount": 0.
        jsonObject.addProperty("offAmount", offAmount);
        jsonObject.addProperty("fullAmount", fullAmount);
        if (this.amountDesc != null) {
            jsonObject.addProperty("amountDesc", this.amountDesc);
        }
        if (this.couponName != null) {
            jsonObject.addProperty("couponName", this.couponName);
        }
        if (this.description != null) {
            jsonObject.addProperty("description", this.description);
        }
        if (this.userTimeDesc != null) {
            jsonObject.addProperty("userTimeDesc", this.userTimeDesc);
        }
        return jsonObject;
    }

    /**
     * An empty object gives null, and each absent or JSON-null key leaves its field at 0 or null.
     */
    public static Api_NodePRODUCT_CouponGift deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0)
            return null;
        Api_NodePRODUCT_CouponGift object = new Api_NodePRODUCT_CouponGift();
        JsonElement element = null;
        element = jsonObject.get("offAmount");
        if (element != null && !element.isJsonNull()) {
            // getAsInt also accepts a quoted number, so "100" becomes 100. Non-numeric text throws
            // NumberFormatException and aborts the whole deserialize.
            object.offAmount = element.getAsInt();
        }

        element = jsonObject.get("fullAmount");
        if (element != null && !element.isJsonNull()) {
            object.fullAmount = element.getAsInt();
        }

        element = jsonObject.get("amountDesc");
        if (element != null && !element.isJsonNull()) {
            object.amountDesc = element.getAsString();
        }

        element = jsonObject.get("couponName");
        if (element != null && !element.isJsonNull()) {
            object.couponName = element.getAsString();
        }

        element = jsonObject.get("description");
        if (element != null && !element.isJsonNull()) {
            object.description = element.getAsString();
        }

        element = jsonObject.get("userTimeDesc");
        if (element != null && !element.isJsonNull()) {
            object.userTimeDesc = element.getAsString();
        }

        return object;
    }
}
