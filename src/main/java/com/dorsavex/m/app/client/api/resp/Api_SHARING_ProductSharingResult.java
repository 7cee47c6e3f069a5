/*
 * Carries a background image URL and six integer arrays of positions, converting them to and from
 * Gson trees. serialize writes each non-null array as a JSON array of numbers under a key
 * identical to its field name, and deserialize(JsonObject) rebuilds each array from that same key;
 * deserialize(String) only parses text and hands the object on. Both directions must use the same
 * key spellings, including "botton", or values are silently dropped. No field depends on another,
 * and no length is checked, so arrays pass through with whatever size they have.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * All seven fields are public and mutable; serialize reads them at call time, so changes made
 * after construction show up in the next call.
 */
public class Api_SHARING_ProductSharingResult implements JsonSerializable {
    /** 背景图片 */
    public String backgroundImageUrl;
    /**
     * None of the six arrays has an enforced length or order; whatever the caller or the JSON
     * supplies is kept as is.
     */
    public int[] price_left_top;
    public int[] price_right_botton;
    public int[] qrcode_left_top;
    public int[] qrcode_right_botton;
    public int[] head_portrait_left_top;
    public int[] head_portrait_right_botton;

    /**
     * Each array goes through the same steps: skip it when null, otherwise wrap every int in a
     * JsonPrimitive and attach the array, so an empty Java array becomes [] rather than being
     * omitted.
     */
    @Override
    public JsonObject serialize() {
        JsonObject object = new JsonObject();
        // backgroundImageUrl is omitted when null, so an absent key in the output means unset, not
        // an empty string.
        if (backgroundImageUrl != null) {
            object.addProperty("backgroundImageUrl", backgroundImageUrl);
        }
        if (price_left_top != null) {
            // For example price_left_top = {12, 40} becomes "price_left_top": [12, 40].
            JsonArray jsonarrayprice_left_top = new JsonArray();
            for (int price_left_topItem : price_left_top) {
                jsonarrayprice_left_top.add(new JsonPrimitive(price_left_topItem));
            }
            object.add("price_left_top", jsonarrayprice_left_top);
        }
        if (price_right_botton != null) {
            JsonArray jsonarrayprice_right_botton = new JsonArray();
            for (int price_right_bottonItem : price_right_botton) {
                jsonarrayprice_right_botton.add(new JsonPrimitive(price_right_bottonItem));
            }
            object.add("price_right_botton", jsonarrayprice_right_botton);
        }
        if (qrcode_left_top != null) {
            JsonArray jsonarrayqrcode_left_top = new JsonArray();
            for (int qrcode_left_topItem : qrcode_left_top) {
                jsonarrayqrcode_left_top.add(new JsonPrimitive(qrcode_left_topItem));
            }
            object.add("qrcode_left_top", jsonarrayqrcode_left_top);
        }
        if (qrcode_right_botton != null) {
            JsonArray jsonarrayqrcode_right_botton = new JsonArray();
            for (int qrcode_right_bottonItem : qrcode_right_botton) {
                jsonarrayqrcode_right_botton.add(new JsonPrimitive(qrcode_right_bottonItem));
            }
            object.add("qrcode_right_botton", jsonarrayqrcode_right_botton);
        }
        if (head_portrait_left_top != null) {
            JsonArray jsonarrayhead_portrait_left_top = new JsonArray();
            for (int head_portrait_left_topItem : head_portrait_left_top) {
                jsonarrayhead_portrait_left_top.add(new JsonPrimitive(head_portrait_left_topItem));
            }
            object.add("head_portrait_left_top", jsonarrayhead_portrait_left_top);
        }
        if (head_portrait_right_botton != null) {
            JsonArray jsonarrayhead_portrait_right_botton = new JsonArray();
            for (int head_portrait_right_bottonItem : head_portrait_right_botton) {
                jsonarrayhead_portrait_right_botton.add(new JsonPrimitive(head_portrait_right_bottonItem));
            }
            object.add("head_portrait_right_botton", jsonarrayhead_portrait_right_botton);
        }
        return object;
    }

