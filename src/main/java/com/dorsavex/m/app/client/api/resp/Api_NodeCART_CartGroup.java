/*
 * Models one cart group: identifying strings, a tag, buy-more info, a discount amount and
 * description, a list of SKU entries, selection flags and a spm string, with conversion to and
 * from Gson JSON objects. Text input is parsed into a JsonObject and passed to the object
 * deserializer. That deserializer reads each key only when present and non-null, and hands nested
 * objects and list items to the respective types' deserialize methods. serialize writes strings
 * and nested objects only when non-null but writes the int and the three booleans every time; read
 * back from JSON that lacks them, those fields default to 0 or false.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeCART_CartGroup implements JsonSerializable {
    public String groupType;
    public String groupName;
    public Api_NodeSHOPPINGCART_CommonTagInfo groupTag;
    public Api_NodeSHOPPINGCART_BuyMoreInfo buyMoreInfo;
    public String currentDiscountDesc;
    public int currentDiscount;
    public List<Api_NodeCART_SkuInfo> skuInfoList;
    public boolean allSelected;
    public boolean canAllSelect;
    public boolean isTop;
    public String spm;

    /**
     * Null or empty text returns null; any other text must be a top-level JSON object.
     */
    public static Api_NodeCART_CartGroup deserialize(String pJsonString) {
        if (pJsonString == null || pJsonString.length() == 0) return null;
        return deserialize(new JsonParser().parse(pJsonString).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject _json = new JsonObject();
        if(groupType != null) {
            _json.addProperty("groupType", groupType);
        }
        if(groupName != null) {
            _json.addProperty("groupName", groupName);
        }
        if(groupTag != null) {
            _json.add("groupTag", groupTag.serialize());
        }
        if(buyMoreInfo != null) {
            _json.add("buyMoreInfo", buyMoreInfo.serialize());
        }
        if(currentDiscountDesc != null) {
            _json.addProperty("currentDiscountDesc", currentDiscountDesc);
        }
        // currentDiscount is emitted even when 0, so an unset discount and a real zero serialize
        // the same way.
        _json.addProperty("currentDiscount", currentDiscount);
        if(skuInfoList != null) {
            JsonArray _jsonArray_skuInfoList = new JsonArray();
            for(Api_NodeCART_SkuInfo item : skuInfoList) {
                // Null SKU entries are left out of the array; a null list omits the skuInfoList
                // key entirely, while an empty one writes [].
                if(item != null)
                    _jsonArray_skuInfoList.add(item.serialize());
            }
            _json.add("skuInfoList", _jsonArray_skuInfoList);
        }
        // The flags are written unconditionally, which also keeps the serialized object non-empty
        // for deserialize.
        _json.addProperty("allSelected", allSelected);
        _json.addProperty("canAllSelect", canAllSelect);
        _json.addProperty("isTop", isTop);
        if(spm != null) {
            _json.addProperty("spm", spm);
        }
        return _json;
    }
    public static Api_NodeCART_CartGroup deserialize(JsonObject pJson) {
        // An empty object is treated like absent data and yields null rather than a default model.
        if (pJson == null || pJson.isJsonNull() || pJson.size() == 0) return null;
        Api_NodeCART_CartGroup _model = new Api_NodeCART_CartGroup();
        JsonElement _jsonFields_groupType = pJson.get("groupType");
        if(_jsonFields_groupType != null && !_jsonFields_groupType.isJsonNull()) {
            _model.groupType = _jsonFields_groupType.getAsString();
        }

        JsonElement _jsonFields_groupName = pJson.get("groupName");
        if(_jsonFields_groupName != null && !_jsonFields_groupName.isJsonNull()) {
            _model.groupName = _jsonFields_groupName.getAsString();
        }

        JsonElement _jsonFields_groupTag = pJson.get("groupTag");
        if(_jsonFields_groupTag != null && !_jsonFields_groupTag.isJsonNull()) {
            _model.groupTag = Api_NodeSHOPPINGCART_CommonTagInfo.deserialize(_jsonFields_groupTag.getAsJsonObject());
        }

        JsonElement _jsonFields_buyMoreInfo = pJson.get("buyMoreInfo");
        if(_jsonFields_buyMoreInfo != null && !_jsonFields_buyMoreInfo.isJsonNull()) {
            _model.buyMoreInfo = Api_NodeSHOPPINGCART_BuyMoreInfo.deserialize(_jsonFields_buyMoreInfo.getAsJsonObject());
        }

        JsonElement _jsonFields_currentDiscountDesc = pJson.get("currentDiscountDesc");
        if(_jsonFields_currentDiscountDesc != null && !_jsonFields_currentDiscountDesc.isJsonNull()) {
            _model.currentDiscountDesc = _jsonFields_currentDiscountDesc.getAsString();
        }

        JsonElement _jsonFields_currentDiscount = pJson.get("currentDiscount");
        if(_jsonFields_currentDiscount != null && !_jsonFields_currentDiscount.isJsonNull()) {
            _model.currentDiscount = _jsonFields_currentDiscount.getAsInt();
        }

        JsonElement _jsonFields_skuInfoList = pJson.get("skuInfoList");
        if(_jsonFields_skuInfoList != null && !_jsonFields_skuInfoList.isJsonNull()) {
            JsonArray _jsonFields_array_skuInfoList = _jsonFields_skuInfoList.getAsJsonArray();
            int size = _jsonFields_array_skuInfoList.size();
            _model.skuInfoList = new ArrayList<Api_NodeCART_SkuInfo>(size);
            for(int idx = 0;idx < size;idx ++) {
                // A null slot becomes null here and is skipped below; any other non-object element
                // makes getAsJsonObject throw. For [null, {...}, null] the list ends up with one
                // entry, so its indexes do not line up with the source array.
                JsonObject _jsonObj_array_skuInfoList = _jsonFields_array_skuInfoList.get(idx).isJsonNull()?null:_jsonFields_array_skuInfoList.get(idx).getAsJsonObject();
                if(_jsonObj_array_skuInfoList == null || _jsonObj_array_skuInfoList.isJsonNull()) continue;
                _model.skuInfoList.add(Api_NodeCART_SkuInfo.deserialize(_jsonObj_array_skuInfoList));
            }
        }

        JsonElement _jsonFields_allSelected = pJson.get("allSelected");
        if(_jsonFields_allSelected != null && !_jsonFields_allSelected.isJsonNull()) {
            // A missing flag stays false; getAsBoolean reads the string "true" in any letter case
            // as true, but a number such as 1 gives false.
            _model.allSelected = _jsonFields_allSelected.getAsBoolean();
        }

        JsonElement _jsonFields_canAllSelect = pJson.get("canAllSelect");
        if(_jsonFields_canAllSelect != null && !_jsonFields_canAllSelect.isJsonNull()) {
            _model.canAllSelect = _jsonFields_canAllSelect.getAsBoolean();
        }

        JsonElement _jsonFields_isTop = pJson.get("isTop");
        if(_jsonFields_isTop != null && !_jsonFields_isTop.isJsonNull()) {
            _model.isTop = _jsonFields_isTop.getAsBoolean();
        }

        JsonElement _jsonFields_spm = pJson.get("spm");
        if(_jsonFields_spm != null && !_jsonFields_spm.isJsonNull()) {
            _model.spm = _jsonFields_spm.getAsString();
        }

        return _model;
    }
}
