/*
 * Converts a record of activity, timing, title, price, stock and display fields between this class
 * and a Gson JsonObject, nesting a price object and a list of indicator objects.
 * deserialize(String) parses the text and delegates to deserialize(JsonObject). That method reads
 * each key independently and falls back to 0, false or null when the key is missing or JSON null,
 * and the nested parts go through Api_NodeLADDERGROUP_LadderGroupSpuDetail_PriceFen.deserialize
 * and Api_NodeLADDERGROUP_SkuIndicator.deserialize. serialize writes every primitive field
 * unconditionally and each object, string or list only when it is non-null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeLADDERGROUP_LadderGroupSpuDetail implements JsonSerializable {

    public int activityId;
    public String activityStatus;
    public int depositAmount;
    /**
     * The four time fields are longs read with getAsLong that default to 0 when absent. This class
     * copies them as they are, with no unit or format applied.
     */
    public long depositEndTime;
    public long depositStartTime;
    public int highestLadderQty;
    public String imageUrl;
    /**
     * May hold null entries after deserialization, because an indicator object with no keys
     * deserializes to null and is still added. serialize skips those entries.
     */
    public List<Api_NodeLADDERGROUP_SkuIndicator> indicatorList;
    public boolean isSoldOut;
    public int joinGroupCount;
    /**
     * Price and count fields are ints. A JSON number beyond the int range is narrowed by getAsInt
     * rather than rejected; for example, 3000000000 becomes -1294967296.
     */
    public int lowestPrice;
    public String mainTitle;
    public boolean onSale;
    /**
     * Null when the key is missing, is JSON null, or holds an empty object, because the nested
     * deserialize returns null for {}.
     */
    public Api_NodeLADDERGROUP_LadderGroupSpuDetail_PriceFen priceFen;
    public String secondTitle;
    public int spuId;
    public int stock;
    public long tailMoneyEndTime;
    public long tailMoneyStartTime;
    public int vipLowestPrice;
    public String visibility;

    /**
     * Null or empty input returns null. Text that is not valid JSON, or whose top level is not an
     * object, makes Gson throw rather than return null.
     */
    public static Api_NodeLADDERGROUP_LadderGroupSpuDetail deserialize(String jsonString) {
		if(jsonString==null||jsonString.length()==0){
			return null;
		}
		return deserialize((JsonObject)(new JsonParser()).parse(jsonString).getAsJsonObject());
    }    
    
	@Override
	public JsonObject serialize() {
		// Primitive fields are written whatever their value, so a default instance still produces
		// a non-empty object. That object reads back as an instance with zero and false values.
		JsonObject obj =  new JsonObject();                        
																																											    obj.addProperty("activityId", this.activityId);
        							if(this.activityStatus != null) { obj.addProperty("activityStatus", this.activityStatus); }
		        										    obj.addProperty("depositStartTime", this.depositStartTime);
        										    obj.addProperty("depositEndTime", this.depositEndTime);
        										    obj.addProperty("tailMoneyStartTime", this.tailMoneyStartTime);
        										    obj.addProperty("tailMoneyEndTime", this.tailMoneyEndTime);
        										    obj.addProperty("spuId", this.spuId);
        							if(this.mainTitle != null) { obj.addProperty("mainTitle", this.mainTitle); }
		        							if(this.secondTitle != null) { obj.addProperty("secondTitle", this.secondTitle); }
		        										    obj.addProperty("joinGroupCount", this.joinGroupCount);
        										    obj.addProperty("isSoldOut", this.isSoldOut);
        										    obj.addProperty("depositAmount", this.depositAmount);
        										    obj.addProperty("lowestPrice", this.lowestPrice);
        										    obj.addProperty("highestLadderQty", this.highestLadderQty);
        										    obj.addProperty("vipLowestPrice", this.vipLowestPrice);
        							if(this.imageUrl != null) { obj.addProperty("imageUrl", this.imageUrl); }
		        						// The nested price object is written by its own serialize,
		        						// which always writes all eleven of its fields.
		        						if(this.priceFen != null) {
				obj.add("priceFen", this.priceFen.serialize());
			}
					    obj.addProperty("onSale", this.onSale);
        							// Null elements are dropped, so the written array can be
        							// shorter than the list. An empty list is written as [].
        							if(this.indicatorList != null) {
				JsonArray jsonArray = new JsonArray();
				for (Api_NodeLADDERGROUP_SkuIndicator item : this.indicatorList) {
		    		if(item == null) {
		    			continue;
		    		}
					jsonArray.add(item.serialize());
				}
				obj.add("indicatorList", jsonArray);
			}
										    obj.addProperty("stock", this.stock);
        							if(this.visibility != null) { obj.addProperty("visibility", this.visibility); }
		        										return obj;
	}
	
	
	/**
	 * Returns null for null, JSON null or {}. Any other object, even one with only unknown keys,
	 * yields an instance holding default values.
	 */
	public static Api_NodeLADDERGROUP_LadderGroupSpuDetail deserialize(JsonObject json) {
		if(json==null||json.isJsonNull()||json.size()==0){
			return null;
		}
		Api_NodeLADDERGROUP_LadderGroupSpuDetail item = new Api_NodeLADDERGROUP_LadderGroupSpuDetail();
																														{
												// Each block below reads one key on its own, so a
												// missing or JSON-null key affects only its field. A
												// present value of the wrong type throws from its
												// getAs call and aborts the whole read.
												JsonElement ele = json.get("activityId");
												if (ele == null || ele.isJsonNull()) {
													item.activityId = Integer.valueOf(0);
												} else {
																					item.activityId = ele.getAsInt();
																				}
											}																						{
												JsonElement ele = json.get("activityStatus");
												if (ele == null || ele.isJsonNull()) {
													item.activityStatus = null;
												} else {
																					item.activityStatus = ele.getAsString();
																				}
											}																						{
												JsonElement ele = json.get("depositStartTime");
												if (ele == null || ele.isJsonNull()) {
													item.depositStartTime = Long.valueOf(0);
												} else {
																					item.depositStartTime = ele.getAsLong();
																				}
											}																						{
												JsonElement ele = json.get("depositEndTime");
												if (ele == null || ele.isJsonNull()) {
													item.depositEndTime = Long.valueOf(0);
												} else {
																					item.depositEndTime = ele.getAsLong();
																				}
											}																						{
												JsonElement ele = json.get("tailMoneyStartTime");
												if (ele == null || ele.isJsonNull()) {
													item.tailMoneyStartTime = Long.valueOf(0);
												} else {
																					item.tailMoneyStartTime = ele.getAsLong();
																				}
											}																						{
												JsonElement ele = json.get("tailMoneyEndTime");
												if (ele == null || ele.isJsonNull()) {
													item.tailMoneyEndTime = Long.valueOf(0);
												} else {
																					item.tailMoneyEndTime = ele.getAsLong();
																				}
											}																						{
												JsonElement ele = json.get("spuId");
												if (ele == null || ele.isJsonNull()) {
													item.spuId = Integer.valueOf(0);
												} else {
																					item.spuId = ele.getAsInt();
																				}
											}																						{
												JsonElement ele = json.get("mainTitle");
												if (ele == null || ele.isJsonNull()) {
													item.mainTitle = null;
												} else {
																					item.mainTitle = ele.getAsString();
																				}
											}																						{
												JsonElement ele = json.get("secondTitle");
												if (ele == null || ele.isJsonNull()) {
													item.secondTitle = null;
												} else {
																					item.secondTitle = ele.getAsString();
																				}
											}																						{
												JsonElement ele = json.get("joinGroupCount");
												if (ele == null || ele.isJsonNull()) {
													item.joinGroupCount = Integer.valueOf(0);
												} else {
																					item.joinGroupCount = ele.getAsInt();
																				}
											}																						{
												// getAsBoolean is true only for JSON true or for a
												// string equal to "true" ignoring case. A value of 1
												// reads as false.
												JsonElement ele = json.get("isSoldOut");
												if (ele == null || ele.isJsonNull()) {
													item.isSoldOut = false;
												} else {
																					item.isSoldOut = ele.getAsBoolean();
																				}
											}																						{
												JsonElement ele = json.get("depositAmount");
												if (ele == null || ele.isJsonNull()) {
													item.depositAmount = Integer.valueOf(0);
												} else {
																					item.depositAmount = ele.getAsInt();
																				}
											}																						{
												JsonElement ele = json.get("lowestPrice");
												if (ele == null || ele.isJsonNull()) {
													item.lowestPrice = Integer.valueOf(0);
												} else {
																					item.lowestPrice = ele.getAsInt();
																				}
											}																						{
												JsonElement ele = json.get("highestLadderQty");
												if (ele == null || ele.isJsonNull()) {
													item.highestLadderQty = Integer.valueOf(0);
												} else {
																					item.highestLadderQty = ele.getAsInt();
																				}
											}																						{
												JsonElement ele = json.get("vipLowestPrice");
												if (ele == null || ele.isJsonNull()) {
													item.vipLowestPrice = Integer.valueOf(0);
												} else {
																					item.vipLowestPrice = ele.getAsInt();
																				}
											}																						{
												JsonElement ele = json.get("imageUrl");
												if (ele == null || ele.isJsonNull()) {
													item.imageUrl = null;
												} else {
																					item.imageUrl = ele.getAsString();
																				}
											}																						{
												// A priceFen that is present but is not an object,
												// such as a string, makes getAsJsonObject throw.
												JsonElement ele = json.get("priceFen");
												if (ele == null || ele.isJsonNull()) {
													item.priceFen = null;
												} else {
																					item.priceFen = Api_NodeLADDERGROUP_LadderGroupSpuDetail_PriceFen.deserialize(ele.getAsJsonObject());
																				}
											}																						{
												JsonElement ele = json.get("onSale");
												if (ele == null || ele.isJsonNull()) {
													item.onSale = false;
												} else {
																					item.onSale = ele.getAsBoolean();
																				}
											}																						{
												// An empty array gives an empty list, not null, and
												// serializes back as [].
												JsonElement ele = json.get("indicatorList");
												if (ele == null || ele.isJsonNull()) {
													item.indicatorList = null;
												} else {
																					
																                    JsonArray array = ele.getAsJsonArray();
												item.indicatorList = new ArrayList<>(array.size());
												for (int i = 0; i < array.size(); i++) {
													// JSON null entries are skipped, and any entry that
													// is not an object, such as a number, makes
													// getAsJsonObject throw. Example: [{}, null,
													// {"type":"a"}] gives a list of two, null followed
													// by an indicator with type "a", because {} passes
													// this check and then deserializes to null.
													JsonObject subJson = (array.get(i).isJsonNull() ? null : array.get(i).getAsJsonObject());
													if (subJson == null || subJson.isJsonNull()) {
														continue;
													}
													item.indicatorList.add(Api_NodeLADDERGROUP_SkuIndicator.deserialize(subJson));
												}
																																			}
											}																						{
												JsonElement ele = json.get("stock");
												if (ele == null || ele.isJsonNull()) {
													item.stock = Integer.valueOf(0);
												} else {
																					item.stock = ele.getAsInt();
																				}
											}																						{
												JsonElement ele = json.get("visibility");
												if (ele == null || ele.isJsonNull()) {
													item.visibility = null;
												} else {
																					item.visibility = ele.getAsString();
																				}
											}											return item;
	}

}
