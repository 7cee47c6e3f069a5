/*
 * Models one crowdfunding entry and maps it to and from Gson JSON: ids, texts, image URLs, integer
 * counts, a start and end time, boolean flags, nested link, product and price objects, and an int
 * id array. deserialize(String) parses text and delegates to deserialize(JsonObject). That method
 * reads each key and passes the nested objects to their own types' deserialize methods.
 * serialize() mirrors this and calls serialize() on each nested object. Times cross the JSON
 * boundary as "yyyy-MM-dd HH:mm:ss" strings in both directions.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Api_NodeCMS_Crowdfunding implements JsonSerializable {
    public String crowdfundingId;
    public String title;
    public String titleImgUrl;
    public String imgUrl;
    public Api_NodeCMS_Link h5link;
    /**
     * percent, spuId and customerCount are primitives: absent keys leave 0 and serialize always
     * writes them, so after a round trip a real 0 cannot be told apart from a missing value.
     */
    public int percent;
    public int spuId;
    public String currentAmount;
    public int customerCount;
    public String customerCountText;
    /**
     * The times are held as Date but travel as text whose pattern carries no zone, so
     * SimpleDateFormat reads and writes them in the JVM's default time zone.
     */
    public Date startTime;
    public Date endTime;
    public boolean hasVideo;
    public boolean soldOut;
    
    
    public Api_NodeCMS_Product product;
    public String headerImgUrl;
    public String headerImgUrlHorizontal;
    public Api_NodePRODUCT_StockPrice3 price;
    public String _vid;
    public String crowdfundingTag;
    public boolean isSpecial;
    public String priceSuffixText;
    public String productImgUrl;
    /**
     * Serialized as a JSON array of numbers; a null array omits the key, while an empty one writes
     * [].
     */
    public int[] spuIds;
    public String crowdfundingType;
    public String initialText;

    /**
     * Null or empty text returns null; malformed text or a top-level non-object throws from Gson.
     */
    public static Api_NodeCMS_Crowdfunding deserialize(String json){
        if (json != null && !json.equals("")) {
            JsonElement je = new JsonParser().parse(json);
            return deserialize(je.getAsJsonObject());
        } else {
             return null;
        }
    }


    @Override
    public JsonObject serialize() {
        // Strings, dates, nested objects and the array are written only when non-null; ints and
        // booleans are always written.
        JsonObject jo = new JsonObject();                                                                            
        if (crowdfundingId != null) {jo.addProperty("crowdfundingId", crowdfundingId);}                             
        if (title != null) {jo.addProperty("title", title);}                                                        
        if (titleImgUrl != null) {jo.addProperty("titleImgUrl", titleImgUrl);}                                      
        if (imgUrl != null) {jo.addProperty("imgUrl", imgUrl);}                                                     
        if (h5link != null) {jo.add("h5link", h5link.serialize());}                                                 
        jo.addProperty("percent", percent);                                                                                    
        jo.addProperty("spuId", spuId);                                                                                        
        if (currentAmount != null) {jo.addProperty("currentAmount", currentAmount);}                                
        jo.addProperty("customerCount", customerCount);                                                                        
        if (customerCountText != null) {jo.addProperty("customerCountText", customerCountText);}                    
        // A new SimpleDateFormat is built for each call with Locale.ENGLISH, so output does not
        // depend on the device language; HH is the 24-hour field, so half past three in the
        // afternoon comes out as 15:30:00.
        if (startTime != null) {jo.addProperty("startTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(startTime));}
        if (endTime != null) {jo.addProperty("endTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(endTime));}
        jo.addProperty("hasVideo", hasVideo);                                                                                  
        jo.addProperty("soldOut", soldOut);                                                                                    
        if (product != null) {jo.add("product", product.serialize());}                                              
        if (headerImgUrl != null) {jo.addProperty("headerImgUrl", headerImgUrl);}                                   
        if (headerImgUrlHorizontal != null) {jo.addProperty("headerImgUrlHorizontal", headerImgUrlHorizontal);}    
        if (price != null) {jo.add("price", price.serialize());}                                                    
        if (_vid != null) {jo.addProperty("_vid", _vid);}                                                           
        if (crowdfundingTag != null) {jo.addProperty("crowdfundingTag", crowdfundingTag);}                          
        jo.addProperty("isSpecial", isSpecial);                                                                                
        if (priceSuffixText != null) {jo.addProperty("priceSuffixText", priceSuffixText);}                          
        if (productImgUrl != null) {jo.addProperty("productImgUrl", productImgUrl);}                                
        // Each int is boxed into a JsonPrimitive in order, so {3, 7} is written as [3,7] and reads
        // back in the same order.
        if (spuIds != null) {JsonArray jaspuIds = new JsonArray();                                                             
                            for (int jspuIds : spuIds) { jaspuIds.add(new JsonPrimitive(jspuIds)); }                  
                            jo.add("spuIds", jaspuIds);}                                                                        
        if (crowdfundingType != null) {jo.addProperty("crowdfundingType", crowdfundingType);}                       
        if (initialText != null) {jo.addProperty("initialText", initialText);}                                      
        return jo;
    }

    
	/**
	 * Returns null for an empty object; otherwise every key is optional and unknown keys are
	 * ignored. Nested values must be objects when present, because getAsJsonObject throws
	 * IllegalStateException for anything else.
	 */
	public static Api_NodeCMS_Crowdfunding deserialize(JsonObject jo){
        if( jo == null || jo.isJsonNull() || jo.size() == 0) return null;

        Api_NodeCMS_Crowdfunding item = new Api_NodeCMS_Crowdfunding();
        
        JsonElement je;
        
        je = jo.get("crowdfundingId");
        if( je != null && !je.isJsonNull()) item.crowdfundingId = je.getAsString();
        
        je = jo.get("title");
        if( je != null && !je.isJsonNull()) item.title = je.getAsString();
        
        je = jo.get("titleImgUrl");
        if( je != null && !je.isJsonNull()) item.titleImgUrl = je.getAsString();
        
        je = jo.get("imgUrl");
        if( je != null && !je.isJsonNull()) item.imgUrl = je.getAsString();
        
        je = jo.get("h5link");
        if( je != null && !je.isJsonNull()) item.h5link = Api_NodeCMS_Link.deserialize(je.getAsJsonObject());
        
        je = jo.get("percent");
        if( je != null && !je.isJsonNull()) item.percent = je.getAsInt();
        
        je = jo.get("spuId");
        if( je != null && !je.isJsonNull()) item.spuId = je.getAsInt();
        
        je = jo.get("currentAmount");
        if( je != null && !je.isJsonNull()) item.currentAmount = je.getAsString();
        
        je = jo.get("customerCount");
        if( je != null && !je.isJsonNull()) item.customerCount = je.getAsInt();
        
        je = jo.get("customerCountText");
        if( je != null && !je.isJsonNull()) item.customerCountText = je.getAsString();
        
        je = jo.get("startTime");
        if( je != null && !je.isJsonNull()) {
        	// Text that does not match the pattern is printed by printStackTrace and leaves
        	// startTime null, so one bad time does not stop the other keys from being read.
        	// SimpleDateFormat is lenient by default, so an out-of-range part such as hour 25
        	// rolls into the next day instead of failing.
        	try { item.startTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(je.getAsString()); 
        	} catch (ParseException e) {e.printStackTrace();}
        }
        
        je = jo.get("endTime");
        if( je != null && !je.isJsonNull()) {
        	// Handled like startTime: a parse failure is printed and endTime stays null.
        	try { item.endTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(je.getAsString()); 
        	} catch (ParseException e) {e.printStackTrace();}
        }
        
        je = jo.get("hasVideo");
        // For a string primitive, getAsBoolean parses the text, so "true" reads as true while any
        // other text, or a numeric 1, reads as false.
        if( je != null && !je.isJsonNull()) item.hasVideo = je.getAsBoolean();
        
        je = jo.get("soldOut");
        if( je != null && !je.isJsonNull()) item.soldOut = je.getAsBoolean();
        
        je = jo.get("product");
        if( je != null && !je.isJsonNull()) item.product = Api_NodeCMS_Product.deserialize(je.getAsJsonObject());
        
        je = jo.get("headerImgUrl");
        if( je != null && !je.isJsonNull()) item.headerImgUrl = je.getAsString();
        
        je = jo.get("headerImgUrlHorizontal");
        if( je != null && !je.isJsonNull()) item.headerImgUrlHorizontal = je.getAsString();
        
        je = jo.get("price");
        if( je != null && !je.isJsonNull()) item.price = Api_NodePRODUCT_StockPrice3.deserialize(je.getAsJsonObject());
        
        je = jo.get("_vid");
        if( je != null && !je.isJsonNull()) item._vid = je.getAsString();
        
        je = jo.get("crowdfundingTag");
        if( je != null && !je.isJsonNull()) item.crowdfundingTag = je.getAsString();
        
        je = jo.get("isSpecial");
        if( je != null && !je.isJsonNull()) item.isSpecial = je.getAsBoolean();
        
        je = jo.get("priceSuffixText");
        if( je != null && !je.isJsonNull()) item.priceSuffixText = je.getAsString();
        
        je = jo.get("productImgUrl");
        if( je != null && !je.isJsonNull()) item.productImgUrl = je.getAsString();
        
        je = jo.get("spuIds");
        if( je != null && !je.isJsonNull()) {
            JsonArray jaspuIds = je.getAsJsonArray(); 
            // The array is sized from the JSON array and then filled in order. Each entry must be
            // a number or a numeric string; a JSON null entry makes getAsInt throw rather than
            // being skipped.
            item.spuIds = new int[jaspuIds.size()];
            int jspuIdscount = 0;
            for (JsonElement jspuIds: jaspuIds) {
                item.spuIds[jspuIdscount ++] = jspuIds.getAsInt();
            }
        }
        
        je = jo.get("crowdfundingType");
        if( je != null && !je.isJsonNull()) item.crowdfundingType = je.getAsString();
        
        je = jo.get("initialText");
        if( je != null && !je.isJsonNull()) item.initialText = je.getAsString();
        
        return item;
    }
}
