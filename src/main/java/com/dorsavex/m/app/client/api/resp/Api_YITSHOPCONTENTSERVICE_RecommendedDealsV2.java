/*
 * Carries two lists of SPU info records plus a style string and a post id, converting them to and
 * from Gson JSON. Both lists go through the same loop in each direction, and every element is
 * handed to Api_SPU_SpuInfo. The String overload of deserialize parses text and forwards the
 * top-level object to the JsonObject overload.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_YITSHOPCONTENTSERVICE_RecommendedDealsV2 implements JsonSerializable {
public List<Api_SPU_SpuInfo> recommendSpuInfoList;
public List<Api_SPU_SpuInfo> spuInfoList;
public String showStyle;
/**
 * 帖子id
 */
public int postId;

public static Api_YITSHOPCONTENTSERVICE_RecommendedDealsV2 deserialize(String json) {
if (json == null || json.length() == 0) {
return null;
}
JsonElement jsonElement = new JsonParser().parse(json);
return deserialize(jsonElement.getAsJsonObject());
}

@Override
public JsonObject serialize() {
JsonObject jsonObject = new JsonObject();
if (recommendSpuInfoList != null) {
JsonArray jsonRecommendSpuInfoList = new JsonArray();
for (Api_SPU_SpuInfo item : recommendSpuInfoList) {
// Null elements are skipped on output in both lists alike, so a list of [a, null, b] writes a
// two-element array.
if (item != null) {
jsonRecommendSpuInfoList.add(item.serialize());
}
}
jsonObject.add("recommendSpuInfoList", jsonRecommendSpuInfoList);
}
if (spuInfoList != null) {
JsonArray jsonSpuInfoList = new JsonArray();
for (Api_SPU_SpuInfo item : spuInfoList) {
if (item != null) {
jsonSpuInfoList.add(item.serialize());
}
}
jsonObject.add("spuInfoList", jsonSpuInfoList);
}
if (showStyle != null) {
jsonObject.addProperty("showStyle", showStyle);
}
// postId is always emitted, so a default 0 goes out as 0 rather than being left out.
jsonObject.addProperty("postId", postId);
return jsonObject;
}

public static Api_YITSHOPCONTENTSERVICE_RecommendedDealsV2 deserialize(JsonObject jsonObject) {
if (jsonObject == null || jsonObject.isJsonNull()) {
return null;
}
Api_YITSHOPCONTENTSERVICE_RecommendedDealsV2 ret = new Api_YITSHOPCONTENTSERVICE_RecommendedDealsV2();
JsonElement element = null;

element = jsonObject.get("recommendSpuInfoList");
if (element != null && !element.isJsonNull()) {
JsonArray jsonRecommendSpuInfoList = element.getAsJsonArray();
int count = jsonRecommendSpuInfoList.size();
// An empty JSON array produces an empty list, while a missing or null key leaves the field null;
// serialize then omits the null field and writes [] for the empty list, so the two cases survive a
// round trip.
ret.recommendSpuInfoList = new ArrayList<>(count);
for(int i = 0; i < count; i++) {
JsonObject jsonItem = jsonRecommendSpuInfoList.get(i).getAsJsonObject();
if (jsonItem == null || jsonItem.isJsonNull()) {
continue;
}
ret.recommendSpuInfoList.add(Api_SPU_SpuInfo.deserialize(jsonItem));
}
}

element = jsonObject.get("spuInfoList");
if (element != null && !element.isJsonNull()) {
JsonArray jsonSpuInfoList = element.getAsJsonArray();
int count = jsonSpuInfoList.size();
ret.spuInfoList = new ArrayList<>(count);
for(int i = 0; i < count; i++) {
JsonObject jsonItem = jsonSpuInfoList.get(i).getAsJsonObject();
if (jsonItem == null || jsonItem.isJsonNull()) {
continue;
}
ret.spuInfoList.add(Api_SPU_SpuInfo.deserialize(jsonItem));
}
}

element = jsonObject.get("showStyle");
if (element != null && !element.isJsonNull()) {
ret.showStyle = element.getAsString();
}

element = jsonObject.get("postId");
if (element != null && !element.isJsonNull()) {
// Without a postId key the field keeps its default of 0.
ret.postId = element.getAsInt();
}

return ret;
}
}
