/*
 * Models one promotion-to-SKU record: ids, a price, a stock count, status text, an auto-unshelve
 * flag, four timestamps and creator data. It converts the record to and from Gson JSON trees.
 * Timestamps travel as text in the pattern yyyy-MM-dd HH:mm:ss, formatted and parsed with a fresh
 * SimpleDateFormat each time, so no formatter state is shared between calls or threads. serialize
 * leaves out null strings and dates but always writes numbers and the flag. deserialize reads the
 * same keys; a timestamp that fails to parse is printed and left null, and the remaining fields
 * are still read.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Api_PROMOTION_Promotion_Sku implements JsonSerializable {
	/**
	 活动-sku 配置id
	 */
    public int id; 

	/**
	 商品
	 */
    public int skuId; 

	/**
	 合同Id
	 */
    public int contractDetailId; 

	/**
	 是否有赠品
	 */
    public String haveGift; 

	/**
	 活动售卖价格
	 */
    public double promotionPrice; 

	/**
	 活动备货
	 */
    public int promotionStock; 

	/**
	 活动申请状态
	 */
    public String status; 

	/**
	 活动结束自动下架
	 */
    public boolean autoUnshelve; 

	/**
	 活动起始时间
	 */
    public Date startTime; 

	/**
	 活动截至时间
	 */
    public Date endTime; 

	/**
	 创建时间
	 */
    public Date createTime; 

	/**
	 更新时间
	 */
    public Date updateTime; 

	/**
	 创建者
	 */
    public String creator; 

	/**
	 创建者ID
	 */
    public int creatorId; 

    /**
     * Returns null for null or empty text. Otherwise it parses the text and defers to the
     * JsonObject overload, which does all the field handling.
     */
    public static Api_PROMOTION_Promotion_Sku deserialize(String json){
        if(json == null || json.length() == 0){
            return null;
        }

        Api_PROMOTION_Promotion_Sku _result_ = deserialize(new JsonParser().parse(json).getAsJsonObject());
        return _result_;
    }

    @Override
    public JsonObject serialize() {
        JsonObject _result_ = new JsonObject();

        // The numeric ids are always written, so an unset id goes out as 0 and cannot be told
        // apart from a real 0 on the other side.
        _result_.addProperty("id", id);

        _result_.addProperty("skuId", skuId);

        _result_.addProperty("contractDetailId", contractDetailId);

        if(haveGift != null){
            _result_.addProperty("haveGift", haveGift);
        } 

        // Written as a JSON number even when unset, giving 0.0.
        _result_.addProperty("promotionPrice", promotionPrice);

        _result_.addProperty("promotionStock", promotionStock);

        if(status != null){
            _result_.addProperty("status", status);
        } 

        _result_.addProperty("autoUnshelve", autoUnshelve);

        // The pattern has no zone or millisecond field. Text is produced in the JVM default time
        // zone, and a round trip truncates to whole seconds, so a time with 500 ms comes back with
        // 0 ms. Locale.ENGLISH fixes the formatting locale instead of using the device default.
        if(startTime != null){
            _result_.addProperty("startTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(startTime));
        } 

        if(endTime != null){
            _result_.addProperty("endTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(endTime));
        } 

        if(createTime != null){
            _result_.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(createTime));
        } 

        if(updateTime != null){
            _result_.addProperty("updateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(updateTime));
        } 

        // Only non-null creator text is written. creatorId below is always written.
        if(creator != null){
            _result_.addProperty("creator", creator);
        } 

        _result_.addProperty("creatorId", creatorId);

        return _result_;
    }

    public static Api_PROMOTION_Promotion_Sku deserialize(JsonObject _json_) {
        if(_json_ == null || _json_.isJsonNull()){
            return null;
        }

        Api_PROMOTION_Promotion_Sku _result_ = new Api_PROMOTION_Promotion_Sku();
		// Absent or JSON null keys leave the field at its default: 0, 0.0, false or null.
		JsonElement _json_id_ = _json_.get("id");
        if(_json_id_ != null && !_json_id_.isJsonNull()){
            _result_.id = _json_id_.getAsInt();
        }
        JsonElement _json_skuId_ = _json_.get("skuId");
        if(_json_skuId_ != null && !_json_skuId_.isJsonNull()){
            _result_.skuId = _json_skuId_.getAsInt();
        }
        JsonElement _json_contractDetailId_ = _json_.get("contractDetailId");
        if(_json_contractDetailId_ != null && !_json_contractDetailId_.isJsonNull()){
            _result_.contractDetailId = _json_contractDetailId_.getAsInt();
        }
        JsonElement _json_haveGift_ = _json_.get("haveGift");
        if(_json_haveGift_ != null && !_json_haveGift_.isJsonNull()){
            _result_.haveGift = _json_haveGift_.getAsString(); 
        }
        JsonElement _json_promotionPrice_ = _json_.get("promotionPrice");
        if(_json_promotionPrice_ != null && !_json_promotionPrice_.isJsonNull()){
            // getAsDouble accepts both numbers and numeric strings, so "12.5" becomes 12.5.
            _result_.promotionPrice = _json_promotionPrice_.getAsDouble();
        }
        JsonElement _json_promotionStock_ = _json_.get("promotionStock");
        if(_json_promotionStock_ != null && !_json_promotionStock_.isJsonNull()){
            _result_.promotionStock = _json_promotionStock_.getAsInt();
        }
        JsonElement _json_status_ = _json_.get("status");
        if(_json_status_ != null && !_json_status_.isJsonNull()){
            _result_.status = _json_status_.getAsString(); 
        }
        JsonElement _json_autoUnshelve_ = _json_.get("autoUnshelve");
        if(_json_autoUnshelve_ != null && !_json_autoUnshelve_.isJsonNull()){
            _result_.autoUnshelve = _json_autoUnshelve_.getAsBoolean();
        }
        JsonElement _json_startTime_ = _json_.get("startTime");
        if(_json_startTime_ != null && !_json_startTime_.isJsonNull()){
            // Text that does not match the pattern throws ParseException. It is caught here, so
            // one bad timestamp leaves startTime null instead of failing the whole record. The
            // formatter is lenient by default, so an out-of-range field such as month 13 rolls
            // over rather than failing, and parse(String) ignores text after a matching prefix. A
            // non-primitive element throws from getAsString, and that exception is not caught.
            try {
                _result_.startTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(_json_startTime_.getAsString());
            }catch (ParseException e){
                e.printStackTrace();
            }
        }
        JsonElement _json_endTime_ = _json_.get("endTime");
        if(_json_endTime_ != null && !_json_endTime_.isJsonNull()){
            // Handled like startTime: a mismatch is printed and endTime stays null.
            try {
                _result_.endTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(_json_endTime_.getAsString());
            }catch (ParseException e){
                e.printStackTrace();
            }
        }
        JsonElement _json_createTime_ = _json_.get("createTime");
        if(_json_createTime_ != null && !_json_createTime_.isJsonNull()){
            // Handled the same way; a bad createTime does not stop the fields that follow from
            // being read.
            try {
                _result_.createTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(_json_createTime_.getAsString());
            }catch (ParseException e){
                e.printStackTrace();
            }
        }
        JsonElement _json_updateTime_ = _json_.get("updateTime");
        if(_json_updateTime_ != null && !_json_updateTime_.isJsonNull()){
            try {
                _result_.updateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(_json_updateTime_.getAsString());
            }catch (ParseException e){
                e.printStackTrace();
            }
        }
        JsonElement _json_creator_ = _json_.get("creator");
        if(_json_creator_ != null && !_json_creator_.isJsonNull()){
            // creator stays null when the key is missing.
            _result_.creator = _json_creator_.getAsString(); 
        }
        JsonElement _json_creatorId_ = _json_.get("creatorId");
        if(_json_creatorId_ != null && !_json_creatorId_.isJsonNull()){
            _result_.creatorId = _json_creatorId_.getAsInt();
        }
		
        return _result_;
    }
}
