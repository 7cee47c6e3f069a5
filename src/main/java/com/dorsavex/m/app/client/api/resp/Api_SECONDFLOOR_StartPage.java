/*
 * Groups a default image, a type string, an image block and a video block, and converts them to
 * and from a Gson JsonObject. Each nested part is handed to its own class's serialize or
 * deserialize, and any part that is null is left out of the output. Reading fills every part whose
 * key is present and not null, whatever type says, so type and the filled blocks are not checked
 * against each other.
 */
package com.dorsavex.m.app.client.api.resp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.mobile.app.client.util.JsonSerializable;

public class Api_SECONDFLOOR_StartPage implements JsonSerializable {

    public Api_SECONDFLOOR_BaseImageInfo defaultImage;

    public String type;

    public Api_SECONDFLOOR_StartPageImage image;

    public Api_SECONDFLOOR_StartPageVideo video;

    public static Api_SECONDFLOOR_StartPage deserialize(String s) {
        if (s == null || s.length() == 0) return null;

        return deserialize(new JsonParser().parse(s).getAsJsonObject());
    }

    @Override
    public JsonObject serialize() {
        JsonObject obj = new JsonObject();

        if (this.defaultImage != null)
            obj.add("defaultImage", this.defaultImage.serialize());
        if (this.type != null) obj.addProperty("type", this.type);
        if (this.image != null) obj.add("image", this.image.serialize());
        if (this.video != null) obj.add("video", this.video.serialize());

        return obj;
    }

    public static Api_SECONDFLOOR_StartPage deserialize(JsonObject o) {
        if (o == null || o.isJsonNull()) return null;

        Api_SECONDFLOOR_StartPage obj = new Api_SECONDFLOOR_StartPage();

        JsonElement defaultImage = o.get("defaultImage");
        // Each nested value must be a JSON object when present, otherwise getAsJsonObject throws.
        if (defaultImage != null && !defaultImage.isJsonNull())
            obj.defaultImage = Api_SECONDFLOOR_BaseImageInfo.deserialize(
                    defaultImage.getAsJsonObject());
        JsonElement type = o.get("type");
        if (type != null && !type.isJsonNull()) obj.type = type.getAsString();
        JsonElement image = o.get("image");
        if (image != null && !image.isJsonNull())
            obj.image = Api_SECONDFLOOR_StartPageImage.deserialize(image.getAsJsonObject());
        JsonElement video = o.get("video");
        if (video != null && !video.isJsonNull())
            obj.video = Api_SECONDFLOOR_StartPageVideo.deserialize(video.getAsJsonObject());

        return obj;
    }

}
