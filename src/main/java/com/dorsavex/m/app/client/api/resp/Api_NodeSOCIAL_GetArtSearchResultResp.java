/*
 * Converts an art search result response between Java fields and Gson JSON trees. The fields cover
 * filters, an artist list, three lists of typed dynamic entities, two titles, a session response,
 * a payload string and a consultant object. The String deserialize parses text and delegates to
 * the JsonObject overload, which fills each field only when its key is present and not JSON null.
 * The result, recommendResult and liveHouseResult lists use the same two-step decoding: the
 * generic entity wrapper first, then its nested "entity" object, picked by typeName from
 * SearchProductItem, EArtCard and AuctionProductCard. serialize does the reverse, omitting null
 * fields and null list members.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_NodeSOCIAL_GetArtSearchResultResp implements JsonSerializable {
    public Api_NodeSEARCHART_ArtFilters filters;

    /**
     * Filled from "artists" with JSON null elements skipped; unlike the entity lists, items need
     * no "entity" member and get no type dispatch.
     */
    public List<Api_NodeUSER_SimpleUserInfo> artists;

    /**
     * After deserialize, this holds only items whose JSON carried a non-null "entity" object.
     */
    public List<Api_DynamicEntity> result;

    public String recommendTitle;
    /**
     * Decoded independently of recommendTitle, so either can arrive without the other; the same
     * holds for liveHouseTitle and liveHouseResult.
     */
    public List<Api_DynamicEntity> recommendResult;
    public String liveHouseTitle;
    public List<Api_DynamicEntity> liveHouseResult;
    public Api_NodeSEARCHART_SessionResponse sessionResponse;

    public String extrapayload;

    public Api_NodeARTBASE_ArtConsultant artConsultant;


    public static Api_NodeSOCIAL_GetArtSearchResultResp deserialize(String jsonStr) {
        // Null or empty input returns null; text that does not parse to a JSON object makes Gson
        // throw.
        if (jsonStr == null || jsonStr.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(jsonStr).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject o = new JsonObject();

        // Every field here is written only when non-null, so an instance with all fields null
        // serializes to "{}", which deserialize then turns back into null.
        if (filters != null) {
            o.add("filters", filters.serialize());
        }
        if (artists != null) {
            // Null members are dropped, so an artist list of [a, null, b] is written as a
            // two-element array and later positions shift.
            JsonArray arr = new JsonArray();
            for (Api_NodeUSER_SimpleUserInfo i : artists) {
                if (i != null) {
                    arr.add(i.serialize());
                }
            }
            o.add("artists", arr);
        }
        if (result != null) {
            JsonArray arr = new JsonArray();
            for (Api_DynamicEntity i : result) {
                if (i != null) {
                    arr.add(i.serialize());
                }
            }
            o.add("result", arr);
        }

        if (recommendTitle != null) {
            o.addProperty("recommendTitle", recommendTitle);
        }
        if (recommendResult != null) {
            JsonArray arr = new JsonArray();
            for (Api_DynamicEntity i : recommendResult) {
                if (i != null) {
                    arr.add(i.serialize());
                }
            }
            o.add("recommendResult", arr);
        }
        if (liveHouseTitle != null) {
            o.addProperty("liveHouseTitle", liveHouseTitle);
        }
        if (liveHouseResult != null) {
            JsonArray arr = new JsonArray();
            for (Api_DynamicEntity i : liveHouseResult) {
                if (i != null) {
                    arr.add(i.serialize());
                }
            }
            o.add("liveHouseResult", arr);
        }
        if (sessionResponse != null) {
            o.add("sessionResponse", sessionResponse.serialize());
        }
        if (extrapayload != null) {
            o.addProperty("extrapayload", extrapayload);
        }
        if (artConsultant != null) {
            o.add("artConsultant", artConsultant.serialize());
        }
        return o;
    }

    public static Api_NodeSOCIAL_GetArtSearchResultResp deserialize(JsonObject o) {
        // An empty object returns null rather than an empty response.
        if (o == null || o.isJsonNull() || o.size() == 0) {
            return null;
        }

        Api_NodeSOCIAL_GetArtSearchResultResp result = new Api_NodeSOCIAL_GetArtSearchResultResp();

        JsonElement filtersElement = o.get("filters");
        if (filtersElement != null && !filtersElement.isJsonNull()) {
            result.filters = Api_NodeSEARCHART_ArtFilters.deserialize(filtersElement.getAsJsonObject());
        }

        JsonElement artistsElement = o.get("artists");
        if (artistsElement != null && !artistsElement.isJsonNull()) {
            JsonArray artistsArray = artistsElement.getAsJsonArray();
            final int artistsSize = artistsArray.size();
            // The list is presized to the JSON array length, but skipped null elements leave it
            // shorter.
            result.artists = new ArrayList<Api_NodeUSER_SimpleUserInfo>(artistsSize);
            for (int index = 0; index < artistsSize; index++) {
                // Each non-null element must be a JSON object; a string or number element makes
                // getAsJsonObject throw.
                JsonObject item = ((artistsArray.get(index).isJsonNull()) ? null : artistsArray.get(index).getAsJsonObject());
                if (item == null || item.isJsonNull()) {
                    continue;
                }

                result.artists.add(Api_NodeUSER_SimpleUserInfo.deserialize(item));
            }
        }

        JsonElement resultElement = o.get("result");
        if (resultElement != null && !resultElement.isJsonNull()) {
            JsonArray resultArray = resultElement.getAsJsonArray();
            final int resultSize = resultArray.size();
            result.result = new ArrayList<Api_DynamicEntity>(resultSize);
            for (int index = 0; index < resultSize; index++) {
                JsonObject item = ((resultArray.get(index).isJsonNull()) ? null : resultArray.get(index).getAsJsonObject());
                if (item == null || item.isJsonNull()) {
                    continue;
                }
                // The generic wrapper is decoded first so that its typeName can select the
                // concrete decoder below.
                Api_DynamicEntity entity = Api_DynamicEntity.deserialize(item);
                JsonElement entityElement= item.getAsJsonObject().get("entity");
                // An item lacking "entity", or holding JSON null there, is left out of the list
                // entirely.
                if(entityElement == null || entityElement.isJsonNull() ) {
                    continue;
                }
                // Type names other than these three are still added, keeping the entity field as
                // Api_DynamicEntity.deserialize set it.
                if("SearchProductItem".equals(entity.typeName)){
                    entity.entity = Api_NodeSEARCHART_SearchProductItem.deserialize(entityElement.getAsJsonObject());
                }
                else if("EArtCard".equals(entity.typeName)){
                    entity.entity = Api_NodeUSERREC_EArtCard.deserialize(entityElement.getAsJsonObject());
                }
                else if("AuctionProductCard".equals(entity.typeName)){
                    entity.entity = Api_NodeUSERREC_AuctionProductCard.deserialize(entityElement.getAsJsonObject());
                }

                result.result.add(entity);
            }
        }

        JsonElement recommendTitleElement = o.get("recommendTitle");
        if (recommendTitleElement != null && !recommendTitleElement.isJsonNull()) {
            result.recommendTitle = recommendTitleElement.getAsString();
        }
        JsonElement recommendResultElement = o.get("recommendResult");
        if (recommendResultElement != null && !recommendResultElement.isJsonNull()) {
            JsonArray recommendResultArray = recommendResultElement.getAsJsonArray();
            final int recommendResultSize = recommendResultArray.size();
            // The per-item rules are the same as for result: four elements, one JSON null and one
            // without "entity", give a two-entry list.
            result.recommendResult = new ArrayList<Api_DynamicEntity>(recommendResultSize);
            for (int index = 0; index < recommendResultSize; index++) {
                JsonObject item = ((recommendResultArray.get(index).isJsonNull()) ? null : recommendResultArray.get(index).getAsJsonObject());
                if (item == null || item.isJsonNull()) {
                    continue;
                }
                Api_DynamicEntity entity = Api_DynamicEntity.deserialize(item);
                JsonElement entityElement= item.getAsJsonObject().get("entity");
                if(entityElement == null || entityElement.isJsonNull() ) {
                    continue;
                }
                // This is the same three-way dispatch as for result. A type name added there but
                // not here would keep only its generic form in this list.
                if("SearchProductItem".equals(entity.typeName)){
                    entity.entity = Api_NodeSEARCHART_SearchProductItem.deserialize(entityElement.getAsJsonObject());
                }
                else if("EArtCard".equals(entity.typeName)){
                    entity.entity = Api_NodeUSERREC_EArtCard.deserialize(entityElement.getAsJsonObject());
                }
                else if("AuctionProductCard".equals(entity.typeName)){
                    entity.entity = Api_NodeUSERREC_AuctionProductCard.deserialize(entityElement.getAsJsonObject());
                }

                result.recommendResult.add(entity);
            }
        }
        JsonElement liveHouseTitleElement = o.get("liveHouseTitle");
        if (liveHouseTitleElement != null && !liveHouseTitleElement.isJsonNull()) {
            result.liveHouseTitle = liveHouseTitleElement.getAsString();
        }
        JsonElement liveHouseResultElement = o.get("liveHouseResult");
        if (liveHouseResultElement != null && !liveHouseResultElement.isJsonNull()) {
            JsonArray liveHouseResultArray = liveHouseResultElement.getAsJsonArray();
            final int liveHouseResultSize = liveHouseResultArray.size();
            // This is built with the same skip and dispatch rules as the other two entity lists.
            result.liveHouseResult = new ArrayList<Api_DynamicEntity>(liveHouseResultSize);
            for (int index = 0; index < liveHouseResultSize; index++) {

                JsonObject item = ((liveHouseResultArray.get(index).isJsonNull()) ? null : liveHouseResultArray.get(index).getAsJsonObject());
                if (item == null || item.isJsonNull()) {
                    continue;
                }

                Api_DynamicEntity entity = Api_DynamicEntity.deserialize(item);
                JsonElement entityElement= item.getAsJsonObject().get("entity");
                if(entityElement == null || entityElement.isJsonNull() ) {
                    continue;
                }
                // The type table matches the two lists above; a change to one leaves the others
                // decoding differently.
                if("SearchProductItem".equals(entity.typeName)){
                    entity.entity = Api_NodeSEARCHART_SearchProductItem.deserialize(entityElement.getAsJsonObject());
                }
                else if("EArtCard".equals(entity.typeName)){
                    entity.entity = Api_NodeUSERREC_EArtCard.deserialize(entityElement.getAsJsonObject());
                }
                else if("AuctionProductCard".equals(entity.typeName)){
                    entity.entity = Api_NodeUSERREC_AuctionProductCard.deserialize(entityElement.getAsJsonObject());
                }

                result.liveHouseResult.add(entity);
            }
        }


        JsonElement sessionResponseElement = o.get("sessionResponse");
        if (sessionResponseElement != null && !sessionResponseElement.isJsonNull()) {
            // Decoded only when present and not JSON null; the value must be a JSON object.
            result.sessionResponse = Api_NodeSEARCHART_SessionResponse.deserialize(sessionResponseElement.getAsJsonObject());
        }

        JsonElement extrapayloadElement = o.get("extrapayload");
        if (extrapayloadElement != null && !extrapayloadElement.isJsonNull()) {
            // The payload is stored exactly as the string value from the JSON, with no further
            // parsing.
            result.extrapayload = extrapayloadElement.getAsString();
        }

        JsonElement artConsultantElement = o.get("artConsultant");
        if (artConsultantElement != null && !artConsultantElement.isJsonNull()) {
            // Each key is looked up on its own, so the order of these reads does not affect the
            // result.
            result.artConsultant = Api_NodeARTBASE_ArtConsultant.deserialize(artConsultantElement.getAsJsonObject());
        }
        return result;
    }

}
