/*
 * Holds the home page button list and the number of buttons per row, and converts both to and from
 * a Gson JSON tree. Each button is converted by its own type's serialize and deserialize. The row
 * count is a plain int written on every serialize and read back when present. Because of that,
 * serialize never produces {}, and its output always deserializes to an instance.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeARTCONFIG_ArtHomePageConfigInfo_HomeButtonInfoData
        implements JsonSerializable {
    // 首页按钮list
    public List<Api_NodeARTCONFIG_HomeButtonInfo> homeButtonInfoList;

    // 首页按钮一行个数
    public int showCountOfEveryLine;

    /**
     * Null or empty text returns null. Blank text or a top-level array make getAsJsonObject throw.
     */
    public static Api_NodeARTCONFIG_ArtHomePageConfigInfo_HomeButtonInfoData deserialize(String json) {

        if (json == null || json.length() == 0) {
            return null;
        }

        JsonParser parser = new JsonParser();
        JsonObject object = parser.parse(json).getAsJsonObject();
        return deserialize(object);
    }

    @Override
    public JsonObject serialize() {
        JsonObject object = new JsonObject();
        // A null list omits the key. Null buttons are skipped, so [b1, null] writes one element.
        if (homeButtonInfoList != null) {
            JsonArray array = new JsonArray();
            for (Api_NodeARTCONFIG_HomeButtonInfo item : homeButtonInfoList) {
                if (item != null) {
                    array.add(item.serialize());
                }
            }
            object.add("homeButtonInfoList", array);
        }

        // Always written, so a count that was never set goes out as 0.
        object.addProperty("showCountOfEveryLine", showCountOfEveryLine);

        return object;
    }

    public static Api_NodeARTCONFIG_ArtHomePageConfigInfo_HomeButtonInfoData deserialize(JsonObject object) {

        // Returns null for {}. Output from serialize is never empty, because the count is always
        // present.
        if (object == null || object.isJsonNull() || object.size() == 0) {
            return null;
        }

        Api_NodeARTCONFIG_ArtHomePageConfigInfo_HomeButtonInfoData item = new Api_NodeARTCONFIG_ArtHomePageConfigInfo_HomeButtonInfoData();

        JsonElement jsonElementhomeButtonInfoList = object.get("homeButtonInfoList");
        if (jsonElementhomeButtonInfoList != null && !jsonElementhomeButtonInfoList.isJsonNull()) {
            JsonArray jsonArray = jsonElementhomeButtonInfoList.getAsJsonArray();
            int count = jsonArray.size();
            if (null == item.homeButtonInfoList) {
                item.homeButtonInfoList = new ArrayList<Api_NodeARTCONFIG_HomeButtonInfo>(count);
            }
            for (int i = 0; i < count; ++i) {
                // Null entries are skipped, leaving the list shorter than the array. A non-object
                // entry throws.
                JsonObject jsonObject = jsonArray.get(i).isJsonNull() ? null : jsonArray.get(i).getAsJsonObject();
                if (jsonObject != null && !jsonObject.isJsonNull()) {
                    item.homeButtonInfoList.add(Api_NodeARTCONFIG_HomeButtonInfo.deserialize(jsonObject));
                }
            }
        }

        JsonElement jsonElementshowCountOfEveryLine = object.get("showCountOfEveryLine");
        if (jsonElementshowCountOfEveryLine != null && !jsonElementshowCountOfEveryLine.isJsonNull()) {
            // A missing or JSON-null count leaves 0, the same as an explicit 0. A numeric string
            // such as "4" is read as 4.
            item.showCountOfEveryLine = jsonElementshowCountOfEveryLine.getAsInt();
        }

        return item;
    }
}
