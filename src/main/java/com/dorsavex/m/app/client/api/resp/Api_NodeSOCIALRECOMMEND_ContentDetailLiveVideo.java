/*
 * Pairs a title object with a list of live-video entries and converts both to and from a Gson
 * JsonObject. Each value is nested through its own type's serialize or deserialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

/**
 * Both fields are references written only when non-null. An instance with neither set serializes
 * to {}, which deserialize(JsonObject) turns back into null instead of an instance.
 */
public class Api_NodeSOCIALRECOMMEND_ContentDetailLiveVideo implements JsonSerializable{
    public Api_NodeSOCIALRECOMMEND_ContentDetailTitleInfo titleInfo;
    public List<Api_NodeSOCIAL_LiveVideo> list;

    public static Api_NodeSOCIALRECOMMEND_ContentDetailLiveVideo deserialize(String p) {
        if (p == null || p.length() == 0) return null;
        else return deserialize(new JsonParser().parse(p).getAsJsonObject());
    }
    @Override
    public JsonObject serialize(){
        JsonObject p = new JsonObject();
        if (titleInfo != null)  p.add("titleInfo", titleInfo.serialize());
        // Each non-null entry becomes one array element. A null list is omitted, and an empty list
        // is written as [], so the two stay distinct after a round trip.
        if (list != null)  {
            JsonArray arr = new JsonArray();
            for (Api_NodeSOCIAL_LiveVideo t : list)
                if (t != null) arr.add(t.serialize());
            p.add("list", arr);
        }
        return p;
    }

    public static Api_NodeSOCIALRECOMMEND_ContentDetailLiveVideo deserialize(JsonObject p) {
        if (p == null || p.isJsonNull() || p.size() == 0) return null;
        Api_NodeSOCIALRECOMMEND_ContentDetailLiveVideo r = new Api_NodeSOCIALRECOMMEND_ContentDetailLiveVideo();
        JsonElement titleInfo = p.get("titleInfo");
        if (titleInfo != null && !titleInfo.isJsonNull())  r.titleInfo = Api_NodeSOCIALRECOMMEND_ContentDetailTitleInfo.deserialize(titleInfo.getAsJsonObject());
        JsonElement list = p.get("list");
        // The list is presized to the array length, yet JSON null elements are skipped, so [a,
        // null] yields one entry. An element that is not an object makes getAsJsonObject throw.
        if (list != null && !list.isJsonNull()) {
            JsonArray arr = list.getAsJsonArray();
            int c = arr.size();
            r.list = new ArrayList<Api_NodeSOCIAL_LiveVideo>(c);
            for(int i = 0; i< c; i++) {
                JsonObject o = arr.get(i).isJsonNull() ? null : arr.get(i).getAsJsonObject();
                if (o != null && !o.isJsonNull()) {
                    r.list.add(Api_NodeSOCIAL_LiveVideo.deserialize(o));
                }
            }
        }
        return r;
    }
}
