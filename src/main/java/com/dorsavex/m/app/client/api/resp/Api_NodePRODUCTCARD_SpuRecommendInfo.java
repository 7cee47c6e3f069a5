/*
 * Holds one recommended product card and converts it to and from Gson JSON trees. Raw text enters
 * through deserialize(String), which parses it and passes the result to deserialize(JsonObject).
 * That method fills a new instance key by key and hands the nested price, crowdfunding,
 * flash-sale, pre-sale, group-buy and tag objects to their own deserialize methods. serialize
 * reverses the mapping: it writes number and boolean fields every time and reference fields only
 * when non-null, and it writes the four play-method times as text in the pattern yyyy-MM-dd
 * HH:mm:ss. Calls share no state, and each call builds new objects.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 推荐商品卡
 */
public class Api_NodePRODUCTCARD_SpuRecommendInfo implements JsonSerializable
{
	//商品id
	public int spuId;

	//商品主图缩略图地址
	public String thumbnailUrl;

	//商品主图地址
	public String mainImageUrl;

	//商品名称
	public String title;

	//是否有视频
	public boolean hasDetailVideo;

	//商品副标题
	public String subTitle;

	//推荐类型
	public String recommendType;

	//商品标签信息列表
	public List<Api_NodeAMCLIENT_BriefTag> tagList;

	//该商品要展示的播放方式类型
	public List<String> playMethodList;

	//点击链接
	public String linkUrl;

	//商品价格信息
	public Api_NodePRODUCT_CommonSpuPriceInfo spuPriceInfo;

	//活动实体id
	public int activityId;

	//用户是否设置提醒
	public boolean isSetRemind;

	//当前玩法id
	public int playMethodId;

	//当前播放方式状态
	public String playMethodState;

	//播放方式的预热时间
	public Date playMethodWarmUpTime;

	//播放方式的开始时间
	public Date playMethodStartTime;

	//播放方式的实际开始时间
	public Date playMethodRealStartTime;

	//播放方式的结束时间
	public Date playMethodEndTime;

	//众筹信息
	public Api_NodePRODUCTCARD_SpuRecommendCrowdfundingInfo crowdfundingInfo;

	//是否已抢光
	public boolean isSaleOut;

	//限时抢购信息
	public Api_NodeSHOP_SpuActivityFlashSaleInfo flashSaleInfo;

	//预售信息
	public Api_NodeSHOP_SpuActivityGradedPreSaleInfo gradedPreSale;

	//是否可售
	public boolean onSale;

	//库存
	public int stock;

	//拼团信息
	public Api_NodeSHOP_SpuActivityGroupBuyInfo groupBuyInfo;

	//商品标签icon地址
	public String tagIconImageUrl;


	/**
	 * Entry point for raw JSON text. A null or zero-length string returns null instead of failing.
	 * Any other input must parse to a JSON object: malformed text makes the parser throw, and an
	 * array or primitive makes getAsJsonObject throw IllegalStateException.
	 */
	public static Api_NodePRODUCTCARD_SpuRecommendInfo deserialize(String json)
	{
		if(json == null || json.length() == 0) return null;
		JsonParser parser = new JsonParser();
		return deserialize(parser.parse(json).getAsJsonObject());
	}

