/*
 * Extends the video detail mapping with a post id, share and collect counts, isCollect and isLike
 * flags, a like count, and a list of dynamic entities whose payload type is chosen at read time.
 * serialize writes every primitive unconditionally and omits null references and null list
 * entries. deserialize(String) parses and forwards to deserialize(JsonObject). That overload reads
 * keys in field order and leaves absent or JSON-null keys at Java defaults. It builds each dynamic
 * entity element into a typed payload according to its type name.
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

public class Api_SECONDFLOOR_VideoDetailV2 implements JsonSerializable {

  public int id;
  public int postId;
  public String title;
  public String summary;
  public Api_SECONDFLOOR_BaseVideoInfo videoInfo;
  public Api_SECONDFLOOR_BaseImageInfo thumb;
  public Api_SECONDFLOOR_BaseImageInfo banner;
  public Api_SECONDFLOOR_BaseImageInfo backgroundImage;
  /**
   * playCount, commentCount, shareCount and collectCount stay strings; getAsString on read turns a
   * JSON number such as 45 into the text 45, and serialize writes it back as a string.
   */
  public String playCount;
  public String commentCount;
  public String shareCount;
  public String collectCount;
  /**
   * Booleans are always written, so on read a missing key and an explicit false both come back as
   * false.
   */
  public boolean isCollect;
  public boolean isLike;
  /**
   * Unlike the string counts above, likeCount is a long and is written as a JSON number.
   */
  public long likeCount;
  /**
   * Each element wraps a payload in its entity field, typed by typeName; the list is null when the
   * key was absent.
   */
  public List<Api_DynamicEntity> dynamicEntityList;
  public List<Api_SECONDFLOOR_TagBrief> tags;
  public Date onlineTime;
  public Date createTime;
  public Date updateTime;
  public Api_SECONDFLOOR_UserBrief userBrief;


  @Override
  public JsonObject serialize() {
    JsonObject obj = new JsonObject();
    obj.addProperty("id", id);
    obj.addProperty("postId", postId);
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
    if (shareCount != null) {
      obj.addProperty("shareCount", shareCount);
    }
    if (collectCount != null) {
      obj.addProperty("collectCount", collectCount);
    }
    obj.addProperty("isCollect", isCollect);
    obj.addProperty("isLike", isLike);
    obj.addProperty("likeCount", likeCount);
    // Null entries are dropped; how each entity and its payload are written is left to
    // Api_DynamicEntity.serialize.
    if (dynamicEntityList != null) {
      JsonArray l = new JsonArray();
      for (Api_DynamicEntity e : dynamicEntityList) {
        if (e != null) {
          l.add(e.serialize());
        }
      }
      obj.add("dynamicEntityList", l);
    }
    if (tags != null) {
      JsonArray l = new JsonArray();
      for (Api_SECONDFLOOR_TagBrief e : tags) {
        if (e != null) {
          l.add(e.serialize());
        }
      }
      obj.add("tags", l);
    }
    if (onlineTime != null) {
      // Uses the same seconds-precision pattern and default time zone as the other timestamps,
      // with a new formatter on each call.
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

  public static Api_SECONDFLOOR_VideoDetailV2 deserialize(String jsonString) {
    if (jsonString == null || jsonString.length() == 0) {
      return null;
    }
    JsonParser parser = new JsonParser();
    // Malformed text throws from the parser, and a top-level value that is not an object throws
    // from getAsJsonObject.
    JsonObject obj = parser.parse(jsonString).getAsJsonObject();
    return deserialize(obj);
  }

  public static Api_SECONDFLOOR_VideoDetailV2 deserialize(JsonObject obj) {
    if (obj == null || obj.isJsonNull()) {
      return null;
    }
    Api_SECONDFLOOR_VideoDetailV2 jsonObject = new Api_SECONDFLOOR_VideoDetailV2();
    JsonElement idElement = obj.get("id");
    if (idElement != null && !idElement.isJsonNull()) {
      jsonObject.id = idElement.getAsInt();
    }
    JsonElement postIdElement = obj.get("postId");
    if (postIdElement != null && !postIdElement.isJsonNull()) {
      jsonObject.postId = postIdElement.getAsInt();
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
      // Nested objects delegate to their own deserialize; a value that is not an object throws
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
    JsonElement shareCountElement = obj.get("shareCount");
    if (shareCountElement != null && !shareCountElement.isJsonNull()) {
      jsonObject.shareCount = shareCountElement.getAsString();
    }
    JsonElement collectCountElement = obj.get("collectCount");
    if (collectCountElement != null && !collectCountElement.isJsonNull()) {
      jsonObject.collectCount = collectCountElement.getAsString();
    }
    JsonElement isCollectElement = obj.get("isCollect");
    if (isCollectElement != null && !isCollectElement.isJsonNull()) {
      // getAsBoolean also accepts the JSON string true, while a JSON number such as 1 gives false,
      // not true.
      jsonObject.isCollect = isCollectElement.getAsBoolean();
    }
    JsonElement isLikeElement = obj.get("isLike");
    if (isLikeElement != null && !isLikeElement.isJsonNull()) {
      jsonObject.isLike = isLikeElement.getAsBoolean();
    }
    JsonElement likeCountElement = obj.get("likeCount");
    if (likeCountElement != null && !likeCountElement.isJsonNull()) {
      jsonObject.likeCount = likeCountElement.getAsLong();
    }
    JsonElement dynamicEntityListElement = obj.get("dynamicEntityList");
    if (dynamicEntityListElement != null && !dynamicEntityListElement.isJsonNull()) {
      JsonArray l = dynamicEntityListElement.getAsJsonArray();
      int len = l.size();
      // The list keeps only elements that carry a non-null entity, so its size can end up below
      // len; an empty array gives an empty list.
      jsonObject.dynamicEntityList = new ArrayList<>(len);
      for (int i = 0; i < len; i++) {
        JsonObject e = l.get(i).getAsJsonObject();
        if (e != null && !e.isJsonNull()) {
          // The base fields come from Api_DynamicEntity.deserialize first, so that typeName is
          // available to choose the payload class below.
          Api_DynamicEntity entity = Api_DynamicEntity.deserialize(e);
          JsonElement eo = e.getAsJsonObject().get("entity");
          // Elements whose entity key is missing or JSON null are dropped entirely, not added with
          // an empty payload.
          if (eo != null && !eo.isJsonNull()) {
            // Dispatches on five exact, case-sensitive type names; for example, a typeName of
            // TextInfo sends the payload to Api_TEXT_TextInfo.deserialize.
            if ("SegmentInfo".equals(entity.typeName)) {
              entity.entity = Api_SEGMENT_SegmentInfo.deserialize(eo.getAsJsonObject());
            } else if ("TextInfo".equals(entity.typeName)) {
              entity.entity = Api_TEXT_TextInfo.deserialize(eo.getAsJsonObject());
            } else if ("VideoInfo".equals(entity.typeName)) {
              entity.entity = Api_VIDEO_VideoInfo.deserialize(eo.getAsJsonObject());
            } else if ("ImageInfo".equals(entity.typeName)) {
              entity.entity = Api_IMAGE_ImageInfo.deserialize(eo.getAsJsonObject());
            } else if ("SpuInfo".equals(entity.typeName)) {
              entity.entity = Api_SPU_SpuInfo.deserialize(eo.getAsJsonObject());
            }
            // Reached for any typeName, so an element with an unknown name is still added, with
            // entity left as Api_DynamicEntity.deserialize set it.
            jsonObject.dynamicEntityList.add(entity);
          }
        }
      }
    }
    JsonElement tagsElement = obj.get("tags");
    if (tagsElement != null && !tagsElement.isJsonNull()) {
      JsonArray l = tagsElement.getAsJsonArray();
      int len = l.size();
      jsonObject.tags = new ArrayList<>(len);
      for (int i = 0; i < len; i++) {
        // Each tags element must be a JSON object; getAsJsonObject throws on any other element.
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
      // userBrief is read last; a non-object value here throws after every other field is filled,
      // so the caller gets no partial result.
      jsonObject.userBrief = Api_SECONDFLOOR_UserBrief.deserialize(userBriefElement.getAsJsonObject());
    }
    return jsonObject;
  }
}
