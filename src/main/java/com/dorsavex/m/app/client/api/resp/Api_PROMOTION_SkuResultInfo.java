/*
 * Wraps a list of Api_PROMOTION_SkuResultInfo_Brand entries under the key brandList and converts
 * it to and from Gson JSON trees. Each entry is serialized and deserialized by delegating to the
 * brand type, which in turn handles its own spu list. A single call here therefore walks the whole
 * nested brand tree in one pass.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;

public class Api_PROMOTION_SkuResultInfo implements JsonSerializable {
    public java.util.List<Api_PROMOTION_SkuResultInfo_Brand> brandList; 

    /**
     * Null or empty text gives null rather than an empty result object.
     */
    public static Api_PROMOTION_SkuResultInfo deserialize(String json){
        if(json == null || json.length() == 0){
            return null;
        }

        Api_PROMOTION_SkuResultInfo _result_ = deserialize(new JsonParser().parse(json).getAsJsonObject());
        return _result_;
    }

    @Override
    public JsonObject serialize() {
        JsonObject _result_ = new JsonObject();

        // A null list leaves out brandList entirely. Null entries are skipped, so a list of three
        // with one null serializes to two objects.
        if(brandList != null){
            JsonArray _json_brandList_array_ = new JsonArray();
            for(int _i_ = 0; _i_ < brandList.size(); _i_ ++){
                Api_PROMOTION_SkuResultInfo_Brand _j_brandList_array_value_ = brandList.get(_i_);
                if(_j_brandList_array_value_ != null){
                    _json_brandList_array_.add(_j_brandList_array_value_.serialize());
                }
            }
            _result_.add("brandList", _json_brandList_array_);
        }

        return _result_;
    }

    public static Api_PROMOTION_SkuResultInfo deserialize(JsonObject _json_) {
        if(_json_ == null || _json_.isJsonNull()){
            return null;
        }

        Api_PROMOTION_SkuResultInfo _result_ = new Api_PROMOTION_SkuResultInfo();
		JsonElement _json_brandList_ = _json_.get("brandList");
        if(_json_brandList_ != null && !_json_brandList_.isJsonNull()){
            // When present, brandList must be an array and each element an object; otherwise Gson
            // throws. The list is presized to the array length.
            JsonArray _json_brandList_jsonarr_ = _json_brandList_.getAsJsonArray();
            _result_.brandList = new ArrayList<Api_PROMOTION_SkuResultInfo_Brand>(_json_brandList_jsonarr_.size());
            for(int _i_ = 0; _i_ < _json_brandList_jsonarr_.size(); _i_ ++){
                JsonObject _j_brandList_jsonarr_item_ = _json_brandList_jsonarr_.get(_i_).getAsJsonObject();
                if(_j_brandList_jsonarr_item_ == null || _j_brandList_jsonarr_item_.isJsonNull()){
                    continue;
                }
                _result_.brandList.add(Api_PROMOTION_SkuResultInfo_Brand.deserialize(_j_brandList_jsonarr_item_));
            }
        }
		
        return _result_;
    }
}