	/**
	 * Builds a new JsonObject on each call. A null reference field leaves its key out entirely,
	 * and deserialize treats a missing key like a JSON null, so a null field comes back as null
	 * after a round trip.
	 */
	@Override
	public JsonObject serialize()
	{
		JsonObject jo = new JsonObject();
		// Numbers and booleans have no null state, so they are written even at their defaults. A
		// card that never set stock still sends "stock": 0, which a reader cannot tell apart from
		// a real zero.
		jo.addProperty("spuId", this.spuId);
		if(this.thumbnailUrl != null) jo.addProperty("thumbnailUrl", this.thumbnailUrl);
		if(this.mainImageUrl != null) jo.addProperty("mainImageUrl", this.mainImageUrl);
		if(this.title != null) jo.addProperty("title", this.title);
		jo.addProperty("hasDetailVideo", this.hasDetailVideo);
		if(this.subTitle != null) jo.addProperty("subTitle", this.subTitle);
		if(this.recommendType != null) jo.addProperty("recommendType", this.recommendType);
		if(this.tagList != null)
		{
			JsonArray arr = new JsonArray();
			for(Api_NodeAMCLIENT_BriefTag v : this.tagList)
			{
				// Null tags are dropped rather than written as JSON null. A list [tagA, null,
				// tagB] goes out with two elements, so every entry after the gap moves down one
				// index.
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
				// Unlike tagList, null entries here are written as JSON null. ["A", null, "B"]
				// keeps all three slots, and deserialize restores them at the same indexes.
				arr.add(v == null ? JsonNull.INSTANCE : new JsonPrimitive(v));
			}
			jo.add("playMethodList", arr);
		}
		if(this.linkUrl != null) jo.addProperty("linkUrl", this.linkUrl);
		if(this.spuPriceInfo != null) jo.add("spuPriceInfo", this.spuPriceInfo.serialize());
		jo.addProperty("activityId", this.activityId);
		jo.addProperty("isSetRemind", this.isSetRemind);
		jo.addProperty("playMethodId", this.playMethodId);
		if(this.playMethodState != null) jo.addProperty("playMethodState", this.playMethodState);
		// Each field gets a new SimpleDateFormat, so no instance of this non-thread-safe class is
		// shared between calls. The pattern uses the JVM default time zone and has no
		// milliseconds, so 12:30:45.678 goes out as 12:30:45 and reads back as 12:30:45.000.
		if(this.playMethodWarmUpTime != null) jo.addProperty("playMethodWarmUpTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(this.playMethodWarmUpTime));
		if(this.playMethodStartTime != null) jo.addProperty("playMethodStartTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(this.playMethodStartTime));
		if(this.playMethodRealStartTime != null) jo.addProperty("playMethodRealStartTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(this.playMethodRealStartTime));
		if(this.playMethodEndTime != null) jo.addProperty("playMethodEndTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(this.playMethodEndTime));
		if(this.crowdfundingInfo != null) jo.add("crowdfundingInfo", this.crowdfundingInfo.serialize());
		jo.addProperty("isSaleOut", this.isSaleOut);
		if(this.flashSaleInfo != null) jo.add("flashSaleInfo", this.flashSaleInfo.serialize());
		if(this.gradedPreSale != null) jo.add("gradedPreSale", this.gradedPreSale.serialize());
		jo.addProperty("onSale", this.onSale);
		jo.addProperty("stock", this.stock);
		if(this.groupBuyInfo != null) jo.add("groupBuyInfo", this.groupBuyInfo.serialize());
		if(this.tagIconImageUrl != null) jo.addProperty("tagIconImageUrl", this.tagIconImageUrl);
		return jo;
	}

	/**
	 * Maps a Gson object onto a new instance. A key that is missing or JSON null leaves its field
	 * at the Java default of 0, false or null, so the result can be only partly filled.
	 */
	public static Api_NodePRODUCTCARD_SpuRecommendInfo deserialize(JsonObject jo)
	{
		// An object with no members also returns null. Input "{}" therefore gives null rather than
		// a card with default values, and callers must check for it.
		if(jo == null || jo.isJsonNull() || jo.size() == 0) return null;

		Api_NodePRODUCTCARD_SpuRecommendInfo op = new Api_NodePRODUCTCARD_SpuRecommendInfo();
		JsonElement jextSpuId = jo.get("spuId");
		// Every scalar key uses this same guard. A present value of the wrong kind is not caught:
		// for example, getAsInt on "abc" throws NumberFormatException and ends the whole
		// deserialize.
		if(jextSpuId != null && !jextSpuId.isJsonNull())
		{
			op.spuId = jextSpuId.getAsInt();
		}

		JsonElement jextThumbnailUrl = jo.get("thumbnailUrl");
		if(jextThumbnailUrl != null && !jextThumbnailUrl.isJsonNull())
		{
			op.thumbnailUrl = jextThumbnailUrl.getAsString();
		}

		JsonElement jextMainImageUrl = jo.get("mainImageUrl");
		if(jextMainImageUrl != null && !jextMainImageUrl.isJsonNull())
		{
			op.mainImageUrl = jextMainImageUrl.getAsString();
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

		JsonElement jextRecommendType = jo.get("recommendType");
		if(jextRecommendType != null && !jextRecommendType.isJsonNull())
		{
			op.recommendType = jextRecommendType.getAsString();
		}

		JsonElement jexttagList = jo.get("tagList");
		if(jexttagList != null && !jexttagList.isJsonNull())
		{
			// The value must be a JSON array, because getAsJsonArray throws IllegalStateException
			// for an object or a primitive.
			JsonArray array = jexttagList.getAsJsonArray();
			int sz = array.size();
			// Capacity is the raw array size, but the list can end up shorter because null entries
			// are skipped below.
			op.tagList = new ArrayList<Api_NodeAMCLIENT_BriefTag>(sz);
			for(int i = 0; i < sz; i++)
			{
				JsonObject obj;
				// JSON null entries are skipped, so [tag, null] yields a one-element list. An
				// entry that is neither null nor an object makes getAsJsonObject throw.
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
				// Each pass adds exactly one element, so the list size equals i when a null
				// arrives, and add(i, null) appends at the end. ["A", null] stays ["A", null],
				// with the null kept in slot 1.
				if(!array.get(i).isJsonNull())
					op.playMethodList.add(array.get(i).getAsString());
				else
					op.playMethodList.add(i, null);
			}
		}

		JsonElement jextLinkUrl = jo.get("linkUrl");
		if(jextLinkUrl != null && !jextLinkUrl.isJsonNull())
		{
			op.linkUrl = jextLinkUrl.getAsString();
		}

		JsonElement jextspuPriceInfo = jo.get("spuPriceInfo");
		if(jextspuPriceInfo != null && !jextspuPriceInfo.isJsonNull())
		{
			// The nested object is built by its own type's deserialize. A value that is not a JSON
			// object, such as a string, makes getAsJsonObject throw IllegalStateException.
			op.spuPriceInfo = Api_NodePRODUCT_CommonSpuPriceInfo.deserialize(jextspuPriceInfo.getAsJsonObject());
		}

		JsonElement jextActivityId = jo.get("activityId");
		if(jextActivityId != null && !jextActivityId.isJsonNull())
		{
			op.activityId = jextActivityId.getAsInt();
		}

		JsonElement jextIsSetRemind = jo.get("isSetRemind");
		if(jextIsSetRemind != null && !jextIsSetRemind.isJsonNull())
		{
			op.isSetRemind = jextIsSetRemind.getAsBoolean();
		}

		JsonElement jextPlayMethodId = jo.get("playMethodId");
		if(jextPlayMethodId != null && !jextPlayMethodId.isJsonNull())
		{
			op.playMethodId = jextPlayMethodId.getAsInt();
		}

		JsonElement jextPlayMethodState = jo.get("playMethodState");
		if(jextPlayMethodState != null && !jextPlayMethodState.isJsonNull())
		{
			op.playMethodState = jextPlayMethodState.getAsString();
		}

		JsonElement jextPlayMethodWarmUpTime = jo.get("playMethodWarmUpTime");
		if(jextPlayMethodWarmUpTime != null && !jextPlayMethodWarmUpTime.isJsonNull())
		{
			// The text must begin with the yyyy-MM-dd HH:mm:ss shape and is read in the JVM
			// default time zone. A bare time raises ParseException. Parsing is lenient by default,
			// so month 13 rolls over into January of the following year instead of failing.
			try{
				op.playMethodWarmUpTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(jextPlayMethodWarmUpTime.getAsString());
			}catch(ParseException e){
				// A parse failure is only printed. The field stays null, and the remaining keys
				// are still read, so one bad time does not discard the card.
				e.printStackTrace();
			}
		}

		JsonElement jextPlayMethodStartTime = jo.get("playMethodStartTime");
		if(jextPlayMethodStartTime != null && !jextPlayMethodStartTime.isJsonNull())
		{
			try{
				op.playMethodStartTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(jextPlayMethodStartTime.getAsString());
			}catch(ParseException e){
				e.printStackTrace();
			}
		}

		JsonElement jextPlayMethodRealStartTime = jo.get("playMethodRealStartTime");
		if(jextPlayMethodRealStartTime != null && !jextPlayMethodRealStartTime.isJsonNull())
		{
			try{
				op.playMethodRealStartTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(jextPlayMethodRealStartTime.getAsString());
			}catch(ParseException e){
				e.printStackTrace();
			}
		}

		JsonElement jextPlayMethodEndTime = jo.get("playMethodEndTime");
		if(jextPlayMethodEndTime != null && !jextPlayMethodEndTime.isJsonNull())
		{
			try{
				op.playMethodEndTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(jextPlayMethodEndTime.getAsString());
			}catch(ParseException e){
				e.printStackTrace();
			}
		}

		JsonElement jextcrowdfundingInfo = jo.get("crowdfundingInfo");
		if(jextcrowdfundingInfo != null && !jextcrowdfundingInfo.isJsonNull())
		{
			op.crowdfundingInfo = Api_NodePRODUCTCARD_SpuRecommendCrowdfundingInfo.deserialize(jextcrowdfundingInfo.getAsJsonObject());
		}

		JsonElement jextIsSaleOut = jo.get("isSaleOut");
		if(jextIsSaleOut != null && !jextIsSaleOut.isJsonNull())
		{
			op.isSaleOut = jextIsSaleOut.getAsBoolean();
		}

		JsonElement jextflashSaleInfo = jo.get("flashSaleInfo");
		if(jextflashSaleInfo != null && !jextflashSaleInfo.isJsonNull())
		{
			op.flashSaleInfo = Api_NodeSHOP_SpuActivityFlashSaleInfo.deserialize(jextflashSaleInfo.getAsJsonObject());
		}

		JsonElement jextgradedPreSale = jo.get("gradedPreSale");
		if(jextgradedPreSale != null && !jextgradedPreSale.isJsonNull())
		{
			op.gradedPreSale = Api_NodeSHOP_SpuActivityGradedPreSaleInfo.deserialize(jextgradedPreSale.getAsJsonObject());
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

		JsonElement jextgroupBuyInfo = jo.get("groupBuyInfo");
		if(jextgroupBuyInfo != null && !jextgroupBuyInfo.isJsonNull())
		{
			op.groupBuyInfo = Api_NodeSHOP_SpuActivityGroupBuyInfo.deserialize(jextgroupBuyInfo.getAsJsonObject());
		}

		JsonElement jextTagIconImageUrl = jo.get("tagIconImageUrl");
		if(jextTagIconImageUrl != null && !jextTagIconImageUrl.isJsonNull())
		{
			op.tagIconImageUrl = jextTagIconImageUrl.getAsString();
		}
		// Keys this method does not read are ignored without any error.
		return op;
	}

}
