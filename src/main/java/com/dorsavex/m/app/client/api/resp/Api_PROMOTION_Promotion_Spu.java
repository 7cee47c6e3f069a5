/*
 * Pairs a numeric spu id with a nested Api_PROMOTION_Media value and a promotion text, converting
 * them to and from Gson JSON trees. The nested value is serialized and deserialized by delegating
 * to Api_PROMOTION_Media, so its key layout comes from that type. spuId is always written; the
 * other two fields only when non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_PROMOTION_Promotion_Spu implements JsonSerializable {
	/**
	 商品id
	 */
    public int spuId; 

    public Api_PROMOTION_Media productDesc; 

    public String promotionDesc; 

    /**
     * Returns null for null or empty text. Otherwise the parsed object goes to the JsonObject
     * overload.
     */
    public static Api_PROMOTION_Promotion_Spu deserialize(String json){
        if(json == null || json.length() == 0){
            return null;
        }

        Api_PROMOTION_Promotion_Spu _result_ = deserialize(new JsonParser().parse(json).getAsJsonObject());
        return _result_;
    }

    @Override
    public JsonObject serialize() {
        JsonObject _result_ = new JsonObject();

        _result_.addProperty("spuId", spuId);

        if(productDesc != null){
            _result_.add("productDesc", productDesc.serialize());
        } 

        if(promotionDesc != null){
            _result_.addProperty("promotionDesc", promotionDesc);
        } 

        return _result_;
    }

    public static Api_PROMOTION_Promotion_Spu deserialize(JsonObject _json_) {
        if(_json_ == null || _json_.isJsonNull()){
            return null;
        }

        Api_PROMOTION_Promotion_Spu _result_ = new Api_PROMOTION_Promotion_Spu();
		// Absent keys leave spuId at 0 and both references null.
		JsonElement _json_spuId_ = _json_.get("spuId");
        if(_json_spuId_ != null && !_json_spuId_.isJsonNull()){
            _result_.spuId = _json_spuId_.getAsInt();
        }
        JsonElement _json_productDesc_ = _json_.get("productDesc");
        // When present, productDesc must be a JSON object. Any other non-null element makes
        // getAsJsonObject throw.
        if(_json_productDesc_ != null && !_json_productDesc_.isJsonNull()){
            _result_.productDesc = Api_PROMOTION_Media.deserialize(_json_productDesc_.getAsJsonObject());
        }
        JsonElement _json_promotionDesc_ = _json_.get("promotionDesc");
        if(_json_promotionDesc_ != null && !_json_promotionDesc_.isJsonNull()){
            _result_.promotionDesc = _json_promotionDesc_.getAsString(); 
        }
		
        return _result_;
    }
}
