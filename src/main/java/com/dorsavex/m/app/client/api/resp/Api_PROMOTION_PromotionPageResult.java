/*
 * Carries one page of promotion records, a list plus a total count, and converts it to and from
 * Gson JSON trees. The string deserialize parses text and hands the result to the JsonObject
 * overload, which fills a fresh instance key by key. serialize walks the list in order and
 * delegates each element to Api_PROMOTION_Promotion, so the nested layout comes from that type's
 * own methods.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;

public class Api_PROMOTION_PromotionPageResult implements JsonSerializable {
    public java.util.List<Api_PROMOTION_Promotion> rows; 

	public int total; 

    /**
     * Returns null for null or empty text. Malformed text makes Gson's parser throw, and a
     * top-level array or primitive throws from getAsJsonObject.
     */
    public static Api_PROMOTION_PromotionPageResult deserialize(String json){
        if(json == null || json.length() == 0){
            return null;
        }

        Api_PROMOTION_PromotionPageResult _result_ = deserialize(new JsonParser().parse(json).getAsJsonObject());
        return _result_;
    }

    @Override
    public JsonObject serialize() {
        JsonObject _result_ = new JsonObject();

        // A null list leaves out the rows key, while an empty list writes an empty array. Null
        // entries are dropped, so [a, null, b] becomes a two-element array and the count no longer
        // matches rows.size().
        if(rows != null){
            JsonArray _json_rows_array_ = new JsonArray();
            for(int _i_ = 0; _i_ < rows.size(); _i_ ++){
                Api_PROMOTION_Promotion _j_rows_array_value_ = rows.get(_i_);
                if(_j_rows_array_value_ != null){
                    _json_rows_array_.add(_j_rows_array_value_.serialize());
                }
            }
            _result_.add("rows", _json_rows_array_);
        }

        // total is always written, as 0 when never set.
        _result_.addProperty("total", total);

        return _result_;
    }

    public static Api_PROMOTION_PromotionPageResult deserialize(JsonObject _json_) {
        if(_json_ == null || _json_.isJsonNull()){
            return null;
        }

        Api_PROMOTION_PromotionPageResult _result_ = new Api_PROMOTION_PromotionPageResult();
		JsonElement _json_rows_ = _json_.get("rows");
        if(_json_rows_ != null && !_json_rows_.isJsonNull()){
            JsonArray _json_rows_jsonarr_ = _json_rows_.getAsJsonArray();
            _result_.rows = new ArrayList<Api_PROMOTION_Promotion>(_json_rows_jsonarr_.size());
            for(int _i_ = 0; _i_ < _json_rows_jsonarr_.size(); _i_ ++){
                // Each element must be a JSON object, because getAsJsonObject throws on any other
                // kind of element.
                JsonObject _j_rows_jsonarr_item_ = _json_rows_jsonarr_.get(_i_).getAsJsonObject();
                if(_j_rows_jsonarr_item_ == null || _j_rows_jsonarr_item_.isJsonNull()){
                    continue;
                }
                _result_.rows.add(Api_PROMOTION_Promotion.deserialize(_j_rows_jsonarr_item_));
            }
        }
        // A missing or null total leaves the default 0. getAsInt also accepts a numeric string, so
        // "12" becomes 12.
        JsonElement _json_total_ = _json_.get("total");
        if(_json_total_ != null && !_json_total_.isJsonNull()){
            _result_.total = _json_total_.getAsInt();
        }
		
        return _result_;
    }
}
