/*
 * Converts an art product detail record between Gson JSON trees and a plain object with public
 * fields. serialize builds a JsonObject in field order. It always writes the int and boolean
 * fields, writes reference fields only when they are non-null, and turns nested objects and list
 * elements into JSON through their own serialize calls. deserialize(String) parses the text and
 * hands the resulting object to deserialize(JsonObject). That overload reads each key only when it
 * is present and not JSON null, so fields with no usable key keep their Java defaults. Object
 * lists drop null entries on both read and write, while the string list keeps them in place.
 * Recommended-product entries are kept only when they carry an "entity" key, and they get a typed
 * entity when their typeName matches.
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
 * Instances are filled field by field, either directly or by deserialize, which starts from a
 * fresh instance, so any key missing from the JSON leaves that field at 0, false or null.
 */
public class Api_NodeSOCIAL_ArtProductDetail implements JsonSerializable 
{

	/**
	 * Because serialize always writes this int, a value that was never set goes out as 0, and
	 * reading it back gives 0 rather than an absent key.
	 */
	public int                                           spuId;              //spuId
	public String                                        name;              //名称
	public String                                        createTime;              //创建时间
	public Api_NodeSOCIAL_ArtProductArtistInfo           authorInfo;              //作者信息
	public List<Api_NodePRODUCT_ProductAttributes>       productAttributes;              //产品属性
	public Api_NodeSOCIAL_SimpleUserInfo                 supplierInfo;              //商家信息
	public String                                        skuCountDesc;              //sku数量描述
	public Api_NodePRODUCT_LogisticsInfoV3               logisticsInfoV3;              //配送信息
	public List<String>                                  serviceDescList;              //（商品）服务说明列表
	public List<Api_NodeSOCIAL_ArtProductServiceDesc>    serviceDescListV2;              //服务说明列表
	public String                                        productDescriptionUrl;              //图文详情
	public String                                        supportDescriptionUrl;              //服务支持说明
	public Api_NodePRODUCT_SlideImagesInfo               slideImagesInformation;              //轮播图
	public List<Api_NodePRODUCT_Images>                  generatedSceneImages;              //生成的场景图
	public Api_NodePRODUCT_PriceInfo                     priceInformation;              //价格
	public List<Api_NodePRODUCT_BottomBtns>              bottomBtns;              //底部按钮
	public String                                        secondJumpLinkUrl;              //二次跳转链接
	public Api_NodeSOCIAL_ProductPriceDescriptions       priceDescriptions;              //价格描述
	public List<Api_NodeSOCIAL_TextBlockInfo>            baseAttributes;              //基础属性
	public List<Api_NodeSOCIAL_TextBlockInfo>            extendAttributes;              //延伸属性
	public Api_NodeSOCIAL_ProductConsultantInfo          consultantInfo;              //顾问信息
	public List<Api_NodeSOCIAL_ProductQualificationItem> qualifications;              //资质列表
	public Api_NodeSOCIAL_ProductBottomInfo              bottomInfo;              //底部信息
	public String                                        saleStatus;              //售卖状态
	public String                                        productStatus;              //商品状态
	public Api_NodeSOCIAL_ProductConsultantOpinions      consultantOpinions;              //顾问观点
	/**
	 * Like spuId, this count and consultedNum are always serialized, so an unset count appears in
	 * JSON as 0.
	 */
	public int                                           interestedNum;              //感兴趣的人数
	public int                                           consultedNum;              //咨询过当前商品的用户数
	public Api_NodeSOCIAL_ProductSalesRecord             salesRecord;              //销售记录
	public Api_NodeSOCIAL_ProductConsultantTips          consultantTips;              //顾问提示信息
	public Api_NodeSOCIAL_ArtProductBoardInfo            boardInfo;              //看板
	public String                                        commissionDesc;              //佣金描述
	public Api_NodeSOCIAL_ArtProductVipPreferentialInfo  vipPreferentialInfo;              //vip优惠信息
	public List<Api_DynamicEntity>                       recommendProductList;              //推荐商品列表
	/**
	 * This flag, exchangeable and showRecommendList are written unconditionally, so each unset
	 * flag is emitted as false.
	 */
	public boolean                                       isFolded;              //是否折叠
	public String                                        supplierIcon;              //供应商图标
	public Api_NodeSOCIAL_ArtProductLabelInfo            productLabelInfo;              //商品标签
	public Api_NodeSOCIAL_ArtProductActivityInfo         activityInfo;              //活动信息
	public Api_NodeSOCIAL_ArtProductActivityInfoV2       activityInfoV2;              //活动信息v2
	public Api_NodeSOCIAL_ArtProductPriceDiscountInfo    priceDiscountInfo;              //折扣信息
	public Api_NodeSOCIAL_ArtProductAmountInfo           fansCouponDiscountInfo;              //粉丝券优惠信息
	public Api_NodeSOCIAL_ArtProductAmountInfo           commissionAmountInfo;              //佣金金额信息
	public Api_NodeSOCIAL_ArtProductDigitalInfo          digitalInfo;              //数字信息
	public String                                        customizedNftId;              //定制nftId
	public Api_NodeSOCIAL_ArtProductCustomizedInfo       customizedInfo;              //定制信息
	public Api_NodePRODUCT_ActivityVenue                 activityVenueInfo;              //活动会场信息
	public boolean                                       exchangeable;              //是否可兑换
	public boolean                                       showRecommendList;              //是否展示推荐商品列表
	/**
	 * This field has no comment of its own; it is optional in both directions and is the last key
	 * handled by serialize and deserialize.
	 */
	public Api_NodePRODUCT_PrecedenceBuyInfo             precedenceBuyInfo;
	
