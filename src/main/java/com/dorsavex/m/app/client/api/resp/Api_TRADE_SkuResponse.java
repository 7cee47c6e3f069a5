/*
 * Holds one SKU entry of a trade response as public fields and converts it to and from Gson trees.
 * deserialize(String) parses text into a JsonObject and hands it to deserialize(JsonObject), which
 * fills a fresh model key by key; serialize walks the fields the other way and builds a new
 * JsonObject. String fields and lists are written only when non-null, while int, double and
 * boolean fields are always written. Nested lists call the element types' own serialize and
 * deserialize, so this class, Api_TRADE_SkuLabel, Api_TRADE_SkuIndicator and
 * Api_TRADE_SatisfyActivityResponse must agree on those JSON shapes.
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

public class Api_TRADE_SkuResponse implements JsonSerializable {
	/**
	 * Read and written under the key areaRuleErrorDescription like the other string fields; when
	 * null it is left out of serialize output instead of being sent as JSON null.
	 */
	public String areaRuleErrorDescription;
	/**
	 * serialize always writes int fields like this one, and deserialize leaves 0 when the key is
	 * missing or null, so after parsing an absent id and an id of 0 look the same.
	 */
	public int vendorId;		//商家id
	public int spuId;		//spu id
	/**
	 * Boolean fields follow the same rule as the ints: they are always written, and they read as
	 * false whenever the input lacks the key or holds JSON null.
	 */
	public boolean needKeepWatch;		//是否需要关注
	public int qty;		//购买数量
	public int skuId;		//sku id
	public String skuDescription;		//商品某属性文案
	public String skuDescriptionColor;		//商品某属性文案颜色
	public String qtyDesc;		//数量展示文案
	/**
	 * Price and fee fields are doubles, read with getAsDouble and written as JSON numbers; an
	 * unset price is sent as 0.0 rather than omitted.
	 */
	public double actualPriceBeforeVip;		//VIP优惠前的实际价格
	public String flashSaleDesc;		// 闪购描述
	public double dailySalePrice;		// 每日特卖价
	public String name;		//商品名称
	public String name2;		//商品名称
	public String image;		//商品图片
	public String invalidReason;		//无效原因
	public String invalidReasonText;		//无效原因描述
	public boolean isValid;		//是否有效
	public boolean vip;		//是否VIP商品
	public boolean virtualProduct;		//是否虚拟商品
	public double shippingFee;		//运费
	public String noteKey;		//客服小记id
	public boolean satisfyFlashSale;		//是否满焕购
	public boolean isVipBlack;		//是否vip黑名单
	public String sevenDaysRmaWithoutReasonTag;		//商品7天无理由退货标签
	/**
	 * String lists keep their null elements in place on both paths, so ["a", null] stays two
	 * elements through a parse and serialize round trip.
	 */
	public List<String> serveAndLimitTags;		//商品服务和限制标签
	public List<String> tagList;		//商品tag
	public List<String> attributeList;		//属性列表
	public int comboId;		// 组合销售活动ID
	public double marketPrice;		//市场价
	/**
	 * Object lists drop null elements on serialize and skip JSON-null elements on deserialize, so
	 * their size can shrink across a round trip.
	 */
	public List<Api_TRADE_SatisfyActivityResponse> statisfyActivityList;		//可用活动列表
	public String showPrice;		//商品展示价
	public String deletePrice;		//商品划线部分的价格
	public boolean inFlashSaleActivity;		//商品是否参与活动
	public String deletePriceDesc;		//商品划线价格文案
	public String showPriceDesc;		//商品展示价文案
	public String cartUnitKey;		//购物车唯一key
	public String originalName;		//原始商品名称
	public List<Api_TRADE_SkuIndicator> skuIndicatorList;		//商品购买限制
	public boolean areaLimited;		//区域限制
	public boolean attributeHighlightFlag;		//属性区域高亮标记：true,false
	/**
	 * Filled through Api_TRADE_SkuLabel.deserialize, which returns null for an empty object, so
	 * this list may hold null entries after parsing.
	 */
	public List<Api_TRADE_SkuLabel> skuLabelList;		//商品标签
	public double originPrice;		//单价
	public double actualPrice;		//活动价
	public boolean fullOff;		//order满减活动
	public boolean satisfyMoneyXCountY;		//sku满减活动
	public boolean isCustomize;		//是否定制商品


	    //从json字符解析
	public static Api_TRADE_SkuResponse deserialize(String response) {
		// Null or zero-length text returns null without parsing; any other text must be a JSON
		// object, since Gson throws on malformed input and getAsJsonObject throws when the
		// top-level value is an array or primitive.
		if (response != null && response.length() != 0) {
			return deserialize(new JsonParser().parse(response).getAsJsonObject());
		}
		return null;
	}


	/**
	 * Builds a fresh JsonObject on each call and adds keys in the order written below, which
	 * differs from the field declarations; Gson's JsonObject keeps insertion order, so this is the
	 * key order in emitted text.
	 */
	@Override
	public JsonObject serialize() {
		JsonObject json = new JsonObject();
		// spuId and skuId are written unconditionally, so a model created with new and never
		// filled still sends both ids, as 0.
		json.addProperty("spuId", spuId);
		json.addProperty("skuId", skuId);
	if (name!= null) { //not null
			json.addProperty("name", name);
		}
	if (name2!= null) { //not null
			json.addProperty("name2", name2);
		}
	// name, name2 and originalName are separate keys; serialize and deserialize copy each one on
	// its own and never derive one from another.
	if (originalName!= null) { //not null
			json.addProperty("originalName", originalName);
		}
	if (image!= null) { //not null
			json.addProperty("image", image);
		}
	if (areaRuleErrorDescription!= null) { //not null
			json.addProperty("areaRuleErrorDescription", areaRuleErrorDescription);
		}
		json.addProperty("fullOff", fullOff);
	// The whole array is skipped when the list is null, but an empty list still produces an empty
	// JSON array, so null and empty stay distinct on the wire.
	if (attributeList!= null) { //not null
		{
 			JsonArray array = new JsonArray();
			for(String item:attributeList) {
				// A null element becomes JsonNull instead of being dropped, which keeps element
				// positions aligned with the Java list.
				array.add(item == null ? JsonNull.INSTANCE : new JsonPrimitive(item));
			}
			json.add("attributeList", array);
		}
		}
		json.addProperty("qty", qty);
		json.addProperty("originPrice", originPrice);
		json.addProperty("actualPrice", actualPrice);
		json.addProperty("actualPriceBeforeVip", actualPriceBeforeVip);
		json.addProperty("isValid", isValid);
	if (statisfyActivityList!= null) { //not null
		{
 			JsonArray array = new JsonArray();
			for(Api_TRADE_SatisfyActivityResponse item:statisfyActivityList) {
				// Null elements are skipped here, unlike in the string lists; for [a, null, b] the
				// emitted array has two objects, and b moves from index 2 to index 1.
				if(item!=null) {
					array.add(item.serialize());
				}
			}
			json.add("statisfyActivityList", array);
		}
		}
	// invalidReason and invalidReasonText are written only when non-null, whatever the value of
	// isValid, so a valid item can still carry a reason if one is set.
	if (invalidReason!= null) { //not null
			json.addProperty("invalidReason", invalidReason);
		}
	if (invalidReasonText!= null) { //not null
			json.addProperty("invalidReasonText", invalidReasonText);
		}
	if (skuDescription!= null) { //not null
			json.addProperty("skuDescription", skuDescription);
		}
	if (skuDescriptionColor!= null) { //not null
			json.addProperty("skuDescriptionColor", skuDescriptionColor);
		}
		json.addProperty("vendorId", vendorId);
		json.addProperty("shippingFee", shippingFee);
		json.addProperty("virtualProduct", virtualProduct);
		json.addProperty("needKeepWatch", needKeepWatch);
		json.addProperty("marketPrice", marketPrice);
	if (noteKey!= null) { //not null
			json.addProperty("noteKey", noteKey);
		}
	if (flashSaleDesc!= null) { //not null
			json.addProperty("flashSaleDesc", flashSaleDesc);
		}
		json.addProperty("dailySalePrice", dailySalePrice);
		json.addProperty("inFlashSaleActivity", inFlashSaleActivity);
		json.addProperty("satisfyFlashSale", satisfyFlashSale);
		json.addProperty("satisfyMoneyXCountY", satisfyMoneyXCountY);
		json.addProperty("isCustomize", isCustomize);
	if (showPrice!= null) { //not null
			json.addProperty("showPrice", showPrice);
		}
	if (deletePrice!= null) { //not null
			json.addProperty("deletePrice", deletePrice);
		}
	if (showPriceDesc!= null) { //not null
			json.addProperty("showPriceDesc", showPriceDesc);
		}
	if (deletePriceDesc!= null) { //not null
			json.addProperty("deletePriceDesc", deletePriceDesc);
		}
		json.addProperty("vip", vip);
		json.addProperty("isVipBlack", isVipBlack);
	if (tagList!= null) { //not null
		{
 			JsonArray array = new JsonArray();
			for(String item:tagList) {
				array.add(item == null ? JsonNull.INSTANCE : new JsonPrimitive(item));
			}
			json.add("tagList", array);
		}
		}
	// Each indicator is written through its own serialize, and null entries are dropped as in the
	// activity list.
	if (skuIndicatorList!= null) { //not null
		{
 			JsonArray array = new JsonArray();
			for(Api_TRADE_SkuIndicator item:skuIndicatorList) {
				if(item!=null) {
					array.add(item.serialize());
				}
			}
			json.add("skuIndicatorList", array);
		}
		}
	if (sevenDaysRmaWithoutReasonTag!= null) { //not null
			json.addProperty("sevenDaysRmaWithoutReasonTag", sevenDaysRmaWithoutReasonTag);
		}
	// Same null-keeping rule as attributeList and tagList.
	if (serveAndLimitTags!= null) { //not null
		{
 			JsonArray array = new JsonArray();
			for(String item:serveAndLimitTags) {
				array.add(item == null ? JsonNull.INSTANCE : new JsonPrimitive(item));
			}
			json.add("serveAndLimitTags", array);
		}
		}
		json.addProperty("attributeHighlightFlag", attributeHighlightFlag);
	if (skuLabelList!= null) { //not null
		{
 			JsonArray array = new JsonArray();
			// Each label is written through Api_TRADE_SkuLabel.serialize, which omits its own null
			// fields, so a label with all three fields null is emitted as {}.
			for(Api_TRADE_SkuLabel item:skuLabelList) {
				if(item!=null) {
					array.add(item.serialize());
				}
			}
			json.add("skuLabelList", array);
		}
		}
		json.addProperty("comboId", comboId);
	if (qtyDesc!= null) { //not null
			json.addProperty("qtyDesc", qtyDesc);
		}
		json.addProperty("areaLimited", areaLimited);
	// cartUnitKey is written last; an empty string is still sent, because only null is filtered.
	if (cartUnitKey!= null) { //not null
			json.addProperty("cartUnitKey", cartUnitKey);
		}
		return json;
	}


	/**
	 * Returns null for a missing or empty object, including {}; otherwise it overwrites only the
	 * fields whose keys are present with non-null values and leaves Java defaults for the rest.
	 */
	public static Api_TRADE_SkuResponse deserialize(JsonObject json) {
		if (json == null || json.isJsonNull() || json.size() == 0) {
			return null;
		}  else {
			// The model is created before any key is read, but a parse that throws midway
			// propagates the exception, so the caller never receives a partly filled object.
			Api_TRADE_SkuResponse model = new Api_TRADE_SkuResponse();
			{// spuId
				// Each block repeats this pattern: a missing key or JSON null leaves the field
				// untouched, while a value of the wrong kind, such as an object where a number is
				// expected, makes the getAs call throw and aborts the whole parse.
				JsonElement propJsonElement = json.get("spuId");
				if (propJsonElement != null && !propJsonElement.isJsonNull()) {
					model.spuId = propJsonElement.getAsInt(); 
				}
			}
			
			{// skuId
				JsonElement propJsonElement = json.get("skuId");
				if (propJsonElement != null && !propJsonElement.isJsonNull()) {
					model.skuId = propJsonElement.getAsInt(); 
				}
			}
			
			{// name
				JsonElement propJsonElement = json.get("name");
				if (propJsonElement != null && !propJsonElement.isJsonNull()) {
					model.name = propJsonElement.getAsString(); 
				}
			}
			
			{// name2
				JsonElement propJsonElement = json.get("name2");
				if (propJsonElement != null && !propJsonElement.isJsonNull()) {
					model.name2 = propJsonElement.getAsString(); 
				}
			}
			
			{// originalName
				JsonElement propJsonElement = json.get("originalName");
				if (propJsonElement != null && !propJsonElement.isJsonNull()) {
					model.originalName = propJsonElement.getAsString(); 
				}
			}
			
			{// image
				JsonElement propJsonElement = json.get("image");
				if (propJsonElement != null && !propJsonElement.isJsonNull()) {
					model.image = propJsonElement.getAsString(); 
				}
			}
			
			{// areaRuleErrorDescription
				JsonElement propJsonElement = json.get("areaRuleErrorDescription");
				if (propJsonElement != null && !propJsonElement.isJsonNull()) {
					model.areaRuleErrorDescription = propJsonElement.getAsString(); 
				}
			}
			
			{// fullOff
				JsonElement propJsonElement = json.get("fullOff");
				if (propJsonElement != null && !propJsonElement.isJsonNull()) {
					// getAsBoolean on a string or number primitive applies Boolean.parseBoolean to
					// its text, so "true" in any case reads as true, while 1 or "yes" reads as
					// false.
					model.fullOff = propJsonElement.getAsBoolean(); 
				}
			}
			
			{// attributeList
				JsonElement propJsonElement = json.get("attributeList");
				if (propJsonElement != null && !propJsonElement.isJsonNull()) {
					   // getAsJsonArray throws IllegalStateException when the key holds a
					   // non-array value, so a scalar in place of the list fails the parse instead
					   // of being ignored.
					   JsonArray array = propJsonElement.getAsJsonArray();
				    int array_size = array.size();
					// Sized to the JSON array up front; string lists end with exactly array_size
					// elements because null entries are kept.
					model.attributeList = new ArrayList<>(array_size);
					for(int i = 0; i < array_size; i++) {
						if(!array.get(i).isJsonNull()) {
							model.attributeList.add(array.get(i).getAsString());
						}else {
							// Each earlier index added exactly one element, so the list size
							// equals i here, and add(i, null) places the null at the end, in the
							// same position it had in the JSON array.
							model.attributeList.add(i,null);
						}
					}
				}
			}
			
			{// qty
				JsonElement propJsonElement = json.get("qty");
				if (propJsonElement != null && !propJsonElement.isJsonNull()) {
					model.qty = propJsonElement.getAsInt(); 
				}
			}
			
			{// originPrice
				JsonElement propJsonElement = json.get("originPrice");
				if (propJsonElement != null && !propJsonElement.isJsonNull()) {
					model.originPrice = propJsonElement.getAsDouble(); 
				}
			}
			
			{// actualPrice
				JsonElement propJsonElement = json.get("actualPrice");
				if (propJsonElement != null && !propJsonElement.isJsonNull()) {
					model.actualPrice = propJsonElement.getAsDouble(); 
				}
			}
			
			{// actualPriceBeforeVip
				JsonElement propJsonElement = json.get("actualPriceBeforeVip");
				if (propJsonElement != null && !propJsonElement.isJsonNull()) {
					model.actualPriceBeforeVip = propJsonElement.getAsDouble(); 
				}
			}
			
			{// isValid
				JsonElement propJsonElement = json.get("isValid");
				if (propJsonElement != null && !propJsonElement.isJsonNull()) {
					model.isValid = propJsonElement.getAsBoolean(); 
				}
			}
			
			{// statisfyActivityList
				JsonElement propJsonElement = json.get("statisfyActivityList");
				if (propJsonElement != null && !propJsonElement.isJsonNull()) {
					   JsonArray array = propJsonElement.getAsJsonArray();
				    int array_size = array.size();
					// Capacity is the JSON size, but the final list can be shorter because
					// JSON-null elements are skipped.
					model.statisfyActivityList = new ArrayList<>(array_size);
					for(int i = 0; i < array_size; i++) {
						// A JSON-null element maps to null and is skipped; any other non-object
						// element, such as a bare string, makes getAsJsonObject throw.
						JsonObject array_json_obj = array.get(i).isJsonNull()? null:array.get(i).getAsJsonObject();
						if (array_json_obj != null && !array_json_obj.isJsonNull()) {
							// Each element is parsed by the nested type, and whatever that returns
							// is added unchanged.
							model.statisfyActivityList.add(Api_TRADE_SatisfyActivityResponse.deserialize(array_json_obj));
						}
					}
				}
			}
			
			{// invalidReason
				JsonElement propJsonElement = json.get("invalidReason");
				if (propJsonElement != null && !propJsonElement.isJsonNull()) {
					model.invalidReason = propJsonElement.getAsString(); 
				}
			}
			
			{// invalidReasonText
				JsonElement propJsonElement = json.get("invalidReasonText");
				if (propJsonElement != null && !propJsonElement.isJsonNull()) {
					model.invalidReasonText = propJsonElement.getAsString(); 
				}
			}
			
			{// skuDescription
				JsonElement propJsonElement = json.get("skuDescription");
				if (propJsonElement != null && !propJsonElement.isJsonNull()) {
					model.skuDescription = propJsonElement.getAsString(); 
				}
			}
			
			{// skuDescriptionColor
				JsonElement propJsonElement = json.get("skuDescriptionColor");
				if (propJsonElement != null && !propJsonElement.isJsonNull()) {
					model.skuDescriptionColor = propJsonElement.getAsString(); 
				}
			}
			
			{// vendorId
				JsonElement propJsonElement = json.get("vendorId");
				if (propJsonElement != null && !propJsonElement.isJsonNull()) {
					model.vendorId = propJsonElement.getAsInt(); 
				}
			}
			
			{// shippingFee
				JsonElement propJsonElement = json.get("shippingFee");
				if (propJsonElement != null && !propJsonElement.isJsonNull()) {
					model.shippingFee = propJsonElement.getAsDouble(); 
				}
			}
			
			{// virtualProduct
				JsonElement propJsonElement = json.get("virtualProduct");
				if (propJsonElement != null && !propJsonElement.isJsonNull()) {
					model.virtualProduct = propJsonElement.getAsBoolean(); 
				}
			}
			
			{// needKeepWatch
				JsonElement propJsonElement = json.get("needKeepWatch");
				if (propJsonElement != null && !propJsonElement.isJsonNull()) {
					model.needKeepWatch = propJsonElement.getAsBoolean(); 
				}
			}
			
			{// marketPrice
				JsonElement propJsonElement = json.get("marketPrice");
				if (propJsonElement != null && !propJsonElement.isJsonNull()) {
					model.marketPrice = propJsonElement.getAsDouble(); 
				}
			}
			
			{// noteKey
				JsonElement propJsonElement = json.get("noteKey");
				if (propJsonElement != null && !propJsonElement.isJsonNull()) {
					model.noteKey = propJsonElement.getAsString(); 
				}
			}
			
			{// flashSaleDesc
				JsonElement propJsonElement = json.get("flashSaleDesc");
				if (propJsonElement != null && !propJsonElement.isJsonNull()) {
					model.flashSaleDesc = propJsonElement.getAsString(); 
				}
			}
			
			{// dailySalePrice
				JsonElement propJsonElement = json.get("dailySalePrice");
				if (propJsonElement != null && !propJsonElement.isJsonNull()) {
					model.dailySalePrice = propJsonElement.getAsDouble(); 
				}
			}
			
			{// inFlashSaleActivity
				JsonElement propJsonElement = json.get("inFlashSaleActivity");
				if (propJsonElement != null && !propJsonElement.isJsonNull()) {
					model.inFlashSaleActivity = propJsonElement.getAsBoolean(); 
				}
			}
			
			{// satisfyFlashSale
				JsonElement propJsonElement = json.get("satisfyFlashSale");
				if (propJsonElement != null && !propJsonElement.isJsonNull()) {
					model.satisfyFlashSale = propJsonElement.getAsBoolean(); 
				}
			}
			
			{// satisfyMoneyXCountY
				JsonElement propJsonElement = json.get("satisfyMoneyXCountY");
				if (propJsonElement != null && !propJsonElement.isJsonNull()) {
					model.satisfyMoneyXCountY = propJsonElement.getAsBoolean(); 
				}
			}
			
			{// isCustomize
				JsonElement propJsonElement = json.get("isCustomize");
				if (propJsonElement != null && !propJsonElement.isJsonNull()) {
					model.isCustomize = propJsonElement.getAsBoolean(); 
				}
			}
			
			{// showPrice
				JsonElement propJsonElement = json.get("showPrice");
				if (propJsonElement != null && !propJsonElement.isJsonNull()) {
					model.showPrice = propJsonElement.getAsString(); 
				}
			}
			
			{// deletePrice
				JsonElement propJsonElement = json.get("deletePrice");
				if (propJsonElement != null && !propJsonElement.isJsonNull()) {
					model.deletePrice = propJsonElement.getAsString(); 
				}
			}
			
			{// showPriceDesc
				JsonElement propJsonElement = json.get("showPriceDesc");
				if (propJsonElement != null && !propJsonElement.isJsonNull()) {
					model.showPriceDesc = propJsonElement.getAsString(); 
				}
			}
			
			{// deletePriceDesc
				JsonElement propJsonElement = json.get("deletePriceDesc");
				if (propJsonElement != null && !propJsonElement.isJsonNull()) {
					model.deletePriceDesc = propJsonElement.getAsString(); 
				}
			}
			
			{// vip
				JsonElement propJsonElement = json.get("vip");
				if (propJsonElement != null && !propJsonElement.isJsonNull()) {
					model.vip = propJsonElement.getAsBoolean(); 
				}
			}
			
			{// isVipBlack
				JsonElement propJsonElement = json.get("isVipBlack");
				if (propJsonElement != null && !propJsonElement.isJsonNull()) {
					model.isVipBlack = propJsonElement.getAsBoolean(); 
				}
			}
			
			{// tagList
				JsonElement propJsonElement = json.get("tagList");
				if (propJsonElement != null && !propJsonElement.isJsonNull()) {
					   JsonArray array = propJsonElement.getAsJsonArray();
				    int array_size = array.size();
					model.tagList = new ArrayList<>(array_size);
					for(int i = 0; i < array_size; i++) {
						if(!array.get(i).isJsonNull()) {
							model.tagList.add(array.get(i).getAsString());
						}else {
							model.tagList.add(i,null);
						}
					}
				}
			}
			
			{// skuIndicatorList
				JsonElement propJsonElement = json.get("skuIndicatorList");
				if (propJsonElement != null && !propJsonElement.isJsonNull()) {
					   JsonArray array = propJsonElement.getAsJsonArray();
				    int array_size = array.size();
					model.skuIndicatorList = new ArrayList<>(array_size);
					for(int i = 0; i < array_size; i++) {
						JsonObject array_json_obj = array.get(i).isJsonNull()? null:array.get(i).getAsJsonObject();
						if (array_json_obj != null && !array_json_obj.isJsonNull()) {
							model.skuIndicatorList.add(Api_TRADE_SkuIndicator.deserialize(array_json_obj));
						}
					}
				}
			}
			
			{// sevenDaysRmaWithoutReasonTag
				JsonElement propJsonElement = json.get("sevenDaysRmaWithoutReasonTag");
				if (propJsonElement != null && !propJsonElement.isJsonNull()) {
					model.sevenDaysRmaWithoutReasonTag = propJsonElement.getAsString(); 
				}
			}
			
			{// serveAndLimitTags
				JsonElement propJsonElement = json.get("serveAndLimitTags");
				if (propJsonElement != null && !propJsonElement.isJsonNull()) {
					   JsonArray array = propJsonElement.getAsJsonArray();
				    int array_size = array.size();
					model.serveAndLimitTags = new ArrayList<>(array_size);
					for(int i = 0; i < array_size; i++) {
						if(!array.get(i).isJsonNull()) {
							model.serveAndLimitTags.add(array.get(i).getAsString());
						}else {
							model.serveAndLimitTags.add(i,null);
						}
					}
				}
			}
			
			{// attributeHighlightFlag
				JsonElement propJsonElement = json.get("attributeHighlightFlag");
				if (propJsonElement != null && !propJsonElement.isJsonNull()) {
					model.attributeHighlightFlag = propJsonElement.getAsBoolean(); 
				}
			}
			
			{// skuLabelList
				JsonElement propJsonElement = json.get("skuLabelList");
				if (propJsonElement != null && !propJsonElement.isJsonNull()) {
					   JsonArray array = propJsonElement.getAsJsonArray();
				    int array_size = array.size();
					model.skuLabelList = new ArrayList<>(array_size);
					for(int i = 0; i < array_size; i++) {
						// Worked example: [{"skuType":"a"}, null, {}] yields a two-element list,
						// the label for "a" followed by null, because the JSON null is skipped
						// while the empty object reaches Api_TRADE_SkuLabel.deserialize and comes
						// back as null.
						JsonObject array_json_obj = array.get(i).isJsonNull()? null:array.get(i).getAsJsonObject();
						if (array_json_obj != null && !array_json_obj.isJsonNull()) {
							model.skuLabelList.add(Api_TRADE_SkuLabel.deserialize(array_json_obj));
						}
					}
				}
			}
			
			{// comboId
				JsonElement propJsonElement = json.get("comboId");
				if (propJsonElement != null && !propJsonElement.isJsonNull()) {
					// getAsInt also accepts a numeric string such as "12", because Gson parses
					// string primitives as numbers; a non-numeric string throws
					// NumberFormatException.
					model.comboId = propJsonElement.getAsInt(); 
				}
			}
			
			{// qtyDesc
				JsonElement propJsonElement = json.get("qtyDesc");
				if (propJsonElement != null && !propJsonElement.isJsonNull()) {
					model.qtyDesc = propJsonElement.getAsString(); 
				}
			}
			
			{// areaLimited
				JsonElement propJsonElement = json.get("areaLimited");
				if (propJsonElement != null && !propJsonElement.isJsonNull()) {
					model.areaLimited = propJsonElement.getAsBoolean(); 
				}
			}
			
			{// cartUnitKey
				JsonElement propJsonElement = json.get("cartUnitKey");
				if (propJsonElement != null && !propJsonElement.isJsonNull()) {
					model.cartUnitKey = propJsonElement.getAsString(); 
				}
			}
			
			// Fields whose keys were absent keep their defaults: null for strings and lists, 0 or
			// false for primitives.
			return model;
		}
	}
	 

}
