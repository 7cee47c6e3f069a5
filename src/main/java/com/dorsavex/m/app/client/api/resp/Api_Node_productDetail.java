/*
 * Converts one product-detail response node between Gson JSON trees and a plain object with public
 * fields, in both directions. Parsing starts either from a raw string, which is parsed and handed
 * to the JsonObject overload, or from an already parsed JsonObject. That overload reads each known
 * key on its own and hands nested objects and arrays to the matching nested node types. serialize
 * goes the other way: it writes every primitive field and only the reference fields that are not
 * null. The two directions use the same key names, so a serialized node can be parsed back.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one product's detail data as public mutable fields. Callers read and assign them directly,
 * and none of them is set up by a constructor. Primitive fields default to 0 or false. After
 * parsing, a key that was missing cannot be told apart from one sent as 0 or false.
 */
public class Api_Node_productDetail implements JsonSerializable {

	//可见性
	public String visibility;

	//商品描述链接
	public String productDescriptionUrl;

	//规格参数链接
	public String specsDescriptionUrl;

	//保障说明链接
	public String supportDescriptionUrl;

	//门店商品在售状态
	public boolean storeSpuOnSaleStatus;

	//交易流程类型
	public String tradeType;

	//售罄Toast文案
	public String sellOutToast;

	//物流信息文案
	public String logisticsInfoText;

	//物流信息
	public Api_Node_logisticsInfoV2 logisticsInfoV2;

	//商品是否可用
	public boolean productIsAvailable;

	//是否无规格
	public boolean noOption;

	//是否结构化属性
	public boolean isStructurizedAttribute;

	//轮播图信息
	public Api_Node_slideImagesInfo slideImagesInformation;

	//二次跳转链接
	public String secondJumpLinkUrl;

	//价格相关信息
	public Api_Node_priceInfo priceInformation;

	//券标签
	public List<Api_Node_couponTag> couponTag;

	//预售信息
	public Api_Node_presaleInfo presaleInformation;

	//门店入口配置
	public Api_Node_storeEntranceInfo storeEntranceInfo;

	//售卖限制信息
	public Api_Node_restrictionSaleInfo restrictionSaleInformation;

	//关联品牌简要信息
	public Api_Node_simpleConnectedBrandInformation simpleConnectedBrandInformation;

	//SKU信息
	public List<Api_Node_skus> skus;

	//规格选项
	public List<Api_Node_options> options;

	//规格图片信息
	public Api_Node_optionImageInfo optionImageInfo;

	//商品参数（结构化属性参数）
	public List<Api_Node_productAttributes> productAttributes;

	//底部按钮列表
	public List<Api_Node_bottomBtns> bottomBtns;

	//相似品
	public Api_Node_similarProductsInformation similarProductsInformation;

	//品牌信息
	public Api_Node_brandInformation brandInformation;

	//体验服务
	public Api_Node_trialExperienceInformation trialExperienceInformation;

	//收藏点赞信息
	public Api_Node_collectThumbInformation collectThumbInformation;

	//评论
	public Api_Node_commentInformation commentInformation;

	//相关主题
	public List<Api_Node_relatedTopicsList> relatedTopicsList;

	//优惠券列表
	public List<Api_Node_couponInformation> couponInformationList;

	//组合列表
	public List<Api_Node_combination> combinationList;

	//赠品
	public Api_Node_giftInformation giftInformation;

	//活动信息
	public Api_Node_activityInformation activityInformation;

	//活动信息V2
	public Api_Node_activityInformationV2 activityInformationV2;

	//SPM相关信息
	public Api_Node_otherSpmInfo otherSpmInfo;

	//商品名称
	public String name;

	//商品原始名称
	public String originalName;

	//商品描述文案
	public String productDescribeText;

	//spm34
	public String spm34;

	//线上库存数
	public int stockCountsOnline;

	//只能门店售卖
	public boolean onlyStoreSell;

	//VIP试用
	public boolean isVipTrial;

	//门店信息
	public Api_Node_storeInformation storeInformation;

	//是否虚拟商品
	public boolean isVirtualProduct;

	//是否500色数字铅笔
	public boolean isFiveHundredColorNumberPencil;

	//是否众筹商品
	public boolean isCrowdfunding;

