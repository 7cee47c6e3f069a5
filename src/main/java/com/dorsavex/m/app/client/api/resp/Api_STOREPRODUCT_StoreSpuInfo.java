/*
 * Carries one store SPU entry, with its prices, sale flags, tags and stock counts, and maps it to
 * and from a Gson JsonObject. deserialize(String) parses the text and delegates to
 * deserialize(JsonObject), which fills a new instance key by key, and serialize() writes the same
 * keys back. Numbers and booleans are always written and default to 0 or false when a key is
 * missing or JSON null. Strings and tagList are written only when non-null.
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
 * 门店SPU信息
 */
public class Api_STOREPRODUCT_StoreSpuInfo implements JsonSerializable {
    public int spuId;
    /**
     * 标题
     */
    public String title;
    /**
     * 图片地址
     */
    public String imageUrl;
    /**
     * 最低价
     */
    public long minPrice;
    /**
     * 最高价
     */
    public long maxPrice;
    /**
     * 最低日常价
     */
    public long minDailyPrice;
    /**
     * 最高日常价
     */
    public long maxDailyPrice;
    /**
     * 是否上架
     */
    public boolean onSale;
    /**
     * 是否上架到线上
     */
    public boolean onlineOnSale;
    /**
     * indicator is copied as an opaque string in both directions, and no value is checked.
     */
    public String indicator;
    /**
     * 标签列表
     */
    public List<String> tagList;
    /**
     * 门店库存
     */
    public int storeStock;
    /**
     * 线上库存
     */
    public int onLineStock;

    public static Api_STOREPRODUCT_StoreSpuInfo deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        // Null or empty text gives null. Text holding a JSON array or primitive makes
        // getAsJsonObject throw IllegalStateException.
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject obj = new JsonObject();
        obj.addProperty("spuId", this.spuId);
        if (this.title != null) {
            obj.addProperty("title", this.title);
        }
        if (this.imageUrl != null) {
            obj.addProperty("imageUrl", this.imageUrl);
        }
        obj.addProperty("minPrice", this.minPrice);
        obj.addProperty("maxPrice", this.maxPrice);
        obj.addProperty("minDailyPrice", this.minDailyPrice);
        obj.addProperty("maxDailyPrice", this.maxDailyPrice);
        // Booleans are always written, so false is sent explicitly rather than omitted.
        obj.addProperty("onSale", this.onSale);
        obj.addProperty("onlineOnSale", this.onlineOnSale);
        if (this.indicator != null) {
            obj.addProperty("indicator", this.indicator);
        }
        // A null tagList is omitted and reads back as null, while an empty list round-trips as an
        // empty list.
        if (this.tagList != null) {
            JsonArray _tagList = new JsonArray();
            for (String _element : this.tagList) {
                // Tags are written as JSON strings in list order; a null tag is written as JSON null.
                _tagList.add(_element == null ? JsonNull.INSTANCE : new JsonPrimitive(_element));
            }
            obj.add("tagList", _tagList);
        }
        obj.addProperty("storeStock", this.storeStock);
        // JsonObject keys are case-sensitive, so a payload using "onlineStock" instead of
        // "onLineStock" would leave this field at 0 on read.
        obj.addProperty("onLineStock", this.onLineStock);
        return obj;
    }

    public static Api_STOREPRODUCT_StoreSpuInfo deserialize(JsonObject obj) {
        // Returns null for {}, although serialize never produces that, since spuId and the other
        // primitives are always present.
        if (obj == null || obj.isJsonNull() || obj.size() == 0) {
            return null;
        } else {
            Api_STOREPRODUCT_StoreSpuInfo model = new Api_STOREPRODUCT_StoreSpuInfo();
            JsonElement _spuId = obj.get("spuId");
            if (_spuId != null && !_spuId.isJsonNull()) {
                model.spuId = _spuId.getAsInt();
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
            JsonElement _minDailyPrice = obj.get("minDailyPrice");
            if (_minDailyPrice != null && !_minDailyPrice.isJsonNull()) {
                // The daily prices follow the same rule as minPrice and maxPrice. They are read as
                // long and default to 0 when absent, with no check that min does not exceed max.
                model.minDailyPrice = _minDailyPrice.getAsLong();
            }
            JsonElement _maxDailyPrice = obj.get("maxDailyPrice");
            if (_maxDailyPrice != null && !_maxDailyPrice.isJsonNull()) {
                model.maxDailyPrice = _maxDailyPrice.getAsLong();
            }
            JsonElement _onSale = obj.get("onSale");
            if (_onSale != null && !_onSale.isJsonNull()) {
                // getAsBoolean on a non-boolean primitive parses its text, so "true" gives true,
                // and any other text, or the number 1, gives false.
                model.onSale = _onSale.getAsBoolean();
            }
            JsonElement _onlineOnSale = obj.get("onlineOnSale");
            if (_onlineOnSale != null && !_onlineOnSale.isJsonNull()) {
                model.onlineOnSale = _onlineOnSale.getAsBoolean();
            }
            JsonElement _indicator = obj.get("indicator");
            if (_indicator != null && !_indicator.isJsonNull()) {
                model.indicator = _indicator.getAsString();
            }
            JsonElement _tagList = obj.get("tagList");
            if (_tagList != null && !_tagList.isJsonNull()) {
                JsonArray _globalModel = _tagList.getAsJsonArray();
                int size = _globalModel.size();
                model.tagList = new ArrayList<String>(size);
                for (int i = 0; i < size; ++i) {
                    // A JSON null tag keeps its slot. add(i, null) works because i equals the list
                    // size at that moment, so ["new", null] becomes [new, null].
                    if (!_globalModel.get(i).isJsonNull()) {
                        model.tagList.add(_globalModel.get(i).getAsString());
                    } else {
                        model.tagList.add(i, null);
                    }
                }
            }
            JsonElement _storeStock = obj.get("storeStock");
            if (_storeStock != null && !_storeStock.isJsonNull()) {
                model.storeStock = _storeStock.getAsInt();
            }
            JsonElement _onLineStock = obj.get("onLineStock");
            if (_onLineStock != null && !_onLineStock.isJsonNull()) {
                model.onLineStock = _onLineStock.getAsInt();
            }
            return model;
        }
    }
}