    /**
     * Empty or null text returns null; the parsed root must be a JSON object, since
     * getAsJsonObject throws for arrays or primitives.
     */
    public static Api_SHARING_ProductSharingResult deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) {
            return null;
        }
        return deserialize((new JsonParser()).parse(jsonString).getAsJsonObject());
    }

    /**
     * Missing keys and JSON nulls leave the matching field null, so callers must null-check every
     * array and the URL before reading them.
     */
    public static Api_SHARING_ProductSharingResult deserialize(JsonObject object) {
        if (object == null || object.isJsonNull()) {
            return null;
        }
        Api_SHARING_ProductSharingResult result = new Api_SHARING_ProductSharingResult();
        JsonElement backgroundImageUrlElement = object.get("backgroundImageUrl");
        if (backgroundImageUrlElement != null && !backgroundImageUrlElement.isJsonNull()) {
            result.backgroundImageUrl = backgroundImageUrlElement.getAsString();
        }
        JsonElement price_left_topElement = object.get("price_left_top");
        if (price_left_topElement != null && !price_left_topElement.isJsonNull()) {
            // Each present value must really be a JSON array; getAsJsonArray throws otherwise,
            // which aborts the whole deserialize call.
            JsonArray price_left_topJsonArray = price_left_topElement.getAsJsonArray();
            int price_left_topJsonArraySize = price_left_topJsonArray.size();
            // The Java array is sized from the JSON array, so [] gives a zero-length array, which
            // differs from the null left when the key is absent.
            result.price_left_top = new int[price_left_topJsonArraySize];
            for (int i = 0; i < price_left_topJsonArraySize; i++) {
                // Elements are read with no null check, so each must be convertible by getAsInt or
                // the call throws; "price_left_top": [12, 40] yields new int[2] with slots 0 and 1
                // set to 12 and 40.
                result.price_left_top[i] = price_left_topJsonArray.get(i).getAsInt();
            }
        }
        // The remaining five blocks repeat this pattern exactly; a change to one key's handling
        // must be mirrored in serialize and in the matching block here.
        JsonElement price_right_bottonElement = object.get("price_right_botton");
        if (price_right_bottonElement != null && !price_right_bottonElement.isJsonNull()) {
            JsonArray price_right_bottonJsonArray = price_right_bottonElement.getAsJsonArray();
            int price_right_bottonJsonArraySize = price_right_bottonJsonArray.size();
            result.price_right_botton = new int[price_right_bottonJsonArraySize];
            for (int i = 0; i < price_right_bottonJsonArraySize; i++) {
                result.price_right_botton[i] = price_right_bottonJsonArray.get(i).getAsInt();
            }
        }
        JsonElement qrcode_left_topElement = object.get("qrcode_left_top");
        if (qrcode_left_topElement != null && !qrcode_left_topElement.isJsonNull()) {
            JsonArray qrcode_left_topJsonArray = qrcode_left_topElement.getAsJsonArray();
            int qrcode_left_topJsonArraySize = qrcode_left_topJsonArray.size();
            result.qrcode_left_top = new int[qrcode_left_topJsonArraySize];
            for (int i = 0; i < qrcode_left_topJsonArraySize; i++) {
                result.qrcode_left_top[i] = qrcode_left_topJsonArray.get(i).getAsInt();
            }
        }
        JsonElement qrcode_right_bottonElement = object.get("qrcode_right_botton");
        if (qrcode_right_bottonElement != null && !qrcode_right_bottonElement.isJsonNull()) {
            JsonArray qrcode_right_bottonJsonArray = qrcode_right_bottonElement.getAsJsonArray();
            int qrcode_right_bottonJsonArraySize = qrcode_right_bottonJsonArray.size();
            result.qrcode_right_botton = new int[qrcode_right_bottonJsonArraySize];
            for (int i = 0; i < qrcode_right_bottonJsonArraySize; i++) {
                result.qrcode_right_botton[i] = qrcode_right_bottonJsonArray.get(i).getAsInt();
            }
        }
        JsonElement head_portrait_left_topElement = object.get("head_portrait_left_top");
        if (head_portrait_left_topElement != null && !head_portrait_left_topElement.isJsonNull()) {
            JsonArray head_portrait_left_topJsonArray = head_portrait_left_topElement.getAsJsonArray();
            int head_portrait_left_topJsonArraySize = head_portrait_left_topJsonArray.size();
            result.head_portrait_left_top = new int[head_portrait_left_topJsonArraySize];
            for (int i = 0; i < head_portrait_left_topJsonArraySize; i++) {
                result.head_portrait_left_top[i] = head_portrait_left_topJsonArray.get(i).getAsInt();
            }
        }
        JsonElement head_portrait_right_bottonElement = object.get("head_portrait_right_botton");
        if (head_portrait_right_bottonElement != null && !head_portrait_right_bottonElement.isJsonNull()) {
            JsonArray head_portrait_right_bottonJsonArray = head_portrait_right_bottonElement.getAsJsonArray();
            int head_portrait_right_bottonJsonArraySize = head_portrait_right_bottonJsonArray.size();
            result.head_portrait_right_botton = new int[head_portrait_right_bottonJsonArraySize];
            for (int i = 0; i < head_portrait_right_bottonJsonArraySize; i++) {
                result.head_portrait_right_botton[i] = head_portrait_right_bottonJsonArray.get(i).getAsInt();
            }
        }
        // Fields are filled independently, so a result with some arrays set and others null is a
        // normal outcome.
        return result;
    }
}
