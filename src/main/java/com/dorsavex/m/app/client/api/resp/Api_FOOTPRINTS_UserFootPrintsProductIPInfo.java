/*
 * Maps one product entry of a footprints listing to and from Gson JSON, with one public field per
 * JSON key. The string deserialize parses text and hands the root object to the JsonObject
 * deserialize, which copies each present, non-null key into a new instance. serialize writes the
 * same keys back out. The nested sale data is handled by Api_PRODUCT_StockPrice3. viewTimeDate
 * travels as text in the pattern yyyy-MM-dd HH:mm:ss and is read and written in the JVM default
 * time zone.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class Api_FOOTPRINTS_UserFootPrintsProductIPInfo implements JsonSerializable {
    public String imageUrl;
    public String thumbnailUrl;
    public int productId;
    public boolean hasSimilar;
    public String originalName;
    public String productName1;
    public String productName2;
    public String secondTitle;
    public boolean isCrowdfunding;
    public boolean isGroupBuy;
    public boolean onsale;
    public boolean soldOut;
    public int stock;
    public List<String> tagList;
    public String linkUrl;
    public String relativeLinkUrl;
    public String similarLinkUrl;
    /**
     * Kept as the raw string from JSON and independent of viewTimeDate; neither field is derived
     * from the other here.
     */
    public String viewTime;
    public Date viewTimeDate;
    public Api_PRODUCT_StockPrice3 saleInfo;
    public String spm;

    public static Api_FOOTPRINTS_UserFootPrintsProductIPInfo deserialize(String jsonString) {
        // Null or empty input yields null instead of a parse error. Any other text must have a
        // JSON object at its root, since getAsJsonObject throws otherwise.
        if (jsonString == null||jsonString.length() == 0) return null;
        JsonElement jsonElement = new JsonParser().parse(jsonString);
        return deserialize(jsonElement.getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if (this.imageUrl!=null) jsonObject.addProperty("imageUrl",this.imageUrl);
        if (this.thumbnailUrl!=null) jsonObject.addProperty("thumbnailUrl",this.thumbnailUrl);
        // Primitive fields are written unconditionally, so a value that was absent on input comes
        // back out as its default. For example, a missing stock is emitted as 0 and a missing
        // soldOut as false.
        jsonObject.addProperty("productId",this.productId);
        jsonObject.addProperty("hasSimilar",this.hasSimilar);
        if (this.originalName!=null) jsonObject.addProperty("originalName",this.originalName);
        if (this.productName1!=null) jsonObject.addProperty("productName1",this.productName1);
        if (this.productName2!=null) jsonObject.addProperty("productName2",this.productName2);
        if (this.secondTitle!=null) jsonObject.addProperty("secondTitle",this.secondTitle);
        jsonObject.addProperty("isCrowdfunding",this.isCrowdfunding);
        jsonObject.addProperty("isGroupBuy",this.isGroupBuy);
        jsonObject.addProperty("onsale",this.onsale);
        jsonObject.addProperty("soldOut",this.soldOut);
        jsonObject.addProperty("stock",this.stock);
        if (this.tagList!=null) {
            JsonArray array = new JsonArray();
            // Null tags are written as JSON null so the array keeps the same length and positions
            // as the list.
            for (String item : this.tagList){
                array.add(item == null ? JsonNull.INSTANCE : new JsonPrimitive(item));
            }
            jsonObject.add("tagList",array);
        }
        if (this.linkUrl!=null) jsonObject.addProperty("linkUrl",this.linkUrl);
        if (this.relativeLinkUrl!=null) jsonObject.addProperty("relativeLinkUrl",this.relativeLinkUrl);
        if (this.similarLinkUrl!=null) jsonObject.addProperty("similarLinkUrl",this.similarLinkUrl);
        if (this.viewTime!=null) jsonObject.addProperty("viewTime",this.viewTime);
        // A new SimpleDateFormat is built for each use, so no formatter instance is shared between
        // calls. This pattern must match the one used when parsing below, or a value written here
        // will not read back.
        if (this.viewTimeDate!=null) jsonObject.addProperty("viewTimeDate",new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(this.viewTimeDate));

        if (this.saleInfo!=null) {
            jsonObject.add("saleInfo",this.saleInfo.serialize());
        }
        if (this.spm!=null) jsonObject.addProperty("spm",this.spm);
        return jsonObject;
    }

    public static Api_FOOTPRINTS_UserFootPrintsProductIPInfo deserialize(JsonObject jsonObject) {
        // Returns null for a null or JSON-null object. Otherwise every field not found in the JSON
        // keeps its Java default: null, 0 or false.
        if (jsonObject==null||jsonObject.isJsonNull()) return null;
        Api_FOOTPRINTS_UserFootPrintsProductIPInfo item = new Api_FOOTPRINTS_UserFootPrintsProductIPInfo();
        JsonElement jsonElement = null;
        jsonElement = jsonObject.get("imageUrl");
        if (jsonElement!=null&&!jsonElement.isJsonNull()) item.imageUrl=jsonElement.getAsString();
        jsonElement = jsonObject.get("thumbnailUrl");
        if (jsonElement!=null&&!jsonElement.isJsonNull()) item.thumbnailUrl=jsonElement.getAsString();
        jsonElement = jsonObject.get("productId");
        // getAsInt and getAsBoolean throw if the value cannot be converted, for example an array
        // or non-numeric text, and that exception ends the whole parse.
        if (jsonElement!=null&&!jsonElement.isJsonNull()) item.productId=jsonElement.getAsInt();
        jsonElement = jsonObject.get("hasSimilar");
        if (jsonElement!=null&&!jsonElement.isJsonNull()) item.hasSimilar=jsonElement.getAsBoolean();
        jsonElement = jsonObject.get("originalName");
        if (jsonElement!=null&&!jsonElement.isJsonNull()) item.originalName=jsonElement.getAsString();
        jsonElement = jsonObject.get("productName1");
        if (jsonElement!=null&&!jsonElement.isJsonNull()) item.productName1=jsonElement.getAsString();
        jsonElement = jsonObject.get("productName2");
        if (jsonElement!=null&&!jsonElement.isJsonNull()) item.productName2=jsonElement.getAsString();
        jsonElement = jsonObject.get("secondTitle");
        if (jsonElement!=null&&!jsonElement.isJsonNull()) item.secondTitle=jsonElement.getAsString();
        jsonElement = jsonObject.get("isCrowdfunding");
        if (jsonElement!=null&&!jsonElement.isJsonNull()) item.isCrowdfunding=jsonElement.getAsBoolean();
        jsonElement = jsonObject.get("isGroupBuy");
        if (jsonElement!=null&&!jsonElement.isJsonNull()) item.isGroupBuy=jsonElement.getAsBoolean();
        jsonElement = jsonObject.get("onsale");
        if (jsonElement!=null&&!jsonElement.isJsonNull()) item.onsale=jsonElement.getAsBoolean();
        jsonElement = jsonObject.get("soldOut");
        if (jsonElement!=null&&!jsonElement.isJsonNull()) item.soldOut=jsonElement.getAsBoolean();
        jsonElement = jsonObject.get("stock");
        if (jsonElement!=null&&!jsonElement.isJsonNull()) item.stock=jsonElement.getAsInt();
        jsonElement = jsonObject.get("tagList");
        if (jsonElement!=null&&!jsonElement.isJsonNull()) {
            JsonArray jsonArray = jsonElement.getAsJsonArray();
            // The list is presized to the array length and filled in order, one element per index.
            item.tagList = new ArrayList<>(jsonArray.size());
            for (int i = 0; i < jsonArray.size(); i++) {
                // Each pass adds exactly one element, so at index i the list already holds i
                // elements and add(i, null) appends. For ["a", null] the result is ["a", null],
                // which matches the null handling in serialize.
                if (jsonArray.get(i)!=null&&!jsonArray.get(i).isJsonNull()) {
                    item.tagList.add(jsonArray.get(i).getAsString());
                }
                else{item.tagList.add(i,null);}
            }
        }
        jsonElement = jsonObject.get("linkUrl");
        if (jsonElement!=null&&!jsonElement.isJsonNull()) item.linkUrl=jsonElement.getAsString();
        jsonElement = jsonObject.get("relativeLinkUrl");
        if (jsonElement!=null&&!jsonElement.isJsonNull()) item.relativeLinkUrl=jsonElement.getAsString();
        jsonElement = jsonObject.get("similarLinkUrl");
        if (jsonElement!=null&&!jsonElement.isJsonNull()) item.similarLinkUrl=jsonElement.getAsString();
        jsonElement = jsonObject.get("viewTime");
        if (jsonElement!=null&&!jsonElement.isJsonNull()) item.viewTime=jsonElement.getAsString();
        jsonElement = jsonObject.get("viewTimeDate");
        if (jsonElement!=null&&!jsonElement.isJsonNull()) {
            try {
                // On a ParseException the stack trace is printed and viewTimeDate stays null,
                // while the remaining keys are still read.
                item.viewTimeDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(jsonElement.getAsString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        jsonElement = jsonObject.get("saleInfo");
        if (jsonElement!=null&&!jsonElement.isJsonNull()) {
            // The nested object is handed to Api_PRODUCT_StockPrice3.deserialize. A saleInfo value
            // that is not a JSON object makes getAsJsonObject throw.
            item.saleInfo = Api_PRODUCT_StockPrice3.deserialize(jsonElement.getAsJsonObject());
        }
        jsonElement = jsonObject.get("spm");
        if (jsonElement!=null&&!jsonElement.isJsonNull()) item.spm=jsonElement.getAsString();
        return item;
    }
}
