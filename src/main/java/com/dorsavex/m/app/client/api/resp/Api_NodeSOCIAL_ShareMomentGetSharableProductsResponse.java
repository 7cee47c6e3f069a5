/*
 * Represents one page of sharable products, together with task info, a wallet flag and an
 * identity-auth page link. A string is parsed and passed to the JsonObject deserializer. That
 * deserializer builds productList by handing each array element to the sharable-item deserializer,
 * and it passes taskInfo to the task deserializer. serialize walks the same tree in reverse,
 * skipping null references and null list entries. nextPageCursor and hasWallet are primitives, so
 * they are always written and default to 0 and false.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeSOCIAL_ShareMomentGetSharableProductsResponse implements JsonSerializable {
    public String title;
    public String limitDesc;
    /**
     * An absent cursor and a cursor of 0 read the same, so the code cannot tell a missing cursor
     * from 0.
     */
    public long nextPageCursor;
    public List<Api_NodeSOCIAL_ShareMomentFeedsSharableItem> productList;
    public Api_NodeSOCIAL_ShareMomentFeedsTaskInfo taskInfo;
    public boolean hasWallet;
    public String identityAuthPageLink;

    public static Api_NodeSOCIAL_ShareMomentGetSharableProductsResponse deserialize(String json) {
        if(json == null || json.length() == 0) {
            return null;
        }
        return deserialize((new JsonParser()).parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if(title != null) {
            jsonObject.addProperty("title", title);
        }
        if(limitDesc != null) {
            jsonObject.addProperty("limitDesc", limitDesc);
        }
        jsonObject.addProperty("nextPageCursor", nextPageCursor);
        if(productList != null) {
            JsonArray jsonArray = new JsonArray();
            // A null entry, such as one produced from {} on read, is dropped here, so reading and
            // then writing can shorten the list.
            for(Api_NodeSOCIAL_ShareMomentFeedsSharableItem value : productList) {
                if(value != null) {
                    jsonArray.add(value.serialize());
                }
            }
            jsonObject.add("productList", jsonArray);
        }
        if(taskInfo != null) {
            jsonObject.add("taskInfo", taskInfo.serialize());
        }
        jsonObject.addProperty("hasWallet", hasWallet);
        if(identityAuthPageLink != null) {
            jsonObject.addProperty("identityAuthPageLink", identityAuthPageLink);
        }
        return jsonObject;
    }

    public static Api_NodeSOCIAL_ShareMomentGetSharableProductsResponse deserialize(JsonObject json) {
        // {} returns null instead of an empty page.
        if(json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }
        Api_NodeSOCIAL_ShareMomentGetSharableProductsResponse result = new Api_NodeSOCIAL_ShareMomentGetSharableProductsResponse();
        {
            JsonElement e = json.get("title");
            if(e != null && (!e.isJsonNull())) {
                result.title = e.getAsString();
            }
        }
        {
            JsonElement e = json.get("limitDesc");
            if(e != null && (!e.isJsonNull())) {
                result.limitDesc = e.getAsString();
            }
        }
        {
            JsonElement e = json.get("nextPageCursor");
            if(e != null && (!e.isJsonNull())) {
                result.nextPageCursor = e.getAsLong();
            }
        }
        {
            JsonElement e = json.get("productList");
            if(e != null && (!e.isJsonNull())) {
                JsonArray jsonArray = e.getAsJsonArray();
                int size = jsonArray.size();
                result.productList = new ArrayList<>(size);
                for(int i = 0; i < size; i++) {
                    // JSON null elements are skipped; any non-object element throws from
                    // getAsJsonObject.
                    JsonObject o = jsonArray.get(i).isJsonNull() ? null : jsonArray.get(i).getAsJsonObject();
                    if(o != null && (!o.isJsonNull())) {
                        // The result is added without a null check. An element {} decodes to null
                        // and is stored, so [{}, null] yields a list holding one null entry.
                        result.productList.add(Api_NodeSOCIAL_ShareMomentFeedsSharableItem.deserialize(o));
                    }
                }
            }
        }
        {
            JsonElement e = json.get("taskInfo");
            if(e != null && (!e.isJsonNull())) {
                // {} here decodes to null, leaving taskInfo null just as if the key were missing.
                result.taskInfo = Api_NodeSOCIAL_ShareMomentFeedsTaskInfo.deserialize(e.getAsJsonObject());
            }
        }
        {
            JsonElement e = json.get("hasWallet");
            if(e != null && (!e.isJsonNull())) {
                // Absent or null leaves hasWallet false, and serialize writes it out anyway.
                result.hasWallet = e.getAsBoolean();
            }
        }
        {
            JsonElement e = json.get("identityAuthPageLink");
            if(e != null && (!e.isJsonNull())) {
                result.identityAuthPageLink = e.getAsString();
            }
        }
        return result;
    }
}
