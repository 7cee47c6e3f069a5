/*
 * Groups one brand's name, id, spu and sku counts, a flag and a list of
 * Api_PROMOTION_SkuResultInfo_Spu entries, and converts them to and from Gson JSON trees.
 * serialize writes the counts and the flag unconditionally, the name only when non-null, and the
 * list by delegating each non-null entry to the spu type. deserialize mirrors this key for key.
 * The counts are stored as sent and never recomputed from spuList, so the two can disagree.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;

public class Api_PROMOTION_SkuResultInfo_Brand implements JsonSerializable {
	/**
	 品牌名称
	 */
    public String brandName; 

	/**
	 品牌id
	 */
    public int brandId; 

	/**
	 商品数量
	 */
    public int spuCount; 

	/**
	 SKU数量
	 */
    public int skuCount; 

    public java.util.List<Api_PROMOTION_SkuResultInfo_Spu> spuList; 

	/**
	 有无不能申请活动的sku
	 */
    public boolean haveUnPromotionSku; 

    /**
     * Returns null for null or empty text. The JsonObject overload does the field work.
     */
    public static Api_PROMOTION_SkuResultInfo_Brand deserialize(String json){
        if(json == null || json.length() == 0){
            return null;
        }

        Api_PROMOTION_SkuResultInfo_Brand _result_ = deserialize(new JsonParser().parse(json).getAsJsonObject());
        return _result_;
    }

    @Override
    public JsonObject serialize() {
        JsonObject _result_ = new JsonObject();

        if(brandName != null){
            _result_.addProperty("brandName", brandName);
        } 

        // brandId, spuCount and skuCount always appear in the output, as 0 when unset.
        _result_.addProperty("brandId", brandId);

        _result_.addProperty("spuCount", spuCount);

        _result_.addProperty("skuCount", skuCount);

        // A null list leaves out the key, and an empty list is sent as []. Null entries are
        // dropped, so the output array may be shorter than spuList.
        if(spuList != null){
            JsonArray _json_spuList_array_ = new JsonArray();
            for(int _i_ = 0; _i_ < spuList.size(); _i_ ++){
                Api_PROMOTION_SkuResultInfo_Spu _j_spuList_array_value_ = spuList.get(_i_);
                if(_j_spuList_array_value_ != null){
                    _json_spuList_array_.add(_j_spuList_array_value_.serialize());
                }
            }
            _result_.add("spuList", _json_spuList_array_);
        }

        // Always written, so false is sent explicitly when unset.
        _result_.addProperty("haveUnPromotionSku", haveUnPromotionSku);

        return _result_;
    }

    public static Api_PROMOTION_SkuResultInfo_Brand deserialize(JsonObject _json_) {
        if(_json_ == null || _json_.isJsonNull()){
            return null;
        }

        Api_PROMOTION_SkuResultInfo_Brand _result_ = new Api_PROMOTION_SkuResultInfo_Brand();
		// Missing or JSON null keys keep the defaults: null name and list, 0 counts and a false
		// flag.
		JsonElement _json_brandName_ = _json_.get("brandName");
        if(_json_brandName_ != null && !_json_brandName_.isJsonNull()){
            _result_.brandName = _json_brandName_.getAsString(); 
        }
        JsonElement _json_brandId_ = _json_.get("brandId");
        if(_json_brandId_ != null && !_json_brandId_.isJsonNull()){
            _result_.brandId = _json_brandId_.getAsInt();
        }
        JsonElement _json_spuCount_ = _json_.get("spuCount");
        if(_json_spuCount_ != null && !_json_spuCount_.isJsonNull()){
            _result_.spuCount = _json_spuCount_.getAsInt();
        }
        JsonElement _json_skuCount_ = _json_.get("skuCount");
        if(_json_skuCount_ != null && !_json_skuCount_.isJsonNull()){
            _result_.skuCount = _json_skuCount_.getAsInt();
        }
        JsonElement _json_spuList_ = _json_.get("spuList");
        if(_json_spuList_ != null && !_json_spuList_.isJsonNull()){
            // The list is created only when the key holds a non-null value. An absent spuList
            // therefore stays null, while [] gives an empty list. Elements must be objects, or
            // getAsJsonObject throws.
            JsonArray _json_spuList_jsonarr_ = _json_spuList_.getAsJsonArray();
            _result_.spuList = new ArrayList<Api_PROMOTION_SkuResultInfo_Spu>(_json_spuList_jsonarr_.size());
            for(int _i_ = 0; _i_ < _json_spuList_jsonarr_.size(); _i_ ++){
                JsonObject _j_spuList_jsonarr_item_ = _json_spuList_jsonarr_.get(_i_).getAsJsonObject();
                if(_j_spuList_jsonarr_item_ == null || _j_spuList_jsonarr_item_.isJsonNull()){
                    continue;
                }
                _result_.spuList.add(Api_PROMOTION_SkuResultInfo_Spu.deserialize(_j_spuList_jsonarr_item_));
            }
        }
        JsonElement _json_haveUnPromotionSku_ = _json_.get("haveUnPromotionSku");
        if(_json_haveUnPromotionSku_ != null && !_json_haveUnPromotionSku_.isJsonNull()){
            _result_.haveUnPromotionSku = _json_haveUnPromotionSku_.getAsBoolean();
        }
		
        return _result_;
    }
}
