/*
 * Holds the numbers and status of one ladder group activity and converts them to and from Gson
 * JSON trees keyed by the field names. The numbers cover ids, counts, amounts and four start and
 * end times. The String deserialize parses the text and forwards it to the JsonObject overload,
 * which copies present, non-null keys into a fresh instance. serialize writes every numeric field
 * on each call and activityStatus only when it is non-null, so a default instance becomes an
 * object of nine zeros and parses back as an instance with the same values.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeCMS_LadderGroupActivityInfo implements JsonSerializable {
  public int activityId;
  public String activityStatus;
  /**
   * The four time fields are long, so values beyond the int range, such as 5000000000, are kept
   * intact; the other numbers are int.
   */
  public long depositStartTime;
  public long depositEndTime;
  public long tailMoneyStartTime;
  public long tailMoneyEndTime;
  public int joinGroupCount;
  public int depositAmount;
  public int lowestPrice;
  public int highestLadderQty;

  public static Api_NodeCMS_LadderGroupActivityInfo deserialize(String json) {
    if (json == null || json.length() == 0)
      return null;
    return deserialize(new JsonParser().parse(json).getAsJsonObject());
  }

  @Override
  public JsonObject serialize() {
    JsonObject obj = new JsonObject();
    obj.addProperty("activityId", activityId);
    if (activityStatus != null)  obj.addProperty("activityStatus", activityStatus);
    obj.addProperty("depositStartTime", depositStartTime);
    obj.addProperty("depositEndTime", depositEndTime);
    obj.addProperty("tailMoneyStartTime", tailMoneyStartTime);
    obj.addProperty("tailMoneyEndTime", tailMoneyEndTime);
    obj.addProperty("joinGroupCount", joinGroupCount);
    obj.addProperty("depositAmount", depositAmount);
    obj.addProperty("lowestPrice", lowestPrice);
    obj.addProperty("highestLadderQty", highestLadderQty);
    return obj;
  }

  /**
   * Missing numeric keys stay 0, so a 0 in any field cannot be told apart from an absent value. A
   * string such as "abc" under a numeric key makes getAsInt or getAsLong throw
   * NumberFormatException.
   */
  public static Api_NodeCMS_LadderGroupActivityInfo deserialize(JsonObject obj){
    if (obj == null || obj.isJsonNull() || obj.size() == 0)
      return null;

    Api_NodeCMS_LadderGroupActivityInfo bean = new Api_NodeCMS_LadderGroupActivityInfo();
    JsonElement el;

    el = obj.get("activityId");
    if (el != null && !el.isJsonNull())
      bean.activityId = el.getAsInt();

    el = obj.get("activityStatus");
    if (el != null && !el.isJsonNull())
      bean.activityStatus = el.getAsString();

    el = obj.get("depositStartTime");
    if (el != null && !el.isJsonNull())
      bean.depositStartTime = el.getAsLong();

    el = obj.get("depositEndTime");
    if (el != null && !el.isJsonNull())
      bean.depositEndTime = el.getAsLong();

    el = obj.get("tailMoneyStartTime");
    if (el != null && !el.isJsonNull())
      bean.tailMoneyStartTime = el.getAsLong();

    el = obj.get("tailMoneyEndTime");
    if (el != null && !el.isJsonNull())
      bean.tailMoneyEndTime = el.getAsLong();

    el = obj.get("joinGroupCount");
    if (el != null && !el.isJsonNull())
      bean.joinGroupCount = el.getAsInt();

    el = obj.get("depositAmount");
    if (el != null && !el.isJsonNull())
      bean.depositAmount = el.getAsInt();

    el = obj.get("lowestPrice");
    if (el != null && !el.isJsonNull())
      bean.lowestPrice = el.getAsInt();

    el = obj.get("highestLadderQty");
    if (el != null && !el.isJsonNull())
      bean.highestLadderQty = el.getAsInt();

    return bean;
  }
}
