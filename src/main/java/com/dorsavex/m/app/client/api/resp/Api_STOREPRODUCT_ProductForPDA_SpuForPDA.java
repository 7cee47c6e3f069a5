/*
 * Maps one product SPU record between a Gson JsonObject and public fields, for use through the
 * JsonSerializable interface. deserialize(String) parses the text and hands the object to
 * deserialize(JsonObject), which copies each known key into a new instance, and serialize() goes
 * the other way. Numeric fields are always written and default to zero when a key is absent or
 * JSON null. Strings and the attribute list are written only when non-null and stay null when
 * missing. Instances share no state, so the methods can be called in any order.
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

/**
 * A plain data holder whose fields are public and mutable. The key written for each field matches
 * the field name exactly, so a renamed field must keep its string key paired with it in both
 * serialize and deserialize.
 */
public class Api_STOREPRODUCT_ProductForPDA_SpuForPDA implements JsonSerializable {
    public int spuId;
    public String originalName;
    public int categoryLevel1Id;
    public String categoryLevel1Name;
    public List<String> attributeList;
    public String title;
    public String imageUrl;
    /**
     * minPrice and maxPrice are longs read with getAsLong, so a value such as 1999 round-trips
     * unchanged. Nothing here checks that minPrice is not above maxPrice.
     */
    public long minPrice;
    public long maxPrice;
    public int skuCount;
    public String activityName;
    public int activityId;
    public String supplierName;
    public int supplierId;
    public String origin;

    /**
     * Returns null for null or empty text. Any other text must parse to a JSON object:
     * getAsJsonObject throws IllegalStateException for other JSON, and malformed text makes the
     * parser throw.
     */
    public static Api_STOREPRODUCT_ProductForPDA_SpuForPDA deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject obj = new JsonObject();
        obj.addProperty("spuId", this.spuId);
        // A null list is left out entirely rather than written as an empty array, so deserialize
        // yields null again. An empty list comes back as an empty list.
        if (this.attributeList != null) {
            JsonArray _attributeList = new JsonArray();
            for (String _element : this.attributeList) {
                // Each list element is written as a JSON string, or JSON null, in list order.
                _attributeList.add(_element == null ? JsonNull.INSTANCE : new JsonPrimitive(_element));
            }
            obj.add("attributeList", _attributeList);
        }
        if (this.originalName != null) {
            obj.addProperty("originalName", this.originalName);
        }
        obj.addProperty("categoryLevel1Id", this.categoryLevel1Id);
        if (this.categoryLevel1Name != null) {
            obj.addProperty("categoryLevel1Name", this.categoryLevel1Name);
        }
        if (this.title != null) {
            obj.addProperty("title", this.title);
        }
        if (this.imageUrl != null) {
            obj.addProperty("imageUrl", this.imageUrl);
        }
        obj.addProperty("minPrice", this.minPrice);
        obj.addProperty("maxPrice", this.maxPrice);
        obj.addProperty("supplierId", this.supplierId);
        if (this.supplierName != null) {
            obj.addProperty("supplierName", this.supplierName);
        }
        obj.addProperty("skuCount", this.skuCount);
        obj.addProperty("activityId", this.activityId);
        if (this.activityName != null) {
            obj.addProperty("activityName", this.activityName);
        }
        if (this.origin != null) {
            obj.addProperty("origin", this.origin);
        }
        return obj;
    }

    public static Api_STOREPRODUCT_ProductForPDA_SpuForPDA deserialize(JsonObject obj) {
        // An object with no keys gives null, not an instance with defaults. Because serialize
        // always writes spuId and the other numbers, its own output is never empty and always
        // reads back as an instance.
        if (obj == null || obj.isJsonNull() || obj.size() == 0) {
            return null;
        } else {
            Api_STOREPRODUCT_ProductForPDA_SpuForPDA model = new Api_STOREPRODUCT_ProductForPDA_SpuForPDA();
            JsonElement _spuId = obj.get("spuId");
            // A missing key and an explicit JSON null are treated alike, and the field keeps its
            // default of 0. A non-numeric value makes getAsInt throw.
            if (_spuId != null && !_spuId.isJsonNull()) {
                model.spuId = _spuId.getAsInt();
            }
            JsonElement _attributeList = obj.get("attributeList");
            if (_attributeList != null && !_attributeList.isJsonNull()) {
                JsonArray _globalModel = _attributeList.getAsJsonArray();
                int size = _globalModel.size();
                model.attributeList = new ArrayList<String>(size);
                for (int i = 0; i < size; ++i) {
                    // Array positions are kept. For ["red", null, "XL"], index 1 is added with
                    // add(i, null), which is valid because i always equals the current list size
                    // at that point, giving [red, null, XL].
                    if (!_globalModel.get(i).isJsonNull()) {
                        // Non-string primitives are accepted because getAsString returns their
                        // text, so 5 becomes "5".
                        model.attributeList.add(_globalModel.get(i).getAsString());
                    } else {
                        model.attributeList.add(i, null);
                    }
                }
            }
            JsonElement _originalName = obj.get("originalName");
            if (_originalName != null && !_originalName.isJsonNull()) {
                model.originalName = _originalName.getAsString();
            }
            JsonElement _categoryLevel1Id = obj.get("categoryLevel1Id");
            if (_categoryLevel1Id != null && !_categoryLevel1Id.isJsonNull()) {
                model.categoryLevel1Id = _categoryLevel1Id.getAsInt();
            }
            JsonElement _categoryLevel1Name = obj.get("categoryLevel1Name");
            if (_categoryLevel1Name != null && !_categoryLevel1Name.isJsonNull()) {
                model.categoryLevel1Name = _categoryLevel1Name.getAsString();
            }
            JsonElement _title = obj.get("title");
            if (_title != null && !_title.isJsonNull()) {
                model.title = _title.getAsString();
            }
            JsonElement _imageUrl = obj.get("imageUrl");
            if (_imageUrl != null && !_imageUrl.isJsonNull()) {
                model.imageUrl = _imageUrl.getAsString();
            }
            JsonElement _minPrice = obj.get("minPrice");
            if (_minPrice != null && !_minPrice.isJsonNull()) {
                model.minPrice = _minPrice.getAsLong();
            }
            JsonElement _maxPrice = obj.get("maxPrice");
            if (_maxPrice != null && !_maxPrice.isJsonNull()) {
                model.maxPrice = _maxPrice.getAsLong();
            }
            JsonElement _supplierId = obj.get("supplierId");
            if (_supplierId != null && !_supplierId.isJsonNull()) {
                model.supplierId = _supplierId.getAsInt();
            }
            JsonElement _supplierName = obj.get("supplierName");
            if (_supplierName != null && !_supplierName.isJsonNull()) {
                model.supplierName = _supplierName.getAsString();
            }
            JsonElement _skuCount = obj.get("skuCount");
            if (_skuCount != null && !_skuCount.isJsonNull()) {
                model.skuCount = _skuCount.getAsInt();
            }
            JsonElement _activityId = obj.get("activityId");
            if (_activityId != null && !_activityId.isJsonNull()) {
                model.activityId = _activityId.getAsInt();
            }
            JsonElement _activityName = obj.get("activityName");
            if (_activityName != null && !_activityName.isJsonNull()) {
                model.activityName = _activityName.getAsString();
            }
            JsonElement _origin = obj.get("origin");
            if (_origin != null && !_origin.isJsonNull()) {
                model.origin = _origin.getAsString();
            }
            return model;
        }
    }
}
