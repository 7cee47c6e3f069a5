/*
 * Converts a recommendation result between Gson JSON and fields: a list of nested product entries,
 * three optional strings, a total count, a flag and an array of long ids. deserialize(String)
 * parses the text and forwards it to deserialize(JsonObject), which fills the fields whose keys
 * are present and non-null. serialize writes them back, omitting null references but always
 * writing total and showUnlike. Product entries use their own serialize and deserialize methods.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Api_NodeCMS_NodeSmallGuess implements JsonSerializable {
  /**
   * Null entries are dropped in both directions, so this list may be shorter than the JSON array
   * it came from.
   */
  public List<Api_NodeRECOMMENDATION_ProductSimpleIPInfo> productSimpleIPInfoList;

  public String source;

  public String recUid;

  public String version;

  /**
   * 0 when the key is missing or null. It is read from JSON, not computed from the list or the ids
   * length, so the three can disagree.
   */
  public int total;

  public boolean showUnlike;

  /**
   * Read with getAsLong and written as long primitives, so values past the int range are not
   * narrowed.
   */
  public long[] ids;

  public static Api_NodeCMS_NodeSmallGuess deserialize(String jsonString) {
    // Null or empty text yields null. JSON whose root is not an object makes Gson throw.
    if (jsonString == null || jsonString.length() == 0) {
      return null;
    }
    JsonObject json = new JsonParser().parse(jsonString).getAsJsonObject();
    return deserialize(json);
  }

  @Override
  public JsonObject serialize() {
    JsonObject result = new JsonObject();

    if (productSimpleIPInfoList != null) {
      JsonArray array = new JsonArray();
      Iterator<Api_NodeRECOMMENDATION_ProductSimpleIPInfo> iterator = productSimpleIPInfoList.iterator();
      while (iterator.hasNext()) {
        Api_NodeRECOMMENDATION_ProductSimpleIPInfo item = iterator.next();
        if (item != null) {
          array.add(item.serialize());
        }
      }
      result.add("productSimpleIPInfoList", array);
    }

    if (source != null) {
      result.addProperty("source", source);
    }

    if (recUid != null) {
      result.addProperty("recUid", recUid);
    }

    if (version != null) {
      result.addProperty("version", version);
    }

    // Written even when 0, so a serialized instance always carries total and showUnlike and is
    // never the empty object.
    result.addProperty("total", total);

    result.addProperty("showUnlike", showUnlike);

    if (ids != null) {
      JsonArray array = new JsonArray();
      long[] items = ids;
      for (long item : items) {
        array.add(new JsonPrimitive(item));
      }
      result.add("ids", array);
    }

    return result;
  }

  public static Api_NodeCMS_NodeSmallGuess deserialize(JsonObject json) {
    // An empty object returns null instead of a default instance.
    if (json == null || json.isJsonNull() || json.size() == 0) {
      return null;
    }

    Api_NodeCMS_NodeSmallGuess result = new Api_NodeCMS_NodeSmallGuess();

    // add field: productSimpleIPInfoList: list
    JsonElement field_productSimpleIPInfoList = json.get("productSimpleIPInfoList");
    if (field_productSimpleIPInfoList != null && !field_productSimpleIPInfoList.isJsonNull()) {
      JsonArray array = field_productSimpleIPInfoList.getAsJsonArray();
      int index, count = array.size();
      result.productSimpleIPInfoList = new ArrayList<Api_NodeRECOMMENDATION_ProductSimpleIPInfo>(count);
      for (index = 0; index < count; index++) {
        // [obj, null, obj] yields two entries. A non-object element throws.
        JsonObject item = array.get(index).isJsonNull() ? null : array.get(index).getAsJsonObject();
        if (item != null && !item.isJsonNull()) {
          result.productSimpleIPInfoList.add(Api_NodeRECOMMENDATION_ProductSimpleIPInfo.deserialize(item));
        }
      }
    }

    // add field: source: string
    JsonElement field_source = json.get("source");
    if (field_source != null && !field_source.isJsonNull()) {
      result.source = field_source.getAsString();
    }

    // add field: recUid: string
    JsonElement field_recUid = json.get("recUid");
    if (field_recUid != null && !field_recUid.isJsonNull()) {
      result.recUid = field_recUid.getAsString();
    }

    // add field: version: string
    JsonElement field_version = json.get("version");
    if (field_version != null && !field_version.isJsonNull()) {
      result.version = field_version.getAsString();
    }

    // add field: total: int
    JsonElement field_total = json.get("total");
    if (field_total != null && !field_total.isJsonNull()) {
      // getAsInt reads a numeric value such as 12, or a numeric string such as "12". A non-numeric
      // string makes Gson throw.
      result.total = field_total.getAsInt();
    }

    // add field: showUnlike: boolean
    JsonElement field_showUnlike = json.get("showUnlike");
    if (field_showUnlike != null && !field_showUnlike.isJsonNull()) {
      result.showUnlike = field_showUnlike.getAsBoolean();
    }

    // add field: ids: array
    JsonElement field_ids = json.get("ids");
    if (field_ids != null && !field_ids.isJsonNull()) {
      JsonArray array = field_ids.getAsJsonArray();
      int index, count = array.size();
      result.ids = new long[count];
      for (index = 0; index < count; index++) {
        // One long per element, in order. A JSON null element makes Gson throw instead of being
        // skipped.
        result.ids[index] = array.get(index).getAsLong();
      }
    }

    return result;
  }

}
