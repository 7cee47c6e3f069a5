/*
 * Represents an existing channel: a numeric id, a distributor id, a name and a list of channel
 * codes. serialize always writes the two ints, writes the name when non-null, and writes the codes
 * as a JSON array built from each Api_SDPAGENTOPENAPI_ChannelCodeInfo.serialize. deserialize
 * reverses this, passing each array element to Api_SDPAGENTOPENAPI_ChannelCodeInfo.deserialize.
 * The String overload parses text first and returns null for null or empty input.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

/**
 * 渠道信息
 *
 */
public class Api_SDPAGENTOPENAPI_DistributionChannelInfo implements JsonSerializable {
    /**
     * 渠道id
     */
    public int id;
    /**
     * 分销商id
     */
    public int distributorId;
    /**
     * 渠道名称
     */
    public String name;
    /**
     * 渠道编码列表
     */
    public List<Api_SDPAGENTOPENAPI_ChannelCodeInfo> channelCodeInfos;

    public static Api_SDPAGENTOPENAPI_DistributionChannelInfo deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
        // id and distributorId are primitives, so both keys are always in the output. An unset id
        // is sent as 0 and cannot be told apart from a real 0.
        json.addProperty("id", id);
        json.addProperty("distributorId", distributorId);
        if (name != null) {
            json.addProperty("name", name);
        }
        // A null list omits the key and reads back as null. An empty list is written as [] and
        // reads back as an empty list, not null.
        if (channelCodeInfos != null) {
            JsonArray channelCodeInfos_array = new JsonArray();
            for (Api_SDPAGENTOPENAPI_ChannelCodeInfo channelCodeInfos_item : channelCodeInfos) {
                // Null entries are skipped, so a list [c1, null] is written as a one-element array
                // and reads back with size 1.
                if (channelCodeInfos_item != null) {
                    channelCodeInfos_array.add(channelCodeInfos_item.serialize());
                }
            }
            json.add("channelCodeInfos", channelCodeInfos_array);
        }
        return json;
    }

    /**
     * Returns null for null or JSON-null input. Fields whose keys are missing keep their defaults:
     * 0 for the ints and null for the name and list.
     */
    public static Api_SDPAGENTOPENAPI_DistributionChannelInfo deserialize(JsonObject json) {
        if (json == null || json.isJsonNull()) return null;
        Api_SDPAGENTOPENAPI_DistributionChannelInfo result = new Api_SDPAGENTOPENAPI_DistributionChannelInfo();
        JsonElement id_ele = json.get("id");
        if (id_ele != null && !id_ele.isJsonNull()) {
            // getAsInt reads a JSON number or a numeric string such as "12". Non-numeric text
            // throws NumberFormatException.
            result.id = id_ele.getAsInt();
        }

        JsonElement distributorId_ele = json.get("distributorId");
        if (distributorId_ele != null && !distributorId_ele.isJsonNull()) {
            result.distributorId = distributorId_ele.getAsInt();
        }

        JsonElement name_ele = json.get("name");
        if (name_ele != null && !name_ele.isJsonNull()) {
            result.name = name_ele.getAsString();
        }

        JsonElement channelCodeInfos_ele = json.get("channelCodeInfos");
        if (channelCodeInfos_ele != null && !channelCodeInfos_ele.isJsonNull()) {
            JsonArray channelCodeInfos_array = channelCodeInfos_ele.getAsJsonArray();
            int count = channelCodeInfos_array.size();
            result.channelCodeInfos = new ArrayList<Api_SDPAGENTOPENAPI_ChannelCodeInfo>(count);
            Api_SDPAGENTOPENAPI_ChannelCodeInfo item;
            JsonObject channelCodeInfos_item;
            for (int i = 0; i < count; i++) {
                // Each element has to be a JSON object. getAsJsonObject throws
                // IllegalStateException for any other element, which aborts the whole deserialize.
                channelCodeInfos_item = channelCodeInfos_array.get(i).getAsJsonObject();
                if (channelCodeInfos_item != null && !channelCodeInfos_item.isJsonNull()) {
                    item = Api_SDPAGENTOPENAPI_ChannelCodeInfo.deserialize(channelCodeInfos_item);
                    result.channelCodeInfos.add(item);
                }
            }
        }

        return result;
    }

}
