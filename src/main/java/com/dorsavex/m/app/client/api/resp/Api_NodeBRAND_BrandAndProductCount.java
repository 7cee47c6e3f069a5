/*
 * Holds a brand summary with two product counts, a list of search products and activity info, and
 * converts it to and from Gson JSON objects. The string entry point parses text and hands the
 * resulting object to the JsonObject deserializer. That deserializer fills each field only when
 * its key is present and non-null, and passes nested objects to the matching types' own
 * deserialize methods. serialize walks the same fields the other way, calling each nested object's
 * serialize and skipping null references, so the nested types need both directions.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeBRAND_BrandAndProductCount implements JsonSerializable {
    public Api_NodeBRAND_BriefBrand briefBrand;
    public int onSaleProductCount;
    public int newSaleProductCount;
    public List<Api_NodeSEARCH_SearchProduct> brandList;
    public Api_NodeAMCLIENT_BrandGatherSimpleInfo brandActivityInfo;

    /**
     * Returns null for null or empty text; otherwise the top-level JSON must be an object, since
     * getAsJsonObject throws for an array or a primitive.
     */
    public static Api_NodeBRAND_BrandAndProductCount deserialize(String pJsonString) {
        if (pJsonString == null || pJsonString.length() == 0) return null;
        return deserialize(new JsonParser().parse(pJsonString).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject _json = new JsonObject();
        if(briefBrand != null) {
            _json.add("briefBrand", briefBrand.serialize());
        }
        // Both counts are written even when zero, so a serialized model is never an empty object
        // and will not be turned back into null by deserialize.
        _json.addProperty("onSaleProductCount", onSaleProductCount);
        _json.addProperty("newSaleProductCount", newSaleProductCount);
        if(brandList != null) {
            JsonArray _jsonArray_brandList = new JsonArray();
            for(Api_NodeSEARCH_SearchProduct item : brandList) {
                // Null entries are dropped, so the array can be shorter than brandList; a null
                // brandList omits the key, while an empty list writes [].
                if(item != null)
                    _jsonArray_brandList.add(item.serialize());
            }
            _json.add("brandList", _jsonArray_brandList);
        }
        if(brandActivityInfo != null) {
            _json.add("brandActivityInfo", brandActivityInfo.serialize());
        }
        return _json;
    }
    public static Api_NodeBRAND_BrandAndProductCount deserialize(JsonObject pJson) {
        // An empty object yields null rather than a model with default values.
        if (pJson == null || pJson.isJsonNull() || pJson.size() == 0) return null;
        Api_NodeBRAND_BrandAndProductCount _model = new Api_NodeBRAND_BrandAndProductCount();
        JsonElement _jsonFields_briefBrand = pJson.get("briefBrand");
        if(_jsonFields_briefBrand != null && !_jsonFields_briefBrand.isJsonNull()) {
            _model.briefBrand = Api_NodeBRAND_BriefBrand.deserialize(_jsonFields_briefBrand.getAsJsonObject());
        }

        JsonElement _jsonFields_onSaleProductCount = pJson.get("onSaleProductCount");
        if(_jsonFields_onSaleProductCount != null && !_jsonFields_onSaleProductCount.isJsonNull()) {
            // An absent or null key leaves the count at 0, so a missing count and a real 0 look
            // the same once read.
            _model.onSaleProductCount = _jsonFields_onSaleProductCount.getAsInt();
        }

        JsonElement _jsonFields_newSaleProductCount = pJson.get("newSaleProductCount");
        if(_jsonFields_newSaleProductCount != null && !_jsonFields_newSaleProductCount.isJsonNull()) {
            _model.newSaleProductCount = _jsonFields_newSaleProductCount.getAsInt();
        }

        JsonElement _jsonFields_brandList = pJson.get("brandList");
        if(_jsonFields_brandList != null && !_jsonFields_brandList.isJsonNull()) {
            JsonArray _jsonFields_array_brandList = _jsonFields_brandList.getAsJsonArray();
            int size = _jsonFields_array_brandList.size();
            _model.brandList = new ArrayList<Api_NodeSEARCH_SearchProduct>(size);
            for(int idx = 0;idx < size;idx ++) {
                JsonElement _jsonObj_array_brandList = _jsonFields_array_brandList.get(idx);
                // Null array slots are skipped, so [null, {...}] gives a list with one entry and
                // indexes stop matching the source; a non-object element makes getAsJsonObject
                // throw.
                if(_jsonObj_array_brandList == null || _jsonObj_array_brandList.isJsonNull()) continue;
                _model.brandList.add(Api_NodeSEARCH_SearchProduct.deserialize(_jsonObj_array_brandList.getAsJsonObject()));
            }
        }

        JsonElement _jsonFields_brandActivityInfo = pJson.get("brandActivityInfo");
        if(_jsonFields_brandActivityInfo != null && !_jsonFields_brandActivityInfo.isJsonNull()) {
            _model.brandActivityInfo = Api_NodeAMCLIENT_BrandGatherSimpleInfo.deserialize(_jsonFields_brandActivityInfo.getAsJsonObject());
        }

        return _model;
    }
}
