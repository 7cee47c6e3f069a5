/*
 * Maps a product entry between Gson JSON objects and public fields in both directions. serialize
 * always writes every int, long and boolean field, and writes each string, list or nested object
 * only when it is non-null; activityInfo and price are delegated to their own serialize methods.
 * The String deserialize parses text and passes the object to the JsonObject overload. That
 * overload copies each key that is present and not JSON null, and leaves every other field at its
 * Java default. activityInfo is read in two passes: first generically, then with its entity
 * rebuilt as a concrete type chosen by typeName.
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

public class Api_NodeCMS_Product implements JsonSerializable{
	public int activityId;
	public String sceneImage;
	public String sortTypeDesc;
	public String productName;
	public boolean hideTag;
	/**
	 * Built generically by Api_DynamicEntity.deserialize, after which deserialize may replace its
	 * entity with one of three concrete types based on typeName.
	 */
	public Api_DynamicEntity activityInfo;
	public long startTime;
	public long endTime;
	public String name;
	public String _vid;
	public boolean hideShopCoupon;
	public String imgUrl;
	public String title;
	public int categoryLv1Id;
	public int categoryLv2Id;
	public int categoryLv3Id;
	public int storeStock;
	public String shenceEventMore;
	public boolean isAuction;
	public int id;
	/**
	 * May hold null elements, which keep their positions both when serializing and when
	 * deserializing.
	 */
	public List<String> shopCouponList;
	public String secondTitle;
	public String subName;
	public String h5link;
	public List<String> tagList;
	public String extImgUrl;
	public String videoUrl;
	public int dailyPrice;
	public String whiteBgThumbnail;
	public Api_NodePRODUCT_StockPrice3 price;
	/**
	 * Output key order follows this sequence of add calls, not field order, because Gson's
	 * JsonObject keeps insertion order. Primitives have no null state, so a product read from JSON
	 * without "storeStock" still serializes "storeStock":0.
	 */
	@Override
	public JsonObject serialize() {
		final JsonObject e = new JsonObject();
		e.addProperty("id", id);
		if (productName!=null){
			e.addProperty("productName", productName);
		}
		e.addProperty("startTime", startTime);
		e.addProperty("endTime", endTime);
		if (h5link!=null){
			e.addProperty("h5link", h5link);
		}
		if (videoUrl!=null){
			e.addProperty("videoUrl", videoUrl);
		}
		if (name!=null){
			e.addProperty("name", name);
		}
		if (secondTitle!=null){
			e.addProperty("secondTitle", secondTitle);
		}
		if (subName!=null){
			e.addProperty("subName", subName);
		}
		if (title!=null){
			e.addProperty("title", title);
		}
		if (extImgUrl!=null){
			e.addProperty("extImgUrl", extImgUrl);
		}
		if (imgUrl!=null){
			e.addProperty("imgUrl", imgUrl);
		}
		if (tagList!=null){
			final JsonArray ejsonArraytagList = new JsonArray();
			for (String currenttagList : tagList) {
				// A null element becomes JSON null, so ["a", null] stays two elements instead of
				// shrinking to one.
				ejsonArraytagList.add(currenttagList == null ? JsonNull.INSTANCE : new JsonPrimitive(currenttagList));
			}
			e.add("tagList", ejsonArraytagList);
		}
		e.addProperty("categoryLv1Id", categoryLv1Id);
		e.addProperty("categoryLv2Id", categoryLv2Id);
		e.addProperty("categoryLv3Id", categoryLv3Id);
		e.addProperty("dailyPrice", dailyPrice);
		e.addProperty("hideTag", hideTag);
		if (whiteBgThumbnail!=null){
			e.addProperty("whiteBgThumbnail", whiteBgThumbnail);
		}
		if (sceneImage!=null){
			e.addProperty("sceneImage", sceneImage);
		}
		if (_vid!=null){
			e.addProperty("_vid", _vid);
		}
		e.addProperty("storeStock", storeStock);
		if (activityInfo!=null){
			e.add("activityInfo", activityInfo.serialize());
		}
		if (price!=null){
			e.add("price", price.serialize());
		}
		e.addProperty("hideShopCoupon", hideShopCoupon);
		if (shopCouponList!=null){
			final JsonArray ejsonArrayshopCouponList = new JsonArray();
			for (String currentshopCouponList : shopCouponList) {
				ejsonArrayshopCouponList.add(currentshopCouponList == null ? JsonNull.INSTANCE : new JsonPrimitive(currentshopCouponList));
			}
			e.add("shopCouponList", ejsonArrayshopCouponList);
		}
		if (sortTypeDesc!=null){
			e.addProperty("sortTypeDesc", sortTypeDesc);
		}
		if (shenceEventMore!=null){
			e.addProperty("shenceEventMore", shenceEventMore);
		}
		e.addProperty("activityId", activityId);
		e.addProperty("isAuction", isAuction);
		return e;
	}

	/**
	 * Returns null for null or empty text. If the text is malformed or its top-level value is not
	 * an object, Gson throws, and nothing here catches it.
	 */
	public static Api_NodeCMS_Product deserialize(final String elementJsonString) {		if (elementJsonString == null || elementJsonString.length() == 0) { 			return null;		}		final JsonParser parser = new JsonParser();		final JsonObject element = parser.parse(elementJsonString).getAsJsonObject();		return deserialize(element);
	}	public static Api_NodeCMS_Product deserialize(final JsonObject e) {		if (e == null || e.isJsonNull() || e.size() == 0) { 			return null;		}
		// Reached only for an object with at least one member; null and "{}" both yield null
		// rather than a blank instance. A value whose JSON type does not fit its getAs call makes
		// Gson throw.
		final Api_NodeCMS_Product o = new Api_NodeCMS_Product();
		JsonElement j;
		if ((j = e.get("id")) != null && !j.isJsonNull()) {
			o.id = j.getAsInt();
		}
		if ((j = e.get("productName")) != null && !j.isJsonNull()) {
			o.productName = j.getAsString();
		}
		if ((j = e.get("startTime")) != null && !j.isJsonNull()) {
			o.startTime = j.getAsLong();
		}
		if ((j = e.get("endTime")) != null && !j.isJsonNull()) {
			o.endTime = j.getAsLong();
		}
		if ((j = e.get("h5link")) != null && !j.isJsonNull()) {
			o.h5link = j.getAsString();
		}
		if ((j = e.get("videoUrl")) != null && !j.isJsonNull()) {
			o.videoUrl = j.getAsString();
		}
		if ((j = e.get("name")) != null && !j.isJsonNull()) {
			o.name = j.getAsString();
		}
		if ((j = e.get("secondTitle")) != null && !j.isJsonNull()) {
			o.secondTitle = j.getAsString();
		}
		if ((j = e.get("subName")) != null && !j.isJsonNull()) {
			o.subName = j.getAsString();
		}
		if ((j = e.get("title")) != null && !j.isJsonNull()) {
			o.title = j.getAsString();
		}
		if ((j = e.get("extImgUrl")) != null && !j.isJsonNull()) {
			o.extImgUrl = j.getAsString();
		}
		if ((j = e.get("imgUrl")) != null && !j.isJsonNull()) {
			o.imgUrl = j.getAsString();
		}
		if ((j = e.get("tagList")) != null && !j.isJsonNull()) {
			final JsonArray a = j.getAsJsonArray();
			final int asz = a.size();
			o.tagList = new ArrayList<String>(asz);
			for (int i = 0; i < asz; i++) {
				String asa;
				if (!a.get(i).isJsonNull()) {
					asa = a.get(i).getAsString();
					o.tagList.add(asa);
				} else {
					// Each iteration adds exactly one element, so the list size equals i at this
					// point and add(i, null) appends. For example, ["x", null, "y"] reads back as
					// [x, null, y] with the null at index 1.
					o.tagList.add(i, null);
				}
			}
		}
		if ((j = e.get("categoryLv1Id")) != null && !j.isJsonNull()) {
			o.categoryLv1Id = j.getAsInt();
		}
		if ((j = e.get("categoryLv2Id")) != null && !j.isJsonNull()) {
			o.categoryLv2Id = j.getAsInt();
		}
		if ((j = e.get("categoryLv3Id")) != null && !j.isJsonNull()) {
			o.categoryLv3Id = j.getAsInt();
		}
		if ((j = e.get("dailyPrice")) != null && !j.isJsonNull()) {
			o.dailyPrice = j.getAsInt();
		}
		if ((j = e.get("hideTag")) != null && !j.isJsonNull()) {
			o.hideTag = j.getAsBoolean();
		}
		if ((j = e.get("whiteBgThumbnail")) != null && !j.isJsonNull()) {
			o.whiteBgThumbnail = j.getAsString();
		}
		if ((j = e.get("sceneImage")) != null && !j.isJsonNull()) {
			o.sceneImage = j.getAsString();
		}
		if ((j = e.get("_vid")) != null && !j.isJsonNull()) {
			o._vid = j.getAsString();
		}
		if ((j = e.get("storeStock")) != null && !j.isJsonNull()) {
			o.storeStock = j.getAsInt();
		}
		if ((j = e.get("activityInfo")) != null && !j.isJsonNull()) {
			o.activityInfo = Api_DynamicEntity.deserialize(j.getAsJsonObject());
			
			// Reads the raw "entity" member of the activityInfo JSON, reusing j. When typeName is
			// one of the three names below, the entity produced by Api_DynamicEntity is
			// overwritten with a concrete type. For any other typeName the entity stays as that
			// call left it.
			if ((j = j.getAsJsonObject().get("entity")) != null&& !j.isJsonNull()){
				if ("PreSaleInfo".equals(o.activityInfo.typeName)){
					o.activityInfo.entity = Api_NodeCMS_PreSaleInfo.deserialize(j.getAsJsonObject());
				} else if ("LadderGroupActivityInfo".equals(o.activityInfo.typeName)){
					o.activityInfo.entity = Api_NodeCMS_LadderGroupActivityInfo.deserialize(j.getAsJsonObject());
				} else if ("BillionSubsidyPrice".equals(o.activityInfo.typeName)){
					o.activityInfo.entity = Api_NodeCMS_BillionSubsidyPrice.deserialize(j.getAsJsonObject());
				}
				}
			
		}
		if ((j = e.get("price")) != null && !j.isJsonNull()) {
			o.price = Api_NodePRODUCT_StockPrice3.deserialize(j.getAsJsonObject());
		}
		if ((j = e.get("hideShopCoupon")) != null && !j.isJsonNull()) {
			o.hideShopCoupon = j.getAsBoolean();
		}
		if ((j = e.get("shopCouponList")) != null && !j.isJsonNull()) {
			final JsonArray a = j.getAsJsonArray();
			final int asz = a.size();
			o.shopCouponList = new ArrayList<String>(asz);
			for (int i = 0; i < asz; i++) {
				String asa;
				if (!a.get(i).isJsonNull()) {
					asa = a.get(i).getAsString();
					o.shopCouponList.add(asa);
				} else {
					// As with tagList, list size equals i here, so a JSON null is appended at its
					// own index.
					o.shopCouponList.add(i, null);
				}
			}
		}
		if ((j = e.get("sortTypeDesc")) != null && !j.isJsonNull()) {
			o.sortTypeDesc = j.getAsString();
		}
		if ((j = e.get("shenceEventMore")) != null && !j.isJsonNull()) {
			o.shenceEventMore = j.getAsString();
		}
		if ((j = e.get("activityId")) != null && !j.isJsonNull()) {
			o.activityId = j.getAsInt();
		}
		if ((j = e.get("isAuction")) != null && !j.isJsonNull()) {
			o.isAuction = j.getAsBoolean();
		}
		return o;
	}
	
}
