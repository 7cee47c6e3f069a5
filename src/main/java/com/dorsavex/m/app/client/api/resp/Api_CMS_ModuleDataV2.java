/*
 * Describes one content module as JSON: some identifying strings, five nested parts, a static flag
 * and two long version bounds. deserialize(JsonObject) reads the scalar keys itself and hands each
 * nested object to the matching class's deserialize(JsonObject). serialize mirrors this: it calls
 * serialize on each non-null nested part and adds the result under the same key. The String
 * overload only parses text and delegates, so both entry points share the same rules for missing
 * and null keys.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_CMS_ModuleDataV2 implements JsonSerializable {
    public String identity;
    public String type;
    public String description;
    public Api_CMS_HeaderData headerData;
    public Api_CMS_BodyData bodyData;
    public Api_CMS_FooterData footerData;
    public Api_CMS_ModuleStyle style;
    public Api_CMS_ModuleStyleV2 styleV2;
    public String staticModuleSpm;
    public boolean isStatic;
    /**
     * Both version bounds are longs that default to 0 when absent; this class only stores them and
     * never compares them.
     */
    public long supportedAppLowestVersion;
    public long supportedAppHigherVersion;

    public static Api_CMS_ModuleDataV2 deserialize(String jsonStr) {
        // Null or empty text returns null before any parsing, while malformed text makes Gson
        // throw instead of returning null.
        if(jsonStr == null || jsonStr.length() == 0) {
            return null;
        }
        JsonParser parser = new JsonParser();
        JsonObject object = parser.parse(jsonStr).getAsJsonObject();
        return deserialize(object);
    }

    public static Api_CMS_ModuleDataV2 deserialize(JsonObject object){
        if(object == null || object.isJsonNull() || object.size() == 0) {
            // A present but empty object returns null, the same as a missing one.
            return null;
        }

        Api_CMS_ModuleDataV2 obj = new Api_CMS_ModuleDataV2();
        JsonElement identityE = object.get("identity");
        if(null != identityE && !identityE.isJsonNull()) {
            obj.identity = identityE.getAsString();
        }

        JsonElement typeE = object.get("type");
        if(null != typeE && !typeE.isJsonNull()) {
            obj.type = typeE.getAsString();
        }

        JsonElement descriptionE = object.get("description");
        if(null != descriptionE && !descriptionE.isJsonNull()) {
            obj.description = descriptionE.getAsString();
        }

        // The order of keys in the input does not matter, because each key is looked up by name.
        JsonElement staticModuleSpmE = object.get("staticModuleSpm");
        if(null != staticModuleSpmE && !staticModuleSpmE.isJsonNull()) {
            obj.staticModuleSpm = staticModuleSpmE.getAsString();
        }

        JsonElement headerDataE = object.get("headerData");
        if(null != headerDataE && !headerDataE.isJsonNull()) {
            // getAsJsonObject throws if headerData is a string, number or array. One malformed
            // nested value therefore aborts the whole module, not just this field.
            obj.headerData = Api_CMS_HeaderData.deserialize(headerDataE.getAsJsonObject());
        }

        JsonElement bodyDataE = object.get("bodyData");
        if(null != bodyDataE && !bodyDataE.isJsonNull()) {
            obj.bodyData = Api_CMS_BodyData.deserialize(bodyDataE.getAsJsonObject());
        }

        JsonElement footerDataE = object.get("footerData");
        if(null != footerDataE && !footerDataE.isJsonNull()) {
            obj.footerData = Api_CMS_FooterData.deserialize(footerDataE.getAsJsonObject());
        }

        JsonElement styleE = object.get("style");
        if(null != styleE && !styleE.isJsonNull()) {
            obj.style = Api_CMS_ModuleStyle.deserialize(styleE.getAsJsonObject());
        }

        JsonElement styleV2E = object.get("styleV2");
        if(null != styleV2E && !styleV2E.isJsonNull()) {
            obj.styleV2 = Api_CMS_ModuleStyleV2.deserialize(styleV2E.getAsJsonObject());
        }

        JsonElement isStaticE = object.get("isStatic");
        if(null != isStaticE && !isStaticE.isJsonNull()) {
            obj.isStatic = isStaticE.getAsBoolean();
        }

        JsonElement supportedAppLowestVersionE = object.get("supportedAppLowestVersion");
        if(null != supportedAppLowestVersionE && !supportedAppLowestVersionE.isJsonNull()) {
            // getAsLong reads a JSON number or an integral numeric string. A fractional number is
            // truncated, so 1.9 becomes 1.
            obj.supportedAppLowestVersion = supportedAppLowestVersionE.getAsLong();
        }

        JsonElement supportedAppHigherVersionE = object.get("supportedAppHigherVersion");
        if(null != supportedAppHigherVersionE && !supportedAppHigherVersionE.isJsonNull()) {
            obj.supportedAppHigherVersion = supportedAppHigherVersionE.getAsLong();
        }

        return obj;
    }

    @Override
    public JsonObject serialize() {
        JsonObject object = new JsonObject();

        if(null != this.identity) {
            object.addProperty("identity", this.identity);
        }

        if(null != this.type) {
            object.addProperty("type", this.type);
        }

        if(null != this.description) {
            object.addProperty("description", this.description);
        }

        // Properties are added in this order, with staticModuleSpm ahead of the nested parts.
        // Gson's JsonObject keeps insertion order, so this is the key order of the output.
        if(null != this.staticModuleSpm) {
            object.addProperty("staticModuleSpm", this.staticModuleSpm);
        }

        // A null nested part is left out entirely; a nested part that is present is written
        // through its own serialize.
        if(null != this.headerData) {
            object.add("headerData", this.headerData.serialize());
        }

        if(null != this.bodyData) {
            object.add("bodyData", this.bodyData.serialize());
        }

        if(null != this.footerData) {
            object.add("footerData", this.footerData.serialize());
        }

        if(null != this.style) {
            object.add("style", this.style.serialize());
        }

        if(null != this.styleV2) {
            object.add("styleV2", this.styleV2.serialize());
        }

        // The boolean and both long bounds are written every time, so the output is never empty
        // and an absent bound comes back as an explicit 0.
        object.addProperty("isStatic", this.isStatic);

        object.addProperty("supportedAppLowestVersion", this.supportedAppLowestVersion);

        object.addProperty("supportedAppHigherVersion", this.supportedAppHigherVersion);

        return object;
    }

}
