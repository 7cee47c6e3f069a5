/*
 * Groups a profile, an action-button record and a product list, and converts them to and from a
 * Gson JsonObject. Each part is delegated to its own type's serialize and deserialize. The string
 * overload parses and hands the object to the JsonObject overload, and serialize writes each part
 * only when it is non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeSOCIALUSER_ArtisanDetailWrapper implements JsonSerializable {
    // 达人信息
    public Api_NodeSOCIALUSER_ArtisanDetail artisanDetail;
    // 动作按钮
    public Api_NodeSOCIALUSER_ArtisanActionTypeInfo artisanActionInfo;
    // 商品列表
    public List<Api_NodeProduct_ArtisanSpuInfo> productList;

    /**
     * Null or empty text returns null; non-object JSON throws.
     */
    public static Api_NodeSOCIALUSER_ArtisanDetailWrapper deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        JsonParser jsonParser = new JsonParser();
        JsonObject jsonObject = jsonParser.parse(json).getAsJsonObject();
        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        // With all three parts null this returns {}, which deserialize maps back to null.
        JsonObject jsonObject = new JsonObject();

        if (this.artisanDetail != null) {
            jsonObject.add("artisanDetail", this.artisanDetail.serialize());
        }

        if (this.artisanActionInfo != null) {
            jsonObject.add("artisanActionInfo", this.artisanActionInfo.serialize());
        }

        if (this.productList != null) {
            JsonArray productList = new JsonArray();
            for (Api_NodeProduct_ArtisanSpuInfo item : this.productList) {
                if (item != null) {
                    productList.add(item.serialize());
                }
            }
            jsonObject.add("productList", productList);
        }

        return jsonObject;
    }

    public static Api_NodeSOCIALUSER_ArtisanDetailWrapper deserialize(JsonObject jsonObject) {
        // An empty object yields null, so a wrapper with no parts comes back as null instead of an
        // empty wrapper.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;

        Api_NodeSOCIALUSER_ArtisanDetailWrapper ret = new Api_NodeSOCIALUSER_ArtisanDetailWrapper();

        JsonElement jsonElementArtisanDetail = jsonObject.get("artisanDetail");
        if (jsonElementArtisanDetail != null && !jsonElementArtisanDetail.isJsonNull()) {
            // The nested deserialize returns null for {}, so an empty artisanDetail object leaves
            // the field null, as a missing key does.
            ret.artisanDetail = Api_NodeSOCIALUSER_ArtisanDetail.deserialize(jsonElementArtisanDetail.getAsJsonObject());
        }

        JsonElement jsonElementArtisanActionInfo = jsonObject.get("artisanActionInfo");
        if (jsonElementArtisanActionInfo != null && !jsonElementArtisanActionInfo.isJsonNull()) {
            // Same rule as artisanDetail: a value that is not an object throws, and {} leaves the
            // field null.
            ret.artisanActionInfo = Api_NodeSOCIALUSER_ArtisanActionTypeInfo.deserialize(jsonElementArtisanActionInfo.getAsJsonObject());
        }

        JsonElement jsonElementProductList = jsonObject.get("productList");
        if (jsonElementProductList != null && !jsonElementProductList.isJsonNull()) {
            JsonArray productList = jsonElementProductList.getAsJsonArray();
            int size = productList.size();
            ret.productList = new ArrayList<Api_NodeProduct_ArtisanSpuInfo>(size);
            for (int i = 0; i < size; i++) {
                // A JSON-null product is skipped, so the list can be shorter than the array. Any
                // other non-object element throws and aborts the whole deserialize.
                JsonObject item = productList.get(i).isJsonNull() ? null : productList.get(i).getAsJsonObject();
                if (item != null && !item.isJsonNull()) {
                    ret.productList.add(Api_NodeProduct_ArtisanSpuInfo.deserialize(item));
                }
            }
        }

        return ret;
    }

}
