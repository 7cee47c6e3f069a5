/*
 * Holds a page link and converts it between Gson JSON trees and its public fields. The string
 * deserialize only parses the text and hands the root object to the JsonObject overload. That
 * overload copies each present, non-null key into a new instance. serialize goes the other way: it
 * leaves out null references but always writes templateId and isAnchor. The params list is carried
 * as an array of k/v objects, and each one is converted by Api_SOCIALPOST_Pair's own serialize and
 * deserialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_SOCIALPOST_PageLink implements JsonSerializable{
    /**
     * This is a primitive, so a missing or null "templateId" leaves 0, and serialize writes it
     * anyway; after a round trip, absent and 0 look the same.
     */
    public int templateId;
    public List<Api_SOCIALPOST_Pair> params;
    public String spm5;
    public String transferUrl;
    public boolean isAnchor;
    public String anchorData;

    public static Api_SOCIALPOST_PageLink deserialize(String json) {
        // Null or "" returns null without parsing. Malformed text makes Gson throw, and a root
        // that is not an object, such as "[]", makes getAsJsonObject throw IllegalStateException.
        if(json == null || json.length() == 0) return null;
        return Api_SOCIALPOST_PageLink.deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject result = new JsonObject();

        result.addProperty("templateId", this.templateId);

        if (this.params != null) {
            JsonArray jsonParamsArray = new JsonArray();
            // Null entries are dropped, so a list [a, null, b] becomes a two-element array; an
            // empty list still writes "params": [].
            for (Api_SOCIALPOST_Pair params : this.params) {
                if (params != null) {
                    JsonObject jsonParamsObject = params.serialize();
                    jsonParamsArray.add(jsonParamsObject);
                }
            }
            result.add("params", jsonParamsArray);
        }

        if (this.spm5 != null) {
            result.addProperty("spm5", this.spm5);
        }

        if (this.transferUrl != null) {
            result.addProperty("transferUrl", this.transferUrl);
        }

        result.addProperty("isAnchor", this.isAnchor);

        if (this.anchorData != null) {
            result.addProperty("anchorData", this.anchorData);
        }

        return result;
    }

    public static Api_SOCIALPOST_PageLink deserialize(JsonObject jsonObject) {

        // An empty object "{}" returns null rather than an instance with defaults, so callers must
        // null-check even well-formed input.
        if (jsonObject == null || jsonObject.isJsonNull() || jsonObject.size() == 0) return null;

        Api_SOCIALPOST_PageLink result = new Api_SOCIALPOST_PageLink();
        JsonElement jsonTemplateId = jsonObject.get("templateId");
        if (jsonTemplateId != null && !jsonTemplateId.isJsonNull()) {
            result.templateId = jsonTemplateId.getAsInt();
        }

        JsonElement jsonParams = jsonObject.get("params");
        if (jsonParams != null && !jsonParams.isJsonNull()) {
            JsonArray jsonParamsArray = jsonParams.getAsJsonArray();
            int paramsListSize = jsonParamsArray.size();
            result.params = new ArrayList<Api_SOCIALPOST_Pair>(paramsListSize);
            for (int i = 0; i < paramsListSize; i++) {
                // JSON null elements are skipped, so the list can be shorter than the array, and
                // an element that is not an object makes getAsJsonObject throw. An element "{}"
                // passes this check, but Pair.deserialize returns null for it, and that null is
                // added to the list.
                JsonObject jsonParamsObject = jsonParamsArray.get(i).isJsonNull() ? null : jsonParamsArray.get(i).getAsJsonObject();
                if (jsonParamsObject != null && !jsonParamsObject.isJsonNull()) {
                    Api_SOCIALPOST_Pair params = Api_SOCIALPOST_Pair.deserialize(jsonParamsObject);
                    result.params.add(params);
                }
            }
        }

        JsonElement jsonSpm5 = jsonObject.get("spm5");
        if (jsonSpm5 != null && !jsonSpm5.isJsonNull()) {
            result.spm5 = jsonSpm5.getAsString();
        }

        JsonElement jsonTransferUrl = jsonObject.get("transferUrl");
        if (jsonTransferUrl != null && !jsonTransferUrl.isJsonNull()) {
            result.transferUrl = jsonTransferUrl.getAsString();
        }

        JsonElement jsonIsAnchor = jsonObject.get("isAnchor");
        if (jsonIsAnchor != null && !jsonIsAnchor.isJsonNull()) {
            result.isAnchor = jsonIsAnchor.getAsBoolean();
        }

        JsonElement jsonAnchorData = jsonObject.get("anchorData");
        if (jsonAnchorData != null && !jsonAnchorData.isJsonNull()) {
            result.anchorData = jsonAnchorData.getAsString();
        }

        return result;
    }
}
