/*
 * Holds one discount tier of an order activity as three ints and converts it to and from a Gson
 * JsonObject. Api_NodeAMCLIENT_OrderActivityPlayMethodInfo builds its discountLevelList from these
 * objects. deserialize(String) parses text and delegates to deserialize(JsonObject).
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeAMCLIENT_OrderActivityPlayMethod_OrderActivityDiscountLevel implements JsonSerializable {
    public int order;

    public int limitation;

    public int discountValue;

    /**
     * Null or empty text returns null. Invalid or non-object JSON throws from Gson.
     */
    public static Api_NodeAMCLIENT_OrderActivityPlayMethod_OrderActivityDiscountLevel deserialize(String text) {
        if (text == null || text.length() == 0) return null;
        JsonElement el = new JsonParser().parse(text);
        JsonObject obj = el.getAsJsonObject();
        return deserialize(obj);
    }

    @Override
    public JsonObject serialize() {
        JsonObject __obj = new JsonObject();
		// All three ints are always written, so output such as
		// {"order":1,"limitation":0,"discountValue":0} always reads back as an instance with the
		// same numbers.
		__obj.addProperty("order", order);
        __obj.addProperty("limitation", limitation);
        __obj.addProperty("discountValue", discountValue);

        return __obj;
    }

    public static Api_NodeAMCLIENT_OrderActivityPlayMethod_OrderActivityDiscountLevel deserialize(JsonObject obj) {
        // Only a keyless object gives null. This is why [{}] in a tier array produces a null tier.
        if (obj == null || obj.isJsonNull() || obj.size() == 0) return null;
        Api_NodeAMCLIENT_OrderActivityPlayMethod_OrderActivityDiscountLevel ret = new Api_NodeAMCLIENT_OrderActivityPlayMethod_OrderActivityDiscountLevel();
		// A missing or null key leaves its int at 0. For example {"order":2} gives order 2,
		// limitation 0 and discountValue 0. Numeric strings such as "3" parse as 3.
		do {
            JsonElement __order = obj.get("order");
            if (__order == null || __order.isJsonNull()) break;
            ret.order = __order.getAsInt();
        } while (false);
        do {
            JsonElement __limitation = obj.get("limitation");
            if (__limitation == null || __limitation.isJsonNull()) break;
            ret.limitation = __limitation.getAsInt();
        } while (false);
        do {
            JsonElement __discountValue = obj.get("discountValue");
            if (__discountValue == null || __discountValue.isJsonNull()) break;
            ret.discountValue = __discountValue.getAsInt();
        } while (false);

        return ret;
    }
}
