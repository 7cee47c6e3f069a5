/*
 * Holds one product shown under a menu node: ids, names, image addresses, an in-stock SKU count, a
 * sale flag and a nested price object. The string deserialize parses text and passes the object to
 * the JsonObject overload, which fills a new instance key by key. serialize rebuilds the tree with
 * the same keys, so its output can be read back by deserialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_CATERINGMENU_CateringMenuResultV2_CateringMenuProductEntity implements JsonSerializable {
		/**
	 *商品属性表的主键
	 */
	public int id;

		/**
	 *商品id
	 */
	public int productId;

		/**
	 *商品名
	 */
	public String productName;

		/**
	 *第二标题
	 */
	public String secondTitle;

		/**
	 *主图地址
	 */
	public String mainImageUrl;

		/**
	 *缩略图地址
	 */
	public String thumbnailUrl;

		/**
	 *详情图地址
	 */
	public String imageUrl;

		/**
	 *有货sku个数
	 */
	public int skuCounts;

		/**
	 *是否在售
	 */
	public boolean onSale;

		/**
	 *商品的价格信息
	 */
	public Api_PRODUCT_StockPrice3 priceInfo;

	public Api_CATERINGMENU_CateringMenuResultV2_CateringMenuProductEntity(){
	}

	/**
	 * Null or empty text gives null rather than an empty product. JSON that is not an object makes
	 * getAsJsonObject throw.
	 */
	public static Api_CATERINGMENU_CateringMenuResultV2_CateringMenuProductEntity deserialize(String json){
		if(json == null || json.length() == 0){return null;}
		JsonParser p = new JsonParser();
		JsonElement e = p.parse(json);
		return deserialize(e.getAsJsonObject());
	}
	@Override
	public JsonObject serialize(){
		JsonObject map = new JsonObject();
		// id, productId, skuCounts and onSale are always emitted, as 0 or false when unset. The
		// string fields and priceInfo appear only when they are non-null.
		map.addProperty("id", this.id);
		map.addProperty("productId", this.productId);
		if(this.productName != null){ map.addProperty("productName", this.productName); }
		if(this.secondTitle != null){ map.addProperty("secondTitle", this.secondTitle); }
		if(this.mainImageUrl != null){ map.addProperty("mainImageUrl", this.mainImageUrl); }
		if(this.thumbnailUrl != null){ map.addProperty("thumbnailUrl", this.thumbnailUrl); }
		if(this.imageUrl != null){ map.addProperty("imageUrl", this.imageUrl); }
		map.addProperty("skuCounts", this.skuCounts);
		map.addProperty("onSale", this.onSale);
		// The price object is nested under priceInfo as its own serialized tree rather than merged
		// into this map.
		if(this.priceInfo != null){ map.add("priceInfo", this.priceInfo.serialize()); }
		return map;
	}

	public static Api_CATERINGMENU_CateringMenuResultV2_CateringMenuProductEntity deserialize(JsonObject jo){
		if(jo==null || jo.isJsonNull()){return null;}
		Api_CATERINGMENU_CateringMenuResultV2_CateringMenuProductEntity r = new Api_CATERINGMENU_CateringMenuResultV2_CateringMenuProductEntity();
		JsonElement e;
		e = jo.get("id");
		if( e != null && !e.isJsonNull()){ r.id = e.getAsInt(); }
		e = jo.get("productId");
		if( e != null && !e.isJsonNull()){ r.productId = e.getAsInt(); }
		e = jo.get("productName");
		if( e != null && !e.isJsonNull()){ r.productName = e.getAsString(); }
		e = jo.get("secondTitle");
		if( e != null && !e.isJsonNull()){ r.secondTitle = e.getAsString(); }
		e = jo.get("mainImageUrl");
		if( e != null && !e.isJsonNull()){ r.mainImageUrl = e.getAsString(); }
		e = jo.get("thumbnailUrl");
		if( e != null && !e.isJsonNull()){ r.thumbnailUrl = e.getAsString(); }
		e = jo.get("imageUrl");
		if( e != null && !e.isJsonNull()){ r.imageUrl = e.getAsString(); }
		e = jo.get("skuCounts");
		if( e != null && !e.isJsonNull()){ r.skuCounts = e.getAsInt(); }
		e = jo.get("onSale");
		if( e != null && !e.isJsonNull()){ r.onSale = e.getAsBoolean(); }
		e = jo.get("priceInfo");
		// When priceInfo is present and not null it must be a JSON object. Parsing it, including
		// any null result, is left to Api_PRODUCT_StockPrice3.deserialize.
		if( e != null && !e.isJsonNull()){ r.priceInfo = Api_PRODUCT_StockPrice3.deserialize(e.getAsJsonObject()); }
		return r;
	}

}
