/*
 * Holds one page of a recommendation feed and converts it to and from Gson trees. The string
 * deserialize parses the text and hands the resulting object to the JsonObject deserialize. That
 * method reads the paging fields, the tab infos and the dynamic entities. For each entity it first
 * lets Api_DynamicEntity.deserialize read the common fields, then uses the resulting typeName to
 * choose the card class that parses the nested "entity" object. serialize writes the same keys
 * back, leaving out null lists and null list elements.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeUSERREC_getGuessLikeListResp implements JsonSerializable {
    /**
     * feedTabInfos 实体类
     */
    public List<Api_NodeUSERREC_FeedTabInfo> feedTabInfos;
    /**
     * Paging fields stay 0 or false when their key is absent or JSON null, and serialize always
     * writes them, so a missing input value comes back out as 0 or false.
     */
    public int index;
    public int total;
    public boolean hasMore;
    public int startIndex;
    public int endIndex;
    /**
     * 列表
     */
    public List<Api_DynamicEntity> dynamicEntityList;

    /**
     * jsonString转对象
     */
    public static Api_NodeUSERREC_getGuessLikeListResp deserialize(String jsonString) {
		// A null or empty string returns null. Text whose top level is not a JSON object makes
		// getAsJsonObject throw IllegalStateException.
		if (jsonString == null || jsonString.length() == 0) return null;
        return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }

    /**
     * 对象转json
     */
    @Override
    public JsonObject serialize() {
        JsonObject result = new JsonObject();
        // A null list leaves out the key entirely, while an empty list is written as []. Null
        // elements are skipped, so a list [a, null, b] is written as a two-element array.
        if (feedTabInfos != null) {
            JsonArray jsonArray0 = new JsonArray();
            for (Api_NodeUSERREC_FeedTabInfo objArray0 : feedTabInfos) {
                if (objArray0 == null) {
                    continue;
                }
                jsonArray0.add(objArray0.serialize());
            }
            result.add("feedTabInfos", jsonArray0);
        }
        // These five scalars are written unconditionally, so serialize never produces an empty
        // object and its output never hits the empty-object null return in deserialize.
        result.addProperty("index", index);
        result.addProperty("total", total);
        result.addProperty("hasMore", hasMore);
        result.addProperty("startIndex", startIndex);
        result.addProperty("endIndex", endIndex);
        if (dynamicEntityList != null) {
            JsonArray jsonArray0 = new JsonArray();
            for (Api_DynamicEntity objArray0 : dynamicEntityList) {
                if (objArray0 == null) {
                    continue;
                }
                jsonArray0.add(objArray0.serialize());
            }
            result.add("dynamicEntityList", jsonArray0);
        }
        return result;
    }

    /**
     * json转对象
     */
    public static Api_NodeUSERREC_getGuessLikeListResp deserialize(JsonObject jsonObject) {
        // An empty object {} returns null rather than an instance holding defaults.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;
        Api_NodeUSERREC_getGuessLikeListResp result = new Api_NodeUSERREC_getGuessLikeListResp();
        JsonElement feedTabInfos_JsonElement = jsonObject.get("feedTabInfos");
        if (feedTabInfos_JsonElement != null && !feedTabInfos_JsonElement.isJsonNull()) {
            JsonArray feedTabInfos_JsonArray = feedTabInfos_JsonElement.getAsJsonArray();
            // The capacity is taken from the JSON array size, but skipped null entries can leave
            // the list shorter than that.
            result.feedTabInfos= new ArrayList<>(feedTabInfos_JsonArray.size());
				for (int i0 =0,l0 = feedTabInfos_JsonArray.size();i0 < l0; i0++) {
				// A JSON null entry becomes a null item and is skipped on the next line. Any other
				// non-object entry makes getAsJsonObject throw.
				JsonObject item = feedTabInfos_JsonArray.get(i0).isJsonNull() ? null : feedTabInfos_JsonArray.get(i0).getAsJsonObject();
				if (item == null || item.isJsonNull()) continue;
                    result.feedTabInfos.add(Api_NodeUSERREC_FeedTabInfo.deserialize(item));
			}
			
        }
        JsonElement index_JsonElement = jsonObject.get("index");
        if (index_JsonElement != null && !index_JsonElement.isJsonNull()) {
            result.index= index_JsonElement.getAsInt();
        }
        JsonElement total_JsonElement = jsonObject.get("total");
        if (total_JsonElement != null && !total_JsonElement.isJsonNull()) {
            result.total= total_JsonElement.getAsInt();
        }
        JsonElement hasMore_JsonElement = jsonObject.get("hasMore");
        if (hasMore_JsonElement != null && !hasMore_JsonElement.isJsonNull()) {
            result.hasMore= hasMore_JsonElement.getAsBoolean();
        }
        JsonElement startIndex_JsonElement = jsonObject.get("startIndex");
        if (startIndex_JsonElement != null && !startIndex_JsonElement.isJsonNull()) {
            result.startIndex= startIndex_JsonElement.getAsInt();
        }
        JsonElement endIndex_JsonElement = jsonObject.get("endIndex");
        if (endIndex_JsonElement != null && !endIndex_JsonElement.isJsonNull()) {
            result.endIndex= endIndex_JsonElement.getAsInt();
        }
        JsonElement dynamicEntityList_JsonElement = jsonObject.get("dynamicEntityList");
        if (dynamicEntityList_JsonElement != null && !dynamicEntityList_JsonElement.isJsonNull()) {
            JsonArray dynamicEntityList_JsonArray = dynamicEntityList_JsonElement.getAsJsonArray();
            result.dynamicEntityList= new ArrayList<>(dynamicEntityList_JsonArray.size());

				// The dynamic entity list is filled by the same index loop, but each entry also
				// gets its card payload resolved here.
				for (int i0 =0,l0 = dynamicEntityList_JsonArray.size();i0 < l0; i0++) {
				JsonObject item = dynamicEntityList_JsonArray.get(i0).isJsonNull() ? null : dynamicEntityList_JsonArray.get(i0).getAsJsonObject();
				if (item == null || item.isJsonNull()) continue;
                    // The concrete type of the entity field is only known once typeName has been
                    // read, so the payload is parsed after the base deserialize rather than inside
                    // it.
                    Api_DynamicEntity objEntiy = Api_DynamicEntity.deserialize(item);
                      JsonElement entity_JsonElement = item.getAsJsonObject().get("entity");
                      // The add below sits inside this check, so an entry without a non-null
                      // "entity" key is dropped from the list. For example, three entries where
                      // one lacks "entity" yield a list of two.
                      if (entity_JsonElement != null && !entity_JsonElement.isJsonNull()) {
                        // The constant goes first in each equals call, so a null typeName falls
                        // through every branch without throwing. If no name matches, the entity
                        // field is not replaced here, and the object is still added.
                        if ("ImageCard".equals(objEntiy.typeName)) {
                            objEntiy.entity = Api_NodeUSERREC_ImageCard.deserialize(entity_JsonElement.getAsJsonObject());
                          } else if ("BrandCard".equals(objEntiy.typeName)) {
                            objEntiy.entity = Api_NodeUSERREC_BrandCard.deserialize(entity_JsonElement.getAsJsonObject());
                          } else if ("TopicCard".equals(objEntiy.typeName)) {
                            objEntiy.entity = Api_NodeUSERREC_TopicCard.deserialize(entity_JsonElement.getAsJsonObject());
                          } else if ("ProductCard".equals(objEntiy.typeName)) {
                            objEntiy.entity = Api_NodeUSERREC_ProductCard.deserialize(entity_JsonElement.getAsJsonObject());
                          } else if ("ContentPGCCard".equals(objEntiy.typeName)) {
                            objEntiy.entity = Api_NodeUSERREC_ContentPGCCard.deserialize(entity_JsonElement.getAsJsonObject());
                          } else if ("ContentUGCCard".equals(objEntiy.typeName)) {
                            objEntiy.entity = Api_NodeUSERREC_ContentUGCCard.deserialize(entity_JsonElement.getAsJsonObject());
                          } else if ("UrdmCard".equals(objEntiy.typeName)) {
                            objEntiy.entity = Api_NodeUSERREC_UrdmCard.deserialize(entity_JsonElement.getAsJsonObject());
                          } else if ("LiveVideo".equals(objEntiy.typeName)) {
                            objEntiy.entity = Api_NodeUSERREC_LiveVideo.deserialize(entity_JsonElement.getAsJsonObject());
                          } else if ("LeaderBoardCard".equals(objEntiy.typeName)) {
                            objEntiy.entity = Api_NodeUSERREC_LeaderBoardCard.deserialize(entity_JsonElement.getAsJsonObject());
                          } else if ("CraftsmanCard".equals(objEntiy.typeName)) {
                            objEntiy.entity = Api_NodeUSERREC_CraftsmanCard.deserialize(entity_JsonElement.getAsJsonObject());
                          } else if ("ChannelCard".equals(objEntiy.typeName)) {
                            objEntiy.entity = Api_NodeUSERREC_ChannelCard.deserialize(entity_JsonElement.getAsJsonObject());
                          } else if ("EArtCard".equals(objEntiy.typeName)) {
                            objEntiy.entity = Api_NodeUSERREC_EArtCard.deserialize(entity_JsonElement.getAsJsonObject());
                          } else if ("AuctionProductCard".equals(objEntiy.typeName)) {
                            objEntiy.entity = Api_NodeUSERREC_AuctionProductCard.deserialize(entity_JsonElement.getAsJsonObject());
                          } else if ("FcatsCard".equals(objEntiy.typeName)) {
                            objEntiy.entity = Api_NodeUSERREC_FcatsCard.deserialize(entity_JsonElement.getAsJsonObject());
                          } else if ("FcatBoardsCard".equals(objEntiy.typeName)) {
                            objEntiy.entity = Api_NodeUSERREC_FcatBoardsCard.deserialize(entity_JsonElement.getAsJsonObject());
                          }
                        // Entries are appended in input order, so list positions follow the JSON
                        // array minus any dropped entries.
                        result.dynamicEntityList.add(objEntiy);
                    }
			}
			
        }
        return result;
    }

}
