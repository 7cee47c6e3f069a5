/*
 * Holds eleven int price amounts and converts them to and from a Gson JsonObject, using one key
 * per field with the key equal to the field name. deserialize(String) parses the text and
 * delegates to deserialize(JsonObject), which reads each key on its own and uses 0 when it is
 * missing or JSON null. serialize writes all eleven keys every time. This class is the nested
 * priceFen value of Api_NodeLADDERGROUP_LadderGroupSpuDetail, whose serialize and deserialize call
 * into it.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeLADDERGROUP_LadderGroupSpuDetail_PriceFen implements JsonSerializable {

    /**
     * Values pass through unchanged. No unit conversion or comparison between fields happens in
     * this class.
     */
    public int dailyPriceFen;
    public int marketPriceFen;
    public int promotionPriceFen;
    public int svipPriceFen;
    public int v1PriceFen;
    public int v2PriceFen;
    public int v3PriceFen;
    public int v4PriceFen;
    public int v5PriceFen;
    public int vipPriceFen;
    public int yvipPriceFen;

    /**
     * Null or empty text gives null. Malformed JSON or a top-level non-object makes Gson throw.
     */
    public static Api_NodeLADDERGROUP_LadderGroupSpuDetail_PriceFen deserialize(String jsonString) {
		if(jsonString==null||jsonString.length()==0){
			return null;
		}
		return deserialize((JsonObject)(new JsonParser()).parse(jsonString).getAsJsonObject());
    }    
    
	@Override
	public JsonObject serialize() {
		// Every field is written, including zeros, so the result always has eleven keys and never
		// deserializes to null.
		JsonObject obj =  new JsonObject();                        
										    // Keys are added in this order, and JsonObject keeps
										    // insertion order. The output therefore lists
										    // marketPriceFen first and yvipPriceFen last, whatever
										    // the order of the field declarations.
										    obj.addProperty("marketPriceFen", this.marketPriceFen);
        										    obj.addProperty("promotionPriceFen", this.promotionPriceFen);
        										    obj.addProperty("vipPriceFen", this.vipPriceFen);
        										    obj.addProperty("svipPriceFen", this.svipPriceFen);
        										    obj.addProperty("dailyPriceFen", this.dailyPriceFen);
        										    obj.addProperty("v1PriceFen", this.v1PriceFen);
        										    obj.addProperty("v2PriceFen", this.v2PriceFen);
        										    obj.addProperty("v3PriceFen", this.v3PriceFen);
        										    obj.addProperty("v4PriceFen", this.v4PriceFen);
        										    obj.addProperty("v5PriceFen", this.v5PriceFen);
        										    obj.addProperty("yvipPriceFen", this.yvipPriceFen);
        										return obj;
	}
	
	
	/**
	 * Only null, JSON null or {} yields null. An object with just one price key, such as
	 * {"vipPriceFen":990}, yields an instance with that value and 0 in the other ten fields, so a
	 * present zero and a missing price cannot be told apart.
	 */
	public static Api_NodeLADDERGROUP_LadderGroupSpuDetail_PriceFen deserialize(JsonObject json) {
		if(json==null||json.isJsonNull()||json.size()==0){
			return null;
		}
		Api_NodeLADDERGROUP_LadderGroupSpuDetail_PriceFen item = new Api_NodeLADDERGROUP_LadderGroupSpuDetail_PriceFen();
								{
												// Each read uses getAsInt. A decimal such as 12.5 is
												// truncated to 12, a numeric string such as "12" is
												// parsed, and a non-numeric string throws
												// NumberFormatException.
												JsonElement ele = json.get("marketPriceFen");
												if (ele == null || ele.isJsonNull()) {
													item.marketPriceFen = Integer.valueOf(0);
												} else {
																					item.marketPriceFen = ele.getAsInt();
																				}
											}																						{
												JsonElement ele = json.get("promotionPriceFen");
												if (ele == null || ele.isJsonNull()) {
													item.promotionPriceFen = Integer.valueOf(0);
												} else {
																					item.promotionPriceFen = ele.getAsInt();
																				}
											}																						{
												JsonElement ele = json.get("vipPriceFen");
												if (ele == null || ele.isJsonNull()) {
													item.vipPriceFen = Integer.valueOf(0);
												} else {
																					item.vipPriceFen = ele.getAsInt();
																				}
											}																						{
												JsonElement ele = json.get("svipPriceFen");
												if (ele == null || ele.isJsonNull()) {
													item.svipPriceFen = Integer.valueOf(0);
												} else {
																					item.svipPriceFen = ele.getAsInt();
																				}
											}																						{
												JsonElement ele = json.get("dailyPriceFen");
												if (ele == null || ele.isJsonNull()) {
													item.dailyPriceFen = Integer.valueOf(0);
												} else {
																					item.dailyPriceFen = ele.getAsInt();
																				}
											}																						{
												JsonElement ele = json.get("v1PriceFen");
												if (ele == null || ele.isJsonNull()) {
													item.v1PriceFen = Integer.valueOf(0);
												} else {
																					item.v1PriceFen = ele.getAsInt();
																				}
											}																						{
												JsonElement ele = json.get("v2PriceFen");
												if (ele == null || ele.isJsonNull()) {
													item.v2PriceFen = Integer.valueOf(0);
												} else {
																					item.v2PriceFen = ele.getAsInt();
																				}
											}																						{
												JsonElement ele = json.get("v3PriceFen");
												if (ele == null || ele.isJsonNull()) {
													item.v3PriceFen = Integer.valueOf(0);
												} else {
																					item.v3PriceFen = ele.getAsInt();
																				}
											}																						{
												JsonElement ele = json.get("v4PriceFen");
												if (ele == null || ele.isJsonNull()) {
													item.v4PriceFen = Integer.valueOf(0);
												} else {
																					item.v4PriceFen = ele.getAsInt();
																				}
											}																						{
												JsonElement ele = json.get("v5PriceFen");
												if (ele == null || ele.isJsonNull()) {
													item.v5PriceFen = Integer.valueOf(0);
												} else {
																					item.v5PriceFen = ele.getAsInt();
																				}
											}																						{
												JsonElement ele = json.get("yvipPriceFen");
												if (ele == null || ele.isJsonNull()) {
													item.yvipPriceFen = Integer.valueOf(0);
												} else {
																					item.yvipPriceFen = ele.getAsInt();
																				}
											}											return item;
	}

}
