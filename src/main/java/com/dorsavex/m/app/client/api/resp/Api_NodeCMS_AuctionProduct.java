/*
 * Holds one auction item as an int id plus several strings, and converts it to and from a Gson
 * JsonObject. The string overload parses text and hands the object to the JsonObject overload,
 * which copies each key that is present and not null into a new instance. serialize goes the other
 * way, writing the strings only when set and id every time.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeCMS_AuctionProduct implements JsonSerializable {

	public int id;

	/**
	 * 拍品大图
	 */
	public String imgUrl;

	/**
	 * 拍品名称
	 */
	public String name;

	public String auctionStatus;

	/**
	 * 状态文本
	 */
	public String statusText;

	/**
	 * 状态价格文案
	 */
	public String statusPriceText;
	
	/**
	 * 拍品定价
	 */
	public String price;

	public String h5link;

	public String _vid;

	/**
	 * Null or empty text returns null; text that is not valid JSON, or whose top level is not an
	 * object, makes Gson throw instead.
	 */
	public static Api_NodeCMS_AuctionProduct deserialize(String json) {
		if ( json == null )
			return null;
		if ( json.length() == 0 )
			return null;
		JsonObject jo = new JsonParser().parse(json).getAsJsonObject();
		return Api_NodeCMS_AuctionProduct.deserialize(jo);
	}

	@Override
	public JsonObject serialize() {
		JsonObject jo = new JsonObject();
		// id is a primitive, so it is written even when never set; an input without id comes back
		// out as "id":0.
		jo.addProperty("id", id);
		if ( imgUrl != null )
			jo.addProperty("imgUrl", imgUrl);
		if ( name != null )
			jo.addProperty("name", name);
		if ( auctionStatus != null )
			jo.addProperty("auctionStatus", auctionStatus);
		if ( statusText != null )
			jo.addProperty("statusText", statusText);
		if ( statusPriceText != null )
			jo.addProperty("statusPriceText", statusPriceText);
		if ( price != null )
			jo.addProperty("price", price);
		if ( h5link != null )
			jo.addProperty("h5link", h5link);
		if ( _vid != null )
			jo.addProperty("_vid", _vid);
		return jo;
	}

	public static Api_NodeCMS_AuctionProduct deserialize(JsonObject jo) {
		if ( jo == null )
			return null;
		if ( jo.isJsonNull() )
			return null;
		// An empty object yields null rather than a blank instance, but a product with id 0 and
		// all strings null still serializes to a one-key object, so it survives a round trip.
		if ( jo.size() == 0 )
			return null;

		Api_NodeCMS_AuctionProduct object = new Api_NodeCMS_AuctionProduct();

		JsonElement tmp;

		tmp = jo.get("id");
		if ( tmp != null && !tmp.isJsonNull() )
			object.id = tmp.getAsInt();

		tmp = jo.get("imgUrl");
		if ( tmp != null && !tmp.isJsonNull() )
			object.imgUrl = tmp.getAsString();

		tmp = jo.get("name");
		if ( tmp != null && !tmp.isJsonNull() )
			object.name = tmp.getAsString();

		tmp = jo.get("auctionStatus");
		if ( tmp != null && !tmp.isJsonNull() )
			object.auctionStatus = tmp.getAsString();

		tmp = jo.get("statusText");
		if ( tmp != null && !tmp.isJsonNull() )
			object.statusText = tmp.getAsString();

		tmp = jo.get("statusPriceText");
		if ( tmp != null && !tmp.isJsonNull() )
			object.statusPriceText = tmp.getAsString();
		
		tmp = jo.get("price");
		if ( tmp != null && !tmp.isJsonNull() )
			object.price = tmp.getAsString();

		tmp = jo.get("h5link");
		if ( tmp != null && !tmp.isJsonNull() )
			object.h5link = tmp.getAsString();

		tmp = jo.get("_vid");
		if ( tmp != null && !tmp.isJsonNull() )
			object._vid = tmp.getAsString();

		return object;
	}

}
