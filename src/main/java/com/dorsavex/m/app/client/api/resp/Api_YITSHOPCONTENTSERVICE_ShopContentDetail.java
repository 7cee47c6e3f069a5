/*
 * Maps a shop content detail between Java fields and Gson JSON, covering the post header, author,
 * head image and video, counters, flags and two strings. Most keys are read and written as a flat
 * record, with nested objects handed to their own types. dynamicEntityList is polymorphic: each
 * element is first read as an Api_DynamicEntity, and its entity payload is then decoded by a type
 * chosen from that element's typeName. serialize omits null references and always writes the
 * primitives.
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

public class Api_YITSHOPCONTENTSERVICE_ShopContentDetail implements JsonSerializable {
public int postId;
public String type;
public List<Api_YITSHOPCONTENTSERVICE_TagBrief> tagBriefs;
public String title;
public String subTitle;
public Api_YITSHOPCONTENTSERVICE_UserBrief userBrief;
public Date postTime;
public Api_YITSHOPCONTENTSERVICE_HeadImageInfo thumb;
public Api_YITSHOPCONTENTSERVICE_HeadVideoInfo headVideoInfo;
public List<Api_DynamicEntity> dynamicEntityList;
public String postState;
public long shareCount;
public long commentCount;
public long collectCount;
public boolean isCollect;
public boolean isLike;
public long likeCount;
public boolean isTop;
public String xcxPath;
public String linkUrl;

/**
 * Null or empty text returns null; other text must parse to a JSON object or getAsJsonObject
 * throws.
 */
public static Api_YITSHOPCONTENTSERVICE_ShopContentDetail deserialize(String json) {
if (json == null || json.length() == 0) {
return null;
}
JsonElement jsonElement = new JsonParser().parse(json);
return deserialize(jsonElement.getAsJsonObject());
}

