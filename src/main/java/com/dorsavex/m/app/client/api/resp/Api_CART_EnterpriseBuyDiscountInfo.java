/*
 * Maps an enterprise-purchase discount record between Gson JSON trees and public fields, in both
 * directions. The static deserialize(String) parses text and hands the resulting object to
 * deserialize(JsonObject), which copies each known key into a fresh instance; serialize builds the
 * reverse tree. String fields are written only when non-null, while the two int fields are always
 * written, so a key missing on input comes back out as 0.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_CART_EnterpriseBuyDiscountInfo implements JsonSerializable {

    // 公司名称
    public String enterpriseName;
    // 公司号
    public String enterpriseAccount;
    // 享受优惠
    public int discountAmount;
    public String discountAmountString;
    // 折扣
    public int discountRate;
    // 折扣文案
    public String persuadeCopyWriting;
    // 折扣描述
    public String discountDesc;
    /**
     * Returns null for null or empty text; any other text must parse to a JSON object, since
     * getAsJsonObject throws for arrays, primitives or JSON null, and malformed text fails inside
     * the parser.
     */
    public static Api_CART_EnterpriseBuyDiscountInfo deserialize(String json) {

        if (json != null && json.length() != 0) {
            JsonObject jsonObj = new JsonParser().parse(json).getAsJsonObject();
            return deserialize(jsonObj);
        } else {
            return null;
        }
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if (this.enterpriseName != null) {
            jsonObject.addProperty("enterpriseName", this.enterpriseName);
        }
        if (this.enterpriseAccount != null) {
            jsonObject.addProperty("enterpriseAccount", this.enterpriseAccount);
        }
        // Ints have no null state, so this key is emitted even when the value was never set; for
        // example deserializing {"enterpriseName":"A"} and serializing again yields discountAmount
        // 0 and discountRate 0.
        jsonObject.addProperty("discountAmount", this.discountAmount);
        if (this.discountAmountString != null) {
            jsonObject.addProperty("discountAmountString", this.discountAmountString);
        }
        jsonObject.addProperty("discountRate", this.discountRate);
        if (this.persuadeCopyWriting != null) {
            jsonObject.addProperty("persuadeCopyWriting", this.persuadeCopyWriting);
        }
        if (this.discountDesc != null) {
            jsonObject.addProperty("discountDesc", this.discountDesc);
        }
        return jsonObject;
    }

    public static Api_CART_EnterpriseBuyDiscountInfo deserialize(JsonObject jsonObj) {
        // A null, JSON-null or empty object yields null rather than an instance with defaults, so
        // callers must null-check the result even for {}.
        if (jsonObj != null && !jsonObj.isJsonNull() && jsonObj.size() != 0) {
            Api_CART_EnterpriseBuyDiscountInfo object = new Api_CART_EnterpriseBuyDiscountInfo();
            JsonElement jsonEle;

            // Each key is read on its own; absent or JSON-null keys leave the field at its Java
            // default, and unknown keys are ignored.
            jsonEle = jsonObj.get("enterpriseName");
            if (jsonEle != null && !jsonEle.isJsonNull()) {
                object.enterpriseName = jsonEle.getAsString();
            }
            jsonEle = jsonObj.get("enterpriseAccount");
            if (jsonEle != null && !jsonEle.isJsonNull()) {
                object.enterpriseAccount = jsonEle.getAsString();
            }
            jsonEle = jsonObj.get("discountAmount");
            if (jsonEle != null && !jsonEle.isJsonNull()) {
                // A non-numeric value here makes getAsInt throw, ending the whole parse rather
                // than skipping the field.
                object.discountAmount = jsonEle.getAsInt();
            }
            jsonEle = jsonObj.get("discountAmountString");
            if (jsonEle != null && !jsonEle.isJsonNull()) {
                object.discountAmountString = jsonEle.getAsString();
            }
            jsonEle = jsonObj.get("discountRate");
            if (jsonEle != null && !jsonEle.isJsonNull()) {
                object.discountRate = jsonEle.getAsInt();
            }
            jsonEle = jsonObj.get("persuadeCopyWriting");
            if (jsonEle != null && !jsonEle.isJsonNull()) {
                object.persuadeCopyWriting = jsonEle.getAsString();
            }
            jsonEle = jsonObj.get("discountDesc");
            if (jsonEle != null && !jsonEle.isJsonNull()) {
                object.discountDesc = jsonEle.getAsString();
            }
            return object;
        }

        return null;
    }
}
