/*
 * Converts a coupon block that holds a list of code strings and a list of coupon records between a
 * Gson JsonObject and public fields. The String deserialize parses text and forwards the object to
 * the JsonObject deserialize; serialize writes the same keys back. Coupon entries are converted by
 * Api_NodeCOUPON_UserCouponResponse's own serialize and deserialize. The two lists treat null
 * entries differently: codeList keeps them and couponList drops them. Because of that, only
 * codeList keeps its positions through a round trip.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeCMS_NodeCoupon implements JsonSerializable {
    /**
     * Null or empty text returns null. Any other text must parse to a JSON object, or
     * getAsJsonObject throws.
     */
    public static Api_NodeCMS_NodeCoupon deserialize(String json) {
        return (json == null || json.length() == 0) ? null : deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObj = new JsonObject();
        // isShow is written unconditionally, so a block without it comes out as false.
        jsonObj.addProperty("isShow", isShow);
        if (codeList != null) {
            JsonArray tempJsonArr = new JsonArray();
            for (String tempElement : codeList) {
                // A null code is kept as JSON null, so ["A", null] serializes to a two-element
                // array.
                tempJsonArr.add(tempElement == null ? JsonNull.INSTANCE : new JsonPrimitive(tempElement));
            }
            jsonObj.add("codeList", tempJsonArr);
        }
        if (couponList != null) {
            JsonArray tempJsonArr = new JsonArray();
            for (Api_NodeCOUPON_UserCouponResponse tempElement : couponList) {
                // Null coupons are dropped, so a three-entry list with one null writes two array
                // elements.
                if (tempElement != null) {
                    tempJsonArr.add(tempElement.serialize());
                }
            }
            jsonObj.add("couponList", tempJsonArr);
        }
        if (label != null) {
            jsonObj.addProperty("label", label);
        }
        if (userType != null) {
            jsonObj.addProperty("userType", userType);
        }
        return jsonObj;
    }

    public static Api_NodeCMS_NodeCoupon deserialize(JsonObject jsonObj) {
        // {} returns null instead of an instance with isShow false and null lists.
        if (jsonObj == null || jsonObj.isJsonNull() || jsonObj.size() == 0) {
            return null;
        }
        Api_NodeCMS_NodeCoupon obj = new Api_NodeCMS_NodeCoupon();
        {
            JsonElement jsonEle = jsonObj.get("isShow");
            if (jsonEle != null && !jsonEle.isJsonNull()) {
                obj.isShow = jsonEle.getAsBoolean();
            }
        }
        {
            JsonElement jsonEle = jsonObj.get("codeList");
            if (jsonEle != null && !jsonEle.isJsonNull()) {
                JsonArray jsonArr = jsonEle.getAsJsonArray();
                obj.codeList = new ArrayList<String>(jsonArr.size());
                for (int i = 0, size = jsonArr.size(); i < size; i++) {
                    if (!jsonArr.get(i).isJsonNull()) {
                        obj.codeList.add(jsonArr.get(i).getAsString());
                    } else {
                        // One entry is added per pass, so i always equals the current size and
                        // add(i, null) appends at the end.
                        obj.codeList.add(i, null);
                    }
                }
            }
        }
        {
            JsonElement jsonEle = jsonObj.get("couponList");
            if (jsonEle != null && !jsonEle.isJsonNull()) {
                JsonArray jsonArr = jsonEle.getAsJsonArray();
                obj.couponList = new ArrayList<Api_NodeCOUPON_UserCouponResponse>(jsonArr.size());
                for (int i = 0, size = jsonArr.size(); i < size; i++) {
                    JsonObject temp = jsonArr.get(i).isJsonNull() ? null : jsonArr.get(i).getAsJsonObject();
                    // JSON null coupons are skipped, and every other element must be an object, or
                    // getAsJsonObject throws and aborts the read.
                    if (temp == null || temp.isJsonNull()) continue;
                    obj.couponList.add(Api_NodeCOUPON_UserCouponResponse.deserialize(temp));
                }
            }
        }
        {
            JsonElement jsonEle = jsonObj.get("label");
            if (jsonEle != null && !jsonEle.isJsonNull()) {
                obj.label = jsonEle.getAsString();
            }
        }
        {
            JsonElement jsonEle = jsonObj.get("userType");
            if (jsonEle != null && !jsonEle.isJsonNull()) {
                obj.userType = jsonEle.getAsString();
            }
        }
        return obj;
    }

    public boolean isShow;
    /**
     * A null list means the key was absent or JSON null, and an empty list means the array was [],
     * so the two cases stay distinct through serialize.
     */
    public List<String> codeList;
    public List<Api_NodeCOUPON_UserCouponResponse> couponList;
    public String label;
    public String userType;

}
