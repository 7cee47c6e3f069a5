/*
 * Holds a search result with its category, filters, product list, session data, extra payload and
 * consultant, and converts it to and from Gson JSON. The string overload parses text into a
 * JsonObject and delegates to the object overload, which fills each field only when its key is
 * present and not JSON null. Nested values are converted by their own types' serialize and
 * deserialize methods. serialize writes only the fields that are set, so absent keys come back as
 * null on the next deserialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

//search Result resp
public class Api_NodeSOCIAL_GetArtLifeSearchResultResponse implements JsonSerializable {
    //分类名称
    public String fCategoryName;
    //分类id
    public String fCategoryId;
    //搜索条件
    public Api_NodeSEARCHART_ClientArtFilters artFilters;
    //搜索结果
    public List<Api_NodeSOCIAL_ArtProductInfo> productList;
    //session
    public Api_NodeSEARCHART_SessionResponse sessionResponse;
    //扩展信息
    public String extrapayload;
    //艺顾信息
    public Api_NodeARTBASE_ArtConsultant artConsultant;

    /**
     * 反序列化Api_NodeSOCIAL_GetArtLifeSearchResultResponse
     *
     * @param objectJson json字符串
     * @return Api_NodeSOCIAL_GetArtLifeSearchResultResponse对象
     */
    public static Api_NodeSOCIAL_GetArtLifeSearchResultResponse deserialize(String objectJson) {
        // Only null or zero-length text returns null early; other non-object JSON makes
        // getAsJsonObject throw.
        if (objectJson == null || objectJson.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(objectJson).getAsJsonObject());
    }

    /**
     * 序列化Api_NodeSOCIAL_GetArtLifeSearchResultResponse
     *
     * @return json对象
     */
    @Override
    public JsonObject serialize() {
        // Every field here is a reference, so each one is written only when non-null; no key is
        // ever emitted as JSON null.
        JsonObject object = new JsonObject();
        if(this.fCategoryName != null) {
            object.addProperty("fCategoryName", fCategoryName);
        }
        if(this.fCategoryId != null) {
            object.addProperty("fCategoryId", fCategoryId);
        }
        if(this.artFilters != null) {
            object.add("artFilters", this.artFilters.serialize());
        }

        // A null productList omits the key and an empty one writes []. Null items are skipped, so
        // [p, null] serializes to one element.
        if (this.productList != null) {
            JsonArray jsonArray = new JsonArray();
            for (Api_NodeSOCIAL_ArtProductInfo item : this.productList) {
                if (item != null) {
                    jsonArray.add(item.serialize());
                }
            }
            object.add("productList", jsonArray);
        }

        if(this.sessionResponse != null) {
            object.add("sessionResponse", this.sessionResponse.serialize());
        }
        if(this.extrapayload != null) {
            object.addProperty("extrapayload", extrapayload);
        }
        if(this.artConsultant != null) {
            object.add("artConsultant", this.artConsultant.serialize());
        }
        return object;
    }

    /**
     * 反序列化Api_NodeSOCIAL_GetArtLifeSearchResultResponse
     *
     * @param object json对象
     * @return Api_NodeSOCIAL_GetArtLifeSearchResultResponse对象
     */
    public static Api_NodeSOCIAL_GetArtLifeSearchResultResponse deserialize(JsonObject object) {
        // An empty object "{}" yields null rather than an empty model.
        if (object == null || object.isJsonNull() || object.size()  == 0) {
            return null;
        }
        Api_NodeSOCIAL_GetArtLifeSearchResultResponse model = new Api_NodeSOCIAL_GetArtLifeSearchResultResponse();

        JsonElement fCategoryNameElement = object.get("fCategoryName");


        if(fCategoryNameElement != null && !fCategoryNameElement.isJsonNull()) {
            model.fCategoryName = fCategoryNameElement.getAsString();
        }

        JsonElement fCategoryIdElement = object.get("fCategoryId");


        if(fCategoryIdElement != null && !fCategoryIdElement.isJsonNull()) {
            // fCategoryId is held as text; a numeric JSON id is accepted and stored in its string
            // form by getAsString.
            model.fCategoryId = fCategoryIdElement.getAsString();
        }

        JsonElement artFiltersElement = object.get("artFilters");


        if(artFiltersElement != null && !artFiltersElement.isJsonNull()) {
            model.artFilters = Api_NodeSEARCHART_ClientArtFilters.deserialize(artFiltersElement.getAsJsonObject());
        }

        JsonElement productListElement = object.get("productList");
        if (productListElement != null && !productListElement.isJsonNull()) {
            JsonArray arr = productListElement.getAsJsonArray();
            int size = arr.size();
            // The final list can be smaller than this capacity because JSON null entries are
            // skipped.
            model.productList = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                // A JSON null entry is skipped, so [a, null, b] yields two products. A non-object
                // entry throws and aborts the whole deserialize.
                JsonObject _item = arr.get(i).isJsonNull() ? null : arr.get(i).getAsJsonObject();
                if (_item == null || _item.isJsonNull()) {
                    continue;
                }
                Api_NodeSOCIAL_ArtProductInfo item = Api_NodeSOCIAL_ArtProductInfo.deserialize(
                    _item);
                model.productList.add(item);
            }
        }

        JsonElement sessionResponseElement = object.get("sessionResponse");


        if(sessionResponseElement != null && !sessionResponseElement.isJsonNull()) {
            model.sessionResponse = Api_NodeSEARCHART_SessionResponse.deserialize(sessionResponseElement.getAsJsonObject());
        }

        JsonElement extrapayloadElement = object.get("extrapayload");


        if(extrapayloadElement != null && !extrapayloadElement.isJsonNull()) {
            model.extrapayload = extrapayloadElement.getAsString();
        }

        JsonElement artConsultantElement = object.get("artConsultant");


        if(artConsultantElement != null && !artConsultantElement.isJsonNull()) {
            model.artConsultant = Api_NodeARTBASE_ArtConsultant.deserialize(artConsultantElement.getAsJsonObject());
        }

        // Keys that were absent or JSON null leave their fields null.
        return model;
    }
}
