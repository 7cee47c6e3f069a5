/*
 * Maps one product-level attachment summary to and from a Gson JsonObject: a numeric code, a text
 * product id, two names, and the latest upload time and uploader. The string reader returns null
 * on null or empty input. Otherwise it parses and passes the result to the object reader, which
 * fills a new instance key by key.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_PRODUCTSUBMIT_AttachmentEntity implements JsonSerializable {

    /**
     * 商品编码
     */
    public long pId;

    /**
     * 货号
     */
    public String productId;

    /**
     * 商品名称
     */
    public String productName;

    /**
     * 供应商名称
     */
    public String supplierName;

    /**
     * 最近上传时间
     */
    public long recentlyUploadTime;

    /**
     * 最近上传者
     */
    public String recentlyUploadName;

    public static Api_PRODUCTSUBMIT_AttachmentEntity deserialize(String json) {

        if (json == null || json.length() == 0) {
            return null;
        }

        // Malformed text or a top-level array makes the parse or getAsJsonObject throw instead of
        // returning null.
        JsonObject obj = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(obj);
    }

    @Override
    public JsonObject serialize() {
        JsonObject obj = new JsonObject();

        // pId and recentlyUploadTime are always written, as 0 when unset, while the four strings
        // are written only when non-null. A round trip therefore keeps an absent name absent but
        // turns an absent pId into 0.
        obj.addProperty("pId", pId);

        if (productId != null) {
            obj.addProperty("productId", productId);
        }

        if (productName != null) {
            obj.addProperty("productName", productName);
        }

        if (supplierName != null) {
            obj.addProperty("supplierName", supplierName);
        }

        obj.addProperty("recentlyUploadTime", recentlyUploadTime);

        if (recentlyUploadName != null) {
            obj.addProperty("recentlyUploadName", recentlyUploadName);
        }

        return obj;
    }

    public static Api_PRODUCTSUBMIT_AttachmentEntity deserialize(JsonObject obj) {
        if (obj == null || obj.isJsonNull()) {
            return null;
        }
        Api_PRODUCTSUBMIT_AttachmentEntity model = new Api_PRODUCTSUBMIT_AttachmentEntity();

        // The key is matched exactly as "pId"; JsonObject lookups are case-sensitive, so "pid" is
        // not read.
        JsonElement jsonpId = obj.get("pId");
        if (jsonpId != null && !jsonpId.isJsonNull()) {
            model.pId = jsonpId.getAsLong();
        }

        JsonElement jsonproductId = obj.get("productId");
        if (jsonproductId != null && !jsonproductId.isJsonNull()) {
            // productId is text while pId is a long; a numeric productId in the JSON, such as
            // 1001, is kept as the string "1001".
            model.productId = jsonproductId.getAsString();
        }

        JsonElement jsonproductName = obj.get("productName");
        if (jsonproductName != null && !jsonproductName.isJsonNull()) {
            model.productName = jsonproductName.getAsString();
        }

        JsonElement jsonsupplierName = obj.get("supplierName");
        if (jsonsupplierName != null && !jsonsupplierName.isJsonNull()) {
            model.supplierName = jsonsupplierName.getAsString();
        }

        JsonElement jsonrecentlyUploadTime = obj.get("recentlyUploadTime");
        if (jsonrecentlyUploadTime != null && !jsonrecentlyUploadTime.isJsonNull()) {
            // A missing or null recentlyUploadTime leaves 0.
            model.recentlyUploadTime = jsonrecentlyUploadTime.getAsLong();
        }

        JsonElement jsonrecentlyUploadName = obj.get("recentlyUploadName");
        if (jsonrecentlyUploadName != null && !jsonrecentlyUploadName.isJsonNull()) {
            model.recentlyUploadName = jsonrecentlyUploadName.getAsString();
        }

        return model;
    }
}
