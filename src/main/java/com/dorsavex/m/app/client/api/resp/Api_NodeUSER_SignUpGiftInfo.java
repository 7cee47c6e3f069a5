/*
 * Holds one gift entry and converts it to and from a Gson JsonObject. serialize writes each String
 * field only when it is non-null, but it always writes the two numeric fields, so after a round
 * trip a missing string and a null string look the same. The String overload of deserialize parses
 * the text and passes the object to the JsonObject overload. That overload copies each key that is
 * present and not null, and leaves every other field at its Java default (null or 0).
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeUSER_SignUpGiftInfo implements JsonSerializable {

    //礼品类型  1 实体  2 新人券  3 红包
    public String type;
    //礼品名字
    public String giftName;
    //礼品二级副标题文本
    public String giftSubName;
    //礼品No
    public String giftNo;
    //倒计时,礼品剩余失效时间
    public long countDown;
    //状态：0未领取；1已领取
    public String status;
    //达到全额返现金额条件
    public int fullAmount;
    //新人券使用条件描述
    public String conditionDesc;
    //底部链接按钮文案
    public String urlText;
    //底部链接按钮跳转链接
    public String urlLink;
    @Override
    public JsonObject serialize() {
        JsonObject jObj = new JsonObject();

		if (type != null){
			jObj.addProperty("type", type);
		}
		if (giftName != null){
			jObj.addProperty("giftName", giftName);
		}
		if (giftSubName != null){
			jObj.addProperty("giftSubName", giftSubName);
		}
		if (giftNo != null){
			jObj.addProperty("giftNo", giftNo);
		}
		// countDown and fullAmount are primitives and always written, so an instance with every
		// String null still serializes to a non-empty object, which deserializes back to an
		// instance rather than null.
		jObj.addProperty("countDown", countDown);
		if (status != null){
			jObj.addProperty("status", status);
		}
		jObj.addProperty("fullAmount", fullAmount);
		if (conditionDesc != null){
			jObj.addProperty("conditionDesc", conditionDesc);
		}
		if (urlText != null){
			jObj.addProperty("urlText", urlText);
		}
		if (urlLink != null){
			jObj.addProperty("urlLink", urlLink);
		}

        return jObj;
    }

    public static Api_NodeUSER_SignUpGiftInfo deserialize(String jStr) {
	    // Null or empty text gives null. Malformed text makes the parser throw, and text that
	    // parses to a JSON null, array or primitive makes getAsJsonObject throw
	    // IllegalStateException.
	    if (jStr != null && jStr.length() != 0){
	        String jsonStr = jStr;

	        JsonParser jsonParser = new JsonParser();
	        JsonObject jsonObj = jsonParser.parse(jsonStr).getAsJsonObject();

	        return Api_NodeUSER_SignUpGiftInfo.deserialize(jsonObj);
	    }
        return null;
    }

	public static Api_NodeUSER_SignUpGiftInfo deserialize(JsonObject jObj) {
		// An empty object {} yields null, not an instance with defaults, so callers that build
		// lists from this method can receive null entries.
		if (jObj == null || jObj.isJsonNull() || jObj.size() == 0){
			return null;
		}
        Api_NodeUSER_SignUpGiftInfo res = new Api_NodeUSER_SignUpGiftInfo();
        JsonElement jo = null;
        // Each key is read on its own: absent keys and JSON nulls leave the field unset.
        // getAsString also accepts numbers, so a type of 2 reads as "2".
        jo = jObj.get("type");
        if (jo != null && ! jo.isJsonNull()) {
            res.type = jo.getAsString();
        }
        jo = jObj.get("giftName");
        if (jo != null && ! jo.isJsonNull()) {
            res.giftName = jo.getAsString();
        }
        jo = jObj.get("giftSubName");
        if (jo != null && ! jo.isJsonNull()) {
            res.giftSubName = jo.getAsString();
        }
        jo = jObj.get("giftNo");
        if (jo != null && ! jo.isJsonNull()) {
            res.giftNo = jo.getAsString();
        }
        jo = jObj.get("countDown");
        if (jo != null && ! jo.isJsonNull()) {
            // getAsLong converts a number or a numeric string such as "120"; text that is not a
            // number throws NumberFormatException.
            res.countDown = jo.getAsLong();
        }
        jo = jObj.get("status");
        if (jo != null && ! jo.isJsonNull()) {
            res.status = jo.getAsString();
        }
        jo = jObj.get("fullAmount");
        if (jo != null && ! jo.isJsonNull()) {
            res.fullAmount = jo.getAsInt();
        }
        jo = jObj.get("conditionDesc");
        if (jo != null && ! jo.isJsonNull()) {
            res.conditionDesc = jo.getAsString();
        }
        jo = jObj.get("urlText");
        if (jo != null && ! jo.isJsonNull()) {
            res.urlText = jo.getAsString();
        }
        jo = jObj.get("urlLink");
        if (jo != null && ! jo.isJsonNull()) {
            res.urlLink = jo.getAsString();
        }

        return res;
	}
}
