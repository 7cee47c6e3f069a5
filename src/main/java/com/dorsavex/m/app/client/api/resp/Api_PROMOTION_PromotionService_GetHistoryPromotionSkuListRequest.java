/*
 * Bundles a promotion id, four integer id filters, an optional vendor SKU code, a day value and a
 * flag into one request object that round-trips through Gson JSON trees. serialize writes the
 * three scalar fields unconditionally and each array or string only when it is non-null. The
 * JsonObject deserialize reads the same keys back and leaves Java defaults for keys that are
 * absent or JSON null. The string overload only guards against null or empty input and then
 * delegates, so both entry points share one set of rules.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_PROMOTION_PromotionService_GetHistoryPromotionSkuListRequest implements JsonSerializable {
	/**
	 促销申请主表id
	 */
    public int promotionId; 

    /**
     * This array and the three below follow one rule: null leaves the key out of the JSON, while
     * an empty array is sent as []. A receiver can therefore tell "no filter given" apart from
     * "filter with no ids".
     */
    public int[] spuIds; 

    public int[] categoryIds; 

    public int[] brandIds; 

    public int[] supplierIds; 

    /**
     * Sent only when non-null. An empty string is still sent as "".
     */
    public String vendorSkuCode; 

	/**
	 上一次申请促销所选择日期
	 */
    public int lastPromotionDay; 

	/**
	 是否只显示我的促销活动
	 */
    public boolean onlyShowMyItems; 

    /**
     * Returns null on null or empty text. Any other text must parse as a JSON object, or Gson
     * throws.
     */
    public static Api_PROMOTION_PromotionService_GetHistoryPromotionSkuListRequest deserialize(String json){
        if(json == null || json.length() == 0){
            return null;
        }

        Api_PROMOTION_PromotionService_GetHistoryPromotionSkuListRequest _result_ = deserialize(new JsonParser().parse(json).getAsJsonObject());
        return _result_;
    }

    @Override
    public JsonObject serialize() {
        JsonObject _result_ = new JsonObject();

        // promotionId, lastPromotionDay and onlyShowMyItems are always written, so a fresh request
        // sends 0, 0 and false rather than leaving the keys out.
        _result_.addProperty("promotionId", promotionId);

        if(spuIds != null){
            JsonArray _json_spuIds_array_ = new JsonArray();
            // Elements are copied in order without filtering, so {3, 7, 3} becomes [3,7,3] with
            // the duplicate and order kept.
            for(int _i_ = 0; _i_ < spuIds.length; _i_ ++){
                int _j_spuIds_array_value_ = spuIds[_i_];
                _json_spuIds_array_.add(new JsonPrimitive(_j_spuIds_array_value_));
            }
            _result_.add("spuIds", _json_spuIds_array_);
        }

        if(categoryIds != null){
            JsonArray _json_categoryIds_array_ = new JsonArray();
            for(int _i_ = 0; _i_ < categoryIds.length; _i_ ++){
                int _j_categoryIds_array_value_ = categoryIds[_i_];
                _json_categoryIds_array_.add(new JsonPrimitive(_j_categoryIds_array_value_));
            }
            _result_.add("categoryIds", _json_categoryIds_array_);
        }

        if(brandIds != null){
            JsonArray _json_brandIds_array_ = new JsonArray();
            for(int _i_ = 0; _i_ < brandIds.length; _i_ ++){
                int _j_brandIds_array_value_ = brandIds[_i_];
                _json_brandIds_array_.add(new JsonPrimitive(_j_brandIds_array_value_));
            }
            _result_.add("brandIds", _json_brandIds_array_);
        }

        if(supplierIds != null){
            JsonArray _json_supplierIds_array_ = new JsonArray();
            for(int _i_ = 0; _i_ < supplierIds.length; _i_ ++){
                int _j_supplierIds_array_value_ = supplierIds[_i_];
                _json_supplierIds_array_.add(new JsonPrimitive(_j_supplierIds_array_value_));
            }
            _result_.add("supplierIds", _json_supplierIds_array_);
        }

        if(vendorSkuCode != null){
            _result_.addProperty("vendorSkuCode", vendorSkuCode);
        } 

        _result_.addProperty("lastPromotionDay", lastPromotionDay);

        _result_.addProperty("onlyShowMyItems", onlyShowMyItems);

        return _result_;
    }

    public static Api_PROMOTION_PromotionService_GetHistoryPromotionSkuListRequest deserialize(JsonObject _json_) {
        if(_json_ == null || _json_.isJsonNull()){
            return null;
        }

        Api_PROMOTION_PromotionService_GetHistoryPromotionSkuListRequest _result_ = new Api_PROMOTION_PromotionService_GetHistoryPromotionSkuListRequest();
		// Each key is read on its own. For example, {"promotionId":5} yields promotionId 5, null
		// arrays and vendorSkuCode, 0 for lastPromotionDay and false for the flag.
		JsonElement _json_promotionId_ = _json_.get("promotionId");
        if(_json_promotionId_ != null && !_json_promotionId_.isJsonNull()){
            _result_.promotionId = _json_promotionId_.getAsInt();
        }
        JsonElement _json_spuIds_ = _json_.get("spuIds");
        if(_json_spuIds_ != null && !_json_spuIds_.isJsonNull()){
            JsonArray _json_spuIds_jsonarr_ = _json_spuIds_.getAsJsonArray();
            // The array is sized from the JSON array and filled by index. Every element goes
            // through getAsInt, so a numeric string such as "4" gives 4, but a non-numeric element
            // throws and aborts the whole call.
            _result_.spuIds = new int[_json_spuIds_jsonarr_.size()];
            for(int _i_ = 0; _i_ < _json_spuIds_jsonarr_.size(); _i_ ++){
                int _j_spuIds_jsonarr_item_ =_json_spuIds_jsonarr_.get(_i_).getAsInt();
                _result_.spuIds[_i_] = _j_spuIds_jsonarr_item_;
            }
        }
        JsonElement _json_categoryIds_ = _json_.get("categoryIds");
        if(_json_categoryIds_ != null && !_json_categoryIds_.isJsonNull()){
            JsonArray _json_categoryIds_jsonarr_ = _json_categoryIds_.getAsJsonArray();
            _result_.categoryIds = new int[_json_categoryIds_jsonarr_.size()];
            for(int _i_ = 0; _i_ < _json_categoryIds_jsonarr_.size(); _i_ ++){
                int _j_categoryIds_jsonarr_item_ =_json_categoryIds_jsonarr_.get(_i_).getAsInt();
                _result_.categoryIds[_i_] = _j_categoryIds_jsonarr_item_;
            }
        }
        JsonElement _json_brandIds_ = _json_.get("brandIds");
        if(_json_brandIds_ != null && !_json_brandIds_.isJsonNull()){
            JsonArray _json_brandIds_jsonarr_ = _json_brandIds_.getAsJsonArray();
            _result_.brandIds = new int[_json_brandIds_jsonarr_.size()];
            for(int _i_ = 0; _i_ < _json_brandIds_jsonarr_.size(); _i_ ++){
                int _j_brandIds_jsonarr_item_ =_json_brandIds_jsonarr_.get(_i_).getAsInt();
                _result_.brandIds[_i_] = _j_brandIds_jsonarr_item_;
            }
        }
        JsonElement _json_supplierIds_ = _json_.get("supplierIds");
        if(_json_supplierIds_ != null && !_json_supplierIds_.isJsonNull()){
            JsonArray _json_supplierIds_jsonarr_ = _json_supplierIds_.getAsJsonArray();
            _result_.supplierIds = new int[_json_supplierIds_jsonarr_.size()];
            for(int _i_ = 0; _i_ < _json_supplierIds_jsonarr_.size(); _i_ ++){
                int _j_supplierIds_jsonarr_item_ =_json_supplierIds_jsonarr_.get(_i_).getAsInt();
                _result_.supplierIds[_i_] = _j_supplierIds_jsonarr_item_;
            }
        }
        JsonElement _json_vendorSkuCode_ = _json_.get("vendorSkuCode");
        if(_json_vendorSkuCode_ != null && !_json_vendorSkuCode_.isJsonNull()){
            // getAsString also accepts a JSON number or boolean and returns its text form, so 123
            // is stored as "123".
            _result_.vendorSkuCode = _json_vendorSkuCode_.getAsString(); 
        }
        JsonElement _json_lastPromotionDay_ = _json_.get("lastPromotionDay");
        if(_json_lastPromotionDay_ != null && !_json_lastPromotionDay_.isJsonNull()){
            _result_.lastPromotionDay = _json_lastPromotionDay_.getAsInt();
        }
        JsonElement _json_onlyShowMyItems_ = _json_.get("onlyShowMyItems");
        if(_json_onlyShowMyItems_ != null && !_json_onlyShowMyItems_.isJsonNull()){
            // For a string primitive, getAsBoolean uses Boolean.parseBoolean. Any text other than
            // true, ignoring case, therefore gives false instead of throwing.
            _result_.onlyShowMyItems = _json_onlyShowMyItems_.getAsBoolean();
        }
		
        return _result_;
    }
}
