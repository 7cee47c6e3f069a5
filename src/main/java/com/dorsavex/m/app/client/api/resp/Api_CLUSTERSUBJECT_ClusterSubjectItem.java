/*
 * Represents one entry of a subject list: a type string, a long spuId, an int index, an optional
 * product, an optional post and an spm string. Serialization writes strings and nested objects
 * only when non-null, and always writes the two numbers. Reading fills each field from its key
 * when the key is present and not JSON null. Product and post are handed to
 * Api_PRODUCT_ProductInfo and Api_CLUSTERSUBJECT_PostInfo.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_CLUSTERSUBJECT_ClusterSubjectItem implements JsonSerializable {
    public String type;

    // 商品Id.
    public long spuId;

    public int index;

    // 商品信息.
    public Api_PRODUCT_ProductInfo product;

    public Api_CLUSTERSUBJECT_PostInfo post;

    public String spm;

    /**
     * 反序列化单个对象
     */
    public static Api_CLUSTERSUBJECT_ClusterSubjectItem deserialize(String jsonStr) {
        if (jsonStr == null || jsonStr.length() == 0) {
            return null;
        }

        return deserialize(new JsonParser().parse(jsonStr).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();

        if (type != null) {
            jsonObject.addProperty("type", type);
        }

        // spuId is a long, so ids beyond the int range, such as 3000000000, survive the round
        // trip.
        jsonObject.addProperty("spuId", spuId);

        jsonObject.addProperty("index", index);

        if (product != null) {
            jsonObject.add("product", product.serialize());
        }

        if (post != null) {
            jsonObject.add("post", post.serialize());
        }

        if (spm != null) {
            jsonObject.addProperty("spm", spm);
        }

        return jsonObject;
    }

    public static Api_CLUSTERSUBJECT_ClusterSubjectItem deserialize(JsonObject jsonObject) {
        // {} is not rejected: it yields an instance with type null, spuId 0 and index 0.
        if (jsonObject == null || jsonObject.isJsonNull()) {
            return null;
        }

        Api_CLUSTERSUBJECT_ClusterSubjectItem result = new Api_CLUSTERSUBJECT_ClusterSubjectItem();

        JsonElement typeObj = jsonObject.get("type");
        if (typeObj != null && !typeObj.isJsonNull()) {
            result.type = typeObj.getAsString();
        }

        JsonElement spuIdObj = jsonObject.get("spuId");
        if (spuIdObj != null && !spuIdObj.isJsonNull()) {
            // getAsLong reads a numeric string too, so "42" gives 42.
            result.spuId = spuIdObj.getAsLong();
        }

        JsonElement indexObj = jsonObject.get("index");
        if (indexObj != null && !indexObj.isJsonNull()) {
            result.index = indexObj.getAsInt();
        }

        JsonElement productObj = jsonObject.get("product");
        if (productObj != null && !productObj.isJsonNull()) {
            // The product value must be a JSON object. Its parsed form is stored without a further
            // check.
            result.product = Api_PRODUCT_ProductInfo.deserialize(productObj.getAsJsonObject());
        }

        JsonElement postObj = jsonObject.get("post");
        if (postObj != null && !postObj.isJsonNull()) {
            result.post = Api_CLUSTERSUBJECT_PostInfo.deserialize(postObj.getAsJsonObject());
        }

        JsonElement spmObj = jsonObject.get("spm");
        if (spmObj != null && !spmObj.isJsonNull()) {
            result.spm = spmObj.getAsString();
        }

        return result;
    }
}
