/*
 * Maps one post record between Java fields and Gson JSON, handing nested tags, the author brief,
 * the thumbnail and the image, video and article entities to those types' own serialize and
 * deserialize methods. The String overload of deserialize parses text and passes the top-level
 * object to the JsonObject overload. That overload fills a fresh instance key by key, so a missing
 * or JSON-null key leaves the field at its Java default. serialize omits null references but
 * always writes the int, long and boolean fields, so an absent count reads back as 0 and is
 * written out again as 0.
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

public class Api_YITSHOPCONTENTSERVICE_PostDetailFromHouse implements JsonSerializable {
public int postId;
public String type;
public List<Api_YITSHOPCONTENTSERVICE_TagBrief> tagBriefs;
public String title;
public String subTitle;
public Api_YITSHOPCONTENTSERVICE_UserBrief userBrief;
public Date postTime;
public Api_YITSHOPCONTENTSERVICE_ImageInfo thumb;
public Api_YITSHOPCONTENTSERVICE_ImagePostEntity imagePostEntity;
public Api_YITSHOPCONTENTSERVICE_VideoPostEntity videoPostEntity;
public Api_YITSHOPCONTENTSERVICE_ArticlePostEntity articlePostEntity;
public String postState;
public long shareCount;
public long commentCount;
public long collectCount;
public long likeCount;
public boolean isTop;

/**
 * Null or zero-length input returns null; any other text is parsed, and a top-level value that is
 * not a JSON object makes getAsJsonObject throw.
 */
public static Api_YITSHOPCONTENTSERVICE_PostDetailFromHouse deserialize(String json) {
if (json == null || json.length() == 0) {
return null;
}
JsonElement jsonElement = new JsonParser().parse(json);
return deserialize(jsonElement.getAsJsonObject());
}

@Override
public JsonObject serialize() {
JsonObject jsonObject = new JsonObject();
// postId is written unconditionally, so an unset id appears as 0 rather than being omitted.
jsonObject.addProperty("postId", postId);
if (type != null) {
jsonObject.addProperty("type", type);
}
if (tagBriefs != null) {
JsonArray jsonTagBriefs = new JsonArray();
for (Api_YITSHOPCONTENTSERVICE_TagBrief item : tagBriefs) {
// Null list entries are dropped, so the output array can be shorter than tagBriefs; a list of
// three with one null writes two elements.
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
// SimpleDateFormat keeps mutable state, so a new one is built on each call rather than shared
// across threads. It formats in the JVM default time zone with no zone suffix, the same pattern
// the parser below expects.
jsonObject.addProperty("postTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(postTime));
}
if (thumb != null) {
jsonObject.add("thumb", thumb.serialize());
}
if (imagePostEntity != null) {
jsonObject.add("imagePostEntity", imagePostEntity.serialize());
}
if (videoPostEntity != null) {
jsonObject.add("videoPostEntity", videoPostEntity.serialize());
}
if (articlePostEntity != null) {
jsonObject.add("articlePostEntity", articlePostEntity.serialize());
}
if (postState != null) {
jsonObject.addProperty("postState", postState);
}
jsonObject.addProperty("shareCount", shareCount);
jsonObject.addProperty("commentCount", commentCount);
jsonObject.addProperty("collectCount", collectCount);
jsonObject.addProperty("likeCount", likeCount);
jsonObject.addProperty("isTop", isTop);
return jsonObject;
}

public static Api_YITSHOPCONTENTSERVICE_PostDetailFromHouse deserialize(JsonObject jsonObject) {
if (jsonObject == null || jsonObject.isJsonNull()) {
return null;
}
Api_YITSHOPCONTENTSERVICE_PostDetailFromHouse ret = new Api_YITSHOPCONTENTSERVICE_PostDetailFromHouse();
JsonElement element = null;

element = jsonObject.get("postId");
// getAsInt needs a numeric value or numeric string; anything else throws NumberFormatException out
// of the whole deserialize call.
if (element != null && !element.isJsonNull()) {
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
// Capacity is sized to the JSON array, and the list is created even for an empty array, so []
// yields an empty list while an absent key leaves tagBriefs null.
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
// Parsing uses the same pattern as serialize; on a ParseException the stack trace is printed,
// postTime stays null and the remaining keys are still read.
ret.postTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(element.getAsString());
} catch (ParseException e) {
e.printStackTrace();
}
}

element = jsonObject.get("thumb");
if (element != null && !element.isJsonNull()) {
ret.thumb = Api_YITSHOPCONTENTSERVICE_ImageInfo.deserialize(element.getAsJsonObject());
}

element = jsonObject.get("imagePostEntity");
if (element != null && !element.isJsonNull()) {
ret.imagePostEntity = Api_YITSHOPCONTENTSERVICE_ImagePostEntity.deserialize(element.getAsJsonObject());
}

element = jsonObject.get("videoPostEntity");
if (element != null && !element.isJsonNull()) {
ret.videoPostEntity = Api_YITSHOPCONTENTSERVICE_VideoPostEntity.deserialize(element.getAsJsonObject());
}

element = jsonObject.get("articlePostEntity");
if (element != null && !element.isJsonNull()) {
ret.articlePostEntity = Api_YITSHOPCONTENTSERVICE_ArticlePostEntity.deserialize(element.getAsJsonObject());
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

element = jsonObject.get("likeCount");
if (element != null && !element.isJsonNull()) {
ret.likeCount = element.getAsLong();
}

element = jsonObject.get("isTop");
if (element != null && !element.isJsonNull()) {
// getAsBoolean on a string primitive parses it case-insensitively, so "true" or "TRUE" gives true
// and any other text gives false.
ret.isTop = element.getAsBoolean();
}

return ret;
}
}
