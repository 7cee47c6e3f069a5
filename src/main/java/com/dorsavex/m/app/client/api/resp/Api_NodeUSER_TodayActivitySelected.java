/*
 * Holds a product record (an id, texts, a tag list and several int amounts) and converts it to and
 * from a Gson JsonObject. The six int fields are always written, and each defaults to 0 when its
 * key is absent or null. The four Strings and the tags list are written only when non-null. Each
 * tag object is passed to Api_NodeFLASHSALE_FlashSaleProductInfo_Tag, which defines its shape.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeUSER_TodayActivitySelected implements JsonSerializable {

    //商品ID
    public int spuId;
    //商品描述
    public String title;
    //商品现场图
    public String sceneImageUrl;
    //商品标签
    public List<Api_NodeFLASHSALE_FlashSaleProductInfo_Tag> tags;
    //获取试用品前用户的推荐语
    public String playMethod;
    //商品link
    public String linkUrl;
    //商品日常价（划线价）
    public int dailyPrice;
    //商品售卖价
    public int price;
    //节省价格
    public int saveMoney;
    //折后价
    public int priceAfterDeduction;
    //商品来源
    public int supplierId;
    @Override
    public JsonObject serialize() {
        JsonObject jObj = new JsonObject();

		// spuId is always written, so an unset id appears as 0 rather than being omitted.
		jObj.addProperty("spuId", spuId);
		if (title != null){
			jObj.addProperty("title", title);
		}
		if (sceneImageUrl != null){
			jObj.addProperty("sceneImageUrl", sceneImageUrl);
		}
		// A null tag list omits the key and an empty one writes []; null tags are skipped.
		if (tags != null) {
            JsonArray jArr = new JsonArray();
            for (Api_NodeFLASHSALE_FlashSaleProductInfo_Tag jtem: tags) {
                if(jtem != null){
                    jArr.add(jtem.serialize());
                }
            }
			jObj.add("tags", jArr);
		}
		if (playMethod != null){
			jObj.addProperty("playMethod", playMethod);
		}
		if (linkUrl != null){
			jObj.addProperty("linkUrl", linkUrl);
		}
		// The four price amounts are stored and written independently. None is derived from the
		// others here; each keeps whatever value was set or read.
		jObj.addProperty("dailyPrice", dailyPrice);
		jObj.addProperty("price", price);
		jObj.addProperty("saveMoney", saveMoney);
		jObj.addProperty("priceAfterDeduction", priceAfterDeduction);
		jObj.addProperty("supplierId", supplierId);

        return jObj;
    }

    public static Api_NodeUSER_TodayActivitySelected deserialize(String jStr) {
	    // Null or empty text returns null; text that parses to anything but an object throws.
	    if (jStr != null && jStr.length() != 0){
	        String jsonStr = jStr;

	        JsonParser jsonParser = new JsonParser();
	        JsonObject jsonObj = jsonParser.parse(jsonStr).getAsJsonObject();

	        return Api_NodeUSER_TodayActivitySelected.deserialize(jsonObj);
	    }
        return null;
    }

	public static Api_NodeUSER_TodayActivitySelected deserialize(JsonObject jObj) {
		// An empty {} object gives null, not an all-zero instance.
		if (jObj == null || jObj.isJsonNull() || jObj.size() == 0){
			return null;
		}
        Api_NodeUSER_TodayActivitySelected res = new Api_NodeUSER_TodayActivitySelected();
        JsonElement jo = null;
        jo = jObj.get("spuId");
        if (jo != null && ! jo.isJsonNull()) {
            // getAsInt accepts numbers and numeric strings; a string such as "12a" throws
            // NumberFormatException.
            res.spuId = jo.getAsInt();
        }
        jo = jObj.get("title");
        if (jo != null && ! jo.isJsonNull()) {
            res.title = jo.getAsString();
        }
        jo = jObj.get("sceneImageUrl");
        if (jo != null && ! jo.isJsonNull()) {
            res.sceneImageUrl = jo.getAsString();
        }
        jo = jObj.get("tags");
        if (jo != null && ! jo.isJsonNull()) {
            JsonArray jArr = jo.getAsJsonArray();
            int len = jArr.size();
            res.tags = new ArrayList<>(len);
            for (int i = 0; i < len; i++) {
                // JSON nulls are skipped and non-object elements throw IllegalStateException.
                // Whatever the tag deserializer returns, null included, is added to tags.
                JsonObject jsonObj = jArr.get(i).isJsonNull() ? null : jArr.get(i).getAsJsonObject();
                if(jsonObj != null && !jsonObj.isJsonNull()){
                    res.tags.add(Api_NodeFLASHSALE_FlashSaleProductInfo_Tag.deserialize(jsonObj));
                }
            }
        }
        jo = jObj.get("playMethod");
        if (jo != null && ! jo.isJsonNull()) {
            res.playMethod = jo.getAsString();
        }
        jo = jObj.get("linkUrl");
        if (jo != null && ! jo.isJsonNull()) {
            res.linkUrl = jo.getAsString();
        }
        jo = jObj.get("dailyPrice");
        if (jo != null && ! jo.isJsonNull()) {
            res.dailyPrice = jo.getAsInt();
        }
        jo = jObj.get("price");
        if (jo != null && ! jo.isJsonNull()) {
            res.price = jo.getAsInt();
        }
        jo = jObj.get("saveMoney");
        if (jo != null && ! jo.isJsonNull()) {
            res.saveMoney = jo.getAsInt();
        }
        jo = jObj.get("priceAfterDeduction");
        if (jo != null && ! jo.isJsonNull()) {
            res.priceAfterDeduction = jo.getAsInt();
        }
        jo = jObj.get("supplierId");
        if (jo != null && ! jo.isJsonNull()) {
            res.supplierId = jo.getAsInt();
        }

        return res;
	}
}
