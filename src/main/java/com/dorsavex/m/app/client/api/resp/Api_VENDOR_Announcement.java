/*
 * Maps an announcement record between a Gson JsonObject and a plain object with public fields. The
 * id and active flag are always written, while strings and the two times are written only when
 * non-null. Times travel as text in the pattern yyyy-MM-dd HH:mm:ss in the JVM default time zone,
 * so milliseconds are dropped and a reader in another zone sees a shifted instant.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Api_VENDOR_Announcement implements JsonSerializable {

    /**
     * Null or zero-length text yields null. Other text must be a JSON object, or getAsJsonObject
     * throws.
     */
    public static Api_VENDOR_Announcement deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    public int id;
    public String platform;
    public String type;
    public String subType;
    public String title;
    public String content;
    public Date startTime;
    public Date endTime;
    public boolean isActive;

    @Override
    public JsonObject serialize() {
        JsonObject _this = new JsonObject();
        _this.addProperty("id", id);
        if (platform != null) _this.addProperty("platform", platform);
        if (type != null) _this.addProperty("type", type);
        if (subType != null) _this.addProperty("subType", subType);
        if (title != null) _this.addProperty("title", title);
        if (content != null) _this.addProperty("content", content);
        // A new formatter for each call, since SimpleDateFormat keeps mutable state and must not
        // be shared between threads.
        if (startTime != null) _this.addProperty("startTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(startTime));
        if (endTime != null) _this.addProperty("endTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(endTime));
        _this.addProperty("isActive", isActive);
        return _this;
    }

    public static Api_VENDOR_Announcement deserialize(JsonObject _this) {
        // Unlike the membership classes there is no size check, so {} returns an instance with id
        // 0, isActive false and every other field null.
        if (_this == null || _this.isJsonNull()) return null;
        Api_VENDOR_Announcement ret = new Api_VENDOR_Announcement();
        JsonElement $id = _this.get("id");
        if ($id != null && !$id.isJsonNull()) ret.id = $id.getAsInt();
        JsonElement $platform = _this.get("platform");
        if ($platform != null && !$platform.isJsonNull()) ret.platform = $platform.getAsString();
        JsonElement $type = _this.get("type");
        if ($type != null && !$type.isJsonNull()) ret.type = $type.getAsString();
        JsonElement $subType = _this.get("subType");
        if ($subType != null && !$subType.isJsonNull()) ret.subType = $subType.getAsString();
        JsonElement $title = _this.get("title");
        if ($title != null && !$title.isJsonNull()) ret.title = $title.getAsString();
        JsonElement $content = _this.get("content");
        if ($content != null && !$content.isJsonNull()) ret.content = $content.getAsString();
        JsonElement $startTime = _this.get("startTime");
        // An unparseable time prints a stack trace and leaves the field null. The rest of the
        // object is still read.
        if ($startTime != null && !$startTime.isJsonNull()) {
            try {
                // The lenient default parser rolls out-of-range parts over instead of rejecting
                // them, and ignores text after the seconds.
                ret.startTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse($startTime.getAsString());
            } catch (ParseException ex) {
                ex.printStackTrace();
            }
        }
        JsonElement $endTime = _this.get("endTime");
        if ($endTime != null && !$endTime.isJsonNull()) {
            try {
                ret.endTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse($endTime.getAsString());
            } catch (ParseException ex) {
                ex.printStackTrace();
            }
        }
        JsonElement $isActive = _this.get("isActive");
        // A string value is read with Boolean.parseBoolean, so only a case-insensitive "true"
        // gives true.
        if ($isActive != null && !$isActive.isJsonNull()) ret.isActive = $isActive.getAsBoolean();
        return ret;
    }
}
