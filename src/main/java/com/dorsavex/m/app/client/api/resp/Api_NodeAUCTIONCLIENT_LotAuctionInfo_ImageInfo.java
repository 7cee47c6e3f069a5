/*
 * Converts between Gson JSON trees and a holder of two lists: banner, made of image items, and
 * videoList, made of video items. Each element is handled by the item class's own serialize and
 * deserialize. Text input goes through deserialize(String), which parses it and passes the object
 * to deserialize(JsonObject), and serialize builds the reverse tree. A null list is left out of
 * the output, while a present but empty list is written as an empty array.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeAUCTIONCLIENT_LotAuctionInfo_ImageInfo implements JsonSerializable {

    /**
     * Stays null when the key is absent or JSON null; otherwise it gets one entry per array
     * element, minus any skipped JSON null elements.
     */
    public List<Api_NodeAUCTIONCLIENT_LotAuctionInfo_Image> banner;

    /**
     * 视频
     */
    public List<Api_NodeAUCTIONCLIENT_LotAuctionInfo_Video> videoList;

    /**
     * Returns null for null or zero-length text; malformed text, or a top-level value that is not
     * an object, makes Gson throw instead.
     */
    public static Api_NodeAUCTIONCLIENT_LotAuctionInfo_ImageInfo deserialize(String jsonText) {
        if (jsonText == null) return null;
        if (jsonText.length() == 0) return null;
        JsonElement element = new JsonParser().parse(jsonText);
        JsonObject object = element.getAsJsonObject();
        return deserialize(object);
    }

    @Override public JsonObject serialize() {
        JsonObject object = new JsonObject();
        if (this.banner != null) {
            JsonArray arr = new JsonArray();
            for (Api_NodeAUCTIONCLIENT_LotAuctionInfo_Image item: banner) {
                // Null entries are dropped, so a list of three items with one null serializes to a
                // two-element array.
                if (item == null) continue;
                arr.add(item.serialize());
            }
            object.add("banner", arr);
        }
        if (this.videoList != null) {
            JsonArray arr = new JsonArray();
            for (Api_NodeAUCTIONCLIENT_LotAuctionInfo_Video item: videoList) {
                if (item == null) continue;
                arr.add(item.serialize());
            }
            object.add("videoList", arr);
        }
        return object;
    }

    public static Api_NodeAUCTIONCLIENT_LotAuctionInfo_ImageInfo deserialize(JsonObject object) {
        if (object == null) return null;
        if (object.isJsonNull()) return null;
        // An empty object {} yields null rather than an instance, so an instance whose lists are
        // both null serializes to {} and reads back as null.
        if (object.size() == 0) return null;
        Api_NodeAUCTIONCLIENT_LotAuctionInfo_ImageInfo instance = new Api_NodeAUCTIONCLIENT_LotAuctionInfo_ImageInfo();
        {
            JsonElement element = object.get("banner");
            if (element != null && !element.isJsonNull()) {
                JsonArray array = element.getAsJsonArray();
                int size = array.size();
                instance.banner = new ArrayList<Api_NodeAUCTIONCLIENT_LotAuctionInfo_Image>(size);
                for (int i = 0; i < size; i++) {
                    // A JSON null element is skipped; any other non-object element, such as a
                    // number, makes getAsJsonObject throw and stops the whole read.
                    JsonObject item = array.get(i).isJsonNull() ? null : array.get(i).getAsJsonObject();
                    if (item == null || item.isJsonNull()) {
                        continue;
                    }
                    // The nested result is added without a null check, so the list holds exactly
                    // what the item deserializer returns.
                    Api_NodeAUCTIONCLIENT_LotAuctionInfo_Image obj = Api_NodeAUCTIONCLIENT_LotAuctionInfo_Image.deserialize(item);
                    instance.banner.add(obj);
                }
            }
        }
        {
            JsonElement element = object.get("videoList");
            if (element != null && !element.isJsonNull()) {
                JsonArray array = element.getAsJsonArray();
                int size = array.size();
                instance.videoList = new ArrayList<Api_NodeAUCTIONCLIENT_LotAuctionInfo_Video>(size);
                for (int i = 0; i < size; i++) {
                    JsonObject item = array.get(i).isJsonNull() ? null : array.get(i).getAsJsonObject();
                    if (item == null || item.isJsonNull()) {
                        continue;
                    }
                    Api_NodeAUCTIONCLIENT_LotAuctionInfo_Video obj = Api_NodeAUCTIONCLIENT_LotAuctionInfo_Video.deserialize(item);
                    instance.videoList.add(obj);
                }
            }
        }
        return instance;
    }
}
