/*
 * Groups the play-method records that apply to an item and converts them to and from a Gson
 * JsonObject. Most fields map to one JSON key each, and nested objects and lists use their own
 * serialize and deserialize. effectivePlayMethodInfos holds Api_DynamicEntity wrappers.
 * deserialize builds each wrapper first, then replaces its entity with the concrete type named by
 * its typeName string. Keys that are absent or JSON null leave their fields null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeAMCLIENT_SpuEffectiveActivityInfo implements JsonSerializable {
    /**
     * For the four typeName values recognised in deserialize, the entity is the matching
     * play-method object.
     */
    public List<Api_DynamicEntity> effectivePlayMethodInfos;
    public Api_NodeAMCLIENT_FlashSalePlayMethodInfo flashSalePlayMethodInfo;
    public List<Api_NodeAMCLIENT_OrderActivityPlayMethodInfo> orderActivityPlayMethodInfoList;
    public Api_NodeAMCLIENT_CollectThumbPlayMethodInfo collectThumbPlayMethodInfo;
    public Api_NodeAMCLIENT_TrialPlayMethodInfo trialPlayMethodInfo;
    /**
     * Kept as text and copied as a string in both directions; no numeric parsing is done.
     */
    public String NPart0PriceNum;

    public static Api_NodeAMCLIENT_SpuEffectiveActivityInfo deserialize(String json) {
        if(json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();

        // Null entries are skipped, and each remaining entry writes itself through its own
        // serialize.
        if(effectivePlayMethodInfos != null) {
            JsonArray jsonArray = new JsonArray();
            for(Api_DynamicEntity item : effectivePlayMethodInfos) {
                if(item != null) jsonArray.add(item.serialize());
            }
            jsonObject.add("effectivePlayMethodInfos", jsonArray);
        }

        if(flashSalePlayMethodInfo != null)
            jsonObject.add("flashSalePlayMethodInfo", flashSalePlayMethodInfo.serialize());

        if(orderActivityPlayMethodInfoList != null) {
            JsonArray jsonArray = new JsonArray();
            for(Api_NodeAMCLIENT_OrderActivityPlayMethodInfo item : orderActivityPlayMethodInfoList) {
                if(item != null) jsonArray.add(item.serialize());
            }
            jsonObject.add("orderActivityPlayMethodInfoList", jsonArray);
        }

        if(collectThumbPlayMethodInfo != null)
            jsonObject.add("collectThumbPlayMethodInfo", collectThumbPlayMethodInfo.serialize());

        if(trialPlayMethodInfo != null)
            jsonObject.add("trialPlayMethodInfo", trialPlayMethodInfo.serialize());

        if(NPart0PriceNum != null)
            jsonObject.addProperty("NPart0PriceNum", NPart0PriceNum);

        return jsonObject;
    }

    public static Api_NodeAMCLIENT_SpuEffectiveActivityInfo deserialize(JsonObject jsonObject) {
        if(jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_NodeAMCLIENT_SpuEffectiveActivityInfo result = new Api_NodeAMCLIENT_SpuEffectiveActivityInfo();
        JsonElement tmpJsonElement;
        tmpJsonElement = jsonObject.get("effectivePlayMethodInfos");
        if(tmpJsonElement != null && !tmpJsonElement.isJsonNull()) {
            JsonArray jsonArray = tmpJsonElement.getAsJsonArray();
            int jsonArraySize = jsonArray.size();
            result.effectivePlayMethodInfos = new ArrayList<Api_DynamicEntity>(jsonArraySize);
            for(int i=0;i<jsonArraySize;i++) {
                // Every element must be a JSON object. getAsJsonObject throws
                // IllegalStateException for a JSON-null or primitive element, so one such element
                // ends the whole call.
                JsonObject jsonArray_item = jsonArray.get(i).getAsJsonObject();
                if(jsonArray_item != null && !jsonArray_item.isJsonNull()) {
                Api_DynamicEntity api_DynamicEntity = Api_DynamicEntity.deserialize( jsonArray_item);
                
                // Only elements with a non-null entity key are kept. An element such as
                // {"typeName":"X"} with no entity is dropped, so the list can be shorter than the
                // array.
                JsonElement entityJsonElement = jsonArray_item.getAsJsonObject().get("entity");
                if(entityJsonElement != null && !entityJsonElement.isJsonNull()) {
                    // typeName must match exactly, case included. The constant-first equals gives
                    // false for a null typeName instead of throwing.
                    if("CollectThumbPlayMethodInfo".equals(api_DynamicEntity.typeName)){
                        api_DynamicEntity.entity = Api_NodeAMCLIENT_CollectThumbPlayMethodInfo.deserialize(entityJsonElement.getAsJsonObject());
                    }else if("OrderActivityPlayMethodInfo".equals(api_DynamicEntity.typeName)){
                        api_DynamicEntity.entity = Api_NodeAMCLIENT_OrderActivityPlayMethodInfo.deserialize(entityJsonElement.getAsJsonObject());
                    }else if("FlashSalePlayMethodInfo".equals(api_DynamicEntity.typeName)){
                        api_DynamicEntity.entity = Api_NodeAMCLIENT_FlashSalePlayMethodInfo.deserialize(entityJsonElement.getAsJsonObject());
                    }else if("TrialPlayMethodInfo".equals(api_DynamicEntity.typeName)){
                        api_DynamicEntity.entity = Api_NodeAMCLIENT_TrialPlayMethodInfo.deserialize(entityJsonElement.getAsJsonObject());
                    }
                    // For a typeName other than the four handled here, the entity keeps whatever
                    // Api_DynamicEntity.deserialize gave it, and the wrapper is still added.
                    result.effectivePlayMethodInfos.add(api_DynamicEntity);
                }
                }
            }
        }
        tmpJsonElement = jsonObject.get("flashSalePlayMethodInfo");
        if(tmpJsonElement != null && !tmpJsonElement.isJsonNull()) {
            // The value must be a JSON object; a string or an array here throws from
            // getAsJsonObject.
            result.flashSalePlayMethodInfo = Api_NodeAMCLIENT_FlashSalePlayMethodInfo.deserialize(tmpJsonElement.getAsJsonObject());
        }
        tmpJsonElement = jsonObject.get("orderActivityPlayMethodInfoList");
        if(tmpJsonElement != null && !tmpJsonElement.isJsonNull()) {
            JsonArray jsonArray = tmpJsonElement.getAsJsonArray();
            int jsonArraySize = jsonArray.size();
            result.orderActivityPlayMethodInfoList = new ArrayList<Api_NodeAMCLIENT_OrderActivityPlayMethodInfo>(jsonArraySize);
            for(int i=0;i<jsonArraySize;i++) {
                // These elements are kept whether or not they have an entity key, unlike the
                // wrappers above. Each must still be a JSON object.
                JsonObject jsonArray_item = jsonArray.get(i).getAsJsonObject();
                if(jsonArray_item != null && !jsonArray_item.isJsonNull()) {
                result.orderActivityPlayMethodInfoList.add(Api_NodeAMCLIENT_OrderActivityPlayMethodInfo.deserialize(jsonArray_item));
                }
            }
        }
        tmpJsonElement = jsonObject.get("collectThumbPlayMethodInfo");
        if(tmpJsonElement != null && !tmpJsonElement.isJsonNull()) {
            result.collectThumbPlayMethodInfo = Api_NodeAMCLIENT_CollectThumbPlayMethodInfo.deserialize(tmpJsonElement.getAsJsonObject());
        }
        tmpJsonElement = jsonObject.get("trialPlayMethodInfo");
        if(tmpJsonElement != null && !tmpJsonElement.isJsonNull()) {
            result.trialPlayMethodInfo = Api_NodeAMCLIENT_TrialPlayMethodInfo.deserialize(tmpJsonElement.getAsJsonObject());
        }
        // A numeric JSON value is also accepted and stored as its text; for example 12 becomes
        // "12".
        tmpJsonElement = jsonObject.get("NPart0PriceNum");
        if(tmpJsonElement != null && !tmpJsonElement.isJsonNull()) {
            result.NPart0PriceNum = tmpJsonElement.getAsString();
        }
        return result;
    }
}
