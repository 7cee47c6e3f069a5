/*
 * Summarises a social post with an id, type, state, link, cover image, cover video and a hasVideo
 * flag, and converts it to and from Gson objects. The nested cover objects are handed to their own
 * serialize and deserialize methods, and the plain fields are copied directly. id and hasVideo are
 * primitives, so they are always written and read as 0 and false when absent.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeSOCIAL_SimplePostInfoModel implements JsonSerializable {
    public int id;
    public String type;
    public Api_NodeSOCIALPOST_ImageInfo coverImage;
    public Api_NodeSOCIALPOST_VideoInfo coverVideo;
    public String postState;
    /**
     * Read from its own key, independently of coverVideo; nothing here keeps the flag and the
     * presence of coverVideo in step.
     */
    public boolean hasVideo;
    public String linkUrl;

    public static Api_NodeSOCIAL_SimplePostInfoModel deserialize(String json) {
        if(json == null || json.length() == 0) {
            return null;
        }
        return deserialize((new JsonParser()).parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        // Written even when 0, so a post with no id set still emits "id":0.
        jsonObject.addProperty("id", id);
        if(type != null) {
            jsonObject.addProperty("type", type);
        }
        if(coverImage != null) {
            jsonObject.add("coverImage", coverImage.serialize());
        }
        if(coverVideo != null) {
            jsonObject.add("coverVideo", coverVideo.serialize());
        }
        if(postState != null) {
            jsonObject.addProperty("postState", postState);
        }
        jsonObject.addProperty("hasVideo", hasVideo);
        if(linkUrl != null) {
            jsonObject.addProperty("linkUrl", linkUrl);
        }
        return jsonObject;
    }

    public static Api_NodeSOCIAL_SimplePostInfoModel deserialize(JsonObject json) {
        // {} returns null, though serialize never yields {} for this class because id and hasVideo
        // are always written.
        if(json == null || json.isJsonNull() || json.size() == 0) {
            return null;
        }
        Api_NodeSOCIAL_SimplePostInfoModel result = new Api_NodeSOCIAL_SimplePostInfoModel();
        {
            JsonElement e = json.get("id");
            if(e != null && (!e.isJsonNull())) {
                result.id = e.getAsInt();
            }
        }
        {
            JsonElement e = json.get("type");
            if(e != null && (!e.isJsonNull())) {
                result.type = e.getAsString();
            }
        }
        {
            JsonElement e = json.get("coverImage");
            if(e != null && (!e.isJsonNull())) {
                // A non-object value makes getAsJsonObject throw; only absence or JSON null leaves
                // coverImage null.
                result.coverImage = Api_NodeSOCIALPOST_ImageInfo.deserialize(e.getAsJsonObject());
            }
        }
        {
            JsonElement e = json.get("coverVideo");
            if(e != null && (!e.isJsonNull())) {
                // Handled the same way as coverImage, and it does not affect hasVideo.
                result.coverVideo = Api_NodeSOCIALPOST_VideoInfo.deserialize(e.getAsJsonObject());
            }
        }
        {
            JsonElement e = json.get("postState");
            if(e != null && (!e.isJsonNull())) {
                result.postState = e.getAsString();
            }
        }
        {
            JsonElement e = json.get("hasVideo");
            if(e != null && (!e.isJsonNull())) {
                result.hasVideo = e.getAsBoolean();
            }
        }
        {
            JsonElement e = json.get("linkUrl");
            if(e != null && (!e.isJsonNull())) {
                result.linkUrl = e.getAsString();
            }
        }
        return result;
    }
}
