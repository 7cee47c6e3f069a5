/*
 * Holds the filter and paging parameters for a category lookup as ints, a boolean, strings, an int
 * array and a nested page object, and converts them to and from Gson JSON trees. Primitive fields
 * are written on every serialize call, while strings, the array and the page object are written
 * only when non-null, so a serialized instance is never an empty object and reading it back never
 * returns null. Fields absent from the input keep their Java defaults: 0, false or null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeARTISAN_GetArtisanCategoryInfoFilterParams implements JsonSerializable {
public int fCatV4Id;

public int topSpuId;

public int hasActivity;

public int minPrice;

public int maxPrice;

public int[] l3CategoryIds;

public String sortType;

public boolean sortAsc;

public String provinceId;

public String cityId;

public String regionId;

public Api_NodeSEARCH_PageParameter page;

public static Api_NodeARTISAN_GetArtisanCategoryInfoFilterParams deserialize(String content) {
    if(content != null && content.length() != 0) {
    return deserialize(new JsonParser().parse(content).getAsJsonObject());
    }
    return null;
}

@Override
public JsonObject serialize() {
    JsonObject __r = new JsonObject();
   // Ints are written unconditionally, so a value never set goes out as 0 and cannot be told apart
   // from an explicit 0 on the other side.
   __r.addProperty("fCatV4Id", fCatV4Id);
   __r.addProperty("topSpuId", topSpuId);
   __r.addProperty("hasActivity", hasActivity);
   __r.addProperty("minPrice", minPrice);
   __r.addProperty("maxPrice", maxPrice);
    // Unlike the object lists, the int array has no null elements to skip; a null array writes no
    // key and a zero-length array writes [].
    if(l3CategoryIds != null) {
    JsonArray __a = new JsonArray();
    for (int __e : l3CategoryIds)
    __a.add(new JsonPrimitive(__e));
    __r.add("l3CategoryIds", __a);
    }
    if(sortType != null)  __r.addProperty("sortType", sortType);
   __r.addProperty("sortAsc", sortAsc);
    if(provinceId != null)  __r.addProperty("provinceId", provinceId);
    if(cityId != null)  __r.addProperty("cityId", cityId);
    if(regionId != null)  __r.addProperty("regionId", regionId);
    if(page != null) __r.add("page", page.serialize());
    return __r;
}

public static Api_NodeARTISAN_GetArtisanCategoryInfoFilterParams deserialize(JsonObject __r) {
    if(__r == null || __r.isJsonNull() || __r.size() == 0) return null;
    Api_NodeARTISAN_GetArtisanCategoryInfoFilterParams __p = new Api_NodeARTISAN_GetArtisanCategoryInfoFilterParams();
    JsonElement fCatV4Id = __r.get("fCatV4Id");
    if(fCatV4Id != null && !fCatV4Id.isJsonNull()) {
    __p.fCatV4Id = fCatV4Id.getAsInt();
    }
    JsonElement topSpuId = __r.get("topSpuId");
    if(topSpuId != null && !topSpuId.isJsonNull()) {
    __p.topSpuId = topSpuId.getAsInt();
    }
    JsonElement hasActivity = __r.get("hasActivity");
    if(hasActivity != null && !hasActivity.isJsonNull()) {
    __p.hasActivity = hasActivity.getAsInt();
    }
    JsonElement minPrice = __r.get("minPrice");
    if(minPrice != null && !minPrice.isJsonNull()) {
    __p.minPrice = minPrice.getAsInt();
    }
    JsonElement maxPrice = __r.get("maxPrice");
    if(maxPrice != null && !maxPrice.isJsonNull()) {
    __p.maxPrice = maxPrice.getAsInt();
    }
    JsonElement l3CategoryIds = __r.get("l3CategoryIds");
    if(l3CategoryIds != null && !l3CategoryIds.isJsonNull()) {
    JsonArray __a = l3CategoryIds.getAsJsonArray();
    int len = __a.size(); 
    // The array is sized from the JSON array, so [3, 7] becomes an int[] of length 2 holding 3 and
    // 7; each element must convert with getAsInt, and a JSON null element is not skipped as it is
    // in object lists, so Gson throws.
    __p.l3CategoryIds = new int[len];
    for (int i = 0; i < len; i++) {
    int e = __a.get(i).getAsInt();
    __p.l3CategoryIds[i] = e;
    }
    }
    JsonElement sortType = __r.get("sortType");
    if(sortType != null && !sortType.isJsonNull()) {
    __p.sortType = sortType.getAsString();
    }
    JsonElement sortAsc = __r.get("sortAsc");
    if(sortAsc != null && !sortAsc.isJsonNull()) {
    __p.sortAsc = sortAsc.getAsBoolean();
    }
    JsonElement provinceId = __r.get("provinceId");
    if(provinceId != null && !provinceId.isJsonNull()) {
    __p.provinceId = provinceId.getAsString();
    }
    JsonElement cityId = __r.get("cityId");
    if(cityId != null && !cityId.isJsonNull()) {
    __p.cityId = cityId.getAsString();
    }
    JsonElement regionId = __r.get("regionId");
    if(regionId != null && !regionId.isJsonNull()) {
    __p.regionId = regionId.getAsString();
    }
    JsonElement page = __r.get("page");
    if(page != null && !page.isJsonNull()) {
    // A page value that is not a JSON object makes getAsJsonObject throw.
    __p.page = Api_NodeSEARCH_PageParameter.deserialize(page.getAsJsonObject());
    }
    return __p;
}


}
