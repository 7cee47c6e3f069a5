/*
 * Describes one member item of a combo, with an id, two flags and a picture string, and converts
 * it to and from a Gson JsonObject. Api_NodeCOMBO_ComboItemInfo calls these methods for each entry
 * of its spuList.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeCOMBO_ComboSpuInfo implements JsonSerializable {
	public int spuId;
	public boolean isBlackVip;
	public String picture;
	public boolean isRequired;// 是否是必选商品

	/**
	 * Null or zero-length text gives null. Other text must parse to a JSON object.
	 */
	public static Api_NodeCOMBO_ComboSpuInfo deserialize(String json){
		if(json == null || json.length() == 0) return null;
		JsonParser parser = new JsonParser();
		return deserialize(parser.parse(json).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		JsonObject json = new JsonObject();
		// The id and both flags are written even when they are 0 or false, while a null picture is
		// left out.
		json.addProperty("spuId",this.spuId);
		json.addProperty("isBlackVip",this.isBlackVip);
		if(this.picture !=null) {
			json.addProperty("picture",this.picture);
		}
		json.addProperty("isRequired",this.isRequired);
		return json;
	}

	public static Api_NodeCOMBO_ComboSpuInfo deserialize(JsonObject json){
		// Returns null for {}. A missing isRequired or isBlackVip key reads as false, the same as
		// an explicit false.
		if(json == null || json.isJsonNull() || json.size() == 0) return null;
 		Api_NodeCOMBO_ComboSpuInfo object = new Api_NodeCOMBO_ComboSpuInfo();
		JsonElement spuIdElement = json.get("spuId");
		if(spuIdElement !=null && !spuIdElement.isJsonNull()){
			object.spuId = spuIdElement.getAsInt();
		}
		JsonElement isBlackVipElement = json.get("isBlackVip");
		if(isBlackVipElement !=null && !isBlackVipElement.isJsonNull()){
			object.isBlackVip = isBlackVipElement.getAsBoolean();
		}
		JsonElement pictureElement = json.get("picture");
		if(pictureElement !=null && !pictureElement.isJsonNull()){
			object.picture = pictureElement.getAsString();
		}
		JsonElement isRequiredElement = json.get("isRequired");
		if(isRequiredElement !=null && !isRequiredElement.isJsonNull()){
			object.isRequired = isRequiredElement.getAsBoolean();
		}
 		return object;
	}
}
