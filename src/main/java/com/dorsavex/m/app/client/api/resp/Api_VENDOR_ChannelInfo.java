/*
 * Maps a channel record between a Gson JsonObject and a plain object with public fields. id,
 * supplierId and the two flags are always written, and name and type only when non-null.
 * deserialize fills only keys that are present and not JSON null.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_VENDOR_ChannelInfo implements JsonSerializable {

    public static Api_VENDOR_ChannelInfo deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        // Null or zero-length text yields null without touching the parser. Non-object JSON makes
        // getAsJsonObject throw.
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    public int id;
    public String name;
    public boolean isActive;
    public int supplierId;
    public String type;
    public boolean sendNoOrderEmail;

    @Override
    public JsonObject serialize() {
        // A fresh object for each call. Primitives appear even when zero or false, so the output
        // always carries id and supplierId.
        JsonObject _this = new JsonObject();
        _this.addProperty("id", id);
        if (name != null) _this.addProperty("name", name);
        _this.addProperty("isActive", isActive);
        _this.addProperty("supplierId", supplierId);
        if (type != null) _this.addProperty("type", type);
        _this.addProperty("sendNoOrderEmail", sendNoOrderEmail);
        return _this;
    }

    public static Api_VENDOR_ChannelInfo deserialize(JsonObject _this) {
        // With no size check, {} gives an instance of zeros, false and nulls rather than null.
        if (_this == null || _this.isJsonNull()) return null;
        Api_VENDOR_ChannelInfo ret = new Api_VENDOR_ChannelInfo();
        JsonElement $id = _this.get("id");
        if ($id != null && !$id.isJsonNull()) ret.id = $id.getAsInt();
        JsonElement $name = _this.get("name");
        if ($name != null && !$name.isJsonNull()) ret.name = $name.getAsString();
        JsonElement $isActive = _this.get("isActive");
        if ($isActive != null && !$isActive.isJsonNull()) ret.isActive = $isActive.getAsBoolean();
        JsonElement $supplierId = _this.get("supplierId");
        // A numeric string such as "12" also parses, because getAsInt falls back to
        // Integer.parseInt on text. Non-numeric text throws NumberFormatException.
        if ($supplierId != null && !$supplierId.isJsonNull()) ret.supplierId = $supplierId.getAsInt();
        JsonElement $type = _this.get("type");
        if ($type != null && !$type.isJsonNull()) ret.type = $type.getAsString();
        JsonElement $sendNoOrderEmail = _this.get("sendNoOrderEmail");
        if ($sendNoOrderEmail != null && !$sendNoOrderEmail.isJsonNull()) ret.sendNoOrderEmail = $sendNoOrderEmail.getAsBoolean();
        return ret;
    }
}
