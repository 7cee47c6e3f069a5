/*
 * Gathers a category list, five optional module objects and a banner list into one response, and
 * converts it to and from a Gson JsonObject. serialize asks each non-null member to serialize
 * itself and nests the results under fixed keys. deserialize(String) parses text and delegates to
 * deserialize(JsonObject), which reads the same keys back through each nested type's own static
 * deserialize. The key names must match between the two directions, or values are silently dropped
 * on a round trip. Absent keys and JSON nulls both leave the field null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeArtisan_GetArtisanSelectionInfoResp implements JsonSerializable {
  public List<Api_NodeFCATEV4CLIENTREC_SimpleFCategoryV4Rec> categoryList;
  public Api_NodeARTISAN_ArtisanSelectionBoardModule boardModule;
  public Api_NodeARTISAN_ArtisanSelectionCrowdfundingModule crowdfundingModule;
  public Api_NodeARTISAN_ArtisanSelectionArtisanModule artisanModule;
  public Api_NodeARTISAN_ArtisanSelectionTopicModule topicModule;
  public Api_NodeARTISAN_ArtisanSelectionCraftFlashSaleModule craftFlashSaleModule;
  public List<Api_NodeARTISAN_ResourceContentEntity> bannerList;

  @Override
  public JsonObject serialize() {
    JsonObject object = new JsonObject();
    // A null list is omitted entirely, while an empty list is written as []. The reader keeps that
    // difference: a missing key gives a null field, and [] gives an empty list.
    if (categoryList != null) {
      JsonArray categoryListJsonArray = new JsonArray();
      for (Api_NodeFCATEV4CLIENTREC_SimpleFCategoryV4Rec item : categoryList) {
        // Null entries are skipped, so the written array can be shorter than the list. For
        // example, [a, null, b] is written with two elements.
        if (item != null) {
          categoryListJsonArray.add(item.serialize());
        }
      }
      object.add("categoryList", categoryListJsonArray);
    }
    if (boardModule != null) {
      object.add("boardModule", boardModule.serialize());
    }
    if (crowdfundingModule != null) {
      object.add("crowdfundingModule", crowdfundingModule.serialize());
    }
    if (artisanModule != null) {
      object.add("artisanModule", artisanModule.serialize());
    }
    if (topicModule != null) {
      object.add("topicModule", topicModule.serialize());
    }
    if (craftFlashSaleModule != null) {
      object.add("craftFlashSaleModule", craftFlashSaleModule.serialize());
    }
    // bannerList follows the same rules as categoryList: omitted when null, null items skipped.
    if (bannerList != null) {
      JsonArray bannerListJsonArray = new JsonArray();
      for (Api_NodeARTISAN_ResourceContentEntity item : bannerList) {
        if (item != null) {
          bannerListJsonArray.add(item.serialize());
        }
      }
      object.add("bannerList", bannerListJsonArray);
    }
    // If every field is null the result is {}, and passing that to deserialize(JsonObject) returns
    // null rather than an empty instance.
    return object;
  }

  public static Api_NodeArtisan_GetArtisanSelectionInfoResp deserialize(String json){
    // Null or zero-length text returns null without parsing. Malformed text, or a root that is not
    // a JSON object, makes Gson throw.
    if(json == null || json.length() == 0){
      return null;
    }
    JsonParser parser = new JsonParser();
    JsonObject obj = parser.parse(json).getAsJsonObject();
    return deserialize(obj);
  }

  public static Api_NodeArtisan_GetArtisanSelectionInfoResp deserialize(JsonObject object){
    // Any object with no keys returns null, so callers must handle null even when the server
    // replied successfully.
    if (object == null || object.isJsonNull() || object.size() == 0) {
      return null;
    }
    Api_NodeArtisan_GetArtisanSelectionInfoResp result = new Api_NodeArtisan_GetArtisanSelectionInfoResp();
    JsonElement categoryListJson = object.get("categoryList");
    if (categoryListJson != null && !categoryListJson.isJsonNull()) {
      // getAsJsonArray throws if the value under categoryList is present but is not an array.
      JsonArray arr = categoryListJson.getAsJsonArray();
      int len = arr.size();
      // The list is sized to the JSON array length. Skipped null elements make the final size
      // smaller than that capacity.
      result.categoryList = new ArrayList<>(len);
      for (int i = 0; i < len; i++) {
        // A JSON null element maps to null here and is then skipped. Any other non-object element,
        // such as a number, makes getAsJsonObject throw.
        JsonObject categoryListObj = arr.get(i).isJsonNull() ? null : arr.get(i).getAsJsonObject();
        if (categoryListObj != null && !categoryListObj.isJsonNull()) {
          result.categoryList.add(Api_NodeFCATEV4CLIENTREC_SimpleFCategoryV4Rec.deserialize(categoryListObj));
        }
      }
    }
    JsonElement boardModuleJson = object.get("boardModule");
    if (boardModuleJson != null && !boardModuleJson.isJsonNull()) {
      // Each module is delegated to its own type's deserialize. A non-object value under the key
      // throws from getAsJsonObject.
      result.boardModule = Api_NodeARTISAN_ArtisanSelectionBoardModule.deserialize(boardModuleJson.getAsJsonObject());
    }
    JsonElement crowdfundingModuleJson = object.get("crowdfundingModule");
    if (crowdfundingModuleJson != null && !crowdfundingModuleJson.isJsonNull()) {
      result.crowdfundingModule = Api_NodeARTISAN_ArtisanSelectionCrowdfundingModule.deserialize(crowdfundingModuleJson.getAsJsonObject());
    }
    JsonElement artisanModuleJson = object.get("artisanModule");
    if (artisanModuleJson != null && !artisanModuleJson.isJsonNull()) {
      result.artisanModule = Api_NodeARTISAN_ArtisanSelectionArtisanModule.deserialize(artisanModuleJson.getAsJsonObject());
    }
    JsonElement topicModuleJson = object.get("topicModule");
    if (topicModuleJson != null && !topicModuleJson.isJsonNull()) {
      result.topicModule = Api_NodeARTISAN_ArtisanSelectionTopicModule.deserialize(topicModuleJson.getAsJsonObject());
    }
    JsonElement craftFlashSaleModuleJson = object.get("craftFlashSaleModule");
    if (craftFlashSaleModuleJson != null && !craftFlashSaleModuleJson.isJsonNull()) {
      result.craftFlashSaleModule = Api_NodeARTISAN_ArtisanSelectionCraftFlashSaleModule.deserialize(craftFlashSaleModuleJson.getAsJsonObject());
    }
    JsonElement bannerListJson = object.get("bannerList");
    if (bannerListJson != null && !bannerListJson.isJsonNull()) {
      // Same array handling as categoryList: null elements dropped, non-object elements throw.
      JsonArray arr = bannerListJson.getAsJsonArray();
      int len = arr.size();
      result.bannerList = new ArrayList<>(len);
      for (int i = 0; i < len; i++) {
        JsonObject bannerListObj = arr.get(i).isJsonNull() ? null : arr.get(i).getAsJsonObject();
        if (bannerListObj != null && !bannerListObj.isJsonNull()) {
          result.bannerList.add(Api_NodeARTISAN_ResourceContentEntity.deserialize(bannerListObj));
        }
      }
    }
    return result;
  }
}
