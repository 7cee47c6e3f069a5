/*
 * Holds one hot query entry, with its name, link, state and monitor links, and converts it to and
 * from a JsonObject that uses the field names as keys. deserialize(String) parses text and
 * delegates to deserialize(JsonObject). serialize() writes isSearchKeyword and state always and
 * writes string fields only when non-null. Api_SEARCH_HotQueryItemInfo_ArrayResp builds its list
 * through these methods.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SEARCH_HotQueryItemInfo implements JsonSerializable {

    public static Api_SEARCH_HotQueryItemInfo deserialize(String json) {
        if (json == null || json.length() == 0)
            return null;
        JsonParser parser = new JsonParser();
        return deserialize(parser.parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject json = new JsonObject();
            if (this.name != null) {
                json.addProperty("name", this.name);
            }
            json.addProperty("isSearchKeyword", this.isSearchKeyword);
            if (this.link != null) {
                json.addProperty("link", this.link);
            }
            // state is written as a number even when no value was read, so an entry with no state
            // key comes back with "state":0.
            json.addProperty("state", this.state);
            if (this.spm != null) {
                json.addProperty("spm", this.spm);
            }
            if (this.clickMonitorLink != null) {
                json.addProperty("clickMonitorLink", this.clickMonitorLink);
            }
            if (this.exposureMonitorLink != null) {
                json.addProperty("exposureMonitorLink", this.exposureMonitorLink);
            }
        return json;
    }

    public static Api_SEARCH_HotQueryItemInfo deserialize(JsonObject json) {
        // {} returns null; keys that are missing or JSON null keep Java defaults: null, false or
        // 0.
        if (json == null || json.isJsonNull() || json.size() == 0)
            return null;
        Api_SEARCH_HotQueryItemInfo obj = new Api_SEARCH_HotQueryItemInfo();
            JsonElement el_name = json.get("name");
            if (el_name != null && !el_name.isJsonNull()) {
                obj.name = el_name.getAsString();
            }
            JsonElement el_isSearchKeyword = json.get("isSearchKeyword");
            if (el_isSearchKeyword != null && !el_isSearchKeyword.isJsonNull()) {
                // Non-boolean primitives are parsed as text: "true" gives true, while 1 gives
                // false.
                obj.isSearchKeyword = el_isSearchKeyword.getAsBoolean();
            }
            JsonElement el_link = json.get("link");
            if (el_link != null && !el_link.isJsonNull()) {
                obj.link = el_link.getAsString();
            }
            JsonElement el_state = json.get("state");
            if (el_state != null && !el_state.isJsonNull()) {
                // getAsShort narrows numbers outside the short range, so 40000 is read as -25536;
                // a non-numeric string throws NumberFormatException.
                obj.state = el_state.getAsShort();
            }
            JsonElement el_spm = json.get("spm");
            if (el_spm != null && !el_spm.isJsonNull()) {
                obj.spm = el_spm.getAsString();
            }
            JsonElement el_clickMonitorLink = json.get("clickMonitorLink");
            if (el_clickMonitorLink != null && !el_clickMonitorLink.isJsonNull()) {
                obj.clickMonitorLink = el_clickMonitorLink.getAsString();
            }
            JsonElement el_exposureMonitorLink = json.get("exposureMonitorLink");
            if (el_exposureMonitorLink != null && !el_exposureMonitorLink.isJsonNull()) {
                obj.exposureMonitorLink = el_exposureMonitorLink.getAsString();
            }
        return obj;
    }

    public String name;
    public boolean isSearchKeyword;
    public String link;
    /**
     * Holds -32768 to 32767 and stays 0 when the key is absent.
     */
    public short state;
    public String spm;
    public String clickMonitorLink;
    public String exposureMonitorLink;

}