@Override
public JsonObject serialize() {
JsonObject jsonObject = new JsonObject();
jsonObject.addProperty("postId", postId);
if (type != null) {
jsonObject.addProperty("type", type);
}
if (tagBriefs != null) {
JsonArray jsonTagBriefs = new JsonArray();
for (Api_YITSHOPCONTENTSERVICE_TagBrief item : tagBriefs) {
if (item != null) {
jsonTagBriefs.add(item.serialize());
}
}
jsonObject.add("tagBriefs", jsonTagBriefs);
}
if (title != null) {
jsonObject.addProperty("title", title);
}
if (subTitle != null) {
jsonObject.addProperty("subTitle", subTitle);
}
if (userBrief != null) {
jsonObject.add("userBrief", userBrief.serialize());
}
if (postTime != null) {
// A fresh formatter per call avoids shared SimpleDateFormat state; the output uses the JVM default
// time zone without an offset, matching the parse pattern in deserialize.
jsonObject.addProperty("postTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(postTime));
}
if (thumb != null) {
jsonObject.add("thumb", thumb.serialize());
}
if (headVideoInfo != null) {
jsonObject.add("headVideoInfo", headVideoInfo.serialize());
}
if (dynamicEntityList != null) {
JsonArray jsonDynamicEntityList = new JsonArray();
for (Api_DynamicEntity item : dynamicEntityList) {
// Null entries are skipped; each remaining Api_DynamicEntity writes whatever its own serialize
// produces.
if (item != null) {
jsonDynamicEntityList.add(item.serialize());
}
}
jsonObject.add("dynamicEntityList", jsonDynamicEntityList);
}
if (postState != null) {
jsonObject.addProperty("postState", postState);
}
jsonObject.addProperty("shareCount", shareCount);
jsonObject.addProperty("commentCount", commentCount);
jsonObject.addProperty("collectCount", collectCount);
// Flags and counters are primitives, so they are always present in the output, false and 0
// included.
jsonObject.addProperty("isCollect", isCollect);
jsonObject.addProperty("isLike", isLike);
jsonObject.addProperty("likeCount", likeCount);
jsonObject.addProperty("isTop", isTop);
// Like the other strings, xcxPath and linkUrl are left out when null.
if (xcxPath != null) {
jsonObject.addProperty("xcxPath", xcxPath);
}
if (linkUrl != null) {
jsonObject.addProperty("linkUrl", linkUrl);
}
return jsonObject;
}

public static Api_YITSHOPCONTENTSERVICE_ShopContentDetail deserialize(JsonObject jsonObject) {
if (jsonObject == null || jsonObject.isJsonNull()) {
return null;
}
Api_YITSHOPCONTENTSERVICE_ShopContentDetail ret = new Api_YITSHOPCONTENTSERVICE_ShopContentDetail();
JsonElement element = null;

element = jsonObject.get("postId");
if (element != null && !element.isJsonNull()) {
// A non-numeric postId makes getAsInt throw NumberFormatException, which aborts the whole
// deserialize.
ret.postId = element.getAsInt();
}

element = jsonObject.get("type");
if (element != null && !element.isJsonNull()) {
ret.type = element.getAsString();
}

element = jsonObject.get("tagBriefs");
if (element != null && !element.isJsonNull()) {
JsonArray jsonTagBriefs = element.getAsJsonArray();
int count = jsonTagBriefs.size();
ret.tagBriefs = new ArrayList<>(count);
for(int i = 0; i < count; i++) {
JsonObject jsonItem = jsonTagBriefs.get(i).getAsJsonObject();
if (jsonItem == null || jsonItem.isJsonNull()) {
continue;
}
ret.tagBriefs.add(Api_YITSHOPCONTENTSERVICE_TagBrief.deserialize(jsonItem));
}
}

element = jsonObject.get("title");
if (element != null && !element.isJsonNull()) {
ret.title = element.getAsString();
}

element = jsonObject.get("subTitle");
if (element != null && !element.isJsonNull()) {
ret.subTitle = element.getAsString();
}

element = jsonObject.get("userBrief");
if (element != null && !element.isJsonNull()) {
ret.userBrief = Api_YITSHOPCONTENTSERVICE_UserBrief.deserialize(element.getAsJsonObject());
}

element = jsonObject.get("postTime");
if (element != null && !element.isJsonNull()) {
try {
// A ParseException is printed and swallowed, leaving postTime null while the rest of the keys are
// still read.
ret.postTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(element.getAsString());
} catch (ParseException e) {
e.printStackTrace();
}
}

element = jsonObject.get("thumb");
if (element != null && !element.isJsonNull()) {
ret.thumb = Api_YITSHOPCONTENTSERVICE_HeadImageInfo.deserialize(element.getAsJsonObject());
}

element = jsonObject.get("headVideoInfo");
if (element != null && !element.isJsonNull()) {
ret.headVideoInfo = Api_YITSHOPCONTENTSERVICE_HeadVideoInfo.deserialize(element.getAsJsonObject());
}

element = jsonObject.get("dynamicEntityList");
if (element != null && !element.isJsonNull()) {
JsonArray jsonDynamicEntityList = element.getAsJsonArray();
int count = jsonDynamicEntityList.size();
// Capacity matches the JSON array size, but the final list can be shorter because elements without
// an entity are skipped below.
ret.dynamicEntityList = new ArrayList<>(count);
for(int i = 0; i < count; i++) {
JsonObject jsonItem = jsonDynamicEntityList.get(i).getAsJsonObject();
if (jsonItem == null || jsonItem.isJsonNull()) {
continue;
}
// The typeName that the dispatch below tests comes from this call, so it must run before the
// entity payload is decoded.
Api_DynamicEntity dynamicEntity = Api_DynamicEntity.deserialize(jsonItem);
// jsonItem is already a JsonObject, so this yields the same object.
JsonObject jsonEntity = jsonItem.getAsJsonObject();
JsonElement jsonInnerItem = jsonEntity.get("entity");
if (jsonInnerItem == null || jsonInnerItem.isJsonNull()) {
// An element whose entity key is absent or JSON null is dropped entirely, not added with a null
// entity.
continue;
} else if("SegmentInfo".equals(dynamicEntity.typeName)) {
dynamicEntity.entity = Api_SEGMENT_SegmentInfo.deserialize(jsonInnerItem.getAsJsonObject());
} else if("TextInfo".equals(dynamicEntity.typeName)) {
dynamicEntity.entity = Api_TEXT_TextInfo.deserialize(jsonInnerItem.getAsJsonObject());
} else if("VideoInfo".equals(dynamicEntity.typeName)) {
dynamicEntity.entity = Api_VIDEO_VideoInfo.deserialize(jsonInnerItem.getAsJsonObject());
} else if("ImageInfo".equals(dynamicEntity.typeName)) {
dynamicEntity.entity = Api_IMAGE_ImageInfo.deserialize(jsonInnerItem.getAsJsonObject());
} else if("SpuInfo".equals(dynamicEntity.typeName)) {
dynamicEntity.entity = Api_SPU_SpuInfo.deserialize(jsonInnerItem.getAsJsonObject());
}
// An element with an unmatched or null typeName is still added, keeping whatever entity
// Api_DynamicEntity.deserialize assigned.
ret.dynamicEntityList.add(dynamicEntity);
}
}

element = jsonObject.get("postState");
if (element != null && !element.isJsonNull()) {
ret.postState = element.getAsString();
}

element = jsonObject.get("shareCount");
if (element != null && !element.isJsonNull()) {
ret.shareCount = element.getAsLong();
}

element = jsonObject.get("commentCount");
if (element != null && !element.isJsonNull()) {
ret.commentCount = element.getAsLong();
}

element = jsonObject.get("collectCount");
if (element != null && !element.isJsonNull()) {
ret.collectCount = element.getAsLong();
}

element = jsonObject.get("isCollect");
if (element != null && !element.isJsonNull()) {
// getAsBoolean on a string value parses it case-insensitively, so "TRUE" yields true and "1"
// yields false.
ret.isCollect = element.getAsBoolean();
}

element = jsonObject.get("isLike");
if (element != null && !element.isJsonNull()) {
ret.isLike = element.getAsBoolean();
}

element = jsonObject.get("likeCount");
if (element != null && !element.isJsonNull()) {
ret.likeCount = element.getAsLong();
}

element = jsonObject.get("isTop");
if (element != null && !element.isJsonNull()) {
ret.isTop = element.getAsBoolean();
}

element = jsonObject.get("xcxPath");
if (element != null && !element.isJsonNull()) {
// getAsString also accepts a number here and returns its text, so 42 becomes "42".
ret.xcxPath = element.getAsString();
}

element = jsonObject.get("linkUrl");
if (element != null && !element.isJsonNull()) {
ret.linkUrl = element.getAsString();
}

return ret;
}
}
