/*
 * Converts a coupon's label, user type and list of codes between a Gson JsonObject and public
 * fields. The String deserialize parses text and delegates to the JsonObject overload, which fills
 * a new instance. serialize writes back each field that is non-null, so an instance with all
 * fields null becomes {}.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券信息
 */
public class Api_NodeCMS_Coupon implements JsonSerializable {

    // 标签
    public String label;

    // 用户类型
    public String userType;

    // 需要兑换的优惠券code
    public List<String> codeList;

    public static Api_NodeCMS_Coupon deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        JsonElement jsonElement = new JsonParser().parse(json);
        return deserialize(jsonElement == null ? null : jsonElement.getAsJsonObject());
    }

    @Override
    public com.google.gson.JsonObject serialize() {
        JsonObject obj1 = new JsonObject();

        if (label != null) {
            obj1.addProperty("label", label);
        }

        if (userType != null) {
            obj1.addProperty("userType", userType);
        }

        // A null list omits the key, while an empty list is written as [] and reads back as an
        // empty list.
        if (codeList != null) {
            JsonArray array1 = new JsonArray();

            for (String item2 : codeList) {
                array1.add(new JsonPrimitive(item2));
            }
            obj1.add("codeList", array1);
        }

        return obj1;
    }

    /**
     * Returns null for an empty object {}. Unknown keys are ignored, and a missing or JSON-null
     * key leaves its field null.
     */
    public static Api_NodeCMS_Coupon deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0)
            return null;
        Api_NodeCMS_Coupon ret = new Api_NodeCMS_Coupon();

        JsonElement elem1 = jsonObject.get("label");
        if (elem1 != null && !elem1.isJsonNull()) {
            ret.label = elem1.getAsString();
        }

        JsonElement elem2 = jsonObject.get("userType");
        if (elem2 != null && !elem2.isJsonNull()) {
            ret.userType = elem2.getAsString();
        }

        JsonElement elem3 = jsonObject.get("codeList");
        if (elem3 != null && !elem3.isJsonNull()) {
            // Throws IllegalStateException if codeList is present but not an array.
            JsonArray array4 = elem3.getAsJsonArray();
            ret.codeList = new ArrayList<String>(array4 == null ? 0 : array4.size());
            for (int i5 = 0; i5 < array4.size(); i5++) {
                if (array4.get(i5).isJsonNull()) {
                    // Null array entries are kept in place; inserting at i5 equals appending,
                    // since the list already holds i5 entries.
                    ret.codeList.add(i5, null);
                    continue;
                }
                ret.codeList.add(array4.get(i5).getAsString());
            }
        }

        return ret;
    }

}
