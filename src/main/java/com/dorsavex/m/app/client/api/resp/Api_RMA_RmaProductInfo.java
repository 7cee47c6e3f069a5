/*
 * Holds product details for an RMA item (brand, names, image, specs and two numeric ids) and maps
 * them to and from a flat Gson JsonObject. Text enters through the string deserialize, which
 * parses it and defers to the JsonObject deserialize, while serialize writes the fields back out.
 * String fields are written only when non-null and read only when present and not JSON null. spuId
 * and skuId are always written, and they default to 0.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_RMA_RmaProductInfo implements JsonSerializable {

    public String brandName;
    public String image;
    public String originalName;
    public String productName;
    public String specs;
    public int spuId;
    public int skuId;

    /**
     * Returns null for null or empty text; any other text must be a JSON object.
     */
    public static Api_RMA_RmaProductInfo deserialize(String string) {
    			if (string == null || string.length() == 0) { return null; }
    			JsonParser parser = new JsonParser();
    			JsonObject jsonObject = parser.parse(string).getAsJsonObject();
    			return deserialize(jsonObject);
    		}
    		@Override
    		public JsonObject serialize() {
    			JsonObject jsonObject = new JsonObject();
    			if (brandName != null) {
    				jsonObject.addProperty("brandName", brandName);
    			}
    			if (image != null) {
    				jsonObject.addProperty("image", image);
    			}
    			if (originalName != null) {
    				jsonObject.addProperty("originalName", originalName);
    			}
    			if (productName != null) {
    				jsonObject.addProperty("productName", productName);
    			}
    			if (specs != null) {
    				jsonObject.addProperty("specs", specs);
    			}
    			
    			// Both ids are written unconditionally because ints cannot be null, so a reader
    			// cannot tell an unset id from 0.
    			jsonObject.addProperty("spuId", spuId);
    			
    			jsonObject.addProperty("skuId", skuId);
    			
    			return jsonObject;
    		}
    		
    		/**
    		 * Builds a new instance on each call; fields absent from the input are never touched,
    		 * so they keep null or 0.
    		 */
    		public static Api_RMA_RmaProductInfo deserialize(JsonObject jsonObject) {
    			if (jsonObject == null || jsonObject.isJsonNull()) { return null; }
    			Api_RMA_RmaProductInfo instance = new Api_RMA_RmaProductInfo();
    			{
    			JsonElement element = jsonObject.get("brandName");
    			
    				if (element != null && !element.isJsonNull()) {
    					instance.brandName = element.getAsString();
    				}
    			
    			}
    			{
    			JsonElement element = jsonObject.get("image");
    			
    				if (element != null && !element.isJsonNull()) {
    					instance.image = element.getAsString();
    				}
    			
    			}
    			{
    			JsonElement element = jsonObject.get("originalName");
    			
    				if (element != null && !element.isJsonNull()) {
    					instance.originalName = element.getAsString();
    				}
    			
    			}
    			{
    			JsonElement element = jsonObject.get("productName");
    			
    				if (element != null && !element.isJsonNull()) {
    					instance.productName = element.getAsString();
    				}
    			
    			}
    			{
    			JsonElement element = jsonObject.get("specs");
    			
    				if (element != null && !element.isJsonNull()) {
    					instance.specs = element.getAsString();
    				}
    			
    			}
    			{
    			JsonElement element = jsonObject.get("spuId");
    			
    				if (element != null && !element.isJsonNull()) {
    					instance.spuId = element.getAsInt();
    				}
    			
    			}
    			{
    			JsonElement element = jsonObject.get("skuId");
    			
    				if (element != null && !element.isJsonNull()) {
    					instance.skuId = element.getAsInt();
    				}
    			
    			}
    			return instance;
    		}
}
