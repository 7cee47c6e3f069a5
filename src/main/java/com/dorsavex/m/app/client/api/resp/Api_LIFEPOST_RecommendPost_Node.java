/*
 * Carries one recommended post (id, titles, a thumbnail, video info, tag briefs, a link and an spm
 * value) and maps it to and from a Gson JsonObject. deserialize(String) parses the text and
 * delegates to deserialize(JsonObject), which reads each key by name. It builds the thumbnail, the
 * video info and each tag brief through those classes' own deserialize. serialize writes the same
 * keys back through their serialize, and the key names used for reading and writing match one to
 * one.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

import java.util.ArrayList;
import java.util.List;

public class Api_LIFEPOST_RecommendPost_Node implements JsonSerializable{
    /**
     * postId is a primitive, so a missing or null key leaves 0 and serialize always writes it. An
     * absent id cannot be told apart from 0.
     */
    public int postId;

    public String title;

    public String subTitle;

    public Api_LIFEPOST_HeadImageInfo_Node thumb;

    public Api_LIFEPOST_HeadVideoInfo headVideoInfo;

    /**
     * Holds Api_TAGBRIEF_TagBrief elements, a different type from Api_LIFEPOST_TagBrief.
     */
    public List<Api_TAGBRIEF_TagBrief> tagBriefs;

    /**
     * 跳转链接
     */
    public String linkUrl;

    /**
     * spm值
     */
    public String spm;

    public static Api_LIFEPOST_RecommendPost_Node deserialize(String pJsonString) {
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
        json.addProperty("postId", postId);
        // Null string fields and null object fields are left out of the output instead of being
        // written as JSON null.
        if (title != null) {
            json.addProperty("title", title);
        }

        if (subTitle != null) {
            json.addProperty("subTitle", subTitle);
        }

        if (thumb != null) {
            json.add("thumb", thumb.serialize());
        }

        if (headVideoInfo != null) {
            json.add("headVideoInfo", headVideoInfo.serialize());
        }

        if (tagBriefs != null) {
            JsonArray jTagBriefs = new JsonArray();
            for (Api_TAGBRIEF_TagBrief tagBriefs_item : tagBriefs) {
                if (tagBriefs_item != null) {
                    jTagBriefs.add(tagBriefs_item.serialize());
                }
            }

            json.add("tagBriefs", jTagBriefs);
        }

        if (linkUrl != null) {
            json.addProperty("linkUrl", linkUrl);
        }

        if (spm != null) {
            json.addProperty("spm", spm);
        }

        return json;
    }
    /**
     * 创建Api_LIFEPOST_RecommendPost_Node对象并完成反序列化
     */
    public static Api_LIFEPOST_RecommendPost_Node deserialize(JsonObject pJson) {
        if (pJson == null || pJson.isJsonNull()) {
            return null;
        }
        Api_LIFEPOST_RecommendPost_Node obj = new Api_LIFEPOST_RecommendPost_Node();
        JsonElement postId = pJson.get("postId");
        if (postId != null && !postId.isJsonNull()) {
            // getAsInt narrows larger numbers, so 3000000000 becomes -1294967296. Non-numeric text
            // throws NumberFormatException.
            obj.postId = postId.getAsInt();
        }
        JsonElement title = pJson.get("title");
        if (title != null && !title.isJsonNull()) {
            // getAsString also accepts numbers and booleans, so a title of 12 is read as the text
            // 12. An object value throws.
            obj.title = title.getAsString();
        }
        JsonElement subTitle = pJson.get("subTitle");
        if (subTitle != null && !subTitle.isJsonNull()) {
            obj.subTitle = subTitle.getAsString();
        }
        JsonElement thumb = pJson.get("thumb");
        if (thumb != null && !thumb.isJsonNull()) {
            obj.thumb = Api_LIFEPOST_HeadImageInfo_Node.deserialize(thumb.getAsJsonObject());
        }
        JsonElement headVideoInfo = pJson.get("headVideoInfo");
        if (headVideoInfo != null && !headVideoInfo.isJsonNull()) {
            obj.headVideoInfo = Api_LIFEPOST_HeadVideoInfo.deserialize(headVideoInfo.getAsJsonObject());
        }
        JsonElement _tagBriefs = pJson.get("tagBriefs");
        if (_tagBriefs != null && !_tagBriefs.isJsonNull()) {
            JsonArray a_tagBriefs = _tagBriefs.getAsJsonArray();
            int count_tagBriefs = a_tagBriefs.size();
            obj.tagBriefs = new ArrayList<Api_TAGBRIEF_TagBrief>(count_tagBriefs);
            for (int i = 0; i < count_tagBriefs; ++i) {
                // Every element must be a JSON object. getAsJsonObject throws on any other kind,
                // and no post is returned.
                JsonObject tagBriefs_item = a_tagBriefs.get(i).getAsJsonObject();
                if (tagBriefs_item != null && !tagBriefs_item.isJsonNull()) {
                    obj.tagBriefs.add(Api_TAGBRIEF_TagBrief.deserialize(tagBriefs_item));
                }
            }
        }
        JsonElement linkUrl = pJson.get("linkUrl");
        if (linkUrl != null && !linkUrl.isJsonNull()) {
            obj.linkUrl = linkUrl.getAsString();
        }
        JsonElement spm = pJson.get("spm");
        if (spm != null && !spm.isJsonNull()) {
            obj.spm = spm.getAsString();
        }

        return obj;
    }
}
