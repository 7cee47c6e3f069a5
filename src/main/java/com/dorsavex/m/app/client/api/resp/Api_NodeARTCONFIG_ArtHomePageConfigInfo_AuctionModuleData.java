/*
 * Holds one auction module of the art home page and converts it to and from a Gson JSON tree. The
 * string entry point parses the text and hands the resulting JsonObject to the JsonObject
 * overload, which builds a fresh instance one key at a time. serialize writes the same keys back.
 * Each auction entry is converted by its element type's own serialize and deserialize. Keys that
 * are absent or JSON null leave fields at their Java defaults, so a missing activity id reads the
 * same as an id of 0.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeARTCONFIG_ArtHomePageConfigInfo_AuctionModuleData
        implements JsonSerializable {
    //拍卖商品列表
    public List<Api_NodeART_AuctionInfo> spuList;

    //拍卖会id
    public int amActivityId;

    //拍卖会名称
    public String amActivityName;

    //拍卖会落地页链接
    public String venuePageUrl;
    /**
     * Carried under the key saleAuctionPageLink. It stays null when that key is missing or JSON
     * null, and it is then left out on serialize.
     */
    public String saleAuctionPageLink;

    /**
     * Null or empty text returns null. Blank text or the literal null parses to JsonNull, and
     * getAsJsonObject then throws IllegalStateException. A top-level array or malformed text also
     * throws.
     */
    public static Api_NodeARTCONFIG_ArtHomePageConfigInfo_AuctionModuleData deserialize(String json) {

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
        // A null list drops the spuList key entirely, while an empty list writes it as []. Null
        // entries are skipped, so a list of [a, null] goes out as a one-element array.
        if (spuList != null) {
            JsonArray array = new JsonArray();
            for (Api_NodeART_AuctionInfo item : spuList) {
                if (item != null) {
                    array.add(item.serialize());
                }
            }
            object.add("spuList", array);
        }

        // Written even when it is 0. The output is therefore never an empty object, and the
        // JsonObject overload never returns null for it.
        object.addProperty("amActivityId", amActivityId);

        if (amActivityName != null) {
            object.addProperty("amActivityName", amActivityName);
        }

        if (venuePageUrl != null) {
            object.addProperty("venuePageUrl", venuePageUrl);
        }
        if (saleAuctionPageLink != null) {
            object.addProperty("saleAuctionPageLink", saleAuctionPageLink);
        }

        return object;
    }

    public static Api_NodeARTCONFIG_ArtHomePageConfigInfo_AuctionModuleData deserialize(JsonObject object) {

        // An empty object such as {} gives null rather than an instance with default fields.
        if (object == null || object.isJsonNull() || object.size() == 0) {
            return null;
        }

        Api_NodeARTCONFIG_ArtHomePageConfigInfo_AuctionModuleData item = new Api_NodeARTCONFIG_ArtHomePageConfigInfo_AuctionModuleData();

        JsonElement jsonElementspuList = object.get("spuList");
        if (jsonElementspuList != null && !jsonElementspuList.isJsonNull()) {
            JsonArray jsonArray = jsonElementspuList.getAsJsonArray();
            int count = jsonArray.size();
            if (null == item.spuList) {
                item.spuList = new ArrayList<Api_NodeART_AuctionInfo>(count);
            }
            for (int i = 0; i < count; ++i) {
                // JSON null entries are skipped, so [null, {...}] yields a one-item list even
                // though the capacity was sized to 2. An entry that is not an object, such as a
                // number, makes getAsJsonObject throw.
                JsonObject jsonObject = jsonArray.get(i).isJsonNull() ? null : jsonArray.get(i).getAsJsonObject();
                if (jsonObject != null && !jsonObject.isJsonNull()) {
                    item.spuList.add(Api_NodeART_AuctionInfo.deserialize(jsonObject));
                }
            }
        }

        JsonElement jsonElementamActivityId = object.get("amActivityId");
        if (jsonElementamActivityId != null && !jsonElementamActivityId.isJsonNull()) {
            // getAsInt also reads a numeric string such as "7" as 7, and it throws on a value that
            // cannot be read as a number.
            item.amActivityId = jsonElementamActivityId.getAsInt();
        }

        JsonElement jsonElementamActivityName = object.get("amActivityName");
        if (jsonElementamActivityName != null && !jsonElementamActivityName.isJsonNull()) {
            item.amActivityName = jsonElementamActivityName.getAsString();
        }

        JsonElement jsonElementvenuePageUrl = object.get("venuePageUrl");
        if (jsonElementvenuePageUrl != null && !jsonElementvenuePageUrl.isJsonNull()) {
            item.venuePageUrl = jsonElementvenuePageUrl.getAsString();
        }

        JsonElement jsonElementsaleAuctionPageLink = object.get("saleAuctionPageLink");
        if (jsonElementsaleAuctionPageLink != null && !jsonElementsaleAuctionPageLink.isJsonNull()) {
            item.saleAuctionPageLink = jsonElementsaleAuctionPageLink.getAsString();
        }

        return item;
    }
}
