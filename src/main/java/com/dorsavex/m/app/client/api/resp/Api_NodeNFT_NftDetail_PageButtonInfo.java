/*
 * Holds how one page button looks and where it leads, and converts it to and from a Gson
 * JsonObject. Six string fields map to keys of the same name, and the two image fields are nested
 * objects whose conversion is done by Api_NodeNFT_ImageVO's own serialize and deserialize. Null
 * fields are omitted on output, and keys that are missing or JSON null leave the field null on
 * input, so the two directions mirror each other.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeNFT_NftDetail_PageButtonInfo implements JsonSerializable {
	
	/**
	 * 按钮类型
	 */
	public String type;
	/**
	 * 按钮边框颜色
	 */
	public String frameColor;
	/**
	 * 按钮背景色
	 */
	public String backColor;
	/**
	 * 按钮字体色
	 */
	public String fontColor;
	/**
	 * 按钮描述
	 */
	public String desc;
	/**
	 * 跳转链接
	 */
	public String pageLink;
	/**
	 * 按钮显示图标
	 */
	public Api_NodeNFT_ImageVO buttonIconImageVO;
	/**
	 * 跳转链接显示图片
	 */
	public Api_NodeNFT_ImageVO linkImageVO;
	
	/**
	 * Null or empty text returns null before parsing; text that is not a JSON object makes
	 * getAsJsonObject throw.
	 */
	public static Api_NodeNFT_NftDetail_PageButtonInfo deserialize(String json){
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
		if( type != null )
			ret.addProperty("type", type);
		if( frameColor != null )
			ret.addProperty("frameColor", frameColor);
		if( backColor != null )
			ret.addProperty("backColor", backColor);
		if( fontColor != null )
			ret.addProperty("fontColor", fontColor);
		if( desc != null )
			ret.addProperty("desc", desc);
		if( pageLink != null )
			ret.addProperty("pageLink", pageLink);
		// Each image is embedded as a child object built by its own serialize, which deserialize
		// below reads back with getAsJsonObject.
		if( buttonIconImageVO != null )
			ret.add("buttonIconImageVO", buttonIconImageVO.serialize());
		if( linkImageVO != null )
			ret.add("linkImageVO", linkImageVO.serialize());
		return ret;
	}

	public static Api_NodeNFT_NftDetail_PageButtonInfo deserialize(JsonObject ret)
	{
		// An object with no keys gives null rather than a button with every field null.
		if(ret == null||ret.isJsonNull()||ret.size()==0){
			return null;
		}
		Api_NodeNFT_NftDetail_PageButtonInfo ins=new Api_NodeNFT_NftDetail_PageButtonInfo();
		{
			JsonElement ele = ret.get("type");
			if(ele!=null&&!ele.isJsonNull()) {
				ins.type=ele.getAsString();
			}
		}
		{
			JsonElement ele = ret.get("frameColor");
			if(ele!=null&&!ele.isJsonNull()) {
				ins.frameColor=ele.getAsString();
			}
		}
		{
			JsonElement ele = ret.get("backColor");
			if(ele!=null&&!ele.isJsonNull()) {
				ins.backColor=ele.getAsString();
			}
		}
		{
			JsonElement ele = ret.get("fontColor");
			if(ele!=null&&!ele.isJsonNull()) {
				ins.fontColor=ele.getAsString();
			}
		}
		{
			JsonElement ele = ret.get("desc");
			if(ele!=null&&!ele.isJsonNull()) {
				ins.desc=ele.getAsString();
			}
		}
		{
			JsonElement ele = ret.get("pageLink");
			if(ele!=null&&!ele.isJsonNull()) {
				ins.pageLink=ele.getAsString();
			}
		}
		{
			JsonElement ele = ret.get("buttonIconImageVO");
			if(ele!=null&&!ele.isJsonNull()) {
				// A value that is present but not an object, such as a plain string, makes
				// getAsJsonObject throw instead of being skipped.
				ins.buttonIconImageVO=Api_NodeNFT_ImageVO.deserialize(ele.getAsJsonObject());
			}
		}
		{
			JsonElement ele = ret.get("linkImageVO");
			if(ele!=null&&!ele.isJsonNull()) {
				ins.linkImageVO=Api_NodeNFT_ImageVO.deserialize(ele.getAsJsonObject());
			}
		}
		return ins;
	}
	
}
