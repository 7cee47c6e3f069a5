/*
 * Holds a person's name and identity-card number and converts them to and from Gson trees;
 * DistributorAndChannel nests it through serialize and deserialize(JsonObject). Both fields are
 * optional: null fields are left out when writing, and absent or JSON-null keys leave them null
 * when reading.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 个人信息
 */
public class Api_SDPBOSSSERVICE_PersonalInfo implements JsonSerializable {
  /**
   * 姓名
   */
  public String name;

  /**
   * 身份证
   */
  public String idCard;

  /**
   * Returns null for null or empty text; otherwise Gson parses it, and a non-object top level
   * throws.
   */
  public static Api_SDPBOSSSERVICE_PersonalInfo deserialize(String json) {
    if (json == null || json.length() == 0) return null;
    return deserialize(new JsonParser().parse(json).getAsJsonObject());
  }

  @Override
  public JsonObject serialize() {
    JsonObject jsonObject = new JsonObject();
    if (name != null) {
      jsonObject.addProperty("name", name);
    }
    if (idCard != null) {
      jsonObject.addProperty("idCard", idCard);
    }
    return jsonObject;
  }

  public static Api_SDPBOSSSERVICE_PersonalInfo deserialize(JsonObject jsonObject) {
    if (jsonObject == null || jsonObject.isJsonNull()) return null;
    Api_SDPBOSSSERVICE_PersonalInfo obj = new Api_SDPBOSSSERVICE_PersonalInfo();
    JsonElement _name = jsonObject.get("name");
    if (_name != null && !_name.isJsonNull()) obj.name = _name.getAsString();
    JsonElement _idCard = jsonObject.get("idCard");
    if (_idCard != null && !_idCard.isJsonNull()) obj.idCard = _idCard.getAsString();

    return obj;
  }
}
