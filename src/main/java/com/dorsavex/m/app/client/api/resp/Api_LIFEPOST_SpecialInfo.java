/*
 * Describes a special with an id, a cover, a title, share, post and collect counts, a collected
 * flag and an spm value, and converts it to and from Gson JSON. The string deserialize parses the
 * text and delegates to the JsonObject deserialize. That method copies each present, non-null key
 * into a new object and builds the cover through Api_LIFEPOST_HeadImageInfo.deserialize. serialize
 * writes the fields back under the same keys.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_LIFEPOST_SpecialInfo implements JsonSerializable{
    /**
     * 专题id
     */
    public int specialId;

    /**
     * 封面
     */
    public Api_LIFEPOST_HeadImageInfo thumb;

    /**
     * 专题标题
     */
    public String title;

    /**
     * 分享数量
     */
    public long shareCount;

    /**
     * 帖子数量
     */
    public long postCount;

    /**
     * 专题收藏数量
     */
    public long collectCount;

    /**
     * 是否收藏
     */
    public boolean isCollect;

    /**
     * spm值
     */
    public String spm;

    public static Api_LIFEPOST_SpecialInfo deserialize(String pJsonString) {
        // Null or empty text returns null. Text that parses to something other than an object
        // makes getAsJsonObject throw.
        if (pJsonString == null || pJsonString.length() == 0) {
            return null;
        }
        return deserialize(new JsonParser().parse(pJsonString).getAsJsonObject());
    }

    /**
     * 序列化成json
     */
    @Override
    public JsonObject serialize() {
        JsonObject json =new JsonObject();
        json.addProperty("specialId", specialId);
        if (thumb != null) {
            json.add("thumb", thumb.serialize());
        }

        if (title != null) {
            json.addProperty("title", title);
        }

        // The counts and the flag are primitives and are always written. An object read from JSON
        // that lacks them therefore serializes 0 and false rather than omitting the keys.
        json.addProperty("shareCount", shareCount);
        json.addProperty("postCount", postCount);
        json.addProperty("collectCount", collectCount);
        json.addProperty("isCollect", isCollect);
        if (spm != null) {
            json.addProperty("spm", spm);
        }

        return json;
    }
    /**
     * 创建Api_LIFEPOST_SpecialInfo对象并完成反序列化
     */
    public static Api_LIFEPOST_SpecialInfo deserialize(JsonObject pJson) {
        if (pJson == null || pJson.isJsonNull()) {
            return null;
        }
        Api_LIFEPOST_SpecialInfo obj = new Api_LIFEPOST_SpecialInfo();
        JsonElement specialId = pJson.get("specialId");
        if (specialId != null && !specialId.isJsonNull()) {
            // getAsInt narrows, so 2147483648 would be read as -2147483648.
            obj.specialId = specialId.getAsInt();
        }
        JsonElement thumb = pJson.get("thumb");
        if (thumb != null && !thumb.isJsonNull()) {
            obj.thumb = Api_LIFEPOST_HeadImageInfo.deserialize(thumb.getAsJsonObject());
        }
        JsonElement title = pJson.get("title");
        if (title != null && !title.isJsonNull()) {
            obj.title = title.getAsString();
        }
        JsonElement shareCount = pJson.get("shareCount");
        if (shareCount != null && !shareCount.isJsonNull()) {
            // Counts use getAsLong, so values beyond the int range, such as 5000000000, are kept
            // exactly.
            obj.shareCount = shareCount.getAsLong();
        }
        JsonElement postCount = pJson.get("postCount");
        if (postCount != null && !postCount.isJsonNull()) {
            obj.postCount = postCount.getAsLong();
        }
        JsonElement collectCount = pJson.get("collectCount");
        if (collectCount != null && !collectCount.isJsonNull()) {
            obj.collectCount = collectCount.getAsLong();
        }
        JsonElement isCollect = pJson.get("isCollect");
        if (isCollect != null && !isCollect.isJsonNull()) {
            // getAsBoolean on a non-boolean value parses its text. The string true gives true, but
            // the number 1 or the string yes gives false.
            obj.isCollect = isCollect.getAsBoolean();
        }
        JsonElement spm = pJson.get("spm");
        if (spm != null && !spm.isJsonNull()) {
            obj.spm = spm.getAsString();
        }

        return obj;
    }
}
