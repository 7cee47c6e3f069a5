/*
 * Converts a VIP pricing note of three strings (level, icon address, price text) between Gson
 * objects and public fields: text is parsed and passed to the JsonObject overload, and null fields
 * are left out on output.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSOCIAL_ArtProductVipPreferentialInfo implements JsonSerializable {
    /**
     * A numeric level such as 2 is stored as the string "2" by getAsString.
     */
    public String vipLevel;    	//vip等级
    public String icon; //图片地址
    public String priceDesc;	//优惠信息

    public static Api_NodeSOCIAL_ArtProductVipPreferentialInfo deserialize(String json) {
        if(json == null || json.length() == 0)return null;
        JsonParser jsonParser = new JsonParser();
        JsonElement jsonElement  = jsonParser.parse(json);
        JsonObject jsonNode = jsonElement.getAsJsonObject();
        return deserialize(jsonNode);
    }

    @Override
    public JsonObject serialize(){
        JsonObject jsonObject = new JsonObject();
        if(vipLevel != null) jsonObject.addProperty("vipLevel", vipLevel);
        if(icon != null) jsonObject.addProperty("icon", icon);
        if(priceDesc != null) jsonObject.addProperty("priceDesc", priceDesc);
        // With all three fields null this returns {}, and passing that back through the JsonObject
        // deserialize yields null, not an empty instance.
        return jsonObject;
    }


    public static Api_NodeSOCIAL_ArtProductVipPreferentialInfo deserialize(JsonObject rootJsonObject){
        // Keys are read independently, so a payload with only priceDesc leaves vipLevel and icon
        // null.
        if(rootJsonObject == null || rootJsonObject.isJsonNull() || rootJsonObject.size() == 0)return null;

        Api_NodeSOCIAL_ArtProductVipPreferentialInfo mNode = new Api_NodeSOCIAL_ArtProductVipPreferentialInfo();

        JsonElement jsonElement = rootJsonObject.get("vipLevel");
        if(jsonElement != null && !jsonElement.isJsonNull()) mNode.vipLevel = jsonElement.getAsString();

        jsonElement = rootJsonObject.get("icon");
        if(jsonElement != null && !jsonElement.isJsonNull()) mNode.icon = jsonElement.getAsString();

        jsonElement = rootJsonObject.get("priceDesc");
        if(jsonElement != null && !jsonElement.isJsonNull()) mNode.priceDesc = jsonElement.getAsString();

        return mNode;
    }

}
