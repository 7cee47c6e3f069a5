/*
 * Represents one pairing of a brand and a top-level category, together with its commission rate,
 * and converts it to and from JSON. The two ids are ints and are always written; the names and the
 * rate are written only when non-null. deserialize(String) parses the text and hands off to
 * deserialize(JsonObject), which fills only the keys that are present and non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 导入类目合同详情
 */
public class Api_CATEGORYCONTRACT_ImportCategoryContractDetail implements JsonSerializable {

    /**
     * 品牌ID
     */
    public int brandId;
    /**
     * 品牌名
     */
    public String brandName;
    /**
     * 一级类目ID
     */
    public int topCategoryId;
    /**
     * 一级类目名
     */
    public String topCategoryName;
    /**
     * 一级类目佣金
     */
    public String costRate;

    /**
     * Null or zero-length text returns null without parsing. Any other text, including whitespace,
     * goes to the parser.
     */
    public static Api_CATEGORYCONTRACT_ImportCategoryContractDetail deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize() {
        JsonObject o = new JsonObject();
        o.addProperty("brandId",brandId);
        if (brandName != null) o.addProperty("brandName",brandName);
        o.addProperty("topCategoryId",topCategoryId);
        if (topCategoryName != null) o.addProperty("topCategoryName",topCategoryName);
        if (costRate != null) o.addProperty("costRate",costRate);
        return o;
    }

    public static Api_CATEGORYCONTRACT_ImportCategoryContractDetail deserialize(JsonObject o) {
        // An empty object is not rejected here. It comes back as an instance with both ids at 0
        // and all strings null.
        if (o == null || o.isJsonNull()) return null;
        Api_CATEGORYCONTRACT_ImportCategoryContractDetail r = new Api_CATEGORYCONTRACT_ImportCategoryContractDetail();
        JsonElement _brandId = o.get("brandId");
        if (_brandId != null && !_brandId.isJsonNull()) {
            r.brandId = _brandId.getAsInt();
        }
        JsonElement _brandName = o.get("brandName");
        if (_brandName != null && !_brandName.isJsonNull()) {
            r.brandName = _brandName.getAsString();
        }
        JsonElement _topCategoryId = o.get("topCategoryId");
        if (_topCategoryId != null && !_topCategoryId.isJsonNull()) {
            r.topCategoryId = _topCategoryId.getAsInt();
        }
        JsonElement _topCategoryName = o.get("topCategoryName");
        if (_topCategoryName != null && !_topCategoryName.isJsonNull()) {
            r.topCategoryName = _topCategoryName.getAsString();
        }
        JsonElement _costRate = o.get("costRate");
        // costRate is kept as text. serialize writes it as a JSON string, and a numeric input such
        // as 0.05 is stored as the string "0.05" through getAsString.
        if (_costRate != null && !_costRate.isJsonNull()) {
            r.costRate = _costRate.getAsString();
        }
        return r;
    }

}
