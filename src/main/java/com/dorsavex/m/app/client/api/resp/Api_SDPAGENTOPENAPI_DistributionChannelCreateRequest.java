/*
 * Describes a channel to create: its name, type and source as strings, plus nested
 * official-account details. serialize writes the strings directly and delegates the nested object
 * to Api_SDPAGENTOPENAPI_WechatOfficialAccountInfo.serialize. deserialize reads the strings and
 * hands the nested JSON object to that class's deserialize. The key wechatOfficalAccountInfo is
 * spelled as in the field name and must stay so to match the JSON.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 创建渠道信息
 *
 */
public class Api_SDPAGENTOPENAPI_DistributionChannelCreateRequest implements JsonSerializable {
    /**
     * 渠道名称
     */
    public String name;
    /**
     * 渠道类型
     */
    public String channelType;
    /**
     * 渠道来源
     */
    public String channelSource;
    /**
     * 公众号信息
     */
    public Api_SDPAGENTOPENAPI_WechatOfficialAccountInfo wechatOfficalAccountInfo;

    public static Api_SDPAGENTOPENAPI_DistributionChannelCreateRequest deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        // Each string is written only when non-null, so omitted keys and null fields mean the same
        // thing on both sides.
        if (name != null) {
            json.addProperty("name", name);
        }
        if (channelType != null) {
            json.addProperty("channelType", channelType);
        }
        if (channelSource != null) {
            json.addProperty("channelSource", channelSource);
        }
        // The nested value is added as a child JsonObject, not as a string, and is skipped
        // entirely when null.
        if (wechatOfficalAccountInfo != null) {
            json.add("wechatOfficalAccountInfo", wechatOfficalAccountInfo.serialize());
        }
        return json;
    }

    /**
     * Returns null for null input. Otherwise every field starts null and is set only from a key
     * that is present and not JSON null.
     */
    public static Api_SDPAGENTOPENAPI_DistributionChannelCreateRequest deserialize(JsonObject json) {
        if (json == null || json.isJsonNull()) return null;
        Api_SDPAGENTOPENAPI_DistributionChannelCreateRequest result = new Api_SDPAGENTOPENAPI_DistributionChannelCreateRequest();
        JsonElement name_ele = json.get("name");
        if (name_ele != null && !name_ele.isJsonNull()) {
            result.name = name_ele.getAsString();
        }

        JsonElement channelType_ele = json.get("channelType");
        if (channelType_ele != null && !channelType_ele.isJsonNull()) {
            result.channelType = channelType_ele.getAsString();
        }

        JsonElement channelSource_ele = json.get("channelSource");
        if (channelSource_ele != null && !channelSource_ele.isJsonNull()) {
            result.channelSource = channelSource_ele.getAsString();
        }

        JsonElement wechatOfficalAccountInfo_ele = json.get("wechatOfficalAccountInfo");
        if (wechatOfficalAccountInfo_ele != null && !wechatOfficalAccountInfo_ele.isJsonNull()) {
            // The nested value must be a JSON object, because getAsJsonObject throws
            // IllegalStateException for a string or number here.
            result.wechatOfficalAccountInfo = Api_SDPAGENTOPENAPI_WechatOfficialAccountInfo.deserialize(wechatOfficalAccountInfo_ele.getAsJsonObject());
        }

        return result;
    }

}
