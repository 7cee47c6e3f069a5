/*
 * Converts a message with a visibility flag, a title, an ordered list of text lines, an integer
 * discount and two link strings to and from a Gson JsonObject. Unlike Api_VIP_PointPageResult, the
 * list keeps its null entries in both directions, so element positions survive a round trip.
 * isShow and discount are primitives and are always written. Every other field is omitted when
 * null.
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

public class Api_VIP_VipDiscountAdjustmentMessage implements JsonSerializable {

    /* 是否显示 */
    public  boolean isShow;
    /* 标题 */
    public  String title;
    /* 文案 */
    public List<String> content;
    /* 折扣下调比率 */
    public  int discount;
    /* h5跳转链接 */
    public String h5LinkUrl;
    /* 小程序 */
    public String xcxLinkUrl;

    public Api_VIP_VipDiscountAdjustmentMessage() {
    }

    public static Api_VIP_VipDiscountAdjustmentMessage deserialize(String jsonData) {
        if (jsonData == null|| jsonData.length() == 0) {return null;}
        return deserialize(new JsonParser().parse(jsonData).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        json.addProperty("isShow", isShow);
        if (title != null) {
            json.addProperty("title", title);
        }
        if (content != null) {
            JsonArray arr = new JsonArray();
            for (String item : content) {
                // A null entry becomes JsonNull.INSTANCE in place, so ["a", null, "b"] is written
                // as a three-element array with null in the middle.
                arr.add(item == null ? JsonNull.INSTANCE : new JsonPrimitive(item));
            }
            json.add("content", arr);
        }
        json.addProperty("discount", discount);
        if (h5LinkUrl != null) {
            json.addProperty("h5LinkUrl", h5LinkUrl);
        }
        if (xcxLinkUrl != null) {
            json.addProperty("xcxLinkUrl", xcxLinkUrl);
        }
        return json;
    }

    public static Api_VIP_VipDiscountAdjustmentMessage deserialize(JsonObject json) {
        if (json == null|| json.isJsonNull()) {return null;}
        Api_VIP_VipDiscountAdjustmentMessage obj = new Api_VIP_VipDiscountAdjustmentMessage();

        JsonElement isShow = json.get("isShow");
        if (isShow != null && !isShow.isJsonNull()) {
            // A non-boolean primitive goes through Boolean.parseBoolean on its text, so "true"
            // gives true and 1 gives false. An absent key leaves isShow false.
            obj.isShow = isShow.getAsBoolean();
        }
        JsonElement title = json.get("title");
        if (title != null && !title.isJsonNull()) {
            obj.title = title.getAsString();
        }
        JsonElement content = json.get("content");
        if (content != null && !content.isJsonNull()) {
            JsonArray arr = content.getAsJsonArray();
            int size = arr.size();
            // Presizing only sets capacity. The list starts empty and each element is appended in
            // order.
            obj.content = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                if (arr.get(i) != null && !arr.get(i).isJsonNull()) {
                    obj.content.add(arr.get(i).getAsString());
                } else {
                    // Exactly one element is added per earlier pass, so the list size equals i
                    // here and add(i, null) appends at the end. For ["a", null, "b"] the null
                    // lands at index 1 and "b" follows at index 2.
                    obj.content.add(i, null);
                }
            }
        }
        JsonElement discount = json.get("discount");
        if (discount != null && !discount.isJsonNull()) {
            obj.discount = discount.getAsInt();
        }
        JsonElement h5LinkUrl = json.get("h5LinkUrl");
        if (h5LinkUrl != null && !h5LinkUrl.isJsonNull()) {
            obj.h5LinkUrl = h5LinkUrl.getAsString();
        }
        JsonElement xcxLinkUrl = json.get("xcxLinkUrl");
        if (xcxLinkUrl != null && !xcxLinkUrl.isJsonNull()) {
            obj.xcxLinkUrl = xcxLinkUrl.getAsString();
        }
        return obj;
    }
}
