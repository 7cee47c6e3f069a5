/*
 * Gathers a shipment's logistics details and converts them to and from Gson JSON. The details are
 * a waybill number, the company's name, code and type, a website link, a list of track steps, a
 * status, a tracking flag, item information and a description. serialize and the JsonObject
 * deserialize walk the fields in the same order, passing the track list to
 * Api_LOGISTICSINFO_ItemLogisticsEntity and the nested item object to
 * Api_LOGISTICSINFO_LogisticsInfoEntity_ItemInfo. The string overload parses text and forwards.
 * Primitive fields are always written, while strings, the list and the nested object are left out
 * when null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_LOGISTICSINFO_LogisticsInfoEntity implements JsonSerializable {
    /**
     * 运单号
     */
    public String logisticsCode;
    /**
     * 物流公司
     */
    public String logisticsCompany;
    /**
     * 物流公司代号
     */
    public String logisticsCompanyCode;
    /**
     * 物流公司类型
     */
    public int logisticsCompanyType;
    /**
     * 物流公司的网站地址
     */
    public String websiteUrl;
    /**
     * 物流轨迹列表
     */
    public List<Api_LOGISTICSINFO_ItemLogisticsEntity> itemLogistcisInfo;
    /**
     * 状态
     */
    public String status;
    /**
     * 是否能追踪物流
     */
    public boolean canTracking;
    /**
     * 商品信息
     */
    public Api_LOGISTICSINFO_LogisticsInfoEntity_ItemInfo itemInfo;
    /**
     * 介绍
     */
    public String description;

    /**
     * Creates an instance from a JSON string.
     */
    public static Api_LOGISTICSINFO_LogisticsInfoEntity deserialize(String source) {
        if (source == null || source.length() == 0) return null;
        return deserialize(new JsonParser().parse(source).getAsJsonObject());
    }

    /**
     * Serializes to JSON object.
     */
    @Override
    public JsonObject serialize() {
        JsonObject object = new JsonObject();
        if (logisticsCode != null) { object.addProperty("logisticsCode", logisticsCode); }
        if (logisticsCompany != null) { object.addProperty("logisticsCompany", logisticsCompany); }
        if (logisticsCompanyCode != null) { object.addProperty("logisticsCompanyCode", logisticsCompanyCode); }
        // logisticsCompanyType and canTracking are primitives, so they are always written, as 0
        // and false when unset, and the output is never {}.
        object.addProperty("logisticsCompanyType", logisticsCompanyType);
        if (websiteUrl != null) { object.addProperty("websiteUrl", websiteUrl); }
        // The key is spelled itemLogistcisInfo, and deserialize reads the same key, so renaming it
        // on only one side would drop the track list.
        if (itemLogistcisInfo != null) {
            JsonArray array = new JsonArray();
            for (Api_LOGISTICSINFO_ItemLogisticsEntity o : itemLogistcisInfo) {
                // Null steps are skipped; an empty list still writes an empty array, which reads
                // back as an empty, non-null list.
                if (o != null) { array.add(o.serialize()); }
            }
            object.add("itemLogistcisInfo", array);
        }
        if (status != null) { object.addProperty("status", status); }
        object.addProperty("canTracking", canTracking);
        // The nested item is written as a sub-object through its own serialize and left out when
        // null.
        if (itemInfo != null) { object.add("itemInfo", itemInfo.serialize()); }
        if (description != null) { object.addProperty("description", description); }
        return object;
    }

    /**
     * Creates an instance from JSON object.
     */
    public static Api_LOGISTICSINFO_LogisticsInfoEntity deserialize(JsonObject source) {
        // {} gives an instance with every field at its default instead of null.
        if (source == null || source.isJsonNull()) return null;
        Api_LOGISTICSINFO_LogisticsInfoEntity object = new Api_LOGISTICSINFO_LogisticsInfoEntity();
        {
            JsonElement field = source.get("logisticsCode");
            if (field != null && !field.isJsonNull()) {
                object.logisticsCode = field.getAsString();
            }
        }
        {
            JsonElement field = source.get("logisticsCompany");
            if (field != null && !field.isJsonNull()) {
                object.logisticsCompany = field.getAsString();
            }
        }
        {
            JsonElement field = source.get("logisticsCompanyCode");
            if (field != null && !field.isJsonNull()) {
                object.logisticsCompanyCode = field.getAsString();
            }
        }
        {
            JsonElement field = source.get("logisticsCompanyType");
            if (field != null && !field.isJsonNull()) {
                // A missing or null type stays 0.
                object.logisticsCompanyType = field.getAsInt();
            }
        }
        {
            JsonElement field = source.get("websiteUrl");
            if (field != null && !field.isJsonNull()) {
                object.websiteUrl = field.getAsString();
            }
        }
        {
            JsonElement field = source.get("itemLogistcisInfo");
            if (field != null && !field.isJsonNull()) {
                JsonArray array = field.getAsJsonArray();
                int size = array.size();
                object.itemLogistcisInfo = new ArrayList<>(size);
                for (int i = 0; i<size; i+=1) {
                    JsonObject jsonObject = array.get(i).getAsJsonObject();
                    if (jsonObject != null && !jsonObject.isJsonNull()) {
                        // Each element object, empty ones included, becomes a step instance,
                        // because the step deserialize returns null only for a null input.
                        object.itemLogistcisInfo.add(Api_LOGISTICSINFO_ItemLogisticsEntity.deserialize(jsonObject));
                    }
                }
            }
        }
        {
            JsonElement field = source.get("status");
            if (field != null && !field.isJsonNull()) {
                object.status = field.getAsString();
            }
        }
        {
            JsonElement field = source.get("canTracking");
            if (field != null && !field.isJsonNull()) {
                // getAsBoolean reads a JSON true or false directly; a string is parsed, so "true"
                // gives true and any other text, such as "1", gives false.
                object.canTracking = field.getAsBoolean();
            }
        }
        {
            JsonElement field = source.get("itemInfo");
            if (field != null && !field.isJsonNull()) {
                // A non-object itemInfo, such as a string, makes getAsJsonObject throw; any
                // present object, even {}, yields a non-null item instance.
                object.itemInfo = Api_LOGISTICSINFO_LogisticsInfoEntity_ItemInfo.deserialize(field.getAsJsonObject());
            }
        }
        {
            JsonElement field = source.get("description");
            if (field != null && !field.isJsonNull()) {
                object.description = field.getAsString();
            }
        }
        return object;
    }
}
