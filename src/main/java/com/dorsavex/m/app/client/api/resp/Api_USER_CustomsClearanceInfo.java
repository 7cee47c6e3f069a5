/*
 * Maps one customs clearance record between a Gson JsonObject and public fields, in both
 * directions. The string deserialize parses text and hands the object to the JsonObject
 * deserialize, which copies each present, non-null key into a fresh instance, and serialize does
 * the reverse. Strings are written only when non-null, but id and the two flags are always
 * written, so a record read from JSON that lacks them serializes back with 0 and false.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_USER_CustomsClearanceInfo implements JsonSerializable {
    public int id;
    public String recName;
    public String type;
    public String credtNum;
    /**
     * Still written by serialize and read by deserialize, so the key stays part of the JSON
     * exchanged even though the field is marked deprecated.
     */
    @Deprecated
    public boolean isReachLimit;
    public boolean isTick;
    public String errorMsg;

    /**
     * Returns null for null or empty text; malformed text, or a top-level value that is not an
     * object, makes Gson throw instead of returning null.
     */
    public static Api_USER_CustomsClearanceInfo deserialize(String jsonStr) {
        if (jsonStr == null || jsonStr.length() == 0) {
            return null;
        }
        return deserialize((new JsonParser()).parse(jsonStr).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject obj = new JsonObject();
        obj.addProperty("id", this.id);
        if (this.recName != null) {
            obj.addProperty("recName", this.recName);
        }
        if (this.type != null) {
            obj.addProperty("type", this.type);
        }
        if (this.credtNum != null) {
            obj.addProperty("credtNum", this.credtNum);
        }
        obj.addProperty("isReachLimit", this.isReachLimit);
        obj.addProperty("isTick", this.isTick);
        if (this.errorMsg != null) {
            obj.addProperty("errorMsg", this.errorMsg);
        }
        return obj;
    }

    public static Api_USER_CustomsClearanceInfo deserialize(JsonObject obj) {
        // An empty object {} yields null, not a record with default fields, so callers must handle
        // null even for well-formed input.
        if (obj == null || obj.isJsonNull() || obj.size() == 0) {
            return null;
        }
        Api_USER_CustomsClearanceInfo result = new Api_USER_CustomsClearanceInfo();
        JsonElement idElement = obj.get("id");
        if (idElement != null && !idElement.isJsonNull()) {
            // A missing or null id stays 0, which cannot be told apart from a real id of 0.
            result.id = idElement.getAsInt();
        }
        JsonElement recNameElement = obj.get("recName");
        if (recNameElement != null && !recNameElement.isJsonNull()) {
            result.recName = recNameElement.getAsString();
        }
        JsonElement typeElement = obj.get("type");
        if (typeElement != null && !typeElement.isJsonNull()) {
            result.type = typeElement.getAsString();
        }
        JsonElement credtNumElement = obj.get("credtNum");
        if (credtNumElement != null && !credtNumElement.isJsonNull()) {
            result.credtNum = credtNumElement.getAsString();
        }
        JsonElement isReachLimitElement = obj.get("isReachLimit");
        if (isReachLimitElement != null && !isReachLimitElement.isJsonNull()) {
            result.isReachLimit = isReachLimitElement.getAsBoolean();
        }
        JsonElement isTickElement = obj.get("isTick");
        if (isTickElement != null && !isTickElement.isJsonNull()) {
            result.isTick = isTickElement.getAsBoolean();
        }
        JsonElement errorMsgElement = obj.get("errorMsg");
        if (errorMsgElement != null && !errorMsgElement.isJsonNull()) {
            result.errorMsg = errorMsgElement.getAsString();
        }
        return result;
    }
}
