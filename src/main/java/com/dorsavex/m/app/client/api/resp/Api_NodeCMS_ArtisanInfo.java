/*
 * Carries a record with a user id, head image, name, tag names, a verified title, a list of
 * Api_NodeCMS_SimpleProduct entries and a link, converting it to and from a Gson JsonObject.
 * serialize always writes userId, writes strings only when non-null, writes userTagNames with null
 * tags as JSON null, and writes productList from each non-null product's serialize.
 * deserialize(String) parses text and hands the object to deserialize(JsonObject), which restores
 * tags with their nulls in place and rebuilds products through
 * Api_NodeCMS_SimpleProduct.deserialize. The two lists treat nulls differently: tag nulls
 * round-trip, product nulls are dropped on write.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("all")
public class Api_NodeCMS_ArtisanInfo implements JsonSerializable {

    public long userId;

    public String headImgUrl;

    public String name;

    public List<String> userTagNames;

    public String verifiedTitle;

    public List<Api_NodeCMS_SimpleProduct> productList;

    public String h5link;

    public String _vid;

    public static Api_NodeCMS_ArtisanInfo deserialize(String s) {
		if (s == null || s.length() == 0) return null;
        return deserialize(new JsonParser().parse(s).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();

        // Written unconditionally, so a fresh instance serializes to {"userId":0}; that object has
        // one key, so deserialize of serialize's output is never null.
        jsonObject.addProperty("userId", userId);

        if (headImgUrl != null) {
            jsonObject.addProperty("headImgUrl", headImgUrl);
        }

        if (name != null) {
            jsonObject.addProperty("name", name);
        }

        if (userTagNames != null) {
            JsonArray jsonArray = new JsonArray();

            // Each tag is written as a string primitive, or as JSON null for a null tag, keeping order and duplicates.
            for (String v : userTagNames) {
                jsonArray.add(v == null ? JsonNull.INSTANCE : new JsonPrimitive(v));
            }

            jsonObject.add("userTagNames", jsonArray);
        }

        if (verifiedTitle != null) {
            jsonObject.addProperty("verifiedTitle", verifiedTitle);
        }

        if (productList != null) {
            JsonArray jsonArray = new JsonArray();

            // Null products are skipped, so [p, null, q] is written as a two-element array and
            // later positions shift down.
            for (Api_NodeCMS_SimpleProduct v : productList) {
                if (v != null) {
                    jsonArray.add(v.serialize());
                }
            }

            jsonObject.add("productList", jsonArray);
        }

        if (h5link != null) {
            jsonObject.addProperty("h5link", h5link);
        }

        if (_vid != null) {
            jsonObject.addProperty("_vid", _vid);
        }

        return jsonObject;
    }

    public static Api_NodeCMS_ArtisanInfo deserialize(JsonObject jsonObject) {
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0)
            return null;

        Api_NodeCMS_ArtisanInfo artisanInfo = new Api_NodeCMS_ArtisanInfo();

        JsonElement jsonElemUserId = jsonObject.get("userId");
        if (jsonElemUserId != null && !jsonElemUserId.isJsonNull()) {
            artisanInfo.userId = jsonElemUserId.getAsLong();
        }

        JsonElement jsonElemHeadImgUrl = jsonObject.get("headImgUrl");
        if (jsonElemHeadImgUrl != null && !jsonElemHeadImgUrl.isJsonNull()) {
            artisanInfo.headImgUrl = jsonElemHeadImgUrl.getAsString();
        }

        JsonElement jsonElemName = jsonObject.get("name");
        if (jsonElemName != null && !jsonElemName.isJsonNull()) {
            artisanInfo.name = jsonElemName.getAsString();
        }

        JsonElement jsonElemUserTagNames = jsonObject.get("userTagNames");
        if (jsonElemUserTagNames != null && !jsonElemUserTagNames.isJsonNull()) {
            // A value that is not an array throws here; an absent key leaves userTagNames null
            // while [] gives an empty list.
            JsonArray jsonArray = jsonElemUserTagNames.getAsJsonArray();

            int L = jsonArray.size();
            artisanInfo.userTagNames = new ArrayList<String>(L);

            for (int i = 0; i < L; i++) {
                // A nested object element makes getAsString throw.
                if (!jsonArray.get(i).isJsonNull()) {
                    artisanInfo.userTagNames.add(jsonArray.get(i).getAsString());
                } else {
                    // Each iteration adds exactly one element, so the list size equals i here and
                    // add(i, null) appends; ["a", null, "b"] becomes ["a", null, "b"] with the
                    // null kept at index 1.
                    artisanInfo.userTagNames.add(i, null);
                }
            }
        }

        JsonElement jsonElemVerifiedTitle = jsonObject.get("verifiedTitle");
        if (jsonElemVerifiedTitle != null && !jsonElemVerifiedTitle.isJsonNull()) {
            artisanInfo.verifiedTitle = jsonElemVerifiedTitle.getAsString();
        }

        JsonElement jsonElemProductList = jsonObject.get("productList");
        if (jsonElemProductList != null && !jsonElemProductList.isJsonNull()) {
            JsonArray jsonArray = jsonElemProductList.getAsJsonArray();

            int L = jsonArray.size();
            artisanInfo.productList = new ArrayList<Api_NodeCMS_SimpleProduct>(L);

            for (int i = 0; i < L; i++) {
                // Unlike tags, JSON null product elements are dropped rather than kept; an empty
                // object passes the check and is added as whatever
                // Api_NodeCMS_SimpleProduct.deserialize returns for it.
                JsonObject jsonObjectVal = jsonArray.get(i).isJsonNull() ? null : jsonArray.get(i).getAsJsonObject();

                if (jsonObjectVal != null && !jsonObjectVal.isJsonNull()) {
                    artisanInfo.productList.add(Api_NodeCMS_SimpleProduct.deserialize(jsonObjectVal));
                }
            }
        }

        JsonElement jsonElemH5link = jsonObject.get("h5link");
        if (jsonElemH5link != null && !jsonElemH5link.isJsonNull()) {
            artisanInfo.h5link = jsonElemH5link.getAsString();
        }

        JsonElement jsonElem_vid = jsonObject.get("_vid");
        if (jsonElem_vid != null && !jsonElem_vid.isJsonNull()) {
            artisanInfo._vid = jsonElem_vid.getAsString();
        }

        return artisanInfo;
    }
}
