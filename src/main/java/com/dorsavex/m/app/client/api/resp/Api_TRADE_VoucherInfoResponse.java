/*
 * Holds one voucher's display text, id, selection flag and disable reason, and converts it to and
 * from Gson JSON. serialize always writes the int and the boolean but writes the four strings only
 * when non-null. The static deserialize overloads rebuild an instance, with the String overload
 * parsing and delegating to the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 代金券相关信息
 */
public class Api_TRADE_VoucherInfoResponse implements JsonSerializable {
	
	/**
	 * 抵扣金额
	 */
	public String amountDesc;
	/**
	 * 过期时间描述
	 */
	public String timeDesc;
	/**
	 * 代金券活动标题
	 */
	public String voucherTitle;
	/**
	 * 代金券使用id
	 */
	public int userVoucherId;
	/**
	 * 是否当前选中的使用
	 */
	public boolean isSelected;
	/**
	 * 失效原因，如不失效，为null或""
	 */
	public String disableReason;

	/**
	 * Null or zero-length text returns null. Other text must parse to a JSON object, or the Gson
	 * call throws.
	 */
	public static Api_TRADE_VoucherInfoResponse deserialize(String json) {
        if(json == null || json.length() == 0 ) {
            return null;
        } else {
            return deserialize((JsonObject)(new JsonParser()).parse(json).getAsJsonObject());
        }
    }

    /**
     * Because userVoucherId and isSelected are always written, an instance whose strings are all
     * null serializes to {"userVoucherId":0,"isSelected":false}. deserialize turns that back into
     * an instance rather than null.
     */
    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        if(this.amountDesc != null) {
            json.addProperty("amountDesc", this.amountDesc);
        }

        if(this.timeDesc != null) {
            json.addProperty("timeDesc", this.timeDesc);
        }

        if(this.voucherTitle != null) {
            json.addProperty("voucherTitle", this.voucherTitle);
        }

        json.addProperty("userVoucherId", Integer.valueOf(this.userVoucherId));
        json.addProperty("isSelected", Boolean.valueOf(this.isSelected));
        // An empty disableReason is written as "" while null is left out, so the two survive a
        // round trip as distinct values.
        if(this.disableReason != null) {
            json.addProperty("disableReason", this.disableReason);
        }

        return json;
    }

    /**
     * A missing or JSON-null key leaves the field at null, 0 or false. An input of {} or JSON null
     * returns null.
     */
    public static Api_TRADE_VoucherInfoResponse deserialize(JsonObject json) {
        if(json != null && !json.isJsonNull() && json.size() != 0) {
            Api_TRADE_VoucherInfoResponse model = new Api_TRADE_VoucherInfoResponse();
            JsonElement jsonElement = json.get("amountDesc");
            if(jsonElement != null && !jsonElement.isJsonNull()) {
                model.amountDesc = jsonElement.getAsString();
            }

            jsonElement = json.get("timeDesc");
            if(jsonElement != null && !jsonElement.isJsonNull()) {
                model.timeDesc = jsonElement.getAsString();
            }

            jsonElement = json.get("voucherTitle");
            if(jsonElement != null && !jsonElement.isJsonNull()) {
                model.voucherTitle = jsonElement.getAsString();
            }

            jsonElement = json.get("userVoucherId");
            if(jsonElement != null && !jsonElement.isJsonNull()) {
                model.userVoucherId = jsonElement.getAsInt();
            }

            jsonElement = json.get("isSelected");
            if(jsonElement != null && !jsonElement.isJsonNull()) {
            	model.isSelected = jsonElement.getAsBoolean();
            }

            jsonElement = json.get("disableReason");
            if(jsonElement != null && !jsonElement.isJsonNull()) {
            	model.disableReason = jsonElement.getAsString();
            }

            return model;
        } else {
            return null;
        }
    }
}
