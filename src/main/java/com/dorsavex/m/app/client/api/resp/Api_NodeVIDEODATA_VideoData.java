/*
 * Describes one video rendition (a mode string, a URL, a long size and three int measurements) and
 * converts it to and from Gson trees. Text passes through the string deserialize into the tree
 * deserialize.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_NodeVIDEODATA_VideoData  implements JsonSerializable {

    public String transcodeMode;

    public String videoUrl;

    public long videoSize;

    public int duration;

    public int height;

    public int width;



    public static Api_NodeVIDEODATA_VideoData deserialize(String json) {
        // Null or zero-length text returns null; text that is not a JSON object throws.
        if (((json == null) || (json.length() == 0))) {
            return null;
        }
        return deserialize(new JsonParser().parse(json).getAsJsonObject());

    }

    @Override
    public JsonObject serialize() {
        JsonObject output = new JsonObject();
        // Null strings are left out, but the four numeric fields are always written, even when 0.
        if (transcodeMode != null) {
            output.addProperty("transcodeMode", transcodeMode);
        }

        if (videoUrl != null) {
            output.addProperty("videoUrl", videoUrl);
        }

        output.addProperty("videoSize", videoSize);

        output.addProperty("duration", duration);

        output.addProperty("height", height);

        output.addProperty("width", width);

        return output;
    }

    public static Api_NodeVIDEODATA_VideoData deserialize(JsonObject element) {
        // An empty object {} yields null.
        if (element == null || element.isJsonNull() || element.size() == 0) {
            return null;
        }
        Api_NodeVIDEODATA_VideoData object = new Api_NodeVIDEODATA_VideoData();
        
        JsonElement memberTranscodeMode = element.get("transcodeMode");
        if (memberTranscodeMode != null && !memberTranscodeMode.isJsonNull()) {
            object.transcodeMode = (memberTranscodeMode.getAsString());
        }
        
        JsonElement memberVideoUrl = element.get("videoUrl");
        if (memberVideoUrl != null && !memberVideoUrl.isJsonNull()) {
            object.videoUrl = (memberVideoUrl.getAsString());
        }
        
        JsonElement memberVideoSize = element.get("videoSize");
        if (memberVideoSize != null && !memberVideoSize.isJsonNull()) {
            // videoSize is read with getAsLong, so values above Integer.MAX_VALUE, such as
            // 3000000000, are kept whole.
            object.videoSize = (memberVideoSize.getAsLong());
        }
        
        JsonElement memberDuration = element.get("duration");
        if (memberDuration != null && !memberDuration.isJsonNull()) {
            // Missing measurements stay 0, so 0 means either absent or sent as zero.
            object.duration = (memberDuration.getAsInt());
        }
        
        JsonElement memberHeight = element.get("height");
        if (memberHeight != null && !memberHeight.isJsonNull()) {
            object.height = (memberHeight.getAsInt());
        }
        
        JsonElement memberWidth = element.get("width");
        if (memberWidth != null && !memberWidth.isJsonNull()) {
            object.width = (memberWidth.getAsInt());
        }
        
        return object;
    }

}
