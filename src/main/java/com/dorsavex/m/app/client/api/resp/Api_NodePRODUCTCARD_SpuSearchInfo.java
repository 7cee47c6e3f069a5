/*
 * Holds one product card from search results and converts it to and from Gson JSON trees.
 * deserialize(String) parses text and passes the object to deserialize(JsonObject), which fills a
 * new instance key by key. That method hands the price object and each tag to their own
 * deserialize methods. serialize writes numbers and booleans every time and other fields only when
 * non-null. Calls share no state, and each call builds new objects.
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

/**
 * 商品卡
 */
public class Api_NodePRODUCTCARD_SpuSearchInfo implements JsonSerializable
{
	//商品id
	public int spuId;

	//缩略图地址
	public String thumbnailUrl;

	//商品名称
	public String title;

	//是否有视频
	public boolean hasDetailVideo;

	//副标题
	public String subTitle;

	//商品价格信息
	public Api_NodePRODUCT_CommonSpuPriceInfo spuPriceInfo;

	//商品标签信息列表
	public List<Api_NodeAMCLIENT_BriefTag> tagList;

	//该商品要展示的播放方式类型
	public List<String> playMethodList;

	//是否正在众筹
	public boolean isCrowdfunding;

	//众筹描述
	public String crowdfundingDesc;

	//是否正在团购
	public boolean isGroupBuy;

	//团购描述
	public String groupBuyDesc;

	//是否抢光
	public boolean isSaleOut;

	//商品链接
	public String linkUrl;

	//是否可售
	public boolean onSale;

	//商品库存
	public int stock;

	//是否新品
	public boolean isNew;

	//商品标签icon地址
	public String tagIconImageUrl;


	/**
	 * A null or zero-length string returns null. Other text must parse to a JSON object, or the
	 * parser or getAsJsonObject throws.
	 */
	public static Api_NodePRODUCTCARD_SpuSearchInfo deserialize(String json)
	{
		if(json == null || json.length() == 0) return null;
		JsonParser parser = new JsonParser();
		return deserialize(parser.parse(json).getAsJsonObject());
	}

	/**
	 * Produces a new JsonObject on each call. Null strings, the price object and null lists are
	 * left out, and deserialize reads those missing keys back as null.
	 */
	@Override
	public JsonObject serialize()
	{
		JsonObject jo = new JsonObject();
		// Numbers and booleans are written even at their defaults, so an unset stock still goes
		// out as 0 and an unset isNew as false.
		jo.addProperty("spuId", this.spuId);
		if(this.thumbnailUrl != null) jo.addProperty("thumbnailUrl", this.thumbnailUrl);
		if(this.title != null) jo.addProperty("title", this.title);
		jo.addProperty("hasDetailVideo", this.hasDetailVideo);
		if(this.subTitle != null) jo.addProperty("subTitle", this.subTitle);
		if(this.spuPriceInfo != null) jo.add("spuPriceInfo", this.spuPriceInfo.serialize());
		if(this.tagList != null)
		{
			JsonArray arr = new JsonArray();
			for(Api_NodeAMCLIENT_BriefTag v : this.tagList)
			{
				// Null tags are dropped, so [tagA, null, tagB] is written as a two-element array,
				// and every entry after the gap moves down one index.
				if(v == null) continue;
				arr.add(v.serialize());
			}
			jo.add("tagList", arr);
		}
		if(this.playMethodList != null)
		{
			JsonArray arr = new JsonArray();
			for(String v : this.playMethodList)
			{
				// Null play methods are written as JSON null, so ["A", null] keeps both slots.
				arr.add(v == null ? JsonNull.INSTANCE : new JsonPrimitive(v));
			}
			jo.add("playMethodList", arr);
		}
		jo.addProperty("isCrowdfunding", this.isCrowdfunding);
		if(this.crowdfundingDesc != null) jo.addProperty("crowdfundingDesc", this.crowdfundingDesc);
		jo.addProperty("isGroupBuy", this.isGroupBuy);
		if(this.groupBuyDesc != null) jo.addProperty("groupBuyDesc", this.groupBuyDesc);
		jo.addProperty("isSaleOut", this.isSaleOut);
		if(this.linkUrl != null) jo.addProperty("linkUrl", this.linkUrl);
		jo.addProperty("onSale", this.onSale);
		jo.addProperty("stock", this.stock);
		jo.addProperty("isNew", this.isNew);
		if(this.tagIconImageUrl != null) jo.addProperty("tagIconImageUrl", this.tagIconImageUrl);
		return jo;
	}

