/*
 * Converts shop and supplier details between a Gson JsonObject and an object of public fields. The
 * string deserialize parses text and hands it to the JsonObject deserialize, which copies each key
 * that is present and not null. serialize always writes the two ids and the two flags, and writes
 * each String only when it is not null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodePRODUCT_ImBasicInfo implements JsonSerializable {

    /**
     * A null or empty string gives null; malformed text makes Gson throw.
     */
    public static Api_NodePRODUCT_ImBasicInfo deserialize(final String jsonString){
        if(jsonString == null || jsonString.length() == 0){
            return null;
        }
        return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // Both ids are primitives and are always written, so an id missing on input comes back out
        // as 0.
        jsonObject.addProperty("supplierId", supplierId);
        jsonObject.addProperty("shopId", shopId);
        jsonObject.addProperty("isSupplierAgent", isSupplierAgent);
        if(null != shopName){
            jsonObject.addProperty("shopName", shopName);
        }
        // startTime and endTime stay raw strings here and are never parsed, so whatever format the
        // input uses passes through unchanged.
        if(null != startTime){
            jsonObject.addProperty("startTime", startTime);
        }
        if(null != endTime){
            jsonObject.addProperty("endTime", endTime);
        }
        jsonObject.addProperty("online", online);
        if(null != announcement){
            jsonObject.addProperty("announcement", announcement);
        }
        if(null != conversationLink){
            jsonObject.addProperty("conversationLink", conversationLink);
        }
        if(null != shopLink){
            jsonObject.addProperty("shopLink", shopLink);
        }
        return jsonObject;
    }

    public static Api_NodePRODUCT_ImBasicInfo deserialize(final JsonObject jsonObject){
        // An empty object yields null rather than an instance with default fields.
        if(jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0){
            return null;
        }
        Api_NodePRODUCT_ImBasicInfo obj = new Api_NodePRODUCT_ImBasicInfo();
        JsonElement supplierId = jsonObject.get("supplierId");
        if(supplierId != null && !supplierId.isJsonNull()){
            // A numeric string such as "7" is also accepted, and a fractional number is truncated,
            // so 7.8 becomes 7. A non-numeric string throws NumberFormatException.
            obj.supplierId = supplierId.getAsInt();
        }
        JsonElement shopId = jsonObject.get("shopId");
        if(shopId != null && !shopId.isJsonNull()){
            obj.shopId = shopId.getAsInt();
        }
        JsonElement isSupplierAgent = jsonObject.get("isSupplierAgent");
        if(isSupplierAgent != null && !isSupplierAgent.isJsonNull()){
            obj.isSupplierAgent = isSupplierAgent.getAsBoolean();
        }
        JsonElement shopName = jsonObject.get("shopName");
        if(shopName != null && !shopName.isJsonNull()){
            obj.shopName = shopName.getAsString();
        }
        JsonElement startTime = jsonObject.get("startTime");
        if(startTime != null && !startTime.isJsonNull()){
            obj.startTime = startTime.getAsString();
        }
        JsonElement endTime = jsonObject.get("endTime");
        if(endTime != null && !endTime.isJsonNull()){
            obj.endTime = endTime.getAsString();
        }
        JsonElement online = jsonObject.get("online");
        if(online != null && !online.isJsonNull()){
            // A string value is parsed case-insensitively, so "TRUE" reads as true. Anything else,
            // including the number 1, reads as false.
            obj.online = online.getAsBoolean();
        }
        JsonElement announcement = jsonObject.get("announcement");
        if(announcement != null && !announcement.isJsonNull()){
            obj.announcement = announcement.getAsString();
        }
        JsonElement conversationLink = jsonObject.get("conversationLink");
        if(conversationLink != null && !conversationLink.isJsonNull()){
            obj.conversationLink = conversationLink.getAsString();
        }
        JsonElement shopLink = jsonObject.get("shopLink");
        if(shopLink != null && !shopLink.isJsonNull()){
            obj.shopLink = shopLink.getAsString();
        }
        return obj;
    }

    public int supplierId;
    public int shopId;
    public boolean isSupplierAgent;
    public String shopName;
    public String startTime;
    public String endTime;
    public boolean online;
    public String announcement;
    public String conversationLink;
    public String shopLink;

}
