/*
 * Holds an NFT's media type, several URLs and an integer height and width, converting them to and
 * from Gson JSON trees; Api_NFT_BlindBoxInfo embeds it and calls both methods. The string
 * deserialize parses text and passes the root object on, and the JsonObject deserialize reads keys
 * in the order serialize writes them. Null strings are omitted on output and read back as null,
 * while height and width are always written and default to 0.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

/**
 * 
 * NFT多媒体类型等信息
 */
public class Api_NFT_MediaInfo implements JsonSerializable {
    public String mediaType;/*多媒体类型；类型：STRING*/
    public String previewImageUrl;/*预览图片地址；类型：STRING*/
    public int height;/*高度；类型：INTEGER*/
    public int width;/*宽度；类型：INTEGER*/
    public String playLinkUrl;/*播放链接地址；类型：STRING*/
    public String mediaUrl;/*多媒体地址；类型：STRING*/
    public String detailDisplayUrl;/*详情展示地址；类型：STRING*/

    /**
     * Null or empty text gives null; malformed text or a non-object root makes Gson throw.
     */
    public static Api_NFT_MediaInfo deserialize(String jsonString) {
        if(jsonString == null || jsonString.length() == 0) return null;
        return deserialize(new JsonParser().parse(jsonString).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject jsonObject = new JsonObject();
        if(this.mediaType!=null) jsonObject.addProperty("mediaType", this.mediaType);
        if(this.previewImageUrl!=null) jsonObject.addProperty("previewImageUrl", this.previewImageUrl);
        // Dimensions are written even when unset, so a media object with only mediaType serializes
        // with "height":0 and "width":0.
        jsonObject.addProperty("height", this.height);
        jsonObject.addProperty("width", this.width);
        if(this.playLinkUrl!=null) jsonObject.addProperty("playLinkUrl", this.playLinkUrl);
        if(this.mediaUrl!=null) jsonObject.addProperty("mediaUrl", this.mediaUrl);
        if(this.detailDisplayUrl!=null) jsonObject.addProperty("detailDisplayUrl", this.detailDisplayUrl);
        return jsonObject;
    }

    public static Api_NFT_MediaInfo deserialize(JsonObject jsonObjectToDeserialize) {
        // Returns null for {}, which leaves the mediaInfo field of Api_NFT_BlindBoxInfo null.
        if(jsonObjectToDeserialize == null || jsonObjectToDeserialize.isJsonNull() || jsonObjectToDeserialize.size() == 0) return null;
        Api_NFT_MediaInfo target = new Api_NFT_MediaInfo();
            JsonElement element_mediaType = jsonObjectToDeserialize.get("mediaType");
            if(element_mediaType != null && !element_mediaType.isJsonNull()) {
                target.mediaType = element_mediaType.getAsString();
            }
            JsonElement element_previewImageUrl = jsonObjectToDeserialize.get("previewImageUrl");
            if(element_previewImageUrl != null && !element_previewImageUrl.isJsonNull()) {
                target.previewImageUrl = element_previewImageUrl.getAsString();
            }
            JsonElement element_height = jsonObjectToDeserialize.get("height");
            if(element_height != null && !element_height.isJsonNull()) {
                // getAsInt throws on a non-numeric string or a nested object, which aborts the
                // whole deserialize.
                target.height = element_height.getAsInt();
            }
            JsonElement element_width = jsonObjectToDeserialize.get("width");
            if(element_width != null && !element_width.isJsonNull()) {
                target.width = element_width.getAsInt();
            }
            JsonElement element_playLinkUrl = jsonObjectToDeserialize.get("playLinkUrl");
            if(element_playLinkUrl != null && !element_playLinkUrl.isJsonNull()) {
                target.playLinkUrl = element_playLinkUrl.getAsString();
            }
            JsonElement element_mediaUrl = jsonObjectToDeserialize.get("mediaUrl");
            if(element_mediaUrl != null && !element_mediaUrl.isJsonNull()) {
                target.mediaUrl = element_mediaUrl.getAsString();
            }
            JsonElement element_detailDisplayUrl = jsonObjectToDeserialize.get("detailDisplayUrl");
            if(element_detailDisplayUrl != null && !element_detailDisplayUrl.isJsonNull()) {
                // A missing or JSON-null key leaves detailDisplayUrl null, the same as for the
                // other URL fields.
                target.detailDisplayUrl = element_detailDisplayUrl.getAsString();
            }
        return target;
    }

}