	/**
	 * Builds a new card from a Gson object. Each key that is missing or JSON null leaves its field
	 * at 0, false or null. A value of the wrong kind, such as "abc" for stock, throws
	 * NumberFormatException and ends the call.
	 */
	public static Api_NodePRODUCTCARD_SpuSearchInfo deserialize(JsonObject jo)
	{
		// An object with no members returns null, so "{}" gives null rather than an all-default
		// card.
		if(jo == null || jo.isJsonNull() || jo.size() == 0) return null;

		Api_NodePRODUCTCARD_SpuSearchInfo op = new Api_NodePRODUCTCARD_SpuSearchInfo();
		JsonElement jextSpuId = jo.get("spuId");
		if(jextSpuId != null && !jextSpuId.isJsonNull())
		{
			op.spuId = jextSpuId.getAsInt();
		}

		JsonElement jextThumbnailUrl = jo.get("thumbnailUrl");
		if(jextThumbnailUrl != null && !jextThumbnailUrl.isJsonNull())
		{
			op.thumbnailUrl = jextThumbnailUrl.getAsString();
		}

		JsonElement jextTitle = jo.get("title");
		if(jextTitle != null && !jextTitle.isJsonNull())
		{
			op.title = jextTitle.getAsString();
		}

		JsonElement jexthasDetailVideo = jo.get("hasDetailVideo");
		if(jexthasDetailVideo != null && !jexthasDetailVideo.isJsonNull())
		{
			op.hasDetailVideo = jexthasDetailVideo.getAsBoolean();
		}

		JsonElement jextSubTitle = jo.get("subTitle");
		if(jextSubTitle != null && !jextSubTitle.isJsonNull())
		{
			op.subTitle = jextSubTitle.getAsString();
		}

		JsonElement jextspuPriceInfo = jo.get("spuPriceInfo");
		if(jextspuPriceInfo != null && !jextspuPriceInfo.isJsonNull())
		{
			// The price value must be a JSON object; anything else makes getAsJsonObject throw
			// IllegalStateException.
			op.spuPriceInfo = Api_NodePRODUCT_CommonSpuPriceInfo.deserialize(jextspuPriceInfo.getAsJsonObject());
		}

		JsonElement jexttagList = jo.get("tagList");
		if(jexttagList != null && !jexttagList.isJsonNull())
		{
			JsonArray array = jexttagList.getAsJsonArray();
			int sz = array.size();
			op.tagList = new ArrayList<Api_NodeAMCLIENT_BriefTag>(sz);
			for(int i = 0; i < sz; i++)
			{
				JsonObject obj;
				// JSON null tags are skipped, so the list can be shorter than the array. An
				// element that is not an object makes getAsJsonObject throw.
				if(array.get(i).isJsonNull()){
					obj = null;
 				}else{
					obj = array.get(i).getAsJsonObject();
				}

				if(obj == null || obj.isJsonNull()) continue;
				op.tagList.add(Api_NodeAMCLIENT_BriefTag.deserialize(obj));
			}
		}

		JsonElement jextplayMethodList = jo.get("playMethodList");
		if(jextplayMethodList != null && !jextplayMethodList.isJsonNull())
		{
			JsonArray array = jextplayMethodList.getAsJsonArray();
			int sz = array.size();
			op.playMethodList = new ArrayList<String>(sz);
			for(int i = 0; i < sz; i++)
			{
				// Each pass adds one element, so the list size equals i when a null arrives, and
				// add(i, null) appends it. ["A", null, "B"] comes back with all three slots.
				if(!array.get(i).isJsonNull())
					op.playMethodList.add(array.get(i).getAsString());
				else
					op.playMethodList.add(i, null);
			}
		}

		JsonElement jextIsCrowdfunding = jo.get("isCrowdfunding");
		if(jextIsCrowdfunding != null && !jextIsCrowdfunding.isJsonNull())
		{
			op.isCrowdfunding = jextIsCrowdfunding.getAsBoolean();
		}

		JsonElement jextCrowdfundingDesc = jo.get("crowdfundingDesc");
		if(jextCrowdfundingDesc != null && !jextCrowdfundingDesc.isJsonNull())
		{
			op.crowdfundingDesc = jextCrowdfundingDesc.getAsString();
		}

		JsonElement jextIsGroupBuy = jo.get("isGroupBuy");
		if(jextIsGroupBuy != null && !jextIsGroupBuy.isJsonNull())
		{
			op.isGroupBuy = jextIsGroupBuy.getAsBoolean();
		}

		JsonElement jextGroupBuyDesc = jo.get("groupBuyDesc");
		if(jextGroupBuyDesc != null && !jextGroupBuyDesc.isJsonNull())
		{
			op.groupBuyDesc = jextGroupBuyDesc.getAsString();
		}

		JsonElement jextIsSaleOut = jo.get("isSaleOut");
		if(jextIsSaleOut != null && !jextIsSaleOut.isJsonNull())
		{
			op.isSaleOut = jextIsSaleOut.getAsBoolean();
		}

		JsonElement jextLinkUrl = jo.get("linkUrl");
		if(jextLinkUrl != null && !jextLinkUrl.isJsonNull())
		{
			op.linkUrl = jextLinkUrl.getAsString();
		}

		JsonElement jextOnSale = jo.get("onSale");
		if(jextOnSale != null && !jextOnSale.isJsonNull())
		{
			op.onSale = jextOnSale.getAsBoolean();
		}

		JsonElement jextStock = jo.get("stock");
		if(jextStock != null && !jextStock.isJsonNull())
		{
			op.stock = jextStock.getAsInt();
		}

		JsonElement jextIsNew = jo.get("isNew");
		if(jextIsNew != null && !jextIsNew.isJsonNull())
		{
			op.isNew = jextIsNew.getAsBoolean();
		}

		JsonElement jextTagIconImageUrl = jo.get("tagIconImageUrl");
		if(jextTagIconImageUrl != null && !jextTagIconImageUrl.isJsonNull())
		{
			op.tagIconImageUrl = jextTagIconImageUrl.getAsString();
		}
		// Keys this method does not read are ignored.
		return op;
	}

}
