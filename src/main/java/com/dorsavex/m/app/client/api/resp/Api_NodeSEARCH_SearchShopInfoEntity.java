/*
 * Maps a search result's shop entry to and from a Gson JSON tree. The entry holds a long id, three
 * optional strings and a nested supplier-shop object. The String overload parses the text and
 * hands the resulting object to the JsonObject overload, which copies each present, non-null key
 * onto a fresh instance. serialize writes the same keys back and passes the nested object to its
 * own serialize, just as reading passes it to that class's deserialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSEARCH_SearchShopInfoEntity implements JsonSerializable {

    public long id;
    public String expId;
    public String traceId;
    public Api_NodeSUPPLIERSHOP_SupplierShopInfo info;
    public String extrapayload;


    /**
     * Null or zero-length text yields null without parsing, but text that parses to anything other
     * than a JSON object makes getAsJsonObject throw.
     */
    public static Api_NodeSEARCH_SearchShopInfoEntity deserialize(String jsonString) {
        if (null == jsonString || jsonString.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject ret = new JsonObject();
        // id is a primitive, so it is written every time, as 0 when it was never set. The nullable
        // fields below are written only when non-null.
        ret.addProperty("id", id);
        if (null != expId) {
            ret.addProperty("expId", expId);
        }
        if (null != traceId) {
            ret.addProperty("traceId", traceId);
        }
        if (null != info) {
            ret.add("info", info.serialize());
        }
        if (null != extrapayload) {
            ret.addProperty("extrapayload", extrapayload);
        }
        return ret;
    }

    /**
     * Returns null for a missing, JSON-null or empty object, so "{}" gives null rather than an
     * instance with id 0.
     */
    public static Api_NodeSEARCH_SearchShopInfoEntity deserialize(JsonObject json) {
        if (null == json || json.isJsonNull() || json.size() == 0) {
            return null;
        }
        Api_NodeSEARCH_SearchShopInfoEntity ret = new Api_NodeSEARCH_SearchShopInfoEntity();
        JsonElement id = json.get("id");
        if (null != id && !id.isJsonNull()) {
            ret.id = id.getAsLong();
        }
        JsonElement expId = json.get("expId");
        if (null != expId && !expId.isJsonNull()) {
            ret.expId = expId.getAsString();
        }
        JsonElement traceId = json.get("traceId");
        if (null != traceId && !traceId.isJsonNull()) {
            ret.traceId = traceId.getAsString();
        }
        JsonElement info = json.get("info");
        if (null != info && !info.isJsonNull()) {
            // The value under "info" must be a JSON object, since getAsJsonObject throws on a
            // string or an array.
            ret.info = Api_NodeSUPPLIERSHOP_SupplierShopInfo.deserialize(info.getAsJsonObject());
        }
        JsonElement extrapayload = json.get("extrapayload");
        if (null != extrapayload && !extrapayload.isJsonNull()) {
            ret.extrapayload = extrapayload.getAsString();
        }
        return ret;
    }

}