	//线上SKU是否全部不可售
	public boolean allOnlineSkuNotSaled;

	//是否支持提前加入购物车
	public boolean canAddCartInAdvance;

	//最小售卖数量
	public int minimumSellUnits;

	//商品ID
	public int spuId;

	/**
	 * java 反序列化
	 */
	public static Api_Node_productDetail deserialize(String json) {

		//空字符串放弃
		if (json == null || json.length() == 0) { return null; }

		// Text that is not valid JSON makes the parser throw. Valid JSON whose top level is not an
		// object, such as an array, makes getAsJsonObject throw IllegalStateException, so neither
		// case returns null. Only a null or zero-length string gets the early null return. The
		// text "{}" parses but still yields null, because the JsonObject overload rejects empty
		// objects.
		return deserialize(new JsonParser().parse(json).getAsJsonObject());
	}

	/**
	 * json 序列化
	 */
	@Override
	public JsonObject serialize() {

		// Builds a new tree on every call, so changing the returned object does not affect this
		// node. Gson's JsonObject keeps keys in insertion order, so the output lists them in the
		// order of the statements below, not the order the fields are declared.
		JsonObject json = new JsonObject();

		// Primitive fields are always written, even when they still hold their defaults. A node
		// parsed from {"name":"x"} serializes with "spuId":0 and every boolean as false, so the
		// output has more keys than the input.
		json.addProperty("spuId", spuId);
		// String fields are skipped only when null. An empty string is still written as "".
		if (name != null) { json.addProperty("name", name); }
		if (originalName != null) { json.addProperty("originalName", originalName); }
		if (productDescribeText != null) { json.addProperty("productDescribeText", productDescribeText); }
		if (spm34 != null) { json.addProperty("spm34", spm34); }
		json.addProperty("stockCountsOnline", stockCountsOnline);
		json.addProperty("onlyStoreSell", onlyStoreSell);
		json.addProperty("isVipTrial", isVipTrial);
		// Nested nodes are serialized by their own serialize method and added as child objects. A
		// null reference leaves the key out entirely instead of writing a JSON null.
		if (storeInformation != null) { json.add("storeInformation", storeInformation.serialize()); }
		json.addProperty("isVirtualProduct", isVirtualProduct);
		json.addProperty("isFiveHundredColorNumberPencil", isFiveHundredColorNumberPencil);
		json.addProperty("isCrowdfunding", isCrowdfunding);
		json.addProperty("allOnlineSkuNotSaled", allOnlineSkuNotSaled);
		json.addProperty("canAddCartInAdvance", canAddCartInAdvance);
		json.addProperty("minimumSellUnits", minimumSellUnits);
		// The URL and text fields follow the same rule: the key is written when the value is
		// non-null, whatever its content.
		if (visibility != null) { json.addProperty("visibility", visibility); }
		if (productDescriptionUrl != null) { json.addProperty("productDescriptionUrl", productDescriptionUrl); }
		if (specsDescriptionUrl != null) { json.addProperty("specsDescriptionUrl", specsDescriptionUrl); }
		if (supportDescriptionUrl != null) { json.addProperty("supportDescriptionUrl", supportDescriptionUrl); }
		json.addProperty("storeSpuOnSaleStatus", storeSpuOnSaleStatus);
		if (tradeType != null) { json.addProperty("tradeType", tradeType); }
		if (sellOutToast != null) { json.addProperty("sellOutToast", sellOutToast); }
		if (logisticsInfoText != null) { json.addProperty("logisticsInfoText", logisticsInfoText); }
		// The logistics node is written under "logisticsInfoV2", the same key the parser reads it
		// from.
		if (logisticsInfoV2 != null) { json.add("logisticsInfoV2", logisticsInfoV2.serialize()); }
		json.addProperty("productIsAvailable", productIsAvailable);
		json.addProperty("noOption", noOption);
		json.addProperty("isStructurizedAttribute", isStructurizedAttribute);
		if (slideImagesInformation != null) { json.add("slideImagesInformation", slideImagesInformation.serialize()); }
		if (secondJumpLinkUrl != null) { json.addProperty("secondJumpLinkUrl", secondJumpLinkUrl); }
		if (priceInformation != null) { json.add("priceInformation", priceInformation.serialize()); }
		// List handling is the same for every list field. A null list leaves the key out, an empty
		// list is written as [], and null elements are dropped. For example, [a, null, b] becomes
		// a two-element array, so positions after a null shift down by one.
		if (couponTag != null) {
			JsonArray jsonArray = new JsonArray();
			for(Api_Node_couponTag item : couponTag) {
				if(item != null) {
					jsonArray.add(item.serialize());
				}
			}
			// The array is attached after the loop fills it. An empty or all-null list therefore
			// still produces the key with an empty array.
			json.add("couponTag", jsonArray);
		}
		if (presaleInformation != null) { json.add("presaleInformation", presaleInformation.serialize()); }
		if (storeEntranceInfo != null) { json.add("storeEntranceInfo", storeEntranceInfo.serialize()); }
		if (restrictionSaleInformation != null) { json.add("restrictionSaleInformation", restrictionSaleInformation.serialize()); }
		if (simpleConnectedBrandInformation != null) { json.add("simpleConnectedBrandInformation", simpleConnectedBrandInformation.serialize()); }
		// SKU entries are written in list order, with nulls removed. Code that pairs SKU positions
		// with other data should not assume positions survive a round trip when the list holds
		// nulls.
		if (skus != null) {
			JsonArray jsonArray = new JsonArray();
			for(Api_Node_skus item : skus) {
				if(item != null) {
					jsonArray.add(item.serialize());
				}
			}
			json.add("skus", jsonArray);
		}
		// Option entries use the same null-skipping array pattern as the coupon tags above.
		if (options != null) {
			JsonArray jsonArray = new JsonArray();
			for(Api_Node_options item : options) {
				if(item != null) {
					jsonArray.add(item.serialize());
				}
			}
			json.add("options", jsonArray);
		}
		// The option image info is a single nested object, not a list, so it uses the plain null
		// check.
		if (optionImageInfo != null) { json.add("optionImageInfo", optionImageInfo.serialize()); }
		// Attribute entries are written only when the list reference is non-null, following the
		// same array pattern.
		if (productAttributes != null) {
			JsonArray jsonArray = new JsonArray();
			for(Api_Node_productAttributes item : productAttributes) {
				if(item != null) {
					jsonArray.add(item.serialize());
				}
			}
			json.add("productAttributes", jsonArray);
		}
		// Bottom-button entries keep their relative order in the output array, minus any null
		// entries.
		if (bottomBtns != null) {
			JsonArray jsonArray = new JsonArray();
			for(Api_Node_bottomBtns item : bottomBtns) {
				if(item != null) {
					jsonArray.add(item.serialize());
				}
			}
			json.add("bottomBtns", jsonArray);
		}
		// Each of these single nested nodes is optional in the output and appears only when its
		// field was set.
		if (similarProductsInformation != null) { json.add("similarProductsInformation", similarProductsInformation.serialize()); }
		if (brandInformation != null) { json.add("brandInformation", brandInformation.serialize()); }
		if (trialExperienceInformation != null) { json.add("trialExperienceInformation", trialExperienceInformation.serialize()); }
		if (collectThumbInformation != null) { json.add("collectThumbInformation", collectThumbInformation.serialize()); }
		if (commentInformation != null) { json.add("commentInformation", commentInformation.serialize()); }
		// Related topics, coupon information and combinations below each become a JSON array built
		// the same way.
		if (relatedTopicsList != null) {
			JsonArray jsonArray = new JsonArray();
			for(Api_Node_relatedTopicsList item : relatedTopicsList) {
				if(item != null) {
					jsonArray.add(item.serialize());
				}
			}
			json.add("relatedTopicsList", jsonArray);
		}
		if (couponInformationList != null) {
			JsonArray jsonArray = new JsonArray();
			for(Api_Node_couponInformation item : couponInformationList) {
				if(item != null) {
					jsonArray.add(item.serialize());
				}
			}
			json.add("couponInformationList", jsonArray);
		}
		if (combinationList != null) {
			JsonArray jsonArray = new JsonArray();
			for(Api_Node_combination item : combinationList) {
				if(item != null) {
					jsonArray.add(item.serialize());
				}
			}
			json.add("combinationList", jsonArray);
		}
		// The remaining nested nodes close the output. The two activity nodes are separate fields
		// with separate keys, and each is written independently.
		if (giftInformation != null) { json.add("giftInformation", giftInformation.serialize()); }
		if (activityInformation != null) { json.add("activityInformation", activityInformation.serialize()); }
		if (activityInformationV2 != null) { json.add("activityInformationV2", activityInformationV2.serialize()); }
		if (otherSpmInfo != null) { json.add("otherSpmInfo", otherSpmInfo.serialize()); }

		// The tree is returned to the caller, who is responsible for turning it into text if
		// needed.
		return json;
	}

