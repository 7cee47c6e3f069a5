/*
 * Maps a recommendation block between Gson JSON and fields: two int arrays, a nested guessLikeData
 * response, an activityIds string and two flags. deserialize(String) parses the text and forwards
 * the object to deserialize(JsonObject), which fills only keys that are present and non-null.
 * serialize writes the fields back, omitting null references and always writing both flags. The
 * nested object is converted by its own serialize and deserialize methods.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeCMS_NodeGuessLike implements JsonSerializable {
  /**
   * Null when the key is absent. Otherwise it has exactly one int per JSON array element, in the
   * same order.
   */
  public int[] lv1FcategoryIds;

  public Api_NodeUSERREC_getGuessLikeListResp guessLikeData;

  public String activityIds;

  /**
   * Both flags default to false when missing, so after a round trip a missing key and false cannot
   * be told apart.
   */
  public boolean isIndex;

  public boolean showAnchorOfGuessLike;

  public int[] tabIds;

  public static Api_NodeCMS_NodeGuessLike deserialize(String jsonString) {
    // Null or empty text returns null. Anything else must parse to a JSON object, or Gson throws.
    if (jsonString == null || jsonString.length() == 0) {
      return null;
    }
    JsonObject json = new JsonParser().parse(jsonString).getAsJsonObject();
    return deserialize(json);
  }

  @Override
  public JsonObject serialize() {
    JsonObject result = new JsonObject();

    if (activityIds != null) {
      result.addProperty("activityIds", activityIds);
    }

    result.addProperty("isIndex", isIndex);

    result.addProperty("showAnchorOfGuessLike", showAnchorOfGuessLike);

    if (lv1FcategoryIds != null) {
      JsonArray array = new JsonArray();
      int[] items = lv1FcategoryIds;
      for (int item : items) {
        array.add(new JsonPrimitive(item));
      }
      result.add("lv1FcategoryIds", array);
    }

    if (guessLikeData != null) {
      result.add("guessLikeData", guessLikeData.serialize());
    }

    if (tabIds != null) {
      JsonArray array = new JsonArray();
      int[] items = tabIds;
      for (int item : items) {
        array.add(new JsonPrimitive(item));
      }
      result.add("tabIds", array);
    }

    return result;
  }

  public static Api_NodeCMS_NodeGuessLike deserialize(JsonObject json) {
    // An empty object returns null instead of an all-default instance.
    if (json == null || json.isJsonNull() || json.size() == 0) {
      return null;
    }

    Api_NodeCMS_NodeGuessLike result = new Api_NodeCMS_NodeGuessLike();

    // add field: activityIds: string
    JsonElement field_activityIds = json.get("activityIds");
    if (field_activityIds != null && !field_activityIds.isJsonNull()) {
      result.activityIds = field_activityIds.getAsString();
    }

    // add field: isIndex: boolean
    JsonElement field_isIndex = json.get("isIndex");
    if (field_isIndex != null && !field_isIndex.isJsonNull()) {
      result.isIndex = field_isIndex.getAsBoolean();
    }

    // add field: showAnchorOfGuessLike: boolean
    JsonElement field_showAnchorOfGuessLike = json.get("showAnchorOfGuessLike");
    if (field_showAnchorOfGuessLike != null && !field_showAnchorOfGuessLike.isJsonNull()) {
      result.showAnchorOfGuessLike = field_showAnchorOfGuessLike.getAsBoolean();
    }

    // add field: lv1FcategoryIds: array
    JsonElement field_lv1FcategoryIds = json.get("lv1FcategoryIds");
    if (field_lv1FcategoryIds != null && !field_lv1FcategoryIds.isJsonNull()) {
      JsonArray array = field_lv1FcategoryIds.getAsJsonArray();
      int index, count = array.size();
      result.lv1FcategoryIds = new int[count];
      for (index = 0; index < count; index++) {
        // Every element must be numeric. A JSON null element has no int value and makes Gson
        // throw, so the array length always equals the JSON array length.
        result.lv1FcategoryIds[index] = array.get(index).getAsInt();
      }
    }

    // add field: guessLikeData: object
    JsonElement field_guessLikeData = json.get("guessLikeData");
    if (field_guessLikeData != null && !field_guessLikeData.isJsonNull()) {
      // A guessLikeData value that is not an object makes getAsJsonObject throw.
      result.guessLikeData = Api_NodeUSERREC_getGuessLikeListResp.deserialize(field_guessLikeData.getAsJsonObject());
    }

    // add field: tabIds: array
    JsonElement field_tabIds = json.get("tabIds");
    if (field_tabIds != null && !field_tabIds.isJsonNull()) {
      JsonArray array = field_tabIds.getAsJsonArray();
      int index, count = array.size();
      result.tabIds = new int[count];
      for (index = 0; index < count; index++) {
        // Same element rule as lv1FcategoryIds: one int per element, and nulls are not skipped.
        result.tabIds[index] = array.get(index).getAsInt();
      }
    }

    return result;
  }

}
