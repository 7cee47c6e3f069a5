/*
 * Converts a record of three text values, a list of per-item entries and three nested parts to and
 * from Gson JSON. Strings are copied as JSON strings, while nested parts and list entries are
 * passed to their own types' serialize and deserialize. Every key matches its field name. Null
 * fields are omitted on output, and absent or JSON null keys leave fields null on input.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodePRODUCT_GetSkusArtInfo implements JsonSerializable {
    
    public String originalNumDesc;
    public String deliverText;
    public List<Api_NodePRODUCT_GetSkusArtVipPreferentialInfo> skusVipPreferentialInfoList;
    public Api_NodeSOCIAL_ArtProductVipPreferentialInfo spuVipPreferentialInfo;
    public Api_NodeSOCIAL_ArtProductDigitalInfo digitalInfo;
    public String customizedNftId;
    public Api_NodeSOCIAL_ArtProductCustomizedInfo customizedInfo;
    
    /**
     * Null or empty text gives null; anything else must parse to a JSON object or Gson throws.
     */
    public static Api_NodePRODUCT_GetSkusArtInfo deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }
    
    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        
        // Strings go through addProperty, so they are written as JSON strings even when their text
        // looks like a number.
        if (originalNumDesc != null) {
            json.addProperty("originalNumDesc", originalNumDesc);
        }
        if (deliverText != null) {
            json.addProperty("deliverText", deliverText);
        }
        // A null list leaves the key out; null entries inside it are skipped, so [a, null] is
        // written as a one-element array.
        if (skusVipPreferentialInfoList != null) {
            JsonArray skusVipPreferentialInfoListArray = new JsonArray();
            for (Api_NodePRODUCT_GetSkusArtVipPreferentialInfo item : skusVipPreferentialInfoList) {
                if(item != null) {
                        skusVipPreferentialInfoListArray.add(item.serialize());
                }
                            }
            json.add("skusVipPreferentialInfoList", skusVipPreferentialInfoListArray);
            }
        if (spuVipPreferentialInfo != null) {
            json.add("spuVipPreferentialInfo", spuVipPreferentialInfo.serialize());
            }
        if (digitalInfo != null) {
            json.add("digitalInfo", digitalInfo.serialize());
            }
        if (customizedNftId != null) {
            json.addProperty("customizedNftId", customizedNftId);
        }
        if (customizedInfo != null) {
            json.add("customizedInfo", customizedInfo.serialize());
            }
        
        return json;
    }
    
    public static Api_NodePRODUCT_GetSkusArtInfo deserialize(JsonObject json) {
        // Both {} and null give null, so a model with every field null does not come back as an
        // object after a round trip.
        if (json == null || json.isJsonNull() || json.size() == 0) return null;
        Api_NodePRODUCT_GetSkusArtInfo model = new Api_NodePRODUCT_GetSkusArtInfo();
        
        JsonElement originalNumDescElement = json.get("originalNumDesc");
        if (originalNumDescElement != null && !originalNumDescElement.isJsonNull()) {
            // getAsString also accepts numbers and booleans, so a JSON value 3 is read as the text
            // "3" and later written back as the string "3"; an object value throws.
            model.originalNumDesc = originalNumDescElement.getAsString();
        }
        JsonElement deliverTextElement = json.get("deliverText");
        if (deliverTextElement != null && !deliverTextElement.isJsonNull()) {
            model.deliverText = deliverTextElement.getAsString();
        }
        JsonElement skusVipPreferentialInfoListElement = json.get("skusVipPreferentialInfoList");
        if (skusVipPreferentialInfoListElement != null && !skusVipPreferentialInfoListElement.isJsonNull()) {
            // The value must be a JSON array or getAsJsonArray throws; the list is sized to the
            // array length, the most entries it can receive.
            JsonArray skusVipPreferentialInfoListJsonArray = skusVipPreferentialInfoListElement.getAsJsonArray();
            int length = skusVipPreferentialInfoListJsonArray.size();
            model.skusVipPreferentialInfoList = new ArrayList<>(length);
            for (int i = 0; i < length; i++) {
                // JSON null entries are skipped and the remaining order is kept, so [{...}, null]
                // yields a one-entry list; an entry that is not an object throws.
                JsonObject item = skusVipPreferentialInfoListJsonArray.get(i).isJsonNull() ? null : skusVipPreferentialInfoListJsonArray.get(i).getAsJsonObject();
                if (item != null && !item.isJsonNull()) {
                    model.skusVipPreferentialInfoList.add(Api_NodePRODUCT_GetSkusArtVipPreferentialInfo.deserialize(item));
                    }
                }
            }
        JsonElement spuVipPreferentialInfoElement = json.get("spuVipPreferentialInfo");
        if (spuVipPreferentialInfoElement != null && !spuVipPreferentialInfoElement.isJsonNull()) {
            model.spuVipPreferentialInfo = Api_NodeSOCIAL_ArtProductVipPreferentialInfo.deserialize(spuVipPreferentialInfoElement.getAsJsonObject());
            }
        JsonElement digitalInfoElement = json.get("digitalInfo");
        if (digitalInfoElement != null && !digitalInfoElement.isJsonNull()) {
            model.digitalInfo = Api_NodeSOCIAL_ArtProductDigitalInfo.deserialize(digitalInfoElement.getAsJsonObject());
            }
        JsonElement customizedNftIdElement = json.get("customizedNftId");
        if (customizedNftIdElement != null && !customizedNftIdElement.isJsonNull()) {
            // As with the other strings, a numeric id such as 1024 is stored as "1024" and written
            // back quoted.
            model.customizedNftId = customizedNftIdElement.getAsString();
        }
        JsonElement customizedInfoElement = json.get("customizedInfo");
        if (customizedInfoElement != null && !customizedInfoElement.isJsonNull()) {
            model.customizedInfo = Api_NodeSOCIAL_ArtProductCustomizedInfo.deserialize(customizedInfoElement.getAsJsonObject());
            }
        
        return model;
    }
    
    }
