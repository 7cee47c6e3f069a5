/*
 * Maps one key/value text row to and from a Gson JsonObject, and the String deserialize parses the
 * text and hands it to the JsonObject one. Null strings are left out of the output, and missing or
 * JSON-null keys leave a field at its default, so nulls survive a round trip.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeNFT_NftCollectModuleTextInfo implements JsonSerializable {
	
	/**
	 * key值
	 */
	public String key;
	/**
	 * value值
	 */
	public String value;
	/**
	 * 链接
	 */
	public String link;
	/**
	 * value文本颜色
	 */
	public String valueColor;
	/**
	 * 是否复制value值
	 */
	public boolean isCopy;
	
	/**
	 * Returns null for null or empty text; any other text must parse as a JSON object, or Gson
	 * throws.
	 */
	public static Api_NodeNFT_NftCollectModuleTextInfo deserialize(String json){
		if(json == null || json.length() == 0){
			return null;
		}
		JsonElement _ele = new JsonParser().parse(json);
		return deserialize(_ele.getAsJsonObject());
	}
	
	@Override
	public JsonObject serialize()
	{
		JsonObject ret = new JsonObject();
		if( key != null )
			ret.addProperty("key", key);
		if( value != null )
			ret.addProperty("value", value);
		if( link != null )
			ret.addProperty("link", link);
		if( valueColor != null )
			ret.addProperty("valueColor", valueColor);
		// isCopy is a primitive, so it is always written, false included.
		ret.addProperty("isCopy", isCopy);
		return ret;
	}

	public static Api_NodeNFT_NftCollectModuleTextInfo deserialize(JsonObject ret)
	{
		// An empty object {} yields null, not an instance with default fields.
		if(ret == null||ret.isJsonNull()||ret.size()==0){
			return null;
		}
		Api_NodeNFT_NftCollectModuleTextInfo ins=new Api_NodeNFT_NftCollectModuleTextInfo();
		{
			JsonElement ele = ret.get("key");
			if(ele!=null&&!ele.isJsonNull()) {
				ins.key=ele.getAsString();
			}
		}
		{
			JsonElement ele = ret.get("value");
			if(ele!=null&&!ele.isJsonNull()) {
				ins.value=ele.getAsString();
			}
		}
		{
			JsonElement ele = ret.get("link");
			if(ele!=null&&!ele.isJsonNull()) {
				ins.link=ele.getAsString();
			}
		}
		{
			JsonElement ele = ret.get("valueColor");
			if(ele!=null&&!ele.isJsonNull()) {
				ins.valueColor=ele.getAsString();
			}
		}
		{
			JsonElement ele = ret.get("isCopy");
			if(ele!=null&&!ele.isJsonNull()) {
				// A string value goes through Boolean.parseBoolean, so "true" gives true and "yes"
				// gives false.
				ins.isCopy=ele.getAsBoolean();
			}
		}
		return ins;
	}
	
}
