/*
 * Reads and writes a feed result made of an optional session response and a list of dynamic
 * entities, each with a typeName and an entity payload. serialize hands each nested object to its
 * own serialize. deserialize(String) parses text and passes the object to deserialize(JsonObject).
 * That method builds the session response, then walks the array and uses typeName to pick which
 * nested deserialize fills each item's entity.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeAUCTIONPRODUCTSEARCH_AuctionFeedResult implements JsonSerializable{
  public Api_NodeAUCTIONPRODUCTSEARCH_SessionResponse sessionResponse;

  public List<Api_DynamicEntity> dynamicEntityList;


  public static Api_NodeAUCTIONPRODUCTSEARCH_AuctionFeedResult deserialize(String json) {
    if (json == null || json.length() == 0) return null;
    return deserialize((new JsonParser()).parse(json).getAsJsonObject());
  }


  @Override
  public JsonObject serialize() {
    JsonObject json = new JsonObject();
    Api_NodeAUCTIONPRODUCTSEARCH_SessionResponse sessionResponse = this.sessionResponse;
    if (sessionResponse != null) json.add("sessionResponse", sessionResponse.serialize());
    if (dynamicEntityList != null) {
      JsonArray jsonDynamicEntityList = new JsonArray();
      for (Api_DynamicEntity elementDynamicEntityList : dynamicEntityList) {
        // Null list elements are skipped, so [a, null, b] serializes to a two-element array. A
        // list that is not null but is empty still writes an empty array.
        if (elementDynamicEntityList != null) jsonDynamicEntityList.add(elementDynamicEntityList.serialize());
      }
      json.add("dynamicEntityList", jsonDynamicEntityList);
    }
    return json;
  }

  public static Api_NodeAUCTIONPRODUCTSEARCH_AuctionFeedResult deserialize(JsonObject json) {
    // An object with no properties returns null, so {} yields no result rather than one with a
    // null session and a null list.
    if (json == null || json.isJsonNull() || json.size() == 0) return null;
    Api_NodeAUCTIONPRODUCTSEARCH_AuctionFeedResult entity = new Api_NodeAUCTIONPRODUCTSEARCH_AuctionFeedResult();
    JsonElement elementSessionResponse = json.get("sessionResponse");
    // A value under sessionResponse that is not an object makes getAsJsonObject throw.
    if (elementSessionResponse != null && !elementSessionResponse.isJsonNull()) entity.sessionResponse = Api_NodeAUCTIONPRODUCTSEARCH_SessionResponse.deserialize(elementSessionResponse.getAsJsonObject());
    JsonElement elementDynamicEntityList = json.get("dynamicEntityList");
    if (elementDynamicEntityList != null && !elementDynamicEntityList.isJsonNull()) {
      JsonArray jsonArrayDynamicEntityList = elementDynamicEntityList.getAsJsonArray();
      // The capacity is the array size, but the list may end up shorter, because JSON-null items
      // and items without an entity are skipped.
      entity.dynamicEntityList = new ArrayList<Api_DynamicEntity>(jsonArrayDynamicEntityList.size());
      for(int i = 0; i < jsonArrayDynamicEntityList.size(); i++) {
        JsonObject jsonDynamicEntityList = jsonArrayDynamicEntityList.get(i).isJsonNull() ? null : jsonArrayDynamicEntityList.get(i).getAsJsonObject();
        if (jsonDynamicEntityList == null || jsonDynamicEntityList.isJsonNull()) continue;
        Api_DynamicEntity itemDynamicEntityList = Api_DynamicEntity.deserialize(jsonDynamicEntityList);
        // the concrete entity type is chosen by typeName
        JsonElement elementArtChannelItem = jsonDynamicEntityList.getAsJsonObject().get("entity");
        // Items whose entity key is missing or JSON null are never added. So [null,
        // {"typeName":"X"}, {"typeName":"BriefAuctionProduct","entity":{"k":1}}] yields a one-item
        // list. An item whose typeName matches neither checked name is still added, and its entity
        // is left as Api_DynamicEntity.deserialize set it.
        if (elementArtChannelItem != null && !elementArtChannelItem.isJsonNull()) {
          if("BriefAuctionProduct".equals(itemDynamicEntityList.typeName)){
            itemDynamicEntityList.entity =
                Api_NodeAUCTIONPRODUCTSEARCH_BriefAuctionProduct.deserialize(elementArtChannelItem.getAsJsonObject());
          }else if("BriefArtChannelEntry".equals(itemDynamicEntityList.typeName)){
            itemDynamicEntityList.entity =
                Api_NodeAUCTIONPRODUCTSEARCH_BriefArtChannelEntry.deserialize(elementArtChannelItem.getAsJsonObject());
          }
          entity.dynamicEntityList.add(itemDynamicEntityList);
        }
      }
    }
    return entity;
  }
}
