/*
 * Maps one module between Gson's JSON tree and public fields: a title, a page link, a tracking
 * string and a list of crowdfunding items, each item handled by its own serialize and deserialize.
 * The String overload of deserialize parses text and hands the resulting object to the JsonObject
 * overload, which builds the instance field by field, and serialize walks the same fields back and
 * writes only the non-null ones.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeARTISAN_ArtisanSelectionCrowdfundingModule implements JsonSerializable {
public List<Api_NodeNEWCROWDFUNDING_CrowdfundingSpuSimpleInfo> list;

public String pageLink;

public String title;

public String trackingEventMore;

/**
 * Returns null for null or zero-length text; otherwise text that is not valid JSON, or whose top
 * level is not an object, makes Gson throw instead of returning null.
 */
public static Api_NodeARTISAN_ArtisanSelectionCrowdfundingModule deserialize(String content) {
    if(content != null && content.length() != 0) {
    return deserialize(new JsonParser().parse(content).getAsJsonObject());
    }
    return null;
}

@Override
public JsonObject serialize() {
    JsonObject __r = new JsonObject();
    // A null list writes no key, while an empty list writes "list": []; null elements are dropped,
    // so a list of three with one null serializes as an array of two.
    if(list != null) {
    JsonArray __a = new JsonArray();
    for (Api_NodeNEWCROWDFUNDING_CrowdfundingSpuSimpleInfo __e : list)
    if(__e != null)
    __a.add(__e.serialize());
    __r.add("list", __a);
    }
    if(pageLink != null)  __r.addProperty("pageLink", pageLink);
    if(title != null)  __r.addProperty("title", title);
    if(trackingEventMore != null)  __r.addProperty("trackingEventMore", trackingEventMore);
    return __r;
}

public static Api_NodeARTISAN_ArtisanSelectionCrowdfundingModule deserialize(JsonObject __r) {
    if(__r == null || __r.isJsonNull() || __r.size() == 0) return null;
    Api_NodeARTISAN_ArtisanSelectionCrowdfundingModule __p = new Api_NodeARTISAN_ArtisanSelectionCrowdfundingModule();
    JsonElement list = __r.get("list");
    if(list != null && !list.isJsonNull()) {
    JsonArray __a = list.getAsJsonArray();
    int len = __a.size(); 
    __p.list = new ArrayList<Api_NodeNEWCROWDFUNDING_CrowdfundingSpuSimpleInfo>(len);
    for (int i = 0; i < len; i++) {
    JsonObject e = !__a.get(i).isJsonNull() ? __a.get(i).getAsJsonObject() : null;
    if(e != null && !e.isJsonNull()) __p.list.add(Api_NodeNEWCROWDFUNDING_CrowdfundingSpuSimpleInfo.deserialize(e));
    }
    }
    JsonElement pageLink = __r.get("pageLink");
    if(pageLink != null && !pageLink.isJsonNull()) {
    __p.pageLink = pageLink.getAsString();
    }
    JsonElement title = __r.get("title");
    if(title != null && !title.isJsonNull()) {
    __p.title = title.getAsString();
    }
    JsonElement trackingEventMore = __r.get("trackingEventMore");
    if(trackingEventMore != null && !trackingEventMore.isJsonNull()) {
    __p.trackingEventMore = trackingEventMore.getAsString();
    }
    return __p;
}


}
