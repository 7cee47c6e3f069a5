/*
 * Describes one SKU entry with image text, option text, two prices, a vendor code, an on-sale flag
 * and an optional nested Api_PROMOTION_Promotion_Sku record, and converts it to and from Gson JSON
 * trees. Strings and the nested record are written only when non-null, while the id, both prices
 * and the flag are always written. Deserializing hands the nested record to
 * Api_PROMOTION_Promotion_Sku, so that type's date parsing and error handling apply here too.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_PROMOTION_SkuResultInfo_Sku implements JsonSerializable {
	/**
	 skuId
	 */
    public int id; 

	/**
	 图片
	 */
    public String imageURL; 

	/**
	 规格描述
	 */
    public String optionText; 

    /**
     * Read with getAsDouble, so a numeric string is accepted as well as a number.
     */
    public double price; 

	/**
	 市场价
	 */
    public double marketPrice; 

    public String vendorSkuCode; 

	/**
	 上下架
	 */
    public boolean onSale; 

    /**
     * Null when the source has no promotionSku key or holds a JSON null there.
     */
    public Api_PROMOTION_Promotion_Sku promotionSku; 

    /**
     * Returns null for null or empty text. Otherwise it delegates to the JsonObject overload.
     */
    public static Api_PROMOTION_SkuResultInfo_Sku deserialize(String json){
        if(json == null || json.length() == 0){
            return null;
        }

        Api_PROMOTION_SkuResultInfo_Sku _result_ = deserialize(new JsonParser().parse(json).getAsJsonObject());
        return _result_;
    }

    @Override
    public JsonObject serialize() {
        JsonObject _result_ = new JsonObject();

        _result_.addProperty("id", id);

        if(imageURL != null){
            _result_.addProperty("imageURL", imageURL);
        } 

        if(optionText != null){
            _result_.addProperty("optionText", optionText);
        } 

        // Both prices are always written, so an unset price appears as 0.0, not as a missing key.
        _result_.addProperty("price", price);

        _result_.addProperty("marketPrice", marketPrice);

        if(vendorSkuCode != null){
            _result_.addProperty("vendorSkuCode", vendorSkuCode);
        } 

        _result_.addProperty("onSale", onSale);

        // The nested record is serialized by its own method, so its dates appear as pattern text
        // inside this object.
        if(promotionSku != null){
            _result_.add("promotionSku", promotionSku.serialize());
        } 

        return _result_;
    }

    public static Api_PROMOTION_SkuResultInfo_Sku deserialize(JsonObject _json_) {
        if(_json_ == null || _json_.isJsonNull()){
            return null;
        }

        Api_PROMOTION_SkuResultInfo_Sku _result_ = new Api_PROMOTION_SkuResultInfo_Sku();
		// Absent keys keep the defaults: 0 id, 0.0 prices, false onSale and null strings and
		// record.
		JsonElement _json_id_ = _json_.get("id");
        if(_json_id_ != null && !_json_id_.isJsonNull()){
            _result_.id = _json_id_.getAsInt();
        }
        JsonElement _json_imageURL_ = _json_.get("imageURL");
        if(_json_imageURL_ != null && !_json_imageURL_.isJsonNull()){
            _result_.imageURL = _json_imageURL_.getAsString(); 
        }
        JsonElement _json_optionText_ = _json_.get("optionText");
        if(_json_optionText_ != null && !_json_optionText_.isJsonNull()){
            _result_.optionText = _json_optionText_.getAsString(); 
        }
        JsonElement _json_price_ = _json_.get("price");
        if(_json_price_ != null && !_json_price_.isJsonNull()){
            _result_.price = _json_price_.getAsDouble();
        }
        JsonElement _json_marketPrice_ = _json_.get("marketPrice");
        if(_json_marketPrice_ != null && !_json_marketPrice_.isJsonNull()){
            _result_.marketPrice = _json_marketPrice_.getAsDouble();
        }
        JsonElement _json_vendorSkuCode_ = _json_.get("vendorSkuCode");
        if(_json_vendorSkuCode_ != null && !_json_vendorSkuCode_.isJsonNull()){
            _result_.vendorSkuCode = _json_vendorSkuCode_.getAsString(); 
        }
        JsonElement _json_onSale_ = _json_.get("onSale");
        if(_json_onSale_ != null && !_json_onSale_.isJsonNull()){
            _result_.onSale = _json_onSale_.getAsBoolean();
        }
        JsonElement _json_promotionSku_ = _json_.get("promotionSku");
        if(_json_promotionSku_ != null && !_json_promotionSku_.isJsonNull()){
            // When present, promotionSku must be a JSON object. A bad timestamp inside it is
            // printed and leaves that date null without failing this entry.
            _result_.promotionSku = Api_PROMOTION_Promotion_Sku.deserialize(_json_promotionSku_.getAsJsonObject());
        }
		
        return _result_;
    }
}