	/**
	 * Parses an already built tree. Parsing from a string ends up here too, so the rules below
	 * apply to both entry points.
	 */
	public static Api_Node_productDetail deserialize(final JsonObject json) {

		// A null argument, or an object with no keys, returns null instead of an empty node. An
		// object with only unknown keys, such as {"foo":1}, passes this check and yields a node
		// with every field at its default.
		if (json == null || json.isJsonNull() || json.size() == 0) {
			return null;
		}
		// The node starts with all references null and all primitives 0 or false. Each block below
		// only overwrites a field when its key is present and not JSON null.
		Api_Node_productDetail node = new Api_Node_productDetail();

		// A key that is missing and a key whose value is JSON null are treated the same: the field
		// is left untouched.
		JsonElement spuId_element = json.get("spuId");
		if (spuId_element != null && !spuId_element.isJsonNull()) {
			// Gson converts a numeric string such as "42" to 42. A value of the wrong shape, such
			// as an object, or a non-numeric string throws. The exception escapes the whole call,
			// so no partly filled node is returned.
			node.spuId = spuId_element.getAsInt();
		}

		JsonElement name_element = json.get("name");
		if (name_element != null && !name_element.isJsonNull()) {
			// getAsString accepts any JSON primitive, so a number 123 becomes "123" and a boolean
			// becomes "true". Only arrays and objects throw here.
			node.name = name_element.getAsString();
		}

		JsonElement originalName_element = json.get("originalName");
		if (originalName_element != null && !originalName_element.isJsonNull()) {
			node.originalName = originalName_element.getAsString();
		}

		JsonElement productDescribeText_element = json.get("productDescribeText");
		if (productDescribeText_element != null && !productDescribeText_element.isJsonNull()) {
			node.productDescribeText = productDescribeText_element.getAsString();
		}

		JsonElement spm34_element = json.get("spm34");
		if (spm34_element != null && !spm34_element.isJsonNull()) {
			node.spm34 = spm34_element.getAsString();
		}

		JsonElement stockCountsOnline_element = json.get("stockCountsOnline");
		if (stockCountsOnline_element != null && !stockCountsOnline_element.isJsonNull()) {
			// getAsInt on a number with a fraction truncates it, so 2.9 reads as 2. The stock
			// count is stored as parsed, with no range check, so negative values pass through.
			node.stockCountsOnline = stockCountsOnline_element.getAsInt();
		}

		JsonElement onlyStoreSell_element = json.get("onlyStoreSell");
		if (onlyStoreSell_element != null && !onlyStoreSell_element.isJsonNull()) {
			// For a string, Gson's getAsBoolean gives true only for "true" in any letter case. So
			// "1" or "yes" read as false, and a numeric 1 also reads as false.
			node.onlyStoreSell = onlyStoreSell_element.getAsBoolean();
		}

		JsonElement isVipTrial_element = json.get("isVipTrial");
		if (isVipTrial_element != null && !isVipTrial_element.isJsonNull()) {
			node.isVipTrial = isVipTrial_element.getAsBoolean();
		}

		JsonElement storeInformation_element = json.get("storeInformation");
		if (storeInformation_element != null && !storeInformation_element.isJsonNull()) {
			// A nested value must be a JSON object, or getAsJsonObject throws. The field holds
			// whatever the nested type's deserialize returns for that object.
			node.storeInformation = Api_Node_storeInformation.deserialize(storeInformation_element.getAsJsonObject());
		}

		JsonElement isVirtualProduct_element = json.get("isVirtualProduct");
		if (isVirtualProduct_element != null && !isVirtualProduct_element.isJsonNull()) {
			node.isVirtualProduct = isVirtualProduct_element.getAsBoolean();
		}

		JsonElement isFiveHundredColorNumberPencil_element = json.get("isFiveHundredColorNumberPencil");
		if (isFiveHundredColorNumberPencil_element != null && !isFiveHundredColorNumberPencil_element.isJsonNull()) {
			node.isFiveHundredColorNumberPencil = isFiveHundredColorNumberPencil_element.getAsBoolean();
		}

		JsonElement isCrowdfunding_element = json.get("isCrowdfunding");
		if (isCrowdfunding_element != null && !isCrowdfunding_element.isJsonNull()) {
			node.isCrowdfunding = isCrowdfunding_element.getAsBoolean();
		}

		JsonElement allOnlineSkuNotSaled_element = json.get("allOnlineSkuNotSaled");
		if (allOnlineSkuNotSaled_element != null && !allOnlineSkuNotSaled_element.isJsonNull()) {
			node.allOnlineSkuNotSaled = allOnlineSkuNotSaled_element.getAsBoolean();
		}

		JsonElement canAddCartInAdvance_element = json.get("canAddCartInAdvance");
		if (canAddCartInAdvance_element != null && !canAddCartInAdvance_element.isJsonNull()) {
			node.canAddCartInAdvance = canAddCartInAdvance_element.getAsBoolean();
		}

		JsonElement minimumSellUnits_element = json.get("minimumSellUnits");
		if (minimumSellUnits_element != null && !minimumSellUnits_element.isJsonNull()) {
			// This minimum quantity is copied as given and not checked against the stock count or
			// any other field.
			node.minimumSellUnits = minimumSellUnits_element.getAsInt();
		}

		JsonElement visibility_element = json.get("visibility");
		if (visibility_element != null && !visibility_element.isJsonNull()) {
			// Visibility and trade type are kept as free-form strings. No set of allowed values is
			// enforced here.
			node.visibility = visibility_element.getAsString();
		}

		JsonElement productDescriptionUrl_element = json.get("productDescriptionUrl");
		if (productDescriptionUrl_element != null && !productDescriptionUrl_element.isJsonNull()) {
			node.productDescriptionUrl = productDescriptionUrl_element.getAsString();
		}

		JsonElement specsDescriptionUrl_element = json.get("specsDescriptionUrl");
		if (specsDescriptionUrl_element != null && !specsDescriptionUrl_element.isJsonNull()) {
			node.specsDescriptionUrl = specsDescriptionUrl_element.getAsString();
		}

		JsonElement supportDescriptionUrl_element = json.get("supportDescriptionUrl");
		if (supportDescriptionUrl_element != null && !supportDescriptionUrl_element.isJsonNull()) {
			node.supportDescriptionUrl = supportDescriptionUrl_element.getAsString();
		}

		JsonElement storeSpuOnSaleStatus_element = json.get("storeSpuOnSaleStatus");
		if (storeSpuOnSaleStatus_element != null && !storeSpuOnSaleStatus_element.isJsonNull()) {
			node.storeSpuOnSaleStatus = storeSpuOnSaleStatus_element.getAsBoolean();
		}

		JsonElement tradeType_element = json.get("tradeType");
		if (tradeType_element != null && !tradeType_element.isJsonNull()) {
			node.tradeType = tradeType_element.getAsString();
		}

		JsonElement sellOutToast_element = json.get("sellOutToast");
		if (sellOutToast_element != null && !sellOutToast_element.isJsonNull()) {
			node.sellOutToast = sellOutToast_element.getAsString();
		}

		JsonElement logisticsInfoText_element = json.get("logisticsInfoText");
		if (logisticsInfoText_element != null && !logisticsInfoText_element.isJsonNull()) {
			node.logisticsInfoText = logisticsInfoText_element.getAsString();
		}

		JsonElement logisticsInfoV2_element = json.get("logisticsInfoV2");
		if (logisticsInfoV2_element != null && !logisticsInfoV2_element.isJsonNull()) {
			// The logistics node is parsed through its own type. The separate logistics text key
			// above is read independently, and neither value is derived from the other.
			node.logisticsInfoV2 = Api_Node_logisticsInfoV2.deserialize(logisticsInfoV2_element.getAsJsonObject());
		}

		JsonElement productIsAvailable_element = json.get("productIsAvailable");
		if (productIsAvailable_element != null && !productIsAvailable_element.isJsonNull()) {
			node.productIsAvailable = productIsAvailable_element.getAsBoolean();
		}

		JsonElement noOption_element = json.get("noOption");
		if (noOption_element != null && !noOption_element.isJsonNull()) {
			node.noOption = noOption_element.getAsBoolean();
		}

		JsonElement isStructurizedAttribute_element = json.get("isStructurizedAttribute");
		if (isStructurizedAttribute_element != null && !isStructurizedAttribute_element.isJsonNull()) {
			node.isStructurizedAttribute = isStructurizedAttribute_element.getAsBoolean();
		}

		JsonElement slideImagesInformation_element = json.get("slideImagesInformation");
		if (slideImagesInformation_element != null && !slideImagesInformation_element.isJsonNull()) {
			// The slide-image key and its field use the same name in both directions. Renaming one
			// side alone would break round trips.
			node.slideImagesInformation = Api_Node_slideImagesInfo.deserialize(slideImagesInformation_element.getAsJsonObject());
		}

		JsonElement secondJumpLinkUrl_element = json.get("secondJumpLinkUrl");
		if (secondJumpLinkUrl_element != null && !secondJumpLinkUrl_element.isJsonNull()) {
			node.secondJumpLinkUrl = secondJumpLinkUrl_element.getAsString();
		}

		JsonElement priceInformation_element = json.get("priceInformation");
		if (priceInformation_element != null && !priceInformation_element.isJsonNull()) {
			node.priceInformation = Api_Node_priceInfo.deserialize(priceInformation_element.getAsJsonObject());
		}

		JsonElement couponTag_element = json.get("couponTag");
		if (couponTag_element != null && !couponTag_element.isJsonNull()) {
			// A non-null value that is not an array makes getAsJsonArray throw. An empty array
			// produces an empty list, not null, so serialize later writes it back as [].
			JsonArray array = couponTag_element.getAsJsonArray();
			int _count = array.size();
			// The list is sized to the array length up front. It may end up shorter, because null
			// elements are skipped.
			node.couponTag = new ArrayList<Api_Node_couponTag>(_count);
			for (int i = 0; i < _count; i++) {
				// Null elements are skipped and any other non-object element throws. For example,
				// [{...}, null, {...}] yields a list of two entries, and [{...}, 5] throws on the
				// number.
				JsonObject _obj = array.get(i).isJsonNull() ? null : array.get(i).getAsJsonObject();
				if (_obj != null && !_obj.isJsonNull()) {
					// Each element is parsed by the nested type independently. The order of the
					// surviving elements matches their order in the array.
					node.couponTag.add(Api_Node_couponTag.deserialize(_obj));
				}
			}
		}

		JsonElement presaleInformation_element = json.get("presaleInformation");
		if (presaleInformation_element != null && !presaleInformation_element.isJsonNull()) {
			node.presaleInformation = Api_Node_presaleInfo.deserialize(presaleInformation_element.getAsJsonObject());
		}

		JsonElement storeEntranceInfo_element = json.get("storeEntranceInfo");
		if (storeEntranceInfo_element != null && !storeEntranceInfo_element.isJsonNull()) {
			node.storeEntranceInfo = Api_Node_storeEntranceInfo.deserialize(storeEntranceInfo_element.getAsJsonObject());
		}

		JsonElement restrictionSaleInformation_element = json.get("restrictionSaleInformation");
		if (restrictionSaleInformation_element != null && !restrictionSaleInformation_element.isJsonNull()) {
			node.restrictionSaleInformation = Api_Node_restrictionSaleInfo.deserialize(restrictionSaleInformation_element.getAsJsonObject());
		}

		JsonElement simpleConnectedBrandInformation_element = json.get("simpleConnectedBrandInformation");
		if (simpleConnectedBrandInformation_element != null && !simpleConnectedBrandInformation_element.isJsonNull()) {
			node.simpleConnectedBrandInformation = Api_Node_simpleConnectedBrandInformation.deserialize(simpleConnectedBrandInformation_element.getAsJsonObject());
		}

		JsonElement skus_element = json.get("skus");
		if (skus_element != null && !skus_element.isJsonNull()) {
			JsonArray array = skus_element.getAsJsonArray();
			int _count = array.size();
			// SKU positions in the result match the source array only when it held no null
			// elements, since skipped entries close the gap.
			node.skus = new ArrayList<Api_Node_skus>(_count);
			for (int i = 0; i < _count; i++) {
				JsonObject _obj = array.get(i).isJsonNull() ? null : array.get(i).getAsJsonObject();
				if (_obj != null && !_obj.isJsonNull()) {
					node.skus.add(Api_Node_skus.deserialize(_obj));
				}
			}
		}

		JsonElement options_element = json.get("options");
		if (options_element != null && !options_element.isJsonNull()) {
			JsonArray array = options_element.getAsJsonArray();
			int _count = array.size();
			// Options follow the same rules as coupon tags: null elements are dropped and
			// non-object elements throw.
			node.options = new ArrayList<Api_Node_options>(_count);
			for (int i = 0; i < _count; i++) {
				JsonObject _obj = array.get(i).isJsonNull() ? null : array.get(i).getAsJsonObject();
				if (_obj != null && !_obj.isJsonNull()) {
					node.options.add(Api_Node_options.deserialize(_obj));
				}
			}
		}

		JsonElement optionImageInfo_element = json.get("optionImageInfo");
		if (optionImageInfo_element != null && !optionImageInfo_element.isJsonNull()) {
			node.optionImageInfo = Api_Node_optionImageInfo.deserialize(optionImageInfo_element.getAsJsonObject());
		}

		JsonElement productAttributes_element = json.get("productAttributes");
		if (productAttributes_element != null && !productAttributes_element.isJsonNull()) {
			JsonArray array = productAttributes_element.getAsJsonArray();
			int _count = array.size();
			// Attribute entries keep the source order with nulls removed. The
			// isStructurizedAttribute flag is read separately and not checked against this list.
			node.productAttributes = new ArrayList<Api_Node_productAttributes>(_count);
			for (int i = 0; i < _count; i++) {
				JsonObject _obj = array.get(i).isJsonNull() ? null : array.get(i).getAsJsonObject();
				if (_obj != null && !_obj.isJsonNull()) {
					node.productAttributes.add(Api_Node_productAttributes.deserialize(_obj));
				}
			}
		}

		JsonElement bottomBtns_element = json.get("bottomBtns");
		if (bottomBtns_element != null && !bottomBtns_element.isJsonNull()) {
			JsonArray array = bottomBtns_element.getAsJsonArray();
			int _count = array.size();
			// Button entries keep array order, which is the only ordering information carried for
			// them.
			node.bottomBtns = new ArrayList<Api_Node_bottomBtns>(_count);
			for (int i = 0; i < _count; i++) {
				JsonObject _obj = array.get(i).isJsonNull() ? null : array.get(i).getAsJsonObject();
				if (_obj != null && !_obj.isJsonNull()) {
					node.bottomBtns.add(Api_Node_bottomBtns.deserialize(_obj));
				}
			}
		}

		JsonElement similarProductsInformation_element = json.get("similarProductsInformation");
		if (similarProductsInformation_element != null && !similarProductsInformation_element.isJsonNull()) {
			node.similarProductsInformation = Api_Node_similarProductsInformation.deserialize(similarProductsInformation_element.getAsJsonObject());
		}

		JsonElement brandInformation_element = json.get("brandInformation");
		if (brandInformation_element != null && !brandInformation_element.isJsonNull()) {
			node.brandInformation = Api_Node_brandInformation.deserialize(brandInformation_element.getAsJsonObject());
		}

		JsonElement trialExperienceInformation_element = json.get("trialExperienceInformation");
		if (trialExperienceInformation_element != null && !trialExperienceInformation_element.isJsonNull()) {
			node.trialExperienceInformation = Api_Node_trialExperienceInformation.deserialize(trialExperienceInformation_element.getAsJsonObject());
		}

		JsonElement collectThumbInformation_element = json.get("collectThumbInformation");
		if (collectThumbInformation_element != null && !collectThumbInformation_element.isJsonNull()) {
			node.collectThumbInformation = Api_Node_collectThumbInformation.deserialize(collectThumbInformation_element.getAsJsonObject());
		}

		JsonElement commentInformation_element = json.get("commentInformation");
		if (commentInformation_element != null && !commentInformation_element.isJsonNull()) {
			node.commentInformation = Api_Node_commentInformation.deserialize(commentInformation_element.getAsJsonObject());
		}

		JsonElement relatedTopicsList_element = json.get("relatedTopicsList");
		if (relatedTopicsList_element != null && !relatedTopicsList_element.isJsonNull()) {
			JsonArray array = relatedTopicsList_element.getAsJsonArray();
			int _count = array.size();
			// Related topics follow the same parse-or-skip rules as the other lists.
			node.relatedTopicsList = new ArrayList<Api_Node_relatedTopicsList>(_count);
			for (int i = 0; i < _count; i++) {
				JsonObject _obj = array.get(i).isJsonNull() ? null : array.get(i).getAsJsonObject();
				if (_obj != null && !_obj.isJsonNull()) {
					node.relatedTopicsList.add(Api_Node_relatedTopicsList.deserialize(_obj));
				}
			}
		}

		JsonElement couponInformationList_element = json.get("couponInformationList");
		if (couponInformationList_element != null && !couponInformationList_element.isJsonNull()) {
			JsonArray array = couponInformationList_element.getAsJsonArray();
			int _count = array.size();
			// Coupon information entries keep array order with nulls removed. This list is
			// independent of the couponTag list parsed earlier.
			node.couponInformationList = new ArrayList<Api_Node_couponInformation>(_count);
			for (int i = 0; i < _count; i++) {
				JsonObject _obj = array.get(i).isJsonNull() ? null : array.get(i).getAsJsonObject();
				if (_obj != null && !_obj.isJsonNull()) {
					node.couponInformationList.add(Api_Node_couponInformation.deserialize(_obj));
				}
			}
		}

		JsonElement combinationList_element = json.get("combinationList");
		if (combinationList_element != null && !combinationList_element.isJsonNull()) {
			JsonArray array = combinationList_element.getAsJsonArray();
			int _count = array.size();
			// Each combination entry is parsed by its own type. A JSON null entry is dropped
			// instead of being stored as null.
			node.combinationList = new ArrayList<Api_Node_combination>(_count);
			for (int i = 0; i < _count; i++) {
				JsonObject _obj = array.get(i).isJsonNull() ? null : array.get(i).getAsJsonObject();
				if (_obj != null && !_obj.isJsonNull()) {
					node.combinationList.add(Api_Node_combination.deserialize(_obj));
				}
			}
		}

		JsonElement giftInformation_element = json.get("giftInformation");
		if (giftInformation_element != null && !giftInformation_element.isJsonNull()) {
			// Any non-object value under these nested keys, such as a string, makes
			// getAsJsonObject throw and aborts the whole parse.
			node.giftInformation = Api_Node_giftInformation.deserialize(giftInformation_element.getAsJsonObject());
		}

		JsonElement activityInformation_element = json.get("activityInformation");
		if (activityInformation_element != null && !activityInformation_element.isJsonNull()) {
			node.activityInformation = Api_Node_activityInformation.deserialize(activityInformation_element.getAsJsonObject());
		}

		JsonElement activityInformationV2_element = json.get("activityInformationV2");
		if (activityInformationV2_element != null && !activityInformationV2_element.isJsonNull()) {
			// The V2 activity key is read separately from the key above. Either, both or neither
			// may be present, and each field is set only from its own key.
			node.activityInformationV2 = Api_Node_activityInformationV2.deserialize(activityInformationV2_element.getAsJsonObject());
		}

		JsonElement otherSpmInfo_element = json.get("otherSpmInfo");
		if (otherSpmInfo_element != null && !otherSpmInfo_element.isJsonNull()) {
			node.otherSpmInfo = Api_Node_otherSpmInfo.deserialize(otherSpmInfo_element.getAsJsonObject());
		}

		// Returns the node even when none of the known keys were present, as long as the input
		// object was not empty.
		return node;
	}
}
