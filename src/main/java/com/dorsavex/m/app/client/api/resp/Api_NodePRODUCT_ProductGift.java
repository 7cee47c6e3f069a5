/*
 * Carries a gift entry (image, two titles, a quantity and three int prices) and converts it to and
 * from a Gson JsonObject. deserialize(String) parses text and passes the object to
 * deserialize(JsonObject), and serialize writes the fields back under the same keys.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 *  {image:"string"
    originalName:"string"
    secondTitle:"string"
    qty:"int"
    price:"int"
    dailyPrice:"int"}
 */
public class Api_NodePRODUCT_ProductGift implements JsonSerializable{
    public String image;
    public String originalName;
    public String secondTitle;
    /**
     * qty, price and dailyPrice are plain ints: a missing key leaves 0, and serialize writes them
     * even when they are 0.
     */
    public int qty;
    public int price;
    public int dailyPrice;

    public Api_NodePRODUCT_ProductGift(){
    }

    /**
     * Null or zero-length text returns null before any parsing; other text that is not a JSON
     * object makes getAsJsonObject throw.
     */
    public static Api_NodePRODUCT_ProductGift deserialize(String string){
        if(string == null || string.length() == 0){
            return null;
        }
        JsonParser jsonParser = new JsonParser();
        JsonObject jsonObject = jsonParser.parse(string).getAsJsonObject();
        return deserialize(jsonObject);
    }

    @Override
    public JsonObject serialize(){
        JsonObject jsonObject = new JsonObject();
        if(image!=null){
            jsonObject.addProperty("image",image);
        }
        if(originalName!=null){
            jsonObject.addProperty("originalName",originalName);
        }
        if(secondTitle!=null){
            jsonObject.addProperty("secondTitle",secondTitle);
        }
        // The numeric fields follow the optional strings without null checks, so an instance with
        // only qty set to 2 serializes to {"qty":2,"price":0,"dailyPrice":0}.
        jsonObject.addProperty("qty",qty);
        jsonObject.addProperty("price",price);
        jsonObject.addProperty("dailyPrice",dailyPrice);
        return jsonObject;
    }

    public static  Api_NodePRODUCT_ProductGift deserialize(JsonObject jsonObject){
        if(jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0){
            return null;
        }
        Api_NodePRODUCT_ProductGift instance = new Api_NodePRODUCT_ProductGift();
        JsonElement imageObject = jsonObject.get("image");
        if(imageObject != null && !imageObject.isJsonNull()){
            instance.image = imageObject.getAsString();
        }
        JsonElement originalNameObject = jsonObject.get("originalName");
        if(originalNameObject != null && !originalNameObject.isJsonNull()){
            instance.originalName = originalNameObject.getAsString();
        }
        JsonElement secondTitleObject = jsonObject.get("secondTitle");
        if(secondTitleObject != null && !secondTitleObject.isJsonNull()){
            instance.secondTitle = secondTitleObject.getAsString();
        }
        JsonElement qtyObject = jsonObject.get("qty");
        if(qtyObject != null && !qtyObject.isJsonNull()){
            instance.qty = qtyObject.getAsInt();
        }
        // Keys are looked up by exact name, so a differently cased key such as "Price" is ignored
        // and the field stays 0.
        JsonElement priceObject = jsonObject.get("price");
        if(priceObject != null && !priceObject.isJsonNull()){
            instance.price = priceObject.getAsInt();
        }
        JsonElement dailyPriceObject = jsonObject.get("dailyPrice");
        if(dailyPriceObject != null && !dailyPriceObject.isJsonNull()){
            instance.dailyPrice = dailyPriceObject.getAsInt();
        }
        return instance;
    }
}
