/*
 * Holds one product listing record and converts it to and from a Gson JsonObject, with the price
 * info and comment objects handled by their own serialize and deserialize. deserialize(String)
 * parses text and passes the object to deserialize(JsonObject), which copies each known key onto a
 * new instance. serialize walks the fields the other way. Int, boolean and double fields are
 * always written. Strings and nested objects are written only when non-null, so a missing key and
 * a null field map onto each other.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeProduct_SpuInfoBaseC implements JsonSerializable
{

	/**
	 * spuId and id are separate keys, and serialize writes both even when they are 0.
	 */
	public int spuId;//spuId
	public int id;
	public String title;//商品名
	public String subTitle;//副标题
	public String thumbnailUrl;//封面图
	public String sceneImage;//场景图
	public String dynamicThumbnailUrl;//动态封面图
	public boolean onSale;//是否上架spu
	public boolean isOnline;//是否在线spu
	public int stock;//总库存
	public String pageLink;//跳转链接
	/**
	 * Converted through its own class's serialize and deserialize. It stays null when the key is
	 * absent or holds JSON null.
	 */
	public Api_NodePRODUCT_CommonSpuPriceInfo spuPriceInfo;//spu定价信息
	public int supplierId;//供应商id
	public String shopPageLink;//店铺主页链接
	public String saleType;//销售方式
	public int saleCount;//已售件数
	public double saleAmount;//已售金额
	public Api_NodeORDERCOMMENT_SpuDetailCommentResponse comment;//评论


	/**
	 * <p>Attention</p>
	 * Ensure json string is in <code>Api_NodeProduct_SpuInfoBaseC</code> type.
	 */
	public static Api_NodeProduct_SpuInfoBaseC deserialize(String jsonString)
	{
		// Null or zero-length input returns null without parsing. Other text goes through
		// JsonParser, which throws on malformed JSON, and getAsJsonObject throws
		// IllegalStateException when the top level is not an object, for example an array.
		if (jsonString == null || jsonString.length() == 0) return null;
		JsonParser parser = new JsonParser();
		JsonObject json = parser.parse(jsonString).getAsJsonObject();
		return deserialize(json);
	}

	@Override
	public JsonObject serialize()
	{
		// Gson's JsonObject keeps insertion order, so keys come out in the order of the statements
		// below, not in field order. sceneImage is added last even though it is the sixth field
		// declared.
		JsonObject json = new JsonObject();


		// A primitive has no null state, so this key is written every time, and 0 is emitted as 0
		// rather than dropped.
		json.addProperty("spuId", this.spuId);

		json.addProperty("id", this.id);

		// A null string is left out entirely rather than written as JSON null. deserialize reads
		// both cases back as null.
		if (this.title != null)
		{
			json.addProperty("title", this.title);
		}
		if (this.subTitle != null)
		{
			json.addProperty("subTitle", this.subTitle);
		}
		if (this.thumbnailUrl != null)
		{
			json.addProperty("thumbnailUrl", this.thumbnailUrl);
		}
		if (this.dynamicThumbnailUrl != null)
		{
			json.addProperty("dynamicThumbnailUrl", this.dynamicThumbnailUrl);
		}

		json.addProperty("onSale", this.onSale);

		json.addProperty("isOnline", this.isOnline);

		json.addProperty("stock", this.stock);

		if (this.pageLink != null)
		{
			json.addProperty("pageLink", this.pageLink);
		}
		if (this.spuPriceInfo != null)
		{
			json.add("spuPriceInfo", this.spuPriceInfo.serialize());
		}

		json.addProperty("supplierId", this.supplierId);

		if (this.shopPageLink != null)
		{
			json.addProperty("shopPageLink", this.shopPageLink);
		}
		if (this.saleType != null)
		{
			json.addProperty("saleType", this.saleType);
		}

		json.addProperty("saleCount", this.saleCount);

		// saleAmount is a double and is read back with getAsDouble. The other numeric fields are
		// int.
		json.addProperty("saleAmount", this.saleAmount);

		if (this.comment != null)
		{
			json.add("comment", this.comment.serialize());
		}
		if (this.sceneImage != null)
		{
			json.addProperty("sceneImage", this.sceneImage);
		}

		return json;

	}

	public static Api_NodeProduct_SpuInfoBaseC deserialize(JsonObject json)
	{
		// An empty object yields null rather than an instance holding defaults. serialize always
		// adds the primitive keys, so this class's own output always reads back as an instance.
		if (json == null || json.isJsonNull() || json.size() == 0) return null;

		Api_NodeProduct_SpuInfoBaseC __obj = new Api_NodeProduct_SpuInfoBaseC();
		// Each key is looked up once. A missing key and an explicit JSON null both leave the field
		// at its Java default of 0, false or null, and keys not listed here are ignored.
		JsonElement __json;


		__json = json.get("spuId");
		if (__json != null && !__json.isJsonNull())
		{
			__obj.spuId = __json.getAsInt();
		}

		__json = json.get("id");
		if (__json != null && !__json.isJsonNull())
		{
			__obj.id = __json.getAsInt();
		}

		__json = json.get("title");
		if (__json != null && !__json.isJsonNull())
		{
			__obj.title = __json.getAsString();
		}

		__json = json.get("subTitle");
		if (__json != null && !__json.isJsonNull())
		{
			__obj.subTitle = __json.getAsString();
		}

		__json = json.get("thumbnailUrl");
		if (__json != null && !__json.isJsonNull())
		{
			__obj.thumbnailUrl = __json.getAsString();
		}

		__json = json.get("dynamicThumbnailUrl");
		if (__json != null && !__json.isJsonNull())
		{
			__obj.dynamicThumbnailUrl = __json.getAsString();
		}

		__json = json.get("onSale");
		if (__json != null && !__json.isJsonNull())
		{
			__obj.onSale = __json.getAsBoolean();
		}

		__json = json.get("isOnline");
		if (__json != null && !__json.isJsonNull())
		{
			__obj.isOnline = __json.getAsBoolean();
		}

		__json = json.get("stock");
		if (__json != null && !__json.isJsonNull())
		{
			__obj.stock = __json.getAsInt();
		}

		__json = json.get("pageLink");
		if (__json != null && !__json.isJsonNull())
		{
			__obj.pageLink = __json.getAsString();
		}

		__json = json.get("spuPriceInfo");
		if (__json != null && !__json.isJsonNull())
		{
			// getAsJsonObject throws IllegalStateException if spuPriceInfo is present but is not
			// an object, for example a string.
			__obj.spuPriceInfo =  Api_NodePRODUCT_CommonSpuPriceInfo.deserialize(__json.getAsJsonObject());
		}

		__json = json.get("supplierId");
		if (__json != null && !__json.isJsonNull())
		{
			__obj.supplierId = __json.getAsInt();
		}

		__json = json.get("shopPageLink");
		if (__json != null && !__json.isJsonNull())
		{
			__obj.shopPageLink = __json.getAsString();
		}

		__json = json.get("saleType");
		if (__json != null && !__json.isJsonNull())
		{
			__obj.saleType = __json.getAsString();
		}

		__json = json.get("saleCount");
		if (__json != null && !__json.isJsonNull())
		{
			__obj.saleCount = __json.getAsInt();
		}

		__json = json.get("saleAmount");
		if (__json != null && !__json.isJsonNull())
		{
			__obj.saleAmount = __json.getAsDouble();
		}

		__json = json.get("comment");
		if (__json != null && !__json.isJsonNull())
		{
			__obj.comment =  Api_NodeORDERCOMMENT_SpuDetailCommentResponse.deserialize(__json.getAsJsonObject());
		}

		__json = json.get("sceneImage");
		if (__json != null && !__json.isJsonNull())
		{
			__obj.sceneImage = __json.getAsString();
		}



		return __obj;
	}

}
