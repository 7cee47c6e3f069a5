/*
 * Converts a video detail record to and from Gson JSON: ids, text, nested video and image info,
 * counts kept as strings, tags, three timestamps and a user brief. Nested values delegate to their
 * own serialize and deserialize, so this class only decides which keys appear and how timestamps
 * become text. serialize drops null fields and null tag entries but always writes id.
 * deserialize(String) parses and forwards to deserialize(JsonObject), which fills a fresh instance
 * key by key. Absent or JSON-null keys keep Java defaults, and one unparseable timestamp does not
 * stop the remaining fields.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class Api_SECONDFLOOR_VideoDetail implements JsonSerializable {

  public int id;
  public String title;
  public String summary;
  public Api_SECONDFLOOR_BaseVideoInfo videoInfo;
  public Api_SECONDFLOOR_BaseImageInfo thumb;
  public Api_SECONDFLOOR_BaseImageInfo banner;
  public Api_SECONDFLOOR_BaseImageInfo backgroundImage;
  /**
   * Counts are strings: on read, getAsString also accepts a JSON number, so 1200 becomes the text
   * 1200, and serialize writes it back as a JSON string.
   */
  public String playCount;
  public String commentCount;
  public String contentUrl;
  /**
   * Null means the key was absent; an empty JSON array gives an empty list, and serialize then
   * writes an empty array instead of omitting the key.
   */
  public List<Api_SECONDFLOOR_TagBrief> tags;
  /**
   * All three timestamps use the pattern yyyy-MM-dd HH:mm:ss in the JVM's default time zone, so
   * milliseconds are lost on a round trip and the stored instant depends on that zone.
   */
  public Date onlineTime;
  public Date createTime;
  public Date updateTime;
  public Api_SECONDFLOOR_UserBrief userBrief;


  @Override
  public JsonObject serialize() {
    JsonObject obj = new JsonObject();
    obj.addProperty("id", id);
    if (title != null) {
      obj.addProperty("title", title);
    }
    if (summary != null) {
      obj.addProperty("summary", summary);
    }
    if (videoInfo != null) {
      obj.add("videoInfo", videoInfo.serialize());
    }
    if (thumb != null) {
      obj.add("thumb", thumb.serialize());
    }
    if (banner != null) {
      obj.add("banner", banner.serialize());
    }
    if (backgroundImage != null) {
      obj.add("backgroundImage", backgroundImage.serialize());
    }
    if (playCount != null) {
      obj.addProperty("playCount", playCount);
    }
    if (commentCount != null) {
      obj.addProperty("commentCount", commentCount);
    }
    if (contentUrl != null) {
      obj.addProperty("contentUrl", contentUrl);
    }
    if (tags != null) {
      JsonArray l = new JsonArray();
      // Null entries are skipped, so the written array can be shorter than the list.
      for (Api_SECONDFLOOR_TagBrief e : tags) {
        if (e != null) {
          l.add(e.serialize());
        }
      }
      obj.add("tags", l);
    }
    if (onlineTime != null) {
      // A new SimpleDateFormat per value means no formatter instance is shared, since that class
      // keeps mutable state while formatting or parsing.
      obj.addProperty("onlineTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(onlineTime));
    }
    if (createTime != null) {
      obj.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(createTime));
    }
    if (updateTime != null) {
      obj.addProperty("updateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(updateTime));
    }
    if (userBrief != null) {
      obj.add("userBrief", userBrief.serialize());
    }
    return obj;
  }

  public static Api_SECONDFLOOR_VideoDetail deserialize(String jsonString) {
    if (jsonString == null || jsonString.length() == 0) {
      return null;
    }
    JsonParser parser = new JsonParser();
    // Malformed text throws from the parser; valid JSON whose top level is not an object throws
    // from getAsJsonObject.
    JsonObject obj = parser.parse(jsonString).getAsJsonObject();
    return deserialize(obj);
  }

  public static Api_SECONDFLOOR_VideoDetail deserialize(JsonObject obj) {
    if (obj == null || obj.isJsonNull()) {
      return null;
    }
    Api_SECONDFLOOR_VideoDetail jsonObject = new Api_SECONDFLOOR_VideoDetail();
    JsonElement idElement = obj.get("id");
    if (idElement != null && !idElement.isJsonNull()) {
      jsonObject.id = idElement.getAsInt();
    }
    JsonElement titleElement = obj.get("title");
    if (titleElement != null && !titleElement.isJsonNull()) {
      jsonObject.title = titleElement.getAsString();
    }
    JsonElement summaryElement = obj.get("summary");
    if (summaryElement != null && !summaryElement.isJsonNull()) {
      jsonObject.summary = summaryElement.getAsString();
    }
    JsonElement videoInfoElement = obj.get("videoInfo");
    if (videoInfoElement != null && !videoInfoElement.isJsonNull()) {
      // The value must be a JSON object here; any other JSON type makes getAsJsonObject throw
      // instead of being skipped.
      jsonObject.videoInfo = Api_SECONDFLOOR_BaseVideoInfo.deserialize(videoInfoElement.getAsJsonObject());
    }
    JsonElement thumbElement = obj.get("thumb");
    if (thumbElement != null && !thumbElement.isJsonNull()) {
      jsonObject.thumb = Api_SECONDFLOOR_BaseImageInfo.deserialize(thumbElement.getAsJsonObject());
    }
    JsonElement bannerElement = obj.get("banner");
    if (bannerElement != null && !bannerElement.isJsonNull()) {
      jsonObject.banner = Api_SECONDFLOOR_BaseImageInfo.deserialize(bannerElement.getAsJsonObject());
    }
    JsonElement backgroundImageElement = obj.get("backgroundImage");
    if (backgroundImageElement != null && !backgroundImageElement.isJsonNull()) {
      jsonObject.backgroundImage = Api_SECONDFLOOR_BaseImageInfo.deserialize(backgroundImageElement.getAsJsonObject());
    }
    JsonElement playCountElement = obj.get("playCount");
    if (playCountElement != null && !playCountElement.isJsonNull()) {
      jsonObject.playCount = playCountElement.getAsString();
    }
    JsonElement commentCountElement = obj.get("commentCount");
    if (commentCountElement != null && !commentCountElement.isJsonNull()) {
      jsonObject.commentCount = commentCountElement.getAsString();
    }
    JsonElement contentUrlElement = obj.get("contentUrl");
    if (contentUrlElement != null && !contentUrlElement.isJsonNull()) {
      jsonObject.contentUrl = contentUrlElement.getAsString();
    }
    JsonElement tagsElement = obj.get("tags");
    if (tagsElement != null && !tagsElement.isJsonNull()) {
      JsonArray l = tagsElement.getAsJsonArray();
      int len = l.size();
      // Every element must be a JSON object, because getAsJsonObject runs on it before the null
      // check and throws on anything else, including a JSON null element.
      jsonObject.tags = new ArrayList<>(len);
      for (int i = 0; i < len; i++) {
        JsonObject e = l.get(i).getAsJsonObject();
        if (e != null && !e.isJsonNull()) {
          jsonObject.tags.add(Api_SECONDFLOOR_TagBrief.deserialize(e));
        }
      }
    }
    JsonElement onlineTimeElement = obj.get("onlineTime");
    if (onlineTimeElement != null && !onlineTimeElement.isJsonNull()) {
      try {
        jsonObject.onlineTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(onlineTimeElement.getAsString());
      } catch (ParseException e) {
        e.printStackTrace();
      }
    }
    JsonElement createTimeElement = obj.get("createTime");
    if (createTimeElement != null && !createTimeElement.isJsonNull()) {
      try {
        jsonObject.createTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(createTimeElement.getAsString());
      } catch (ParseException e) {
        e.printStackTrace();
      }
    }
    JsonElement updateTimeElement = obj.get("updateTime");
    if (updateTimeElement != null && !updateTimeElement.isJsonNull()) {
      try {
        jsonObject.updateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(updateTimeElement.getAsString());
      } catch (ParseException e) {
        e.printStackTrace();
      }
    }
    JsonElement userBriefElement = obj.get("userBrief");
    if (userBriefElement != null && !userBriefElement.isJsonNull()) {
      // userBrief is read last, so a non-object value here throws after the other fields are
      // filled, and the caller gets no result at all.
      jsonObject.userBrief = Api_SECONDFLOOR_UserBrief.deserialize(userBriefElement.getAsJsonObject());
    }
    return jsonObject;
  }
}
