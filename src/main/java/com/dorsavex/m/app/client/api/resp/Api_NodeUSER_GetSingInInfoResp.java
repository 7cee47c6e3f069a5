/*
 * Gathers the blocks of a sign-in page (points, sign-in state, VIP equities, flash sale, group
 * buy, new products, resource content and a lecture block) and maps them to and from a Gson
 * JsonObject. Each nested block is converted by its own class: serialize calls that class's
 * serialize, and deserialize calls its static deserialize with the object found under the matching
 * key. flashSaleInfo and newProductInfo share the Api_NodeCOMMON_PriductListBlock type but use
 * separate keys. The string deserialize parses the text and delegates to the JsonObject
 * deserialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeUSER_GetSingInInfoResp implements JsonSerializable {
    /**
     * 用户积分信息
     */
    public Api_NodeUSER_UserPointInfo pointsInfo;
    /**
     * Filled from the "signInInfo" key by Api_NodeUSER_SignInInfo.deserialize and written back
     * through its serialize.
     */
    public Api_NodeUSER_SignInInfo signInInfo;
    /**
     * vip权益
     */
    public Api_NodeVIP_VipEquitiesV2 vipEquities;
    /**
     * 秒杀信息
     */
    public Api_NodeCOMMON_PriductListBlock flashSaleInfo;
    /**
     * 团购信息
     */
    public Api_NodeUSER_GroupBuyInfo groupBuyInfo;
    /**
     * 新品推荐
     */
    public Api_NodeCOMMON_PriductListBlock newProductInfo;
    public List<Api_NodeURDM_ResourceContentEntity> resourceContent;
    /**
     * 签到页美学课
     */
    public Api_NodeUSER_AestheticslabInfo aestheticslabInfo;

    /**
     * jsonString转对象
     */
    public static Api_NodeUSER_GetSingInInfoResp deserialize(String jsonString) {
		// A null or empty string returns null. A non-object top level makes getAsJsonObject throw.
		if (jsonString == null || jsonString.length() == 0) return null;
        return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }

    /**
     * 对象转json
     */
    @Override
    public JsonObject serialize() {
        JsonObject result = new JsonObject();
        // Each nested block is added only when it is non-null. With no primitive fields, an
        // instance whose fields are all null serializes to {}.
        if (pointsInfo != null) {
            result.add("pointsInfo", pointsInfo.serialize());

        }
        if (signInInfo != null) {
            result.add("signInInfo", signInInfo.serialize());

        }
        if (vipEquities != null) {
            result.add("vipEquities", vipEquities.serialize());

        }
        if (flashSaleInfo != null) {
            result.add("flashSaleInfo", flashSaleInfo.serialize());

        }
        if (groupBuyInfo != null) {
            result.add("groupBuyInfo", groupBuyInfo.serialize());

        }
        if (newProductInfo != null) {
            result.add("newProductInfo", newProductInfo.serialize());

        }
        // A null list leaves out the key, and null elements are skipped when the array is built.
        if (resourceContent != null) {
            JsonArray jsonArray0 = new JsonArray();
            for (Api_NodeURDM_ResourceContentEntity objArray0 : resourceContent) {
                if (objArray0 == null) {
                    continue;
                }
                jsonArray0.add(objArray0.serialize());
            }
            result.add("resourceContent", jsonArray0);
        }
        if (aestheticslabInfo != null) {
            result.add("aestheticslabInfo", aestheticslabInfo.serialize());

        }
        return result;
    }

    /**
     * json转对象
     */
    public static Api_NodeUSER_GetSingInInfoResp deserialize(JsonObject jsonObject) {
        // An empty object returns null, so an all-null instance sent through serialize and then
        // deserialize comes back as null.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_NodeUSER_GetSingInInfoResp result = new Api_NodeUSER_GetSingInInfoResp();
        JsonElement pointsInfo_JsonElement = jsonObject.get("pointsInfo");
        if (pointsInfo_JsonElement != null && !pointsInfo_JsonElement.isJsonNull()) {
            // Each nested key must hold a JSON object when it is present and not null. Otherwise
            // getAsJsonObject throws and the whole response fails to parse.
            result.pointsInfo = Api_NodeUSER_UserPointInfo.deserialize(pointsInfo_JsonElement.getAsJsonObject());
        }
        JsonElement signInInfo_JsonElement = jsonObject.get("signInInfo");
        if (signInInfo_JsonElement != null && !signInInfo_JsonElement.isJsonNull()) {
            result.signInInfo = Api_NodeUSER_SignInInfo.deserialize(signInInfo_JsonElement.getAsJsonObject());
        }
        JsonElement vipEquities_JsonElement = jsonObject.get("vipEquities");
        if (vipEquities_JsonElement != null && !vipEquities_JsonElement.isJsonNull()) {
            result.vipEquities = Api_NodeVIP_VipEquitiesV2.deserialize(vipEquities_JsonElement.getAsJsonObject());
        }
        JsonElement flashSaleInfo_JsonElement = jsonObject.get("flashSaleInfo");
        if (flashSaleInfo_JsonElement != null && !flashSaleInfo_JsonElement.isJsonNull()) {
            result.flashSaleInfo = Api_NodeCOMMON_PriductListBlock.deserialize(flashSaleInfo_JsonElement.getAsJsonObject());
        }
        JsonElement groupBuyInfo_JsonElement = jsonObject.get("groupBuyInfo");
        if (groupBuyInfo_JsonElement != null && !groupBuyInfo_JsonElement.isJsonNull()) {
            result.groupBuyInfo = Api_NodeUSER_GroupBuyInfo.deserialize(groupBuyInfo_JsonElement.getAsJsonObject());
        }
        JsonElement newProductInfo_JsonElement = jsonObject.get("newProductInfo");
        if (newProductInfo_JsonElement != null && !newProductInfo_JsonElement.isJsonNull()) {
            // This reuses the class used for flashSaleInfo, so both blocks share one shape and
            // differ only by key.
            result.newProductInfo = Api_NodeCOMMON_PriductListBlock.deserialize(newProductInfo_JsonElement.getAsJsonObject());
        }
        JsonElement resourceContent_JsonElement = jsonObject.get("resourceContent");
        if (resourceContent_JsonElement != null && !resourceContent_JsonElement.isJsonNull()) {
            JsonArray resourceContent_JsonArray = resourceContent_JsonElement.getAsJsonArray();
            result.resourceContent= new ArrayList<>(resourceContent_JsonArray.size());

				for (int i0 =0,l0 = resourceContent_JsonArray.size();i0 < l0; i0++) {
				// Each element must be a JSON object. getAsJsonObject throws IllegalStateException
				// for anything else, including a JSON null entry.
				JsonObject item = resourceContent_JsonArray.get(i0).getAsJsonObject();
				if (item == null || item.isJsonNull()) continue;
				result.resourceContent.add(Api_NodeURDM_ResourceContentEntity.deserialize(item));
			}
			
        }
        JsonElement aestheticslabInfo_JsonElement = jsonObject.get("aestheticslabInfo");
        if (aestheticslabInfo_JsonElement != null && !aestheticslabInfo_JsonElement.isJsonNull()) {
            // Api_NodeUSER_AestheticslabInfo.deserialize returns null for an empty object, so
            // "aestheticslabInfo": {} leaves this field null.
            result.aestheticslabInfo = Api_NodeUSER_AestheticslabInfo.deserialize(aestheticslabInfo_JsonElement.getAsJsonObject());
        }
        return result;
    }

}
