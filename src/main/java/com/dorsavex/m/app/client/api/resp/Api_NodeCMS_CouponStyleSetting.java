/*
 * Holds a coupon block's style settings and converts them to and from Gson JSON: a row limit, a
 * style type, several colour strings, a background image URL and three display-type strings.
 * deserialize(String) parses text and hands the resulting object to deserialize(JsonObject), which
 * fills a new instance key by key. serialize() goes the other way and writes the same keys. The
 * fields are public and are set directly; no colour or URL format is checked anywhere here.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeCMS_CouponStyleSetting implements JsonSerializable {
    /**
     * This is a primitive, so an absent or null key leaves it at 0, and serialize always writes
     * it; a freshly built instance therefore serializes to {"rowMaxCount":0}.
     */
    public int rowMaxCount;
    public String styleType;

    /**
     * 角标底色
     */
    public String cornerBackgroundColor;
    /**
     * 角标字符颜色
     */
    public String cornerTextColor;
    /**
     * 背景色
     */
    public String backgroundColor;
    /**
     * 大字颜色
     */
    public String amountColor;
    /**
     * 小字颜色
     */
    public String subscriptColor;
    /**
     * 未生效按钮颜色
     */
    public String unStartButtonColor;
    /**
     * 按钮字色
     */
    public String buttonTextColor;
    /**
     * 未领取按钮颜色
     */
    public String unReceiveButtonColor;
    /**
     * 已领取按钮颜色
     */
    public String receivedButtonColor;
    /**
     * 背景图url
     */
    public String backgroundImgUrl;
    public String couponShowType;
    public String couponTabType;
    public String singleRowShowType;

    /**
     * Null or empty text yields null. Malformed text makes the Gson parser throw, and valid JSON
     * that is an array or primitive makes getAsJsonObject throw IllegalStateException.
     */
    public static Api_NodeCMS_CouponStyleSetting deserialize(String json){
        if (json != null && !json.equals("")) {
            JsonElement je = new JsonParser().parse(json);
            return deserialize(je.getAsJsonObject());
        } else {
             return null;
        }
    }


    @Override
    public JsonObject serialize() {
        // Null strings are left out rather than written as JSON null, so deserializing the result
        // gives null for them again; rowMaxCount has no null state and is always present.
        JsonObject jo = new JsonObject();                                                                           
        jo.addProperty("rowMaxCount", rowMaxCount);                                                                                    
        if (styleType != null) {jo.addProperty("styleType", styleType);}                                            
        if (cornerBackgroundColor != null) {jo.addProperty("cornerBackgroundColor", cornerBackgroundColor);}       
        if (cornerTextColor != null) {jo.addProperty("cornerTextColor", cornerTextColor);}                          
        if (backgroundColor != null) {jo.addProperty("backgroundColor", backgroundColor);}                          
        if (amountColor != null) {jo.addProperty("amountColor", amountColor);}                                      
        if (subscriptColor != null) {jo.addProperty("subscriptColor", subscriptColor);}                             
        if (unStartButtonColor != null) {jo.addProperty("unStartButtonColor", unStartButtonColor);}                 
        if (buttonTextColor != null) {jo.addProperty("buttonTextColor", buttonTextColor);}                          
        if (unReceiveButtonColor != null) {jo.addProperty("unReceiveButtonColor", unReceiveButtonColor);}           
        if (receivedButtonColor != null) {jo.addProperty("receivedButtonColor", receivedButtonColor);}              
        if (backgroundImgUrl != null) {jo.addProperty("backgroundImgUrl", backgroundImgUrl);}                       
        if (couponShowType != null) {jo.addProperty("couponShowType", couponShowType);}                             
        if (couponTabType != null) {jo.addProperty("couponTabType", couponTabType);}                                
        if (singleRowShowType != null) {jo.addProperty("singleRowShowType", singleRowShowType);}                    
        return jo;
    }

    
	/**
	 * An empty object returns null, not a blank item: deserialize("{}") gives null, while
	 * {"rowMaxCount":0} gives an item whose strings are all null. Keys that are missing or JSON
	 * null keep the field defaults, and unknown keys are ignored.
	 */
	public static Api_NodeCMS_CouponStyleSetting deserialize(JsonObject jo){
        if( jo == null || jo.isJsonNull() || jo.size() == 0) return null;

        Api_NodeCMS_CouponStyleSetting item = new Api_NodeCMS_CouponStyleSetting();
        
        JsonElement je;
        
        // Gson's getAsInt also accepts a quoted number such as "4", because it parses string
        // primitives; a non-numeric string throws NumberFormatException.
        je = jo.get("rowMaxCount");
        if( je != null && !je.isJsonNull()) item.rowMaxCount = je.getAsInt();
        je = jo.get("styleType");
        // getAsString returns the text of any primitive, so a numeric value such as 12 is stored
        // as "12".
        if( je != null && !je.isJsonNull()) item.styleType = je.getAsString();
        
        je = jo.get("cornerBackgroundColor");
        if( je != null && !je.isJsonNull()) item.cornerBackgroundColor = je.getAsString();
        
        je = jo.get("cornerTextColor");
        if( je != null && !je.isJsonNull()) item.cornerTextColor = je.getAsString();
        
        je = jo.get("backgroundColor");
        if( je != null && !je.isJsonNull()) item.backgroundColor = je.getAsString();
        
        je = jo.get("amountColor");
        if( je != null && !je.isJsonNull()) item.amountColor = je.getAsString();
        
        je = jo.get("subscriptColor");
        if( je != null && !je.isJsonNull()) item.subscriptColor = je.getAsString();
        
        je = jo.get("unStartButtonColor");
        if( je != null && !je.isJsonNull()) item.unStartButtonColor = je.getAsString();
        
        je = jo.get("buttonTextColor");
        if( je != null && !je.isJsonNull()) item.buttonTextColor = je.getAsString();
        
        je = jo.get("unReceiveButtonColor");
        if( je != null && !je.isJsonNull()) item.unReceiveButtonColor = je.getAsString();
        
        je = jo.get("receivedButtonColor");
        if( je != null && !je.isJsonNull()) item.receivedButtonColor = je.getAsString();
        
        je = jo.get("backgroundImgUrl");
        if( je != null && !je.isJsonNull()) item.backgroundImgUrl = je.getAsString();
        
        je = jo.get("couponShowType");
        if( je != null && !je.isJsonNull()) item.couponShowType = je.getAsString();
        
        je = jo.get("couponTabType");
        if( je != null && !je.isJsonNull()) item.couponTabType = je.getAsString();
        
        je = jo.get("singleRowShowType");
        if( je != null && !je.isJsonNull()) item.singleRowShowType = je.getAsString();
        
        return item;
    }
}
