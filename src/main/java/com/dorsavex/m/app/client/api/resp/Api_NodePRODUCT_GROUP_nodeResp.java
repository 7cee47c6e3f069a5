/*
 * Groups three sub-responses under one node, each stored under a key identical to its field name,
 * and converts the group to and from a Gson JsonObject. serialize delegates to each present part's
 * own serialize and skips null parts. deserialize(JsonObject) hands each present, non-null value
 * to the matching type's static deserialize, and deserialize(String) parses text first. The parts
 * are independent, so any subset may be present.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodePRODUCT_GROUP_nodeResp implements JsonSerializable {
    /**
     * Null when the key is missing or JSON null in the input; the same holds for the other two
     * parts.
     */
    public Api_NodePRODUCTMIXER_ProductMixer_MixProductSpuInfo mixer_ProductMixer_productHttp_getProductDetailV4;
    public Api_NodeGROUPBUY_GroupBuyProductLiteInfoV2 groupBuy_getGroupBuyProductInfo;
    public Api_NodeVIP_VipInfoV2 vip_getVipInfoV2;

    public static Api_NodePRODUCT_GROUP_nodeResp deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if (mixer_ProductMixer_productHttp_getProductDetailV4 != null)
            jsonObject.add("mixer_ProductMixer_productHttp_getProductDetailV4", mixer_ProductMixer_productHttp_getProductDetailV4.serialize());
        if (groupBuy_getGroupBuyProductInfo != null)
            jsonObject.add("groupBuy_getGroupBuyProductInfo", groupBuy_getGroupBuyProductInfo.serialize());
        if (vip_getVipInfoV2 != null)
            jsonObject.add("vip_getVipInfoV2", vip_getVipInfoV2.serialize());
        return jsonObject;
    }

    public static Api_NodePRODUCT_GROUP_nodeResp deserialize(JsonObject json) {
        // Empty input returns null, so a group whose three parts are all null serializes to {} and
        // comes back as null.
        if (json == null || json.isJsonNull() || json.size() == 0) return null;
        Api_NodePRODUCT_GROUP_nodeResp result = new Api_NodePRODUCT_GROUP_nodeResp();
        JsonElement jsonElement = json.get("mixer_ProductMixer_productHttp_getProductDetailV4");
        if (jsonElement != null && !jsonElement.isJsonNull())
            result.mixer_ProductMixer_productHttp_getProductDetailV4 = Api_NodePRODUCTMIXER_ProductMixer_MixProductSpuInfo.deserialize(jsonElement.getAsJsonObject());
        jsonElement = json.get("groupBuy_getGroupBuyProductInfo");
        if (jsonElement != null && !jsonElement.isJsonNull())
            result.groupBuy_getGroupBuyProductInfo = Api_NodeGROUPBUY_GroupBuyProductLiteInfoV2.deserialize(jsonElement.getAsJsonObject());
        jsonElement = json.get("vip_getVipInfoV2");
        if (jsonElement != null && !jsonElement.isJsonNull())
            result.vip_getVipInfoV2 = Api_NodeVIP_VipInfoV2.deserialize(jsonElement.getAsJsonObject());
        return result;
    }


}
