/*
 * Represents one recommended product and converts it to and from a Gson JsonObject; the product
 * holds images, names, tags, links, a nested sale-info object and several flags.
 * deserialize(String) parses text and forwards it to deserialize(JsonObject), which reads each key
 * into a new instance, and serialize emits keys in statement order. The int and boolean fields are
 * always written. The strings, tagList and saleInfo are written only when non-null, and saleInfo
 * is converted by its own serialize and deserialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeRECOMMENDATION_ProductSimpleIPInfo implements JsonSerializable
{

	public String imageUrl;//商品图片
	public String videoUrl;//视频链接
	public int productId;//商品ID
	public String productName;//商品名称
	public String productName1;
	public String productName2;
	public String secondTitle;//第二标题
	public boolean isCrowdfunding;//是否众筹
	/**
	 * May hold null entries. Both serialize and deserialize keep them in place rather than
	 * dropping them.
	 */
	public List<String> tagList;//标签
	public String linkUrl;//商品链接
	public String recommendationSource;//推荐来源
	public String recommendationExplanation;//商品推荐理由
	public boolean hasSimilar;//是否有相似商品
	public String relativeLinkUrl;//相关链接
	public String similarLinkUrl;//相似链接
	public Api_NodePRODUCT_StockPrice3 saleInfo;//销售数据
	public String spm;
	public boolean unlikeButton;//不喜欢按钮


	/**
	 * <p>Attention</p>
	 * Ensure json string is in <code>Api_NodeRECOMMENDATION_ProductSimpleIPInfo</code> type.
	 */
	public static Api_NodeRECOMMENDATION_ProductSimpleIPInfo deserialize(String jsonString)
	{
		// Null or empty text gives null. Malformed text, or a top level that is not an object,
		// makes Gson throw.
		if (jsonString == null || jsonString.length() == 0) return null;
		JsonParser parser = new JsonParser();
		JsonObject json = parser.parse(jsonString).getAsJsonObject();
		return deserialize(json);
	}

	@Override
	public JsonObject serialize()
	{
		JsonObject json = new JsonObject();


		if (this.imageUrl != null)
		{
			json.addProperty("imageUrl", this.imageUrl);
		}
		if (this.videoUrl != null)
		{
			json.addProperty("videoUrl", this.videoUrl);
		}

		// productId is written unconditionally, so an unset id appears as 0.
		json.addProperty("productId", this.productId);

		if (this.productName != null)
		{
			json.addProperty("productName", this.productName);
		}
		if (this.productName1 != null)
		{
			json.addProperty("productName1", this.productName1);
		}
		if (this.productName2 != null)
		{
			json.addProperty("productName2", this.productName2);
		}
		if (this.secondTitle != null)
		{
			json.addProperty("secondTitle", this.secondTitle);
		}

		// Booleans default to false and are always emitted, so false here can mean either an
		// explicit false or a flag that was never set.
		json.addProperty("isCrowdfunding", this.isCrowdfunding);

		if (this.tagList != null)
		{
			// Tags are copied in order, and a null tag becomes JsonNull instead of being skipped.
			// For example, ["a", null, "b"] serializes to a three-element array whose indexes line
			// up with the list.
			JsonArray array = new JsonArray();
			for (String item : tagList)
			{
				array.add(item != null ? new JsonPrimitive(item) : JsonNull.INSTANCE);
			}
			json.add("tagList", array);
		}
		if (this.linkUrl != null)
		{
			json.addProperty("linkUrl", this.linkUrl);
		}
		if (this.recommendationSource != null)
		{
			json.addProperty("recommendationSource", this.recommendationSource);
		}
		if (this.recommendationExplanation != null)
		{
			json.addProperty("recommendationExplanation", this.recommendationExplanation);
		}

		json.addProperty("hasSimilar", this.hasSimilar);

		if (this.relativeLinkUrl != null)
		{
			json.addProperty("relativeLinkUrl", this.relativeLinkUrl);
		}
		if (this.similarLinkUrl != null)
		{
			json.addProperty("similarLinkUrl", this.similarLinkUrl);
		}
		if (this.saleInfo != null)
		{
			json.add("saleInfo", this.saleInfo.serialize());
		}
		if (this.spm != null)
		{
			json.addProperty("spm", this.spm);
		}

		json.addProperty("unlikeButton", this.unlikeButton);

		return json;

	}

	public static Api_NodeRECOMMENDATION_ProductSimpleIPInfo deserialize(JsonObject json)
	{
		// Empty objects map to null. A record serialized by this class always carries productId
		// and three booleans, so it never reaches this case.
		if (json == null || json.isJsonNull() || json.size() == 0) return null;

		Api_NodeRECOMMENDATION_ProductSimpleIPInfo __obj = new Api_NodeRECOMMENDATION_ProductSimpleIPInfo();
		// Missing keys and JSON nulls are both skipped, which leaves the field at its default.
		JsonElement __json;


		__json = json.get("imageUrl");
		if (__json != null && !__json.isJsonNull())
		{
			__obj.imageUrl = __json.getAsString();
		}

		__json = json.get("videoUrl");
		if (__json != null && !__json.isJsonNull())
		{
			__obj.videoUrl = __json.getAsString();
		}

		__json = json.get("productId");
		if (__json != null && !__json.isJsonNull())
		{
			__obj.productId = __json.getAsInt();
		}

		__json = json.get("productName");
		if (__json != null && !__json.isJsonNull())
		{
			__obj.productName = __json.getAsString();
		}

		__json = json.get("productName1");
		if (__json != null && !__json.isJsonNull())
		{
			__obj.productName1 = __json.getAsString();
		}

		__json = json.get("productName2");
		if (__json != null && !__json.isJsonNull())
		{
			__obj.productName2 = __json.getAsString();
		}

		__json = json.get("secondTitle");
		if (__json != null && !__json.isJsonNull())
		{
			__obj.secondTitle = __json.getAsString();
		}

		__json = json.get("isCrowdfunding");
		if (__json != null && !__json.isJsonNull())
		{
			__obj.isCrowdfunding = __json.getAsBoolean();
		}

		__json = json.get("tagList");
		if (__json != null && !__json.isJsonNull())
		{
			// getAsJsonArray throws IllegalStateException if tagList is present but is not an
			// array. The list is presized to the array length.
			JsonArray array = __json.getAsJsonArray();
			int __length = array.size();
			__obj.tagList = new ArrayList<String>(__length);
			for (int i = 0; i < __length; i++)
			{
				// Non-null elements are read with getAsString, so a JSON number such as 5 becomes
				// the string "5".
				if (!array.get(i).isJsonNull())
				{
					__obj.tagList.add(array.get(i).getAsString());
				}
				else
				{
					// At step i the list already holds i elements, so add(i, null) appends. For
					// example, ["a", null] reads back as a two-element list with null at index 1,
					// which matches what serialize writes.
					__obj.tagList.add(i, null);
				}
			}
		}

		__json = json.get("linkUrl");
		if (__json != null && !__json.isJsonNull())
		{
			__obj.linkUrl = __json.getAsString();
		}

		__json = json.get("recommendationSource");
		if (__json != null && !__json.isJsonNull())
		{
			__obj.recommendationSource = __json.getAsString();
		}

		__json = json.get("recommendationExplanation");
		if (__json != null && !__json.isJsonNull())
		{
			__obj.recommendationExplanation = __json.getAsString();
		}

		__json = json.get("hasSimilar");
		if (__json != null && !__json.isJsonNull())
		{
			__obj.hasSimilar = __json.getAsBoolean();
		}

		__json = json.get("relativeLinkUrl");
		if (__json != null && !__json.isJsonNull())
		{
			__obj.relativeLinkUrl = __json.getAsString();
		}

		__json = json.get("similarLinkUrl");
		if (__json != null && !__json.isJsonNull())
		{
			__obj.similarLinkUrl = __json.getAsString();
		}

		__json = json.get("saleInfo");
		if (__json != null && !__json.isJsonNull())
		{
			__obj.saleInfo =  Api_NodePRODUCT_StockPrice3.deserialize(__json.getAsJsonObject());
		}

		__json = json.get("spm");
		if (__json != null && !__json.isJsonNull())
		{
			__obj.spm = __json.getAsString();
		}

		__json = json.get("unlikeButton");
		if (__json != null && !__json.isJsonNull())
		{
			__obj.unlikeButton = __json.getAsBoolean();
		}



		return __obj;
	}

}
