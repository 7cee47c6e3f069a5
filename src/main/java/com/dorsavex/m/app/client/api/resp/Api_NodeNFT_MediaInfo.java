/*
 * Describes one media resource: a type string, a preview image with its int size, and three
 * further URLs. It converts to a Gson JsonObject and back. Each string is written only when
 * non-null, while height and width are always written. deserialize(String) parses the text and
 * delegates to deserialize(JsonObject), which fills fields key by key and leaves missing or
 * JSON-null keys at their defaults.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeNFT_MediaInfo implements JsonSerializable {

    public java.lang.String mediaType; //资源类型

    public java.lang.String previewImageUrl; //宫格图

    public int height; //宫格图高

    public int width; //宫格图宽

    public java.lang.String playLinkUrl; //播放链接

    public java.lang.String mediaUrl; //内容链接

    public java.lang.String detailDisplayUrl; //展示链接


    public static Api_NodeNFT_MediaInfo deserialize(String json) {
        if (json == null || json.length() == 0) return null;
        return deserialize(new JsonParser().parse(json).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject _json = new JsonObject();
        if (mediaType != null) {
            _json.addProperty("mediaType", mediaType);
        }
        if (previewImageUrl != null) {
            _json.addProperty("previewImageUrl", previewImageUrl);
        }
        {
            _json.addProperty("height", height);
        }
        {
            _json.addProperty("width", width);
        }
        if (playLinkUrl != null) {
            _json.addProperty("playLinkUrl", playLinkUrl);
        }
        if (mediaUrl != null) {
            _json.addProperty("mediaUrl", mediaUrl);
        }
        if (detailDisplayUrl != null) {
            _json.addProperty("detailDisplayUrl", detailDisplayUrl);
        }
        return _json;
    }


    static public Api_NodeNFT_MediaInfo deserialize(JsonObject _json) {
        // An empty object {} yields null, so a parent holding "mediaInfo": {} ends up with a null
        // mediaInfo rather than an empty instance.
        if (_json == null || _json.isJsonNull() || _json.size() == 0) return null;
        Api_NodeNFT_MediaInfo v = new Api_NodeNFT_MediaInfo();
        JsonElement _mediaType = _json.get("mediaType");
        if (_mediaType != null && !_mediaType.isJsonNull()) {
            // getAsString also accepts a number primitive: 3 is read as the string "3". An object
            // value throws instead.
            v.mediaType = _mediaType.getAsString();
        }
        JsonElement _previewImageUrl = _json.get("previewImageUrl");
        if (_previewImageUrl != null && !_previewImageUrl.isJsonNull()) {
            v.previewImageUrl = _previewImageUrl.getAsString();
        }
        JsonElement _height = _json.get("height");
        if (_height != null && !_height.isJsonNull()) {
            // A missing height or width leaves 0 here too, so serialize followed by deserialize
            // returns the same numbers.
            v.height = _height.getAsInt();
        }
        JsonElement _width = _json.get("width");
        if (_width != null && !_width.isJsonNull()) {
            v.width = _width.getAsInt();
        }
        JsonElement _playLinkUrl = _json.get("playLinkUrl");
        if (_playLinkUrl != null && !_playLinkUrl.isJsonNull()) {
            v.playLinkUrl = _playLinkUrl.getAsString();
        }
        JsonElement _mediaUrl = _json.get("mediaUrl");
        if (_mediaUrl != null && !_mediaUrl.isJsonNull()) {
            v.mediaUrl = _mediaUrl.getAsString();
        }
        JsonElement _detailDisplayUrl = _json.get("detailDisplayUrl");
        if (_detailDisplayUrl != null && !_detailDisplayUrl.isJsonNull()) {
            v.detailDisplayUrl = _detailDisplayUrl.getAsString();
        }
        return v;
    }
}