	/**
	 * A null or zero-length string yields null without parsing. Otherwise Gson parses the text,
	 * and getAsJsonObject throws IllegalStateException if the top level is an array or primitive;
	 * malformed text makes the parser throw. Parsed "{}" also ends up null, because the object
	 * overload rejects empty objects.
	 */
	public static Api_NodeSOCIAL_ArtProductDetail deserialize(String json) {
		if (json == null || json.length() == 0)
			return null;

		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}

	@Override
	public JsonObject serialize() {
		// Gson's JsonObject keeps insertion order, so the output keys follow the order of the
		// statements below.
		JsonObject le = new JsonObject();
		
		// Writing spuId unconditionally also means serialize never returns an empty object, so its
		// output never hits the empty-object null return in deserialize(JsonObject).
		le.addProperty("spuId", spuId);
		// Null strings are left out rather than written as JSON null, so after a round trip they
		// come back as null either way.
		if (name != null)
		{
			le.addProperty("name", name);
		}
		
		if (createTime != null)
		{
			le.addProperty("createTime", createTime);
		}
		
		if (authorInfo != null)
		{
			// Nested objects go through their own serialize, and the returned tree is attached
			// under this key.
			le.add("authorInfo", authorInfo.serialize());
		}
		
		if (productAttributes != null)
		{
			// Null elements are skipped instead of being written as JSON null. A list of [a, null,
			// b] becomes a two-element array, and an empty list still produces [] rather than no
			// key.
			JsonArray j =new JsonArray();
			for(Api_NodePRODUCT_ProductAttributes each:productAttributes){
				if (each != null)
					j.add(each.serialize());
			}
			le.add("productAttributes", j);
		}
		
		if (supplierInfo != null)
		{
			le.add("supplierInfo", supplierInfo.serialize());
		}
		
		if (skuCountDesc != null)
		{
			le.addProperty("skuCountDesc", skuCountDesc);
		}
		
		if (logisticsInfoV3 != null)
		{
			le.add("logisticsInfoV3", logisticsInfoV3.serialize());
		}
		
		// Entries are wrapped as JSON strings in list order, null ones as JSON null, with no
		// filtering here, unlike the object lists.
		if (serviceDescList != null)
		{
			JsonArray j =new JsonArray();
			for(String each:serviceDescList){
				j.add(each == null ? JsonNull.INSTANCE : new JsonPrimitive(each));
			}
			le.add("serviceDescList", j);
		}
		
		if (serviceDescListV2 != null)
		{
			JsonArray j =new JsonArray();
			for(Api_NodeSOCIAL_ArtProductServiceDesc each:serviceDescListV2){
				if (each != null)
					j.add(each.serialize());
			}
			le.add("serviceDescListV2", j);
		}
		
		if (productDescriptionUrl != null)
		{
			le.addProperty("productDescriptionUrl", productDescriptionUrl);
		}
		
		if (supportDescriptionUrl != null)
		{
			le.addProperty("supportDescriptionUrl", supportDescriptionUrl);
		}
		
		if (slideImagesInformation != null)
		{
			le.add("slideImagesInformation", slideImagesInformation.serialize());
		}
		
		if (generatedSceneImages != null)
		{
			JsonArray j =new JsonArray();
			for(Api_NodePRODUCT_Images each:generatedSceneImages){
				if (each != null)
					j.add(each.serialize());
			}
			le.add("generatedSceneImages", j);
		}
		
		if (priceInformation != null)
		{
			le.add("priceInformation", priceInformation.serialize());
		}
		
		if (bottomBtns != null)
		{
			JsonArray j =new JsonArray();
			for(Api_NodePRODUCT_BottomBtns each:bottomBtns){
				if (each != null)
					j.add(each.serialize());
			}
			le.add("bottomBtns", j);
		}
		
		if (secondJumpLinkUrl != null)
		{
			le.addProperty("secondJumpLinkUrl", secondJumpLinkUrl);
		}
		
		if (priceDescriptions != null)
		{
			le.add("priceDescriptions", priceDescriptions.serialize());
		}
		
		if (baseAttributes != null)
		{
			JsonArray j =new JsonArray();
			for(Api_NodeSOCIAL_TextBlockInfo each:baseAttributes){
				if (each != null)
					j.add(each.serialize());
			}
			le.add("baseAttributes", j);
		}
		
		if (extendAttributes != null)
		{
			JsonArray j =new JsonArray();
			for(Api_NodeSOCIAL_TextBlockInfo each:extendAttributes){
				if (each != null)
					j.add(each.serialize());
			}
			le.add("extendAttributes", j);
		}
		
		if (consultantInfo != null)
		{
			le.add("consultantInfo", consultantInfo.serialize());
		}
		
		if (qualifications != null)
		{
			JsonArray j =new JsonArray();
			for(Api_NodeSOCIAL_ProductQualificationItem each:qualifications){
				if (each != null)
					j.add(each.serialize());
			}
			le.add("qualifications", j);
		}
		
		if (bottomInfo != null)
		{
			le.add("bottomInfo", bottomInfo.serialize());
		}
		
		if (saleStatus != null)
		{
			le.addProperty("saleStatus", saleStatus);
		}
		
		if (productStatus != null)
		{
			le.addProperty("productStatus", productStatus);
		}
		
		if (consultantOpinions != null)
		{
			le.add("consultantOpinions", consultantOpinions.serialize());
		}
		
		// Both counts are added on every call, even when they are zero.
		le.addProperty("interestedNum", interestedNum);
		
		le.addProperty("consultedNum", consultedNum);
		
		if (salesRecord != null)
		{
			le.add("salesRecord", salesRecord.serialize());
		}
		
		if (consultantTips != null)
		{
			le.add("consultantTips", consultantTips.serialize());
		}
		
		if (boardInfo != null)
		{
			le.add("boardInfo", boardInfo.serialize());
		}
		
		if (commissionDesc != null)
		{
			le.addProperty("commissionDesc", commissionDesc);
		}
		
		if (vipPreferentialInfo != null)
		{
			le.add("vipPreferentialInfo", vipPreferentialInfo.serialize());
		}
		
		if (recommendProductList != null)
		{
			JsonArray j =new JsonArray();
			// Only the Api_DynamicEntity wrapper's own serialize runs here; the typed entity
			// filled in by deserialize is written only as far as that wrapper writes it.
			for(Api_DynamicEntity each:recommendProductList){
				if (each != null)
					j.add(each.serialize());
			}
			le.add("recommendProductList", j);
		}
		
		// Booleans are always added, so false is stated explicitly rather than omitted.
		le.addProperty("isFolded", isFolded);
		
		if (supplierIcon != null)
		{
			le.addProperty("supplierIcon", supplierIcon);
		}
		
		if (productLabelInfo != null)
		{
			le.add("productLabelInfo", productLabelInfo.serialize());
		}
		
		if (activityInfo != null)
		{
			le.add("activityInfo", activityInfo.serialize());
		}
		
		if (activityInfoV2 != null)
		{
			le.add("activityInfoV2", activityInfoV2.serialize());
		}
		
		if (priceDiscountInfo != null)
		{
			le.add("priceDiscountInfo", priceDiscountInfo.serialize());
		}
		
		if (fansCouponDiscountInfo != null)
		{
			le.add("fansCouponDiscountInfo", fansCouponDiscountInfo.serialize());
		}
		
		if (commissionAmountInfo != null)
		{
			le.add("commissionAmountInfo", commissionAmountInfo.serialize());
		}
		
		if (digitalInfo != null)
		{
			le.add("digitalInfo", digitalInfo.serialize());
		}
		
		if (customizedNftId != null)
		{
			le.addProperty("customizedNftId", customizedNftId);
		}
		
		if (customizedInfo != null)
		{
			le.add("customizedInfo", customizedInfo.serialize());
		}
		
		if (activityVenueInfo != null)
		{
			le.add("activityVenueInfo", activityVenueInfo.serialize());
		}
		
		le.addProperty("exchangeable", exchangeable);
		
		le.addProperty("showRecommendList", showRecommendList);
		
		if (precedenceBuyInfo != null)
		{
			le.add("precedenceBuyInfo", precedenceBuyInfo.serialize());
		}
		
		return le;
	}
	/**
	 * Returns null, not an empty instance, when the object is null or has no keys. For example,
	 * "{}" gives null, while {"spuId":0} gives an instance with spuId 0.
	 */
	public static Api_NodeSOCIAL_ArtProductDetail deserialize(JsonObject je) {
		if (je == null || je.isJsonNull() || je.size() == 0)
			return null;

		// Every later step sets a field only when its key holds a non-null value, so this
		// instance's defaults stand for absent data.
		Api_NodeSOCIAL_ArtProductDetail ret = new Api_NodeSOCIAL_ArtProductDetail(); 
		
		JsonElement e;

		// getAsInt also accepts a numeric string, so "12" becomes 12, but a non-numeric string
		// throws NumberFormatException and ends the whole read.
		if ((e = je.get("spuId")) != null && !e.isJsonNull())
			ret.spuId = e.getAsInt();
		// getAsString returns the text of any primitive, so a number sent for name arrives as its
		// digits. An object or array value throws instead.
		if ((e = je.get("name")) != null && !e.isJsonNull())
			ret.name = e.getAsString();
		if ((e = je.get("createTime")) != null && !e.isJsonNull())
			ret.createTime = e.getAsString();
		// getAsJsonObject throws IllegalStateException if the server sends this key as a string or
		// array, so a nested field of the wrong shape aborts the whole read.
		if ((e = je.get("authorInfo")) != null && !e.isJsonNull())
			ret.authorInfo = Api_NodeSOCIAL_ArtProductArtistInfo.deserialize(e.getAsJsonObject());		
		
		if ((e = je.get("productAttributes")) != null && !e.isJsonNull())
		{
			JsonArray j = e.getAsJsonArray();
			// The list is sized to the array length as a capacity hint. The final size can be
			// smaller because null elements are dropped.
			ret.productAttributes = new ArrayList<>(j.size());
			for(int i=0; i<j.size(); ++i){
				// JSON null elements are skipped, while any other non-object element, such as a
				// bare string, throws from getAsJsonObject. For example, [{...}, null, {...}]
				// yields two entries.
				JsonObject each = j.get(i).isJsonNull()?null:j.get(i).getAsJsonObject();
				if (each != null && !each.isJsonNull())
					ret.productAttributes.add(Api_NodePRODUCT_ProductAttributes.deserialize(each));
			}
		}
		
		if ((e = je.get("supplierInfo")) != null && !e.isJsonNull())
			ret.supplierInfo = Api_NodeSOCIAL_SimpleUserInfo.deserialize(e.getAsJsonObject());		
		if ((e = je.get("skuCountDesc")) != null && !e.isJsonNull())
			ret.skuCountDesc = e.getAsString();
		if ((e = je.get("logisticsInfoV3")) != null && !e.isJsonNull())
			ret.logisticsInfoV3 = Api_NodePRODUCT_LogisticsInfoV3.deserialize(e.getAsJsonObject());		
		
		if ((e = je.get("serviceDescList")) != null && !e.isJsonNull())
		{
			JsonArray j = e.getAsJsonArray();
			ret.serviceDescList = new ArrayList<>(j.size());
			// Unlike the object lists, null entries stay in this list at their position. Since
			// each pass adds exactly one element, the list size equals i when add(i, null) runs,
			// so it appends. ["a", null, "b"] reads back as the same three entries.
			for(int i=0; i<j.size(); ++i){
				if(!j.get(i).isJsonNull())
					ret.serviceDescList.add(j.get(i).getAsString());
				else
					ret.serviceDescList.add(i,null);
			}
		}
		
		if ((e = je.get("serviceDescListV2")) != null && !e.isJsonNull())
		{
			JsonArray j = e.getAsJsonArray();
			ret.serviceDescListV2 = new ArrayList<>(j.size());
			for(int i=0; i<j.size(); ++i){
				JsonObject each = j.get(i).isJsonNull()?null:j.get(i).getAsJsonObject();
				if (each != null && !each.isJsonNull())
					ret.serviceDescListV2.add(Api_NodeSOCIAL_ArtProductServiceDesc.deserialize(each));
			}
		}
		
		if ((e = je.get("productDescriptionUrl")) != null && !e.isJsonNull())
			ret.productDescriptionUrl = e.getAsString();
		if ((e = je.get("supportDescriptionUrl")) != null && !e.isJsonNull())
			ret.supportDescriptionUrl = e.getAsString();
		if ((e = je.get("slideImagesInformation")) != null && !e.isJsonNull())
			ret.slideImagesInformation = Api_NodePRODUCT_SlideImagesInfo.deserialize(e.getAsJsonObject());		
		
		if ((e = je.get("generatedSceneImages")) != null && !e.isJsonNull())
		{
			JsonArray j = e.getAsJsonArray();
			ret.generatedSceneImages = new ArrayList<>(j.size());
			// Same element rule as productAttributes: null elements are dropped, and non-object
			// elements throw.
			for(int i=0; i<j.size(); ++i){
				JsonObject each = j.get(i).isJsonNull()?null:j.get(i).getAsJsonObject();
				if (each != null && !each.isJsonNull())
					ret.generatedSceneImages.add(Api_NodePRODUCT_Images.deserialize(each));
			}
		}
		
		if ((e = je.get("priceInformation")) != null && !e.isJsonNull())
			ret.priceInformation = Api_NodePRODUCT_PriceInfo.deserialize(e.getAsJsonObject());		
		
		if ((e = je.get("bottomBtns")) != null && !e.isJsonNull())
		{
			JsonArray j = e.getAsJsonArray();
			ret.bottomBtns = new ArrayList<>(j.size());
			for(int i=0; i<j.size(); ++i){
				JsonObject each = j.get(i).isJsonNull()?null:j.get(i).getAsJsonObject();
				if (each != null && !each.isJsonNull())
					ret.bottomBtns.add(Api_NodePRODUCT_BottomBtns.deserialize(each));
			}
		}
		
		if ((e = je.get("secondJumpLinkUrl")) != null && !e.isJsonNull())
			ret.secondJumpLinkUrl = e.getAsString();
		if ((e = je.get("priceDescriptions")) != null && !e.isJsonNull())
			ret.priceDescriptions = Api_NodeSOCIAL_ProductPriceDescriptions.deserialize(e.getAsJsonObject());		
		
		if ((e = je.get("baseAttributes")) != null && !e.isJsonNull())
		{
			JsonArray j = e.getAsJsonArray();
			ret.baseAttributes = new ArrayList<>(j.size());
			// baseAttributes and extendAttributes share one element type and are filled
			// separately, each from its own key.
			for(int i=0; i<j.size(); ++i){
				JsonObject each = j.get(i).isJsonNull()?null:j.get(i).getAsJsonObject();
				if (each != null && !each.isJsonNull())
					ret.baseAttributes.add(Api_NodeSOCIAL_TextBlockInfo.deserialize(each));
			}
		}
		
		if ((e = je.get("extendAttributes")) != null && !e.isJsonNull())
		{
			JsonArray j = e.getAsJsonArray();
			ret.extendAttributes = new ArrayList<>(j.size());
			for(int i=0; i<j.size(); ++i){
				JsonObject each = j.get(i).isJsonNull()?null:j.get(i).getAsJsonObject();
				if (each != null && !each.isJsonNull())
					ret.extendAttributes.add(Api_NodeSOCIAL_TextBlockInfo.deserialize(each));
			}
		}
		
		if ((e = je.get("consultantInfo")) != null && !e.isJsonNull())
			ret.consultantInfo = Api_NodeSOCIAL_ProductConsultantInfo.deserialize(e.getAsJsonObject());		
		
		if ((e = je.get("qualifications")) != null && !e.isJsonNull())
		{
			JsonArray j = e.getAsJsonArray();
			ret.qualifications = new ArrayList<>(j.size());
			for(int i=0; i<j.size(); ++i){
				JsonObject each = j.get(i).isJsonNull()?null:j.get(i).getAsJsonObject();
				if (each != null && !each.isJsonNull())
					ret.qualifications.add(Api_NodeSOCIAL_ProductQualificationItem.deserialize(each));
			}
		}
		
		if ((e = je.get("bottomInfo")) != null && !e.isJsonNull())
			ret.bottomInfo = Api_NodeSOCIAL_ProductBottomInfo.deserialize(e.getAsJsonObject());		
		if ((e = je.get("saleStatus")) != null && !e.isJsonNull())
			ret.saleStatus = e.getAsString();
		if ((e = je.get("productStatus")) != null && !e.isJsonNull())
			ret.productStatus = e.getAsString();
		if ((e = je.get("consultantOpinions")) != null && !e.isJsonNull())
			ret.consultantOpinions = Api_NodeSOCIAL_ProductConsultantOpinions.deserialize(e.getAsJsonObject());		
		// A missing or null count leaves 0, which is indistinguishable from a count the server
		// sent as 0.
		if ((e = je.get("interestedNum")) != null && !e.isJsonNull())
			ret.interestedNum = e.getAsInt();
		if ((e = je.get("consultedNum")) != null && !e.isJsonNull())
			ret.consultedNum = e.getAsInt();
		if ((e = je.get("salesRecord")) != null && !e.isJsonNull())
			ret.salesRecord = Api_NodeSOCIAL_ProductSalesRecord.deserialize(e.getAsJsonObject());		
		if ((e = je.get("consultantTips")) != null && !e.isJsonNull())
			ret.consultantTips = Api_NodeSOCIAL_ProductConsultantTips.deserialize(e.getAsJsonObject());		
		if ((e = je.get("boardInfo")) != null && !e.isJsonNull())
			ret.boardInfo = Api_NodeSOCIAL_ArtProductBoardInfo.deserialize(e.getAsJsonObject());		
		if ((e = je.get("commissionDesc")) != null && !e.isJsonNull())
			ret.commissionDesc = e.getAsString();
		if ((e = je.get("vipPreferentialInfo")) != null && !e.isJsonNull())
			ret.vipPreferentialInfo = Api_NodeSOCIAL_ArtProductVipPreferentialInfo.deserialize(e.getAsJsonObject());		
		
		if ((e = je.get("recommendProductList")) != null && !e.isJsonNull())
		{
			JsonArray j = e.getAsJsonArray();
			ret.recommendProductList = new ArrayList<>(j.size());
			// Each element is first read as a generic Api_DynamicEntity. Only after that is its
			// raw "entity" value inspected, so it can be given a concrete type.
			for(int i=0; i<j.size(); ++i){
				JsonObject each = j.get(i).isJsonNull()?null:j.get(i).getAsJsonObject();
				if (each != null && !each.isJsonNull()){
					Api_DynamicEntity obj=Api_DynamicEntity.deserialize(each);
					// For a JsonObject, getAsJsonObject returns the same object. An element with
					// no "entity" key, or with "entity": null, is dropped entirely and not added
					// without an entity.
					JsonElement e1 = each.getAsJsonObject().get("entity");
					if (e1 == null || e1.isJsonNull())
						continue;
					
					// The literal is on the left, so a null typeName fails the match instead of
					// throwing. Entities of any other typeName keep whatever
					// Api_DynamicEntity.deserialize gave them.
					if("ArtProductInfo".equals(obj.typeName)) {
						// Only this type name has a concrete entity mapping here. A matching
						// entity that is not a JSON object throws from getAsJsonObject.
						obj.entity=Api_NodeSOCIAL_ArtProductInfo.deserialize(e1.getAsJsonObject());		
					}
					ret.recommendProductList.add(obj);
				}
			}
		}
		
		// Absent or null leaves false. getAsBoolean reads a JSON true/false, and a string value is
		// parsed, so "true" gives true and any other text gives false.
		if ((e = je.get("isFolded")) != null && !e.isJsonNull())
			ret.isFolded = e.getAsBoolean();
		if ((e = je.get("supplierIcon")) != null && !e.isJsonNull())
			ret.supplierIcon = e.getAsString();
		if ((e = je.get("productLabelInfo")) != null && !e.isJsonNull())
			ret.productLabelInfo = Api_NodeSOCIAL_ArtProductLabelInfo.deserialize(e.getAsJsonObject());		
		if ((e = je.get("activityInfo")) != null && !e.isJsonNull())
			ret.activityInfo = Api_NodeSOCIAL_ArtProductActivityInfo.deserialize(e.getAsJsonObject());		
		if ((e = je.get("activityInfoV2")) != null && !e.isJsonNull())
			ret.activityInfoV2 = Api_NodeSOCIAL_ArtProductActivityInfoV2.deserialize(e.getAsJsonObject());		
		if ((e = je.get("priceDiscountInfo")) != null && !e.isJsonNull())
			ret.priceDiscountInfo = Api_NodeSOCIAL_ArtProductPriceDiscountInfo.deserialize(e.getAsJsonObject());		
		// fansCouponDiscountInfo and commissionAmountInfo share one type and are read
		// independently from their own keys.
		if ((e = je.get("fansCouponDiscountInfo")) != null && !e.isJsonNull())
			ret.fansCouponDiscountInfo = Api_NodeSOCIAL_ArtProductAmountInfo.deserialize(e.getAsJsonObject());		
		if ((e = je.get("commissionAmountInfo")) != null && !e.isJsonNull())
			ret.commissionAmountInfo = Api_NodeSOCIAL_ArtProductAmountInfo.deserialize(e.getAsJsonObject());		
		if ((e = je.get("digitalInfo")) != null && !e.isJsonNull())
			ret.digitalInfo = Api_NodeSOCIAL_ArtProductDigitalInfo.deserialize(e.getAsJsonObject());		
		if ((e = je.get("customizedNftId")) != null && !e.isJsonNull())
			ret.customizedNftId = e.getAsString();
		if ((e = je.get("customizedInfo")) != null && !e.isJsonNull())
			ret.customizedInfo = Api_NodeSOCIAL_ArtProductCustomizedInfo.deserialize(e.getAsJsonObject());		
		if ((e = je.get("activityVenueInfo")) != null && !e.isJsonNull())
			ret.activityVenueInfo = Api_NodePRODUCT_ActivityVenue.deserialize(e.getAsJsonObject());		
		if ((e = je.get("exchangeable")) != null && !e.isJsonNull())
			ret.exchangeable = e.getAsBoolean();
		if ((e = je.get("showRecommendList")) != null && !e.isJsonNull())
			ret.showRecommendList = e.getAsBoolean();
		if ((e = je.get("precedenceBuyInfo")) != null && !e.isJsonNull())
			ret.precedenceBuyInfo = Api_NodePRODUCT_PrecedenceBuyInfo.deserialize(e.getAsJsonObject());

		// Keys not handled above are ignored, so extra fields in the response do not cause an
		// error.
		return ret;
	}
}
