/*
 * Converts a ladder-group block between Gson JSON and two fields, a show flag and a list of nested
 * group entries. deserialize(String) parses the text and forwards it to deserialize(JsonObject).
 * serialize writes isShow unconditionally and writes the list only when it is non-null, delegating
 * each entry to its own serialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Api_NodeCMS_NodeLadderGroupInfo implements JsonSerializable {
  /**
   * Null when the key is missing. Null JSON entries are dropped on read and null list entries are
   * dropped on write, so indices may shift.
   */
  public List<Api_NodeCMSLADDER_LadderGroupInfoList> ladderGroupInfoList;

  public boolean isShow;

  public static Api_NodeCMS_NodeLadderGroupInfo deserialize(String jsonString) {
    // Null or empty input yields null. JSON whose root is not an object makes Gson throw.
    if (jsonString == null || jsonString.length() == 0) {
      return null;
    }
    JsonObject json = new JsonParser().parse(jsonString).getAsJsonObject();
    return deserialize(json);
  }

  @Override
  public JsonObject serialize() {
    JsonObject result = new JsonObject();

    result.addProperty("isShow", isShow);

    if (ladderGroupInfoList != null) {
      JsonArray array = new JsonArray();
      Iterator<Api_NodeCMSLADDER_LadderGroupInfoList> iterator = ladderGroupInfoList.iterator();
      while (iterator.hasNext()) {
        Api_NodeCMSLADDER_LadderGroupInfoList item = iterator.next();
        if (item != null) {
          array.add(item.serialize());
        }
      }
      result.add("ladderGroupInfoList", array);
    }

    return result;
  }

  public static Api_NodeCMS_NodeLadderGroupInfo deserialize(JsonObject json) {
    // "{}" gives null. serialize, however, always writes isShow, so serializing any instance
    // yields a non-empty object that reads back as an instance.
    if (json == null || json.isJsonNull() || json.size() == 0) {
      return null;
    }

    Api_NodeCMS_NodeLadderGroupInfo result = new Api_NodeCMS_NodeLadderGroupInfo();

    // add field: isShow: boolean
    JsonElement field_isShow = json.get("isShow");
    if (field_isShow != null && !field_isShow.isJsonNull()) {
      result.isShow = field_isShow.getAsBoolean();
    }

    // add field: ladderGroupInfoList: list
    JsonElement field_ladderGroupInfoList = json.get("ladderGroupInfoList");
    if (field_ladderGroupInfoList != null && !field_ladderGroupInfoList.isJsonNull()) {
      JsonArray array = field_ladderGroupInfoList.getAsJsonArray();
      int index, count = array.size();
      result.ladderGroupInfoList = new ArrayList<Api_NodeCMSLADDER_LadderGroupInfoList>(count);
      for (index = 0; index < count; index++) {
        // Non-object elements throw. [obj, null] becomes a one-entry list.
        JsonObject item = array.get(index).isJsonNull() ? null : array.get(index).getAsJsonObject();
        if (item != null && !item.isJsonNull()) {
          result.ladderGroupInfoList.add(Api_NodeCMSLADDER_LadderGroupInfoList.deserialize(item));
        }
      }
    }

    return result;
  }

}
