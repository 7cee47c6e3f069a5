/*
 * Holds one board entry, with long and short names, an id, a page link and a nested spu info
 * object, and converts it to and from a Gson JsonObject. deserialize(String) parses text and
 * delegates to deserialize(JsonObject), and serialize writes the same keys back.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeUSERREC_BoardEntity implements JsonSerializable {
    public String longBoardName;
    public String shortBoardName;
    public int boardId;
    public String pageLink;
    public Api_NodeProduct_ArtisanSpuInfo spuInfo;
    public String trackingEventMore;

    public static Api_NodeUSERREC_BoardEntity deserialize(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }

        JsonObject jo = new JsonParser().parse(json).getAsJsonObject();
        return deserialize(jo);
    }

    @Override
    public JsonObject serialize() {
        // boardId is always written, as 0 when unset, while null strings and a null spuInfo are
        // omitted.
        JsonObject jo = new JsonObject();

        if (null != longBoardName) {
            jo.addProperty("longBoardName", longBoardName);
        }
        if (null != shortBoardName) {
            jo.addProperty("shortBoardName", shortBoardName);
        }
        jo.addProperty("boardId", boardId);
        if (null != pageLink) {
            jo.addProperty("pageLink", pageLink);
        }
        if (spuInfo != null) {
            jo.add("spuInfo", spuInfo.serialize());
        }

        if (null != trackingEventMore) {
            jo.addProperty("trackingEventMore", trackingEventMore);
        }
        return jo;
    }

    public static Api_NodeUSERREC_BoardEntity deserialize(JsonObject jo) {
        // Returns null for a null or empty object, so {} produces no entity.
        if (null == jo || jo.isJsonNull() || jo.size() == 0) {
            return null;
        }

        Api_NodeUSERREC_BoardEntity object = new Api_NodeUSERREC_BoardEntity();
        JsonElement je = null;

        je = jo.get("longBoardName");
        if (je != null && !je.isJsonNull())
            object.longBoardName = je.getAsString();

        je = jo.get("shortBoardName");
        if (je != null && !je.isJsonNull())
            object.shortBoardName = je.getAsString();

        je = jo.get("boardId");
        if (je != null && !je.isJsonNull())
            object.boardId = je.getAsInt();

        je = jo.get("pageLink");
        if (je != null && !je.isJsonNull())
            object.pageLink = je.getAsString();
        je = jo.get("spuInfo");
        if (je != null && !je.isJsonNull())
            object.spuInfo = Api_NodeProduct_ArtisanSpuInfo.deserialize(je.getAsJsonObject());

        je = jo.get("trackingEventMore");
        if (je != null && !je.isJsonNull())
            object.trackingEventMore = je.getAsString();

        return object;
    }
}
