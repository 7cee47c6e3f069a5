/*
 * Converts a recommendation response, made of a string and two lists of nested cards, between Gson
 * JSON and public fields. The String deserialize parses text and passes the object on. The
 * JsonObject deserialize reads extrapayload and walks each array, handing every element to the
 * element type's own deserialize. serialize rebuilds the arrays from the element types' serialize
 * output, and no call keeps state between uses.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeAuctionSimAuctionSpuRecResp implements JsonSerializable {
    public String extrapayload;
    public List<Api_NodeAUCTIONSPUSEARCH_AuctionSpuCardInfo> spuList;
    public List<Api_NodeAUCTIONSPUSEARCH_EArtProduct> artProducts;

    public static Api_NodeAuctionSimAuctionSpuRecResp deserialize(String jsonString) {
        if (jsonString == null || jsonString.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject obj = new JsonObject();
        // All three fields are references, so an instance with every field null serializes to {};
        // passing that back to deserialize returns null, not an empty instance.
        if (extrapayload != null) {
            obj.addProperty("extrapayload", extrapayload);
        }
        if (spuList != null) {
            // Null entries are skipped, so the written array can be shorter than spuList, while an
            // empty list still writes [].
            JsonArray spuListArray = new JsonArray();
            for (Api_NodeAUCTIONSPUSEARCH_AuctionSpuCardInfo spuListItem : spuList) {
                if (spuListItem != null) {
                    spuListArray.add(spuListItem.serialize());
                }
            }
            obj.add("spuList", spuListArray);
        }
        if (artProducts != null) {
            JsonArray artProductsArray = new JsonArray();
            for (Api_NodeAUCTIONSPUSEARCH_EArtProduct artProductsItem : artProducts) {
                if (artProductsItem != null) {
                    artProductsArray.add(artProductsItem.serialize());
                }
            }
            obj.add("artProducts", artProductsArray);
        }
        return obj;
    }

    public static Api_NodeAuctionSimAuctionSpuRecResp deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) {
            return null;
        }
        Api_NodeAuctionSimAuctionSpuRecResp ret = new Api_NodeAuctionSimAuctionSpuRecResp();
        JsonElement extrapayloadTmp = jsonObject.get("extrapayload");
        if (extrapayloadTmp != null && !extrapayloadTmp.isJsonNull()) {
            // getAsString turns a JSON number or boolean into its text, so numeric input 12 is
            // stored as "12".
            ret.extrapayload = extrapayloadTmp.getAsString();
        }
        JsonElement spuListTmp = jsonObject.get("spuList");
        if (spuListTmp != null && !spuListTmp.isJsonNull()) {
            JsonArray spuListTmpArray = spuListTmp.getAsJsonArray();
            int spuListTmpArrayLength = spuListTmpArray.size();
            // A present but empty array gives an empty list, while a missing key leaves spuList
            // null, so callers see the two cases differently.
            ret.spuList = new ArrayList<>(spuListTmpArrayLength);
            for (int spuListTmpIndex = 0; spuListTmpIndex < spuListTmpArrayLength; spuListTmpIndex += 1) {
                // A JSON null element is skipped, so [a, null] produces a one-entry list; a
                // non-object element makes getAsJsonObject throw.
                JsonObject spuListItemTmp = spuListTmpArray.get(spuListTmpIndex).isJsonNull() ? null : spuListTmpArray.get(spuListTmpIndex).getAsJsonObject();
                if (spuListItemTmp != null && !spuListItemTmp.isJsonNull()) {
                    ret.spuList.add(Api_NodeAUCTIONSPUSEARCH_AuctionSpuCardInfo.deserialize(spuListItemTmp));
                }
            }
        }
        JsonElement artProductsTmp = jsonObject.get("artProducts");
        if (artProductsTmp != null && !artProductsTmp.isJsonNull()) {
            JsonArray artProductsTmpArray = artProductsTmp.getAsJsonArray();
            int artProductsTmpArrayLength = artProductsTmpArray.size();
            // artProducts follows the same rules as spuList, and the two lists are filled
            // independently, so one can be null while the other is empty.
            ret.artProducts = new ArrayList<>(artProductsTmpArrayLength);
            for (int artProductsTmpIndex = 0; artProductsTmpIndex < artProductsTmpArrayLength; artProductsTmpIndex += 1) {
                JsonObject artProductsItemTmp = artProductsTmpArray.get(artProductsTmpIndex).isJsonNull() ? null : artProductsTmpArray.get(artProductsTmpIndex).getAsJsonObject();
                if (artProductsItemTmp != null && !artProductsItemTmp.isJsonNull()) {
                    ret.artProducts.add(Api_NodeAUCTIONSPUSEARCH_EArtProduct.deserialize(artProductsItemTmp));
                }
            }
        }
        return ret;
    }
}
