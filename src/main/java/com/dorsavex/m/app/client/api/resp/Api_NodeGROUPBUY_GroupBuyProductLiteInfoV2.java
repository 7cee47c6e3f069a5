/*
 * Holds a group-buy product's activity info, base info, remind flag and spm string, and converts
 * them to and from a Gson JsonObject. The String deserialize parses text and hands the object to
 * the JsonObject overload. That overload reads each key on its own and passes the two nested
 * objects to their own deserialize methods. serialize mirrors this by calling the nested serialize
 * methods, leaving out null reference fields but always writing setRemind.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 阶梯团商详抽象出来的商品Lite信息
 *
 */
public class Api_NodeGROUPBUY_GroupBuyProductLiteInfoV2 implements JsonSerializable {
    
    /**
     * 阶梯团活动信息
     */
    public Api_NodeGROUPBUY_GroupBuyActivityInfo groupBuyActivityInfo;
    
    /**
     * 阶梯团商详抽象出来的商品Lite信息
     */
    public Api_NodeGROUPBUY_GroupBuyProductBaseInfoV2 groupBuyProductBaseInfoV2;
    
    /**
     * 是否设置提醒
     */
    public boolean setRemind;
    
    /**
     * spm
     */
    public String spm;
    
    
    public static Api_NodeGROUPBUY_GroupBuyProductLiteInfoV2 deserialize(String json) {
        // Null or empty text yields null rather than an empty instance. Text that parses to
        // something other than an object, such as an array, makes getAsJsonObject throw.
        if (json == null || json.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject out = new JsonObject();
        if (groupBuyActivityInfo != null) {
            out.add("groupBuyActivityInfo", groupBuyActivityInfo.serialize());
        }
        if (groupBuyProductBaseInfoV2 != null) {
            out.add("groupBuyProductBaseInfoV2", groupBuyProductBaseInfoV2.serialize());
        }
        // Written even when false, so every serialized form has at least this key and deserializes
        // back to a non-null instance.
        out.addProperty("setRemind", setRemind);
        if (spm != null) {
            out.addProperty("spm", spm);
        }
        return out;
    }

    public static Api_NodeGROUPBUY_GroupBuyProductLiteInfoV2 deserialize(JsonObject jObj) {
        // An empty object returns null, so {} and null input give the same result.
        if (jObj == null || jObj.isJsonNull() || jObj.size() == 0) {
            return null;
        }
        Api_NodeGROUPBUY_GroupBuyProductLiteInfoV2 ret = new Api_NodeGROUPBUY_GroupBuyProductLiteInfoV2();
        JsonElement jEle;
        jEle = jObj.get("groupBuyActivityInfo");
        if (jEle != null && !jEle.isJsonNull()) {
            ret.groupBuyActivityInfo = Api_NodeGROUPBUY_GroupBuyActivityInfo.deserialize(jEle.getAsJsonObject());
        }
        jEle = jObj.get("groupBuyProductBaseInfoV2");
        if (jEle != null && !jEle.isJsonNull()) {
            ret.groupBuyProductBaseInfoV2 = Api_NodeGROUPBUY_GroupBuyProductBaseInfoV2.deserialize(jEle.getAsJsonObject());
        }
        jEle = jObj.get("setRemind");
        if (jEle != null && !jEle.isJsonNull()) {
            ret.setRemind = jEle.getAsBoolean();
        }
        jEle = jObj.get("spm");
        if (jEle != null && !jEle.isJsonNull()) {
            ret.spm = jEle.getAsString();
        }
        return ret;
    }

}
