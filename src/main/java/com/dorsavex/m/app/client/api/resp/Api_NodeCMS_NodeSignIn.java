/*
 * Maps a sign-in block of seven optional strings between Gson JSON and public fields.
 * deserialize(String) parses the text and passes the object to deserialize(JsonObject), which
 * copies each key that is present and non-null. serialize writes back only the non-null fields,
 * under the same key names. Every field is a plain string, so the class has no nested objects and
 * no defaults beyond null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeCMS_NodeSignIn implements JsonSerializable {
  public String signInTxt;

  public String signInLink;

  public String signInImgUrl;

  public String coverLink;

  public String coverImgUrl;

  public String _vid_cover;

  public String _vid_signIn;

  public static Api_NodeCMS_NodeSignIn deserialize(String jsonString) {
    // Null or empty text returns null. Other text must parse to a JSON object, or Gson throws.
    if (jsonString == null || jsonString.length() == 0) {
      return null;
    }
    JsonObject json = new JsonParser().parse(jsonString).getAsJsonObject();
    return deserialize(json);
  }

  @Override
  public JsonObject serialize() {
    // An instance with all seven fields null serializes to {}, which deserialize(JsonObject) maps
    // back to null, not to an empty instance.
    JsonObject result = new JsonObject();

    if (signInTxt != null) {
      result.addProperty("signInTxt", signInTxt);
    }

    if (signInLink != null) {
      result.addProperty("signInLink", signInLink);
    }

    if (signInImgUrl != null) {
      result.addProperty("signInImgUrl", signInImgUrl);
    }

    if (coverLink != null) {
      result.addProperty("coverLink", coverLink);
    }

    if (coverImgUrl != null) {
      result.addProperty("coverImgUrl", coverImgUrl);
    }

    if (_vid_cover != null) {
      result.addProperty("_vid_cover", _vid_cover);
    }

    if (_vid_signIn != null) {
      result.addProperty("_vid_signIn", _vid_signIn);
    }

    return result;
  }

  public static Api_NodeCMS_NodeSignIn deserialize(JsonObject json) {
    // An empty object yields null. Any single present key, even one this class does not read,
    // yields an instance.
    if (json == null || json.isJsonNull() || json.size() == 0) {
      return null;
    }

    Api_NodeCMS_NodeSignIn result = new Api_NodeCMS_NodeSignIn();

    // add field: signInTxt: string
    JsonElement field_signInTxt = json.get("signInTxt");
    // Each read uses getAsString, so a numeric value is kept as its text and an object value makes
    // Gson throw. The same holds for the other six keys.
    if (field_signInTxt != null && !field_signInTxt.isJsonNull()) {
      result.signInTxt = field_signInTxt.getAsString();
    }

    // add field: signInLink: string
    JsonElement field_signInLink = json.get("signInLink");
    if (field_signInLink != null && !field_signInLink.isJsonNull()) {
      result.signInLink = field_signInLink.getAsString();
    }

    // add field: signInImgUrl: string
    JsonElement field_signInImgUrl = json.get("signInImgUrl");
    if (field_signInImgUrl != null && !field_signInImgUrl.isJsonNull()) {
      result.signInImgUrl = field_signInImgUrl.getAsString();
    }

    // add field: coverLink: string
    JsonElement field_coverLink = json.get("coverLink");
    if (field_coverLink != null && !field_coverLink.isJsonNull()) {
      result.coverLink = field_coverLink.getAsString();
    }

    // add field: coverImgUrl: string
    JsonElement field_coverImgUrl = json.get("coverImgUrl");
    if (field_coverImgUrl != null && !field_coverImgUrl.isJsonNull()) {
      result.coverImgUrl = field_coverImgUrl.getAsString();
    }

    // add field: _vid_cover: string
    JsonElement field__vid_cover = json.get("_vid_cover");
    if (field__vid_cover != null && !field__vid_cover.isJsonNull()) {
      result._vid_cover = field__vid_cover.getAsString();
    }

    // add field: _vid_signIn: string
    JsonElement field__vid_signIn = json.get("_vid_signIn");
    if (field__vid_signIn != null && !field__vid_signIn.isJsonNull()) {
      result._vid_signIn = field__vid_signIn.getAsString();
    }

    return result;
  }

}
